/*
 * Dagger MembersInjector for AvailabilityFragment. injectMembers fills the two BaseFragment
 * fields, the activity scope component cache and the Toast, through BaseFragment_MembersInjector,
 * then sets the presenter, taking a new value from each provider on every call. The presenter
 * field is package-private, which lets the static injectPresenter assign it directly from this
 * package.
 */
package com.driver.towr.ui.main.availability;

import android.widget.Toast;

import com.driver.towr.injection.ActivityScopeComponentCache;
import com.driver.towr.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailabilityFragment_MembersInjector implements MembersInjector<AvailabilityFragment> {
  private final Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider;

  private final Provider<Toast> mToastProvider;

  private final Provider<AvailabilityPresenter> presenterProvider;

  public AvailabilityFragment_MembersInjector(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider,
      Provider<AvailabilityPresenter> presenterProvider) {
    this.activityScopeComponentCacheProvider = activityScopeComponentCacheProvider;
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvailabilityFragment> create(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider,
      Provider<AvailabilityPresenter> presenterProvider) {
    return new AvailabilityFragment_MembersInjector(activityScopeComponentCacheProvider, mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AvailabilityFragment instance) {
    // Base-class fields are filled before the fragment's own presenter field.
    BaseFragment_MembersInjector.injectActivityScopeComponentCache(instance, activityScopeComponentCacheProvider.get());
    BaseFragment_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AvailabilityFragment instance,
      AvailabilityPresenter presenter) {
    // Assigns the field directly, replacing any earlier presenter.
    instance.presenter = presenter;
  }
}
