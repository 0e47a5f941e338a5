/*
 * Fills a MainActivity's injected fields: the base activity's Toast through
 * BaseActivity_MembersInjector, then the presenter field directly.
 */
package com.driver.towr.ui.main;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<Toast> mToastProvider, Provider<MainPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Toast> mToastProvider, Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  /**
   * Calls get on each provider every time it injects, so each activity receives whatever value the
   * binding supplies at that moment.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly; a private field could not be reached from here.
   */
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
