/*
 * Dagger Factory that builds MainPresenter instances. get() takes a Retrofit and a NetworkManager
 * from the providers on every call and passes them to newInstance, which always constructs a fresh
 * presenter; create only wraps the two providers in a new factory.
 */
package com.driver.towr.ui.main;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public MainPresenter_Factory(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    return new MainPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static MainPresenter newInstance(Retrofit retrofit, NetworkManager manager) {
    return new MainPresenter(retrofit, manager);
  }
}
