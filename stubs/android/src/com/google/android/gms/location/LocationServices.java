// Stand-in for Play services' LocationServices: hands out the stand-in fused location and settings clients.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
