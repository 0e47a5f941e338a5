/*
 * Fills the injectable fields of a TermAndConditionActivity. A Toast goes in through the base
 * activity's injector, and the presenter is written directly into its package-visible field. The
 * constructor and create only store the providers, and each injectMembers call asks both providers
 * for values at that moment.
 */
package com.driver.towr.ui.auth.term_and_condition;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermAndConditionActivity_MembersInjector implements MembersInjector<TermAndConditionActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<TermAndConditionPresenter> presenterProvider;

  public TermAndConditionActivity_MembersInjector(Provider<Toast> mToastProvider,
      Provider<TermAndConditionPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermAndConditionActivity> create(Provider<Toast> mToastProvider,
      Provider<TermAndConditionPresenter> presenterProvider) {
    return new TermAndConditionActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TermAndConditionActivity instance) {
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set the presenter field without building an injector.
   */
  public static void injectPresenter(TermAndConditionActivity instance,
      TermAndConditionPresenter presenter) {
    instance.presenter = presenter;
  }
}
