/*
 * The callbacks MyAccountPresenter uses to push the stored driver and its recovery and roadside
 * service lists into the account screen. A list may be null or empty, and the fragment hides that
 * section in that case.
 */
package com.driver.towr.ui.main.my_account;

import com.driver.towr.models.Driver;
import com.driver.towr.models.RecoveryService;
import com.driver.towr.models.RoadSideService;
import com.driver.towr.ui.base.BaseScreenMvpView;

import java.util.ArrayList;

interface MyAccountMVPView extends BaseScreenMvpView {

    void setInforDriver(Driver user);

    void loadServiceRecovery(ArrayList<RecoveryService> recoveryServices);

    void loadServiceRoadSide(ArrayList<RoadSideService> roadSideServices);

}
