package com.driver.towr.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Target of the notification's close button; forwards the action to TrackingLocation as the
 * "action" extra.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to 0, which is ACTION_STOP, so a missing extra stops tracking.
        int action = intent.getIntExtra("action_service", 0);

        Intent iService = new Intent(context, TrackingLocation.class);
        iService.putExtra("action", action);
        context.startService(iService);
    }
}
