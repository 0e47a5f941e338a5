// Stand-in for Play services' SettingsClient: checks the framework location providers; when they fall short it
// fails with the real ResolvableApiException, whose resolution opens the system location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    /** High accuracy needs GPS on; other requests are met by GPS or network. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean highAccuracy = false;
        for (LocationRequest r : request.requests) {
            highAccuracy |= r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || !highAccuracy && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            source.setResult(new LocationSettingsResponse());
        } else {
            // Play services resolves with its own dialog to turn location on. This resolution
            // opens the settings screen instead.
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            source.setException(new ResolvableApiException(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                    "Location settings are not satisfied", resolution)));
        }
        return source.getTask();
    }
}
