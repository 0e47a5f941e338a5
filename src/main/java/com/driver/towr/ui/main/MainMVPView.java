/*
 * Success callbacks MainActivity receives after status, tracking-status and logout requests
 * finish.
 */
package com.driver.towr.ui.main;

import com.driver.towr.ui.base.BaseScreenMvpView;

interface MainMVPView extends BaseScreenMvpView {

    void updateStatusDriverSuccess();

    void updateStatusTrackingSuccess();

    void logoutSuccess();
}
