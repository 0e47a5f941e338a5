/*
 * Dagger factory for the presenter: create wraps the two providers, and get pulls a Retrofit and a
 * NetworkManager from them to build a new presenter. newInstance builds one from values already in
 * hand.
 */
package com.driver.towr.ui.auth.verify_phone;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a new VerifyPhonePresenter on each get() from the Retrofit and NetworkManager providers.
 */
public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public VerifyPhonePresenter_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public VerifyPhonePresenter get() {
    // Nothing is cached here, so two get calls give two separate presenters; any sharing has to
    // come from the scope that wraps this factory.
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static VerifyPhonePresenter_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new VerifyPhonePresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static VerifyPhonePresenter newInstance(Retrofit mRetrofit,
      NetworkManager networkManager) {
    return new VerifyPhonePresenter(mRetrofit, networkManager);
  }
}
