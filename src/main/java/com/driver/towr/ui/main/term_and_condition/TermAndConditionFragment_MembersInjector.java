/*
 * Fills the injectable fields of TermAndConditionFragment from three providers: the component
 * cache and the toast used by the base fragment, and the fragment's own presenter. injectMembers
 * asks each provider for a value and hands the first two to the base fragment's injector before it
 * sets the presenter, so one call covers the whole class hierarchy.
 */
package com.driver.towr.ui.main.term_and_condition;

import android.widget.Toast;

import com.driver.towr.injection.ActivityScopeComponentCache;
import com.driver.towr.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermAndConditionFragment_MembersInjector
    implements MembersInjector<TermAndConditionFragment> {
  private final Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider;

  private final Provider<Toast> mToastProvider;

  private final Provider<TermAndConditionPresenter> presenterProvider;

  /**
   * The providers are only stored here, and no value is fetched until injectMembers runs.
   */
  public TermAndConditionFragment_MembersInjector(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider,
      Provider<TermAndConditionPresenter> presenterProvider) {
    this.activityScopeComponentCacheProvider = activityScopeComponentCacheProvider;
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermAndConditionFragment> create(
      Provider<ActivityScopeComponentCache> activityScopeComponentCacheProvider,
      Provider<Toast> mToastProvider,
      Provider<TermAndConditionPresenter> presenterProvider) {
    return new TermAndConditionFragment_MembersInjector(
        activityScopeComponentCacheProvider, mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TermAndConditionFragment instance) {
    BaseFragment_MembersInjector.injectActivityScopeComponentCache(
        instance, activityScopeComponentCacheProvider.get());
    BaseFragment_MembersInjector.injectMToast(
        instance, mToastProvider.get());
    injectPresenter(
        instance, presenterProvider.get());
  }

  /**
   * This works because the presenter field is package-private and this class shares its package.
   */
  public static void injectPresenter(
      TermAndConditionFragment instance, TermAndConditionPresenter presenter) {
    instance.presenter = presenter;
  }
}
