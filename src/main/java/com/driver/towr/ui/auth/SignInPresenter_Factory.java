/*
 * Dagger factory for SignInPresenter. Each get() call pulls a Retrofit and a NetworkManager from
 * its providers and builds a new presenter, so instances are not shared unless the provider is
 * scoped elsewhere. create wraps the providers. newInstance builds a presenter directly from given
 * values without using providers.
 */
package com.driver.towr.ui.auth;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SignInPresenter_Factory(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SignInPresenter get() {
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static SignInPresenter_Factory create(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    return new SignInPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static SignInPresenter newInstance(Retrofit mRetrofit, NetworkManager networkManager) {
    return new SignInPresenter(mRetrofit, networkManager);
  }
}
