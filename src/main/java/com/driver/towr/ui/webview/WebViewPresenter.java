package com.driver.towr.ui.webview;

import com.driver.towr.data.NetworkManager;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Adds no behaviour of its own; the screen only shows the page its intent names.
 */
public class WebViewPresenter extends BasePresenter<WebViewMVPView> {

    @Inject
    public WebViewPresenter(Retrofit mRetrofit, NetworkManager networkManager) {
        super(mRetrofit, networkManager);
    }

    /**
     * Only forwards to BasePresenter; this screen makes no calls of its own.
     */
    @Override
    public void initialView(WebViewMVPView mvpView) {
        super.initialView(mvpView);
    }
}
