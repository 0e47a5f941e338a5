/*
 * Factory<Retrofit> backed by ApplicationModule.provideRetrofitInstance(): each get() calls the
 * module again and throws NullPointerException on null. Single-instance behaviour comes only from
 * the DoubleCheck wrapper in DaggerApplicationComponent, which feeds that same provider to the
 * network service factory.
 */
package com.driver.towr.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRetrofitInstanceFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRetrofitInstanceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitInstance(module);
  }

  public static ApplicationModule_ProvideRetrofitInstanceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRetrofitInstanceFactory(module);
  }

  public static Retrofit provideRetrofitInstance(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
