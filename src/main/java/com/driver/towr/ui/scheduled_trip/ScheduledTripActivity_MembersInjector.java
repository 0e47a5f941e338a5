/*
 * Fills the injected fields of a ScheduledTripActivity from two providers: the toast is set
 * through BaseActivity_MembersInjector.injectMToast, and the presenter is written straight into
 * the activity's presenter field. The constructor and create only store the providers. Each
 * injectMembers call asks both providers for a value, so whether the activity gets a shared or new
 * instance depends on how each provider is scoped.
 */
package com.driver.towr.ui.scheduled_trip;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledTripActivity_MembersInjector implements MembersInjector<ScheduledTripActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<ScheduledTripPresenter> presenterProvider;

  public ScheduledTripActivity_MembersInjector(Provider<Toast> mToastProvider,
      Provider<ScheduledTripPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduledTripActivity> create(Provider<Toast> mToastProvider,
        Provider<ScheduledTripPresenter> presenterProvider) {
    return new ScheduledTripActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScheduledTripActivity instance) {
    // The base-class toast field is set before the presenter.
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScheduledTripActivity instance,
      ScheduledTripPresenter presenter) {
    instance.presenter = presenter;
  }
}
