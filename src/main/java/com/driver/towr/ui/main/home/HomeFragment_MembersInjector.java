/*
 * Fills the injectable fields of a HomeFragment for Dagger. The constructor keeps three providers,
 * and injectMembers asks each one for a value and assigns the values in a fixed order: the two
 * fields inherited from the base fragment first, through BaseFragment_MembersInjector, then the
 * presenter. Every injectMembers call requests fresh values from the providers, so whether two
 * fragments share a presenter depends on how that provider is scoped.
 */
package com.driver.towr.ui.main.home;

import android.widget.Toast;

import com.driver.towr.injection.ActivityScopeComponentCache;
import com.driver.towr.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider;

  private final Provider<Toast> mToastProvider;

  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider, Provider<HomePresenter> presenterProvider) {
    this.activityScopeComponentCacheProvider = activityScopeComponentCacheProvider;
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider, Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(activityScopeComponentCacheProvider, mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base-class fields are set before the subclass field. The helper calls are static, so
    // this class holds no state beyond the three providers.
    BaseFragment_MembersInjector.injectActivityScopeComponentCache(instance, activityScopeComponentCacheProvider.get());
    BaseFragment_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a presenter can set it without building an
   * injector. It assigns the field directly, so HomeFragment.presenter must stay visible to this
   * package.
   */
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
