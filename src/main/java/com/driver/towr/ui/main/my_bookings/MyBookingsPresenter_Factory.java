/*
 * Builds MyBookingsPresenter from a Retrofit provider and a NetworkManager provider. get() asks
 * both providers for a value and creates a new presenter on every call. The static create and
 * newInstance helpers build the factory or a presenter without an instance.
 */
package com.driver.towr.ui.main.my_bookings;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyBookingsPresenter_Factory implements Factory<MyBookingsPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public MyBookingsPresenter_Factory(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public MyBookingsPresenter get() {
    // Each call builds a separate presenter, so sharing one instance depends on the component that
    // uses this factory.
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static MyBookingsPresenter_Factory create(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    return new MyBookingsPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static MyBookingsPresenter newInstance(Retrofit mRetrofit, NetworkManager networkManager) {
    return new MyBookingsPresenter(mRetrofit, networkManager);
  }
}
