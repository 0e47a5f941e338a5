/*
 * Creates a new TermAndConditionPresenter each time get is called, using a Retrofit and a
 * NetworkManager taken from providers at that moment. create wraps the providers in a factory.
 * newInstance calls the constructor directly with given values, and get delegates to it.
 */
package com.driver.towr.ui.auth.term_and_condition;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TermAndConditionPresenter_Factory implements Factory<TermAndConditionPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  public TermAndConditionPresenter_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> mNetworkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  @Override
  public TermAndConditionPresenter get() {
    return newInstance(mRetrofitProvider.get(), mNetworkManagerProvider.get());
  }

  public static TermAndConditionPresenter_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> mNetworkManagerProvider) {
    return new TermAndConditionPresenter_Factory(mRetrofitProvider, mNetworkManagerProvider);
  }

  public static TermAndConditionPresenter newInstance(Retrofit mRetrofit,
      NetworkManager networkManager) {
    return new TermAndConditionPresenter(mRetrofit, networkManager);
  }
}
