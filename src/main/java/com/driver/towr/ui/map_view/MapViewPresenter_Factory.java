/*
 * Builds MapViewPresenter instances from a Retrofit provider and a NetworkManager provider. create
 * stores the providers, and get resolves both on each call and passes them to newInstance, which
 * invokes the injectable constructor.
 */
package com.driver.towr.ui.map_view;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MapViewPresenter_Factory implements Factory<MapViewPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public MapViewPresenter_Factory(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * No instance is kept here, so every call to get returns a new presenter.
   */
  @Override
  public MapViewPresenter get() {
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static MapViewPresenter_Factory create(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    return new MapViewPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static MapViewPresenter newInstance(
      Retrofit mRetrofit, NetworkManager networkManager) {
    return new MapViewPresenter(mRetrofit, networkManager);
  }
}
