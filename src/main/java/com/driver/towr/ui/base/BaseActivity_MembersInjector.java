package com.driver.towr.ui.base;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields declared on BaseActivity; the screen injectors call injectMToast
 * first.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Toast> mToastProvider;

  public BaseActivity_MembersInjector(Provider<Toast> mToastProvider) {
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Toast> mToastProvider) {
    return new BaseActivity_MembersInjector(mToastProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Only the base field; screen injectors call injectMToast themselves before their own fields.
    injectMToast(instance, mToastProvider.get());
  }

  /**
   * Writes the package-private field directly, so mToast must stay non-private.
   */
  public static void injectMToast(BaseActivity instance, Toast mToast) {
    // Direct field write, so this class must stay in com.driver.towr.ui.base.
    instance.mToast = mToast;
  }
}
