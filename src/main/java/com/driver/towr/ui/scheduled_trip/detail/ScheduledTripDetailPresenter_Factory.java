/*
 * Dagger factory for ScheduledTripDetailPresenter. get() takes a Retrofit and a NetworkManager
 * from its providers and passes them to newInstance, which calls the presenter's constructor.
 * create wraps the two providers in a new factory.
 */
package com.driver.towr.ui.scheduled_trip.detail;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScheduledTripDetailPresenter_Factory
    implements Factory<ScheduledTripDetailPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ScheduledTripDetailPresenter_Factory(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ScheduledTripDetailPresenter get() {
    // Each call builds a new presenter from whatever the providers return.
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static ScheduledTripDetailPresenter_Factory create(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    return new ScheduledTripDetailPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static ScheduledTripDetailPresenter newInstance(
      Retrofit mRetrofit, NetworkManager networkManager) {
    return new ScheduledTripDetailPresenter(mRetrofit, networkManager);
  }
}
