/*
 * Keeps the two providers rather than their values, so the dependencies are resolved only when a
 * presenter is requested. The static newInstance lets a caller that already holds a Retrofit and a
 * NetworkManager build one without a factory.
 */
package com.driver.towr.ui.splash;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a new SplashPresenter on each get() from the Retrofit and NetworkManager providers.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SplashPresenter_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Whether Retrofit and NetworkManager are shared between presenters depends on the scope of
    // these providers; this factory itself caches nothing.
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SplashPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static SplashPresenter newInstance(Retrofit mRetrofit, NetworkManager networkManager) {
    return new SplashPresenter(mRetrofit, networkManager);
  }
}
