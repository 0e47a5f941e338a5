/*
 * Dagger members injector for EnterOTPActivity that matches the one used for sign-in.
 * injectMembers first hands a Toast to the shared base-activity step, then assigns the OTP
 * presenter. A fresh value is requested from each provider on every call, so sharing depends on
 * how the providers are scoped. The static injectPresenter can set the field without a provider.
 */
package com.driver.towr.ui.auth.enter_otp;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterOTPActivity_MembersInjector implements MembersInjector<EnterOTPActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<EnterOTPPresenter> presenterProvider;

  public EnterOTPActivity_MembersInjector(
      Provider<Toast> mToastProvider, Provider<EnterOTPPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterOTPActivity> create(
      Provider<Toast> mToastProvider, Provider<EnterOTPPresenter> presenterProvider) {
    return new EnterOTPActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnterOTPActivity instance) {
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so it needs that field to be visible from this package.
   */
  public static void injectPresenter(EnterOTPActivity instance, EnterOTPPresenter presenter) {
    instance.presenter = presenter;
  }
}
