/*
 * Fills the injectable fields of a MyAccountFragment for Dagger. The constructor keeps three
 * providers, and injectMembers takes one value from each. The two base-fragment fields are
 * assigned through BaseFragment_MembersInjector before the presenter. Values are requested on each
 * call, so reuse of a presenter across injections depends on that provider's scope, such as the
 * @PerActivity scope on MyAccountPresenter within one component.
 */
package com.driver.towr.ui.main.my_account;

import android.widget.Toast;

import com.driver.towr.injection.ActivityScopeComponentCache;
import com.driver.towr.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector
    implements MembersInjector<MyAccountFragment> {
  private final Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider;

  private final Provider<Toast> mToastProvider;

  private final Provider<MyAccountPresenter> presenterProvider;

  public MyAccountFragment_MembersInjector(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider,
      Provider<MyAccountPresenter> presenterProvider) {
    this.activityScopeComponentCacheProvider = activityScopeComponentCacheProvider;
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider,
      Provider<MyAccountPresenter> presenterProvider) {
    return new MyAccountFragment_MembersInjector(
        activityScopeComponentCacheProvider, mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Base-class fields go first, and the subclass presenter is set last.
    BaseFragment_MembersInjector.injectActivityScopeComponentCache(
        instance, activityScopeComponentCacheProvider.get());
    BaseFragment_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so MyAccountFragment.presenter must stay non-private and inside
   * this package.
   */
  public static void injectPresenter(MyAccountFragment instance, MyAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
