/*
 * Builds MyTripDetailPresenter instances from a Retrofit provider and a NetworkManager provider.
 * get asks both providers again on every call and returns a new presenter each time. create wraps
 * the two providers, while newInstance builds a presenter from values already in hand.
 */
package com.driver.towr.ui.my_trip_detail;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyTripDetailPresenter_Factory implements Factory<MyTripDetailPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public MyTripDetailPresenter_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public MyTripDetailPresenter get() {
    // Each get resolves both dependencies afresh and passes them through newInstance, so both
    // construction paths share the same constructor call.
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static MyTripDetailPresenter_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new MyTripDetailPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static MyTripDetailPresenter newInstance(Retrofit mRetrofit,
      NetworkManager networkManager) {
    return new MyTripDetailPresenter(mRetrofit, networkManager);
  }
}
