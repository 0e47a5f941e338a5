package com.driver.towr.ui.splash;

import com.driver.towr.models.AppVersion;
import com.driver.towr.ui.base.BaseScreenMvpView;

/**
 * Start-up steps the splash presenter reports back.
 */
interface SplashMVPView extends BaseScreenMvpView {

    /**
     * appVersion is null when the server gave none or the call failed.
     */
    void getAppVersionDone(AppVersion appVersion);

    /**
     * Called after the setting-time values were stored, or the call failed.
     */
    void getSettingDone();
}
