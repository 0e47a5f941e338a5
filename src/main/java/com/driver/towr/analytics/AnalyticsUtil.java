/*
 * Logs one analytics event through the application's Firebase Analytics instance, tagging every
 * event with type driver_app and the caller's action name.
 */
package com.driver.towr.analytics;

import android.content.Context;
import android.os.Bundle;

import com.driver.towr.DriverTowrApplication;

public class AnalyticsUtil {

    private AnalyticsUtil() {
    }

    public static void trackEventAnalytics(Context context, String eventKey, String actionName) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "driver_app");
        bundle.putString("action_name", actionName);
        DriverTowrApplication.get(context).getFirebaseAnalytics().logEvent(eventKey, bundle);
    }
}
