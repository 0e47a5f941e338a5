/*
 * Adapts ActivityModule.provideActivityContext() to a Factory<Context>: get() delegates to the
 * static method. That method calls the module every time, caches nothing, and throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.driver.towr.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }

  public static ActivityModule_ProvideActivityContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  public static Context provideActivityContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
