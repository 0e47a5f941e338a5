/*
 * Sets the toast and presenter fields of MapViewActivity from their providers. The toast goes
 * through the base activity's injector, and the presenter is written directly into its
 * package-private field.
 */
package com.driver.towr.ui.map_view;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapViewActivity_MembersInjector implements MembersInjector<MapViewActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<MapViewPresenter> presenterProvider;

  public MapViewActivity_MembersInjector(
      Provider<Toast> mToastProvider, Provider<MapViewPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapViewActivity> create(
      Provider<Toast> mToastProvider, Provider<MapViewPresenter> presenterProvider) {
    return new MapViewActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  /**
   * Each call resolves both providers once, filling the base-class field first and then the
   * presenter.
   */
  @Override
  public void injectMembers(MapViewActivity instance) {
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment works because presenter is package-private and this class shares its
   * package.
   */
  public static void injectPresenter(MapViewActivity instance, MapViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
