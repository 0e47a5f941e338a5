package com.driver.towr.ui.my_trip_detail;

import com.driver.towr.ui.base.BaseScreenMvpView;

/*
* Screen interaction with view and callback.
* */
interface MyTripDetailMVPView extends BaseScreenMvpView {

    /**
     * Called after the trip status update reports success.
     */
    void startScheduleTripSuccess();

    /**
     * Passes back the same trip id that was sent, so the status update can follow.
     */
    void updateTripLocationSuccess(int id);
}
