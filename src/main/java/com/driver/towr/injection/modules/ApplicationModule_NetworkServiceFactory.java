/*
 * Factory for DriverTowrService: get() first pulls a Retrofit from the supplied provider, then
 * passes it to ApplicationModule.networkService and rejects a null result with a
 * NullPointerException. It caches nothing itself; DaggerApplicationComponent wraps it in
 * DoubleCheck so the service is built once.
 */
package com.driver.towr.injection.modules;

import com.driver.towr.data.networking.DriverTowrService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_NetworkServiceFactory implements Factory<DriverTowrService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_NetworkServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverTowrService get() {
    // Retrofit is resolved on every get(), so whether it is shared depends entirely on the
    // provider given to create().
    return networkService(module, retrofitProvider.get());
  }

  public static ApplicationModule_NetworkServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_NetworkServiceFactory(module, retrofitProvider);
  }

  public static DriverTowrService networkService(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.networkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
