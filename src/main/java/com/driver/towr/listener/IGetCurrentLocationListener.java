/*
 * Callback pair delivering a latitude/longitude fix, or a failure with no detail.
 */
package com.driver.towr.listener;

public interface IGetCurrentLocationListener {
    void getCurrentLocationSuccess(double latitude, double longitude);

    void getCurrentLocationError();
}
