/*
 * Writes the two injected fields of the update screen from Dagger providers, asking each provider
 * for a new value on every injectMembers call. The static create builds the injector from the two
 * providers. The static injectPresenter can set the presenter on its own, without the toast.
 */
package com.driver.towr.ui.update_version;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of UpdateVersionActivity: the toast from the base activity, then the
 * presenter.
 */
public final class UpdateVersionActivity_MembersInjector implements MembersInjector<UpdateVersionActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<UpdateVersionPresenter> presenterProvider;

  public UpdateVersionActivity_MembersInjector(Provider<Toast> mToastProvider,
      Provider<UpdateVersionPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateVersionActivity> create(Provider<Toast> mToastProvider,
      Provider<UpdateVersionPresenter> presenterProvider) {
    return new UpdateVersionActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateVersionActivity instance) {
    // The base-activity toast field is filled first, then this screen's presenter.
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdateVersionActivity instance,
      UpdateVersionPresenter presenter) {
    // A direct field write, which works only while the presenter field stays package-private in
    // the activity's package.
    instance.presenter = presenter;
  }
}
