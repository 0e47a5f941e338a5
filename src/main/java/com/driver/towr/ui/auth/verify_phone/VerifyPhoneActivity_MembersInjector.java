/*
 * Dagger injector that asks each provider for a value on every injectMembers call and writes the
 * results into the activity's fields.
 */
package com.driver.towr.ui.auth.verify_phone;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of VerifyPhoneActivity: the toast from the base activity, then the
 * presenter.
 */
public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<VerifyPhonePresenter> presenterProvider;

  public VerifyPhoneActivity_MembersInjector(Provider<Toast> mToastProvider,
      Provider<VerifyPhonePresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyPhoneActivity> create(Provider<Toast> mToastProvider,
      Provider<VerifyPhonePresenter> presenterProvider) {
    return new VerifyPhoneActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneActivity instance) {
    // The toast field belongs to BaseActivity, so that class's static injector fills it, before
    // the screen's presenter is set.
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyPhoneActivity instance,
      VerifyPhonePresenter presenter) {
    // This is a direct field write, so the presenter field must stay non-private and this class
    // must stay in the activity's package.
    instance.presenter = presenter;
  }
}
