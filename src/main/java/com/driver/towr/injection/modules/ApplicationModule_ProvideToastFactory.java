/*
 * Factory<Toast> that resolves a Context from its provider and hands it to
 * ApplicationModule.provideToast, rejecting null with a NullPointerException. In
 * DaggerApplicationComponent the context provider is the unscoped application-context factory, and
 * this factory is wrapped in DoubleCheck. One Toast is therefore built on first use and shared by
 * toast(), BaseActivity and BaseFragment.
 */
package com.driver.towr.injection.modules;

import android.content.Context;
import android.widget.Toast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideToastFactory implements Factory<Toast> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideToastFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Toast get() {
    return provideToast(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideToastFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideToastFactory(module, contextProvider);
  }

  public static Toast provideToast(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideToast(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
