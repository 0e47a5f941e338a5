/*
 * Fills the injectable fields of a ForgotPasswordActivity from two providers. The toast goes in
 * through the base activity's injector, and the presenter is written straight into the
 * package-visible presenter field. The constructor and create only store the providers, and each
 * injectMembers call asks both providers for a value at that moment.
 */
package com.driver.towr.ui.auth.forgot_password;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<Toast> mToastProvider,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<Toast> mToastProvider,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set the presenter field without building an injector.
   */
  public static void injectPresenter(ForgotPasswordActivity instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
