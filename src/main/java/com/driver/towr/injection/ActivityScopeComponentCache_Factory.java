/*
 * Dagger factory for ActivityScopeComponentCache, which it builds through the no-argument
 * constructor. get returns a fresh instance on every call, while create always returns the same
 * single factory.
 */
package com.driver.towr.injection;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityScopeComponentCache_Factory implements Factory<ActivityScopeComponentCache> {
  @Override
  public ActivityScopeComponentCache get() {
    return newInstance();
  }

  public static ActivityScopeComponentCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityScopeComponentCache newInstance() {
    return new ActivityScopeComponentCache();
  }

  // The holder class delays building the shared factory until create first touches it, relying on
  // class initialization to run that construction once.
  private static final class InstanceHolder {
    private static final ActivityScopeComponentCache_Factory INSTANCE = new ActivityScopeComponentCache_Factory();
  }
}
