/*
 * Builds MyAccountPresenter instances for Dagger. get() pulls a Retrofit and a NetworkManager from
 * the providers on every call and passes them to newInstance, which calls the constructor. Nothing
 * is cached in this factory, so single-instance behaviour comes only from the @PerActivity scope
 * applied around it.
 */
package com.driver.towr.ui.main.my_account;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public MyAccountPresenter_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public MyAccountPresenter get() {
    // The arguments follow the order of MyAccountPresenter's constructor: Retrofit, then
    // NetworkManager.
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static MyAccountPresenter_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new MyAccountPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  /**
   * The static entry point for callers that already hold both dependencies rather than providers.
   */
  public static MyAccountPresenter newInstance(Retrofit mRetrofit, NetworkManager networkManager) {
    return new MyAccountPresenter(mRetrofit, networkManager);
  }
}
