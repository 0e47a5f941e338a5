/*
 * Dagger factory for EnterOTPPresenter. Each get() call takes a Retrofit and a NetworkManager from
 * the providers and returns a new presenter, so nothing is cached here. create wraps the providers
 * in a factory. The static newInstance builds a presenter from values supplied directly, without
 * providers.
 */
package com.driver.towr.ui.auth.enter_otp;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnterOTPPresenter_Factory implements Factory<EnterOTPPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  public EnterOTPPresenter_Factory(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> mNetworkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  @Override
  public EnterOTPPresenter get() {
    return newInstance(mRetrofitProvider.get(), mNetworkManagerProvider.get());
  }

  public static EnterOTPPresenter_Factory create(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> mNetworkManagerProvider) {
    return new EnterOTPPresenter_Factory(mRetrofitProvider, mNetworkManagerProvider);
  }

  public static EnterOTPPresenter newInstance(Retrofit mRetrofit, NetworkManager mNetworkManager) {
    return new EnterOTPPresenter(mRetrofit, mNetworkManager);
  }
}
