/*
 * Builds ScheduledTripPresenter instances for dependency injection. The factory stores a Retrofit
 * provider and a NetworkManager provider, and each get call pulls a value from both and hands them
 * to the presenter's constructor through newInstance.
 */
package com.driver.towr.ui.scheduled_trip;

import com.driver.towr.data.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScheduledTripPresenter_Factory implements Factory<ScheduledTripPresenter> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ScheduledTripPresenter_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ScheduledTripPresenter get() {
    return newInstance(mRetrofitProvider.get(), networkManagerProvider.get());
  }

  public static ScheduledTripPresenter_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ScheduledTripPresenter_Factory(mRetrofitProvider, networkManagerProvider);
  }

  /**
   * Builds a presenter from ready values without going through providers. get delegates here, so
   * both ways of creating a presenter use the same constructor call.
   */
  public static ScheduledTripPresenter newInstance(Retrofit mRetrofit,
      NetworkManager networkManager) {
    return new ScheduledTripPresenter(mRetrofit, networkManager);
  }
}
