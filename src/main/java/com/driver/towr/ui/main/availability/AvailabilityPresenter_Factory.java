/*
 * Dagger Factory for AvailabilityPresenter. Each get() takes a Retrofit and a NetworkManager from
 * the providers and calls newInstance, which always builds a new presenter; this class does no
 * reuse for the @PerActivity scope. create only wraps the two providers in a new factory.
 */
package com.driver.towr.ui.main.availability;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AvailabilityPresenter_Factory implements Factory<AvailabilityPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public AvailabilityPresenter_Factory(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AvailabilityPresenter get() {
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static AvailabilityPresenter_Factory create(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    return new AvailabilityPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static AvailabilityPresenter newInstance(Retrofit retrofit, NetworkManager manager) {
    return new AvailabilityPresenter(retrofit, manager);
  }
}
