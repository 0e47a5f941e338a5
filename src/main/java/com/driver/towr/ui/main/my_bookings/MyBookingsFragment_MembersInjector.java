/*
 * Fills the injected fields of MyBookingsFragment from three providers. The activity-scope
 * component cache and the Toast are set through the base fragment's injector, and the presenter
 * field is set directly. Each injectMembers call asks every provider for a value again.
 */
package com.driver.towr.ui.main.my_bookings;

import android.widget.Toast;

import com.driver.towr.injection.ActivityScopeComponentCache;
import com.driver.towr.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingsFragment_MembersInjector implements MembersInjector<MyBookingsFragment> {
  private final Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider;

  private final Provider<Toast> mToastProvider;

  private final Provider<MyBookingsPresenter> presenterProvider;

  public MyBookingsFragment_MembersInjector(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider,
      Provider<MyBookingsPresenter> presenterProvider) {
    this.activityScopeComponentCacheProvider = activityScopeComponentCacheProvider;
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBookingsFragment> create(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider,
      Provider<MyBookingsPresenter> presenterProvider) {
    return new MyBookingsFragment_MembersInjector(
        activityScopeComponentCacheProvider, mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyBookingsFragment instance) {
    // The base-class fields are filled first, then the presenter, which is the only field this
    // screen declares.
    BaseFragment_MembersInjector.injectActivityScopeComponentCache(
        instance, activityScopeComponentCacheProvider.get());
    BaseFragment_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which is why that field cannot be
   * private.
   */
  public static void injectPresenter(MyBookingsFragment instance, MyBookingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
