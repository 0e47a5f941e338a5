/*
 * Builds HomePresenter instances for Dagger. Each get() pulls a Retrofit and a NetworkManager from
 * the providers and passes them to newInstance, which calls the constructor. Nothing is cached
 * here, so every get() returns a new presenter unless an outer scope wraps this factory.
 */
package com.driver.towr.ui.main.home;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public HomePresenter_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // The arguments follow the order of HomePresenter's constructor: Retrofit first, then
    // NetworkManager.
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static HomePresenter_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new HomePresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  /**
   * The static entry point for callers that already hold both dependencies and have no providers.
   */
  public static HomePresenter newInstance(Retrofit mRetrofit, NetworkManager networkManager) {
    return new HomePresenter(mRetrofit, networkManager);
  }
}
