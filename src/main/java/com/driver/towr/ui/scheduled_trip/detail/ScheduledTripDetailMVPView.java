/*
 * Callbacks from the presenter to the screen: a trip update from the database and a successful
 * accept request.
 */
package com.driver.towr.ui.scheduled_trip.detail;

import com.driver.towr.models.Trip;
import com.driver.towr.ui.base.BaseScreenMvpView;

interface ScheduledTripDetailMVPView extends BaseScreenMvpView {

    void updateStatusTrip(Trip trip);

    void acceptScheduledTripSuccess();
}
