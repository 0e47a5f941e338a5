/*
 * Fills the activity's injected fields. On each injectMembers call, a Toast from one provider goes
 * into the base-activity field and a presenter from the other provider goes into the presenter
 * field.
 */
package com.driver.towr.ui.my_trip_detail;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripDetailActivity_MembersInjector implements MembersInjector<MyTripDetailActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<MyTripDetailPresenter> presenterProvider;

  public MyTripDetailActivity_MembersInjector(Provider<Toast> mToastProvider,
      Provider<MyTripDetailPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTripDetailActivity> create(Provider<Toast> mToastProvider,
      Provider<MyTripDetailPresenter> presenterProvider) {
    return new MyTripDetailActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyTripDetailActivity instance) {
    // The base-activity field is filled first, through its own injector, before the subclass
    // field.
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTripDetailActivity instance,
      MyTripDetailPresenter presenter) {
    // A direct assignment is possible because the presenter field has package visibility and this
    // class is in the same package.
    instance.presenter = presenter;
  }
}
