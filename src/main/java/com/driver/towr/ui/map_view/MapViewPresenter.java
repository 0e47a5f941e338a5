/*
 * Presenter for the map screen, built from Retrofit and the network manager; its one override
 * passes attach to the base class unchanged.
 */
package com.driver.towr.ui.map_view;

import com.driver.towr.data.NetworkManager;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MapViewPresenter extends BasePresenter<MapViewMVPView> {

    @Inject
    public MapViewPresenter(Retrofit retrofit, NetworkManager networkManager) {
        super(retrofit, networkManager);
    }

    @Override
    public void initialView(MapViewMVPView mvpView) {
        super.initialView(mvpView);
    }

}
