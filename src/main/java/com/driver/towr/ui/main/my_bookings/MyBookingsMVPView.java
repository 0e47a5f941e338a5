/*
 * View contract the presenter calls after it appends a page of completed trips.
 */
package com.driver.towr.ui.main.my_bookings;

import com.driver.towr.ui.base.BaseScreenMvpView;

interface MyBookingsMVPView extends BaseScreenMvpView {
    void loadListTripConpleted();
}
