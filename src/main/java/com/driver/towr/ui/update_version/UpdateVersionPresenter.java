package com.driver.towr.ui.update_version;

import com.driver.towr.data.NetworkManager;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Adds no behaviour of its own; the screen only sends the driver to the store page.
 */
public class UpdateVersionPresenter extends BasePresenter<UpdateVersionMVPView> {

    @Inject
    public UpdateVersionPresenter(Retrofit mRetrofit, NetworkManager networkManager) {
        super(mRetrofit, networkManager);
    }

    /**
     * Only forwards to BasePresenter; this screen makes no calls of its own.
     */
    @Override
    public void initialView(UpdateVersionMVPView mvpView) {
        super.initialView(mvpView);
    }
}
