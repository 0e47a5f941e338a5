/*
 * Dagger members injector for ScheduledTripDetailActivity. It holds one provider for the Toast
 * kept by the base activity and one for the presenter, and injectMembers writes a value from each
 * into the given instance.
 */
package com.driver.towr.ui.scheduled_trip.detail;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledTripDetailActivity_MembersInjector
    implements MembersInjector<ScheduledTripDetailActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<ScheduledTripDetailPresenter> presenterProvider;

  public ScheduledTripDetailActivity_MembersInjector(
      Provider<Toast> mToastProvider, Provider<ScheduledTripDetailPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduledTripDetailActivity> create(
      Provider<Toast> mToastProvider, Provider<ScheduledTripDetailPresenter> presenterProvider) {
    return new ScheduledTripDetailActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScheduledTripDetailActivity instance) {
    // Sets the base-class field first, through BaseActivity_MembersInjector, and then this class's
    // presenter.
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ScheduledTripDetailActivity instance, ScheduledTripDetailPresenter presenter) {
    // Assigns the field directly, which requires presenter to be non-private in the activity.
    instance.presenter = presenter;
  }
}
