package com.driver.towr.ui.main.availability;

import com.driver.towr.models.TimeObject;
import com.driver.towr.ui.base.BaseScreenMvpView;

import java.util.List;

/**
 * Callbacks the availability presenter makes into its screen.
 */
interface AvailabilityMVPView extends BaseScreenMvpView {
    /**
     * load list time of day
     * @param listTime time of day
     */
    void loadListTimeOfDay(List<TimeObject> listTime);

    /**
     * Update time available success
     */
    void updateAvailabilityTimeSuccess();
}
