// Stand-in for Play services' FusedLocationProviderClient (the real one needs the Google Play services app): answers
// from the framework LocationManager, the device's own GPS/network providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, "fused"};

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known fix of the GPS, network and fused providers, or null; answered on the main looper. */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Location newest = null;
                for (String provider : PROVIDERS) {
                    Location location = locationManager.getAllProviders().contains(provider)
                            ? locationManager.getLastKnownLocation(provider) : null;
                    if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
                }
                source.setResult(newest);
            } catch (SecurityException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** High accuracy listens to GPS and network, any other priority to network only. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if ((request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY || !provider.equals(LocationManager.GPS_PROVIDER))
                    && locationManager.getAllProviders().contains(provider)) {
                // Only the fastest interval is passed as the minimum time. Play services instead
                // aims at the request's interval and uses the fastest interval only as a lower
                // bound.
                locationManager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, listener,
                        looper != null ? looper : Looper.getMainLooper());
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
