/*
 * Dagger injector for the two injected BaseFragment fields: each injectMembers call takes one
 * value from each provider. The static setters can also be called by other injectors.
 */
package com.driver.towr.ui.base;

import android.widget.Toast;

import com.driver.towr.injection.ActivityScopeComponentCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields declared on BaseFragment, the cache first and then the toast.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider;

  private final Provider<Toast> mToastProvider;

  public BaseFragment_MembersInjector(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider) {
    this.activityScopeComponentCacheProvider = activityScopeComponentCacheProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider) {
    return new BaseFragment_MembersInjector(activityScopeComponentCacheProvider, mToastProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The cache goes in first, then the toast; neither setter reads the other field, so the order
    // does not change the result.
    injectActivityScopeComponentCache(instance, activityScopeComponentCacheProvider.get());
    injectMToast(instance, mToastProvider.get());
  }

  public static void injectActivityScopeComponentCache(BaseFragment instance,
      ActivityScopeComponentCache activityScopeComponentCache) {
    // These setters write package-private fields directly, so those fields must not be made
    // private while this class writes them.
    instance.activityScopeComponentCache = activityScopeComponentCache;
  }

  public static void injectMToast(BaseFragment instance, Toast mToast) {
    instance.mToast = mToast;
  }
}
