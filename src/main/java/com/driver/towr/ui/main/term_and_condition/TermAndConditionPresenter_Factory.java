/*
 * Builds TermAndConditionPresenter instances from a Retrofit provider and a NetworkManager
 * provider. create stores the two providers, and get resolves both and passes them to newInstance.
 * newInstance calls the injectable constructor directly.
 */
package com.driver.towr.ui.main.term_and_condition;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TermAndConditionPresenter_Factory implements Factory<TermAndConditionPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public TermAndConditionPresenter_Factory(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Every call resolves both providers again and returns a new presenter, since this method keeps
   * no instance of its own.
   */
  @Override
  public TermAndConditionPresenter get() {
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static TermAndConditionPresenter_Factory create(
      Provider<Retrofit> mRetrofitProvider, Provider<NetworkManager> networkManagerProvider) {
    return new TermAndConditionPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  public static TermAndConditionPresenter newInstance(
      Retrofit mRetrofit, NetworkManager networkManager) {
    return new TermAndConditionPresenter(mRetrofit, networkManager);
  }
}
