/*
 * Relays a broadcast to TrackingLocation: it copies the action_service extra into the service's
 * action extra and starts the service. The service's onStartCommand then dispatches that action.
 */
package com.driver.towr.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to ACTION_STOP, so a missing extra stops tracking.
        int action = intent.getIntExtra("action_service", TrackingLocation.ACTION_STOP);

        Intent iService = new Intent(context, TrackingLocation.class);
        iService.putExtra("action", action);
        context.startService(iService);
    }
}
