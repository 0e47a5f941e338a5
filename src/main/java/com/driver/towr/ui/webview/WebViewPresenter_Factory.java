/*
 * Builds web view presenters for Dagger from two stored providers, which are resolved only when
 * get() is called. newInstance makes the same constructor call for callers that already have both
 * values.
 */
package com.driver.towr.ui.webview;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a new WebViewPresenter on each get() from the Retrofit and NetworkManager providers.
 */
public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public WebViewPresenter_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public WebViewPresenter get() {
    // Each call builds a new presenter; any sharing of Retrofit or NetworkManager comes from the
    // providers.
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static WebViewPresenter_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new WebViewPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static WebViewPresenter newInstance(Retrofit mRetrofit,
      NetworkManager networkManager) {
    return new WebViewPresenter(mRetrofit, networkManager);
  }
}
