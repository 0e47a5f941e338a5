/*
 * Holds one Toast provider and one SplashPresenter provider. Each injectMembers call asks both
 * providers for a value and writes the values into the activity's fields. The base-activity helper
 * sets the toast, and the static injectPresenter sets the presenter field directly.
 */
package com.driver.towr.ui.splash;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of SplashActivity: the toast from the base activity, then the
 * presenter.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<Toast> mToastProvider,
      Provider<SplashPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Toast> mToastProvider,
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base class's field is set before this screen's own field. SplashActivity reads presenter
    // right after inject returns in onCreate.
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain assignment works here only because the presenter field is package-private and this
   * class is in the same package as the activity.
   */
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
