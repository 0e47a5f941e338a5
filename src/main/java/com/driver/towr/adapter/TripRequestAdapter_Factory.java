/*
 * Dagger factory for TripRequestAdapter. It holds providers for the context, the trip list and the
 * listener, and each get() call asks all three for a value and passes them through newInstance to
 * the constructor, giving a new adapter per call.
 */
package com.driver.towr.adapter;

import android.content.Context;

import com.driver.towr.models.Trip;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class TripRequestAdapter_Factory implements Factory<TripRequestAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Trip>> listProvider;

  private final Provider<TripRequestAdapter.IListenerViewDetail> listenerProvider;

  public TripRequestAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<Trip>> listProvider,
      Provider<TripRequestAdapter.IListenerViewDetail> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public TripRequestAdapter get() {
    return newInstance(contextProvider.get(), listProvider.get(), listenerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is requested until get() runs.
   */
  public static TripRequestAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<Trip>> listProvider,
      Provider<TripRequestAdapter.IListenerViewDetail> listenerProvider) {
    return new TripRequestAdapter_Factory(contextProvider, listProvider, listenerProvider);
  }

  /**
   * Builds the adapter directly from ready values without providers; get() delegates here.
   */
  public static TripRequestAdapter newInstance(Context context, List<Trip> listTripRequest,
      TripRequestAdapter.IListenerViewDetail iListenerViewDetail) {
    return new TripRequestAdapter(context, listTripRequest, iListenerViewDetail);
  }
}
