/*
 * Dagger members injector that fills a SignInActivity's injected fields from two providers.
 * injectMembers first passes a Toast to the base-activity injection step, then sets the presenter.
 * A fresh value is requested from each provider on every call, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.driver.towr.ui.auth;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<SignInPresenter> presenterProvider;

  public SignInActivity_MembersInjector(Provider<Toast> mToastProvider,
      Provider<SignInPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that wraps the two providers; it does the same as the constructor.
   */
  public static MembersInjector<SignInActivity> create(Provider<Toast> mToastProvider,
      Provider<SignInPresenter> presenterProvider) {
    return new SignInActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it needs the activity's presenter field to be visible from this
   * package.
   */
  public static void injectPresenter(SignInActivity instance, SignInPresenter presenter) {
    instance.presenter = presenter;
  }
}
