/*
 * Empty view contract for the scheduled-trip screen that adds nothing to BaseScreenMvpView.
 */
package com.driver.towr.ui.scheduled_trip;

import com.driver.towr.ui.base.BaseScreenMvpView;

interface ScheduledTripMVPView extends BaseScreenMvpView {

}
