/*
 * Dagger factory for TripScheduledAdapter. It keeps providers for the context, the scheduled trip
 * list and the click listener, and each get() asks all three for a value and builds a new adapter
 * through newInstance.
 */
package com.driver.towr.adapter;

import android.content.Context;

import com.driver.towr.models.Trip;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class TripScheduledAdapter_Factory implements Factory<TripScheduledAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Trip>> listProvider;

  private final Provider<TripScheduledAdapter.IClickDetailScheduled> listenerProvider;

  public TripScheduledAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<Trip>> listProvider,
      Provider<TripScheduledAdapter.IClickDetailScheduled> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public TripScheduledAdapter get() {
    return newInstance(contextProvider.get(), listProvider.get(), listenerProvider.get());
  }

  /**
   * Only stores the providers; no value is requested until get() runs.
   */
  public static TripScheduledAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<Trip>> listProvider,
      Provider<TripScheduledAdapter.IClickDetailScheduled> listenerProvider) {
    return new TripScheduledAdapter_Factory(contextProvider, listProvider, listenerProvider);
  }

  /**
   * Constructs the adapter straight from given values, bypassing the providers.
   */
  public static TripScheduledAdapter newInstance(Context context, List<Trip> listScheduledTrip,
      TripScheduledAdapter.IClickDetailScheduled iClickDetailScheduled) {
    return new TripScheduledAdapter(context, listScheduledTrip, iClickDetailScheduled);
  }
}
