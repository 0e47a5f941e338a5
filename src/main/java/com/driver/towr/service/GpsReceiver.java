/*
 * Broadcast receiver that, on every intent, asks LocationManager whether the GPS provider is
 * enabled. It reports the answer to the callback given at construction. It never reads the intent,
 * so the filter used at registration decides when it runs.
 */
package com.driver.towr.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

public class GpsReceiver extends BroadcastReceiver {

    public interface LocationCallBack {
        void gpsTurnedOn();

        void gpsTurnedOff();
    }

    private final LocationCallBack locationCallBack;

    public GpsReceiver(LocationCallBack locationCallBack) {
        this.locationCallBack = locationCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationCallBack.gpsTurnedOn();
        } else {
            locationCallBack.gpsTurnedOff();
        }
    }
}
