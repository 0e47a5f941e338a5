package com.driver.towr.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;

import com.driver.towr.constant.Constant;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

/**
 * Makes sure GPS is on before the location is read. When it is off, the location settings are
 * checked and their resolution is started on the activity with request code Constant.GPS_REQUEST,
 * whose result the activity's onActivityResult handles.
 */
public class GpsUtils {

    private static final String TAG = "GpsUtils";

    private final Activity activity;
    private final LocationManager locationManager;
    private final SettingsClient mSettingsClient;
    private final LocationSettingsRequest mLocationSettingsRequest;

    public GpsUtils(Activity activity) {
        this.activity = activity;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        mSettingsClient = LocationServices.getSettingsClient(activity);
        // High accuracy is requested, so the settings check passes only when precise location can
        // be used.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();
    }

    /**
     * GPS on: the listener gets true at once. Off: it hears nothing here; the answer to the
     * settings prompt comes back through onActivityResult.
     */
    public void turnGPSOn(onGpsListener onGpsListener) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener.gpsStatus(true);
            return;
        }
        // Both listeners are bound to the activity, so the Tasks API drops them once that activity
        // stops.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(activity, locationSettingsResponse -> onGpsListener.gpsStatus(true))
                .addOnFailureListener(activity, e -> {
                    // Only a resolvable failure can open the settings dialog. Any other failure,
                    // or a failed launch, leaves the listener uncalled.
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, Constant.GPS_REQUEST);
                        } catch (IntentSender.SendIntentException sie) {
                            Log.e(TAG, "Unable to open the location settings", sie);
                        }
                    }
                });
    }

    /**
     * This class only ever passes true; false never comes from here.
     */
    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }
}
