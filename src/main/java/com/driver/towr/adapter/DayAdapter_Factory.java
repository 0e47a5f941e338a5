/*
 * Implements Dagger's Factory for DayAdapter. Each get call pulls a context, a day list and a
 * listener from the three providers and builds a new adapter through newInstance, so nothing is
 * cached. create wraps the providers, and newInstance builds an adapter from plain values.
 */
package com.driver.towr.adapter;

import android.content.Context;

import com.driver.towr.models.DayObject;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DayAdapter_Factory implements Factory<DayAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<DayObject>> listProvider;

  private final Provider<DayAdapter.IListenerViewDayDetail> listenerProvider;

  public DayAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<DayObject>> listProvider,
      Provider<DayAdapter.IListenerViewDayDetail> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public DayAdapter get() {
    // Providers are read in constructor order: context, list, listener.
    return newInstance(contextProvider.get(), listProvider.get(), listenerProvider.get());
  }

  public static DayAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<DayObject>> listProvider,
      Provider<DayAdapter.IListenerViewDayDetail> listenerProvider) {
    return new DayAdapter_Factory(contextProvider, listProvider, listenerProvider);
  }

  public static DayAdapter newInstance(Context context, List<DayObject> listDay,
      DayAdapter.IListenerViewDayDetail iListenerViewDayDetail) {
    return new DayAdapter(context, listDay, iListenerViewDayDetail);
  }
}
