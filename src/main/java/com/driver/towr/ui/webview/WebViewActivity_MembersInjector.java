/*
 * Copies a Toast and a WebViewPresenter from their providers into a web view screen each time
 * injectMembers runs, filling the base field first. The static create builds an injector from the
 * two providers, and injectPresenter sets only the presenter.
 */
package com.driver.towr.ui.webview;

import android.widget.Toast;

import com.driver.towr.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of WebViewActivity: the toast from the base activity, then the
 * presenter.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<Toast> mToastProvider;

  private final Provider<WebViewPresenter> presenterProvider;

  public WebViewActivity_MembersInjector(Provider<Toast> mToastProvider,
      Provider<WebViewPresenter> presenterProvider) {
    this.mToastProvider = mToastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<Toast> mToastProvider,
      Provider<WebViewPresenter> presenterProvider) {
    return new WebViewActivity_MembersInjector(mToastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMToast(instance, mToastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WebViewActivity instance,
      WebViewPresenter presenter) {
    // A plain assignment works because the activity's presenter field is package-private and this
    // class is in the same package.
    instance.presenter = presenter;
  }
}
