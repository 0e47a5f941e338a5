/*
 * Dagger Factory for TripHistoryAdapter. get reads the Activity, the completed flag and the detail
 * listener from their providers and builds a new adapter each time through newInstance. The flag
 * arrives as a boxed Boolean and is unboxed when passed on, so a null from that provider throws.
 */
package com.driver.towr.adapter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripHistoryAdapter_Factory implements Factory<TripHistoryAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<Boolean> isCompletedProvider;

  private final Provider<TripHistoryAdapter.IClickDetailListener> listenerProvider;

  public TripHistoryAdapter_Factory(Provider<Activity> activityProvider,
      Provider<Boolean> isCompletedProvider,
      Provider<TripHistoryAdapter.IClickDetailListener> listenerProvider) {
    this.activityProvider = activityProvider;
    this.isCompletedProvider = isCompletedProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public TripHistoryAdapter get() {
    // Arguments follow constructor order: activity, isCompleted, listener.
    return newInstance(activityProvider.get(), isCompletedProvider.get(), listenerProvider.get());
  }

  public static TripHistoryAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<Boolean> isCompletedProvider,
      Provider<TripHistoryAdapter.IClickDetailListener> listenerProvider) {
    return new TripHistoryAdapter_Factory(activityProvider, isCompletedProvider, listenerProvider);
  }

  public static TripHistoryAdapter newInstance(Activity activity, boolean isCompleted,
      TripHistoryAdapter.IClickDetailListener iClickDetailListener) {
    return new TripHistoryAdapter(activity, isCompleted, iClickDetailListener);
  }
}
