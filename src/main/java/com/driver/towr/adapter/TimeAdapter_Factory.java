/*
 * Dagger Factory for TimeAdapter that builds a new adapter on every get call from the current
 * values of its context, slot list and listener providers. Nothing is cached, so two get calls
 * yield two adapters. newInstance builds an adapter from plain values, and create only wraps the
 * three providers.
 */
package com.driver.towr.adapter;

import android.content.Context;

import com.driver.towr.models.TimeObject;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class TimeAdapter_Factory implements Factory<TimeAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<TimeObject>> listProvider;

  private final Provider<TimeAdapter.IListenerViewTimeDetail> listenerProvider;

  public TimeAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<TimeObject>> listProvider,
      Provider<TimeAdapter.IListenerViewTimeDetail> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public TimeAdapter get() {
    // Each provider is read once per call.
    return newInstance(contextProvider.get(), listProvider.get(), listenerProvider.get());
  }

  public static TimeAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<TimeObject>> listProvider,
      Provider<TimeAdapter.IListenerViewTimeDetail> listenerProvider) {
    return new TimeAdapter_Factory(contextProvider, listProvider, listenerProvider);
  }

  public static TimeAdapter newInstance(Context context, List<TimeObject> listTime,
      TimeAdapter.IListenerViewTimeDetail iListenerViewTimeDetail) {
    return new TimeAdapter(context, listTime, iListenerViewTimeDetail);
  }
}
