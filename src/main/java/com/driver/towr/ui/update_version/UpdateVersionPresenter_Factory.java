/*
 * Lets Dagger make update-screen presenters on demand. The two providers are stored and asked for
 * their values only when get() runs. newInstance does the same construction for code that already
 * holds both dependencies.
 */
package com.driver.towr.ui.update_version;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a new UpdateVersionPresenter on each get() from the Retrofit and NetworkManager providers.
 */
public final class UpdateVersionPresenter_Factory implements Factory<UpdateVersionPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public UpdateVersionPresenter_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public UpdateVersionPresenter get() {
    // Each call builds a new presenter; how long it lives depends on the binding that uses this
    // factory.
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static UpdateVersionPresenter_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new UpdateVersionPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static UpdateVersionPresenter newInstance(Retrofit mRetrofit,
      NetworkManager networkManager) {
    return new UpdateVersionPresenter(mRetrofit, networkManager);
  }
}
