/*
 * Builds a new ForgotPasswordPresenter on each get call, from a Retrofit and a NetworkManager
 * taken from their providers at that time. create wraps the two providers in a factory.
 * newInstance calls the constructor directly with given values, and get delegates to it.
 */
package com.driver.towr.ui.auth.forgot_password;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ForgotPasswordPresenter_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ForgotPasswordPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static ForgotPasswordPresenter newInstance(Retrofit mRetrofit,
      NetworkManager networkManager) {
    return new ForgotPasswordPresenter(mRetrofit, networkManager);
  }
}
