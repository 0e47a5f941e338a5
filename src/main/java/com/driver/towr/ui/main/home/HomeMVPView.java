/*
 * Declares the callbacks that the home screen's presenter uses to report to its view on trip
 * acceptance, trip status, current normal or scheduled trips, the scheduled-trip count, car-wash
 * checks and closing a trip's detail.
 */
package com.driver.towr.ui.main.home;

import com.driver.towr.models.Trip;
import com.driver.towr.ui.base.BaseScreenMvpView;

interface HomeMVPView extends BaseScreenMvpView {

    void acceptedTripSuccess(int tripId);

    void acceptedTripError();

    void updateStatusTrip(Trip trip);

    void loadCurrentTripNormal(Trip trip);

    void loadCurrentTripScheduled(Trip trip);

    void loadCountScheduledTrip(int count);

    void loadTripAcceptedSuccess();

    void updateCheckCarWashSuccess();

    void closeDetailTrip(int id);

}
