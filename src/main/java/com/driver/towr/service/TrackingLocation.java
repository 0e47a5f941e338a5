/*
 * Foreground service that keeps the server informed of a driver's position and tracking status.
 * Each start command reads optional extras (trip id, starting coordinates, action), dispatches the
 * action, and re-posts the ongoing notification. Driver tracking sends a GPS fix at most every
 * TIME_TRACKING_DRIVER milliseconds and marks tracking on. Trip tracking runs a second listener
 * that posts fixes for the stored trip id. A GPS receiver registered in onCreate flips the server
 * status as GPS is switched on or off. ACTION_STOP removes both listeners, marks tracking off,
 * unregisters that receiver and stops the service.
 */
package com.driver.towr.service;

import android.Manifest;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.driver.towr.R;
import com.driver.towr.constant.Constant;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.models.response.ApiSuccess;
import com.driver.towr.ui.splash.SplashActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackingLocation extends Service {

    /**
     * Action codes read from the action extra. The notification's close button sends ACTION_STOP
     * through MyReceiver.
     */
    public static final int ACTION_STOP = 0;
    public static final int ACTION_TRACKING_DRIVER = 1;
    public static final int ACTION_TRACKING_TRIP = 2;
    public static final int ACTION_STOP_TRACKING_TRIP = 3;

    /**
     * The same id is used on every startForeground, so each start command replaces the one
     * notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final int REQUEST_CODE = 1;
    /**
     * Minimum interval in milliseconds for requestLocationUpdates. The minimum distance passed
     * with it is 0, so only time limits how often updates arrive.
     */
    public static final int TIME_TRACKING_DRIVER = 180000; // 3 minutes
    public static final int TIME_TRACKING_TRIP = 60000; // 1 minute

    /**
     * Trip id stamped on trip location posts. A value of 0 means no trip, and updateTripLocation
     * drops fixes while it is 0 or below.
     */
    private int mTripTracking;
    /**
     * Set by ACTION_TRACKING_TRIP once a trip listener is registered; cleared by
     * handleStopTrackingTrip.
     */
    private boolean isTrackingTrip;
    /**
     * Guards unregisterReceiver, which throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    private boolean isGpsReceiverRegistered;
    /**
     * Non-null only after a driver listener has been registered, so ACTION_STOP can tell whether
     * there is one to remove.
     */
    private LocationManager mLocationManager;
    /**
     * Kept apart from mLocationManager so a trip can be stopped while driver tracking goes on.
     */
    private LocationManager mLocationManagerTrip;
    /**
     * The server status follows the GPS switch: turning GPS off posts IS_TRACKING_DISABLE, and
     * turning it back on posts IS_TRACKING_ENABLE. PROVIDERS_CHANGED_ACTION also fires for other
     * providers, and the receiver checks only GPS, so such changes repost the current GPS status.
     */
    private final GpsReceiver gpsReceiver = new GpsReceiver(new GpsReceiver.LocationCallBack() {
        @Override
        public void gpsTurnedOn() {
            updateStatusTrackingDriver(Constant.IS_TRACKING_ENABLE);
        }

        @Override
        public void gpsTurnedOff() {
            updateStatusTrackingDriver(Constant.IS_TRACKING_DISABLE);
        }
    });

    /**
     * Coordinates from the latest intent that carried them. Each starts at 0, and
     * updateDriverLocation skips the post while either is 0.
     */
    private double driverLatitude = 0;
    private double driverLongitude = 0;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; returning null means clients cannot bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered once per service instance; the first ACTION_STOP unregisters it, and later
        // ones find it gone.
        registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        isGpsReceiverRegistered = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getDataIntent(intent);
        sendNotificationTrackingLocation();
        // START_STICKY makes the system recreate the service after it is killed and call
        // onStartCommand with a null intent. getDataIntent ignores that, so no earlier action is
        // replayed, but the notification is posted again.
        return START_STICKY;
    }

    private void getDataIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // Each extra is applied only when present, so a later intent without it keeps the value
        // from an earlier one.
        if (intent.hasExtra("trip_id_tracking")) {
            mTripTracking = intent.getIntExtra("trip_id_tracking", 0);
        }

        if (intent.hasExtra("driver_latitude")) {
            driverLatitude = intent.getDoubleExtra("driver_latitude", 0);
        }

        if (intent.hasExtra("driver_longitude")) {
            driverLongitude = intent.getDoubleExtra("driver_longitude", 0);
        }

        if (intent.hasExtra("action")) {
            // The default of 1 never applies, because hasExtra was checked just above.
            int action = intent.getIntExtra("action", 1);
            handleActionService(action);
        }
    }

    private void handleActionService(int action) {
        // Codes other than the four constants match no case and do nothing.
        switch (action) {
            case ACTION_STOP:
                // Listeners are removed before stopSelf, so GPS stops delivering fixes to this
                // service.
                if (mLocationManager != null) {
                    mLocationManager.removeUpdates(mLocationListenerDriver);
                    mLocationManager = null;
                }
                if (mLocationManagerTrip != null) {
                    mLocationManagerTrip.removeUpdates(mLocationListenerTrip);
                    mLocationManagerTrip = null;
                }

                // Asynchronous; the request is queued and stopping goes ahead without waiting for
                // the server.
                updateStatusTrackingDriver(Constant.IS_TRACKING_DISABLE);
                if (isGpsReceiverRegistered) {
                    unregisterReceiver(gpsReceiver);
                    isGpsReceiverRegistered = false;
                }
                stopSelf();
                break;

            case ACTION_TRACKING_DRIVER:
                // The coordinates handed in by the intent are sent at once, before the first GPS
                // fix arrives, and are skipped if either is 0.
                updateDriverLocation(driverLatitude, driverLongitude);
                updateStatusTrackingDriver(Constant.IS_TRACKING_ENABLE);
                trackingLocationDriver();
                break;

            case ACTION_TRACKING_TRIP:
                // Guard so repeated trip actions do not restart the trip listener; without location
                // permission no listener is registered, so a later trip action tries again.
                if (!isTrackingTrip) {
                    trackingLocationTrip();
                    isTrackingTrip = mLocationManagerTrip != null;
                }
                break;

            case ACTION_STOP_TRACKING_TRIP:
                // Only the trip listener is affected; driver tracking and the GPS receiver stay
                // active.
                handleStopTrackingTrip();
                break;
        }
    }

    private void handleStopTrackingTrip() {
        // Resetting the flag lets the next ACTION_TRACKING_TRIP register a fresh listener. The
        // zero trip id makes updateTripLocation drop any fix that still arrives.
        isTrackingTrip = false;
        mTripTracking = 0;
        if (mLocationManagerTrip != null) {
            mLocationManagerTrip.removeUpdates(mLocationListenerTrip);
            mLocationManagerTrip = null;
        }
    }

    private void sendNotificationTrackingLocation() {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_custom_notification_tracking);
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is added from API 23, where it exists. FLAG_UPDATE_CURRENT updates the
        // extras of an existing PendingIntent with the same request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE, intent,
                Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT :
                        PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, Constant.NOTIFICATION_CHANNEL_ID_3)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setGroup(Constant.NOTIFICATION_GROUP_KEY)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setSound(null);

        // From API 33 the custom layout is set as the expanded view; below that it is the
        // collapsed content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            builder.setCustomBigContentView(remoteViews);
        } else {
            builder.setCustomContentView(remoteViews);
        }

        // Tapping layout_close broadcasts ACTION_STOP to MyReceiver, which restarts this service
        // with that action.
        remoteViews.setOnClickPendingIntent(R.id.layout_close, getPendingIntentStopService());

        try {
            // From API 29 the service declares the location foreground type when entering the
            // foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(NOTIFICATION_ID, builder.build());
            }
        } catch (Exception e) {
            // If entering the foreground throws, the error is only printed; the start command
            // still returns START_STICKY.
            e.printStackTrace();
        }
    }

    private PendingIntent getPendingIntentStopService() {
        Intent intent = new Intent(this, MyReceiver.class);
        intent.putExtra("action_service", ACTION_STOP);

        int flag;
        if (Build.VERSION.SDK_INT >= 23) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Request code ACTION_STOP, together with FLAG_UPDATE_CURRENT, means repeated calls reuse
        // one broadcast PendingIntent.
        return PendingIntent.getBroadcast(getApplicationContext(),
                ACTION_STOP, intent, flag);
    }

    //tracking location driver

    public void trackingLocationDriver() {
        // Without fine or coarse permission it returns without registering, leaving
        // mLocationManager as it was.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Registering the same listener again replaces its earlier request, so repeated
        // ACTION_TRACKING_DRIVER does not stack listeners.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, TIME_TRACKING_DRIVER, 0,
                mLocationListenerDriver);
    }

    /**
     * Posts each GPS fix as the driver's current position.
     */
    private final LocationListener mLocationListenerDriver = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            updateDriverLocation(latitude, longitude);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    private void updateDriverLocation(double latitude, double longitude) {
        // A fix lying exactly on the equator or the prime meridian is skipped, because 0 also
        // means no position.
        if (latitude == 0 || longitude == 0) return;

        // The token is read on every call, so a changed token applies from the next post on.
        String token = DataStoreManager.getUserToken();
        ApiService.apiService.updateLocationUser(token, latitude, longitude)
                .enqueue(new Callback<ApiSuccess>() {
                    @Override
                    public void onResponse(Call<ApiSuccess> call, Response<ApiSuccess> response) {

                    }

                    @Override
                    public void onFailure(Call<ApiSuccess> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends the is_tracking value as given, using the current token, with responses and failures
     * ignored.
     */
    private void updateStatusTrackingDriver(int isTracking) {
        String token = DataStoreManager.getUserToken();
        ApiService.apiService.updateTrackingDriver(token, isTracking)
                .enqueue(new Callback<ApiSuccess>() {
                    @Override
                    public void onResponse(Call<ApiSuccess> call, Response<ApiSuccess> response) {

                    }

                    @Override
                    public void onFailure(Call<ApiSuccess> call, Throwable t) {

                    }
                });
    }

    // tracking location trip

    public void trackingLocationTrip() {
        // Same permission guard as for the driver. Without permission mLocationManagerTrip stays
        // null, so the trip flag remains false.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mLocationManagerTrip = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Trip fixes are requested every TIME_TRACKING_TRIP, more often than driver fixes, with a
        // minimum distance of 0.
        mLocationManagerTrip.requestLocationUpdates(LocationManager.GPS_PROVIDER, TIME_TRACKING_TRIP, 0,
                mLocationListenerTrip);
    }

    /**
     * Each fix is posted with the trip id held at that moment, so a trip id that changes later
     * applies to later fixes.
     */
    private final LocationListener mLocationListenerTrip = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            updateTripLocation(mTripTracking, latitude, longitude);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    private void updateTripLocation(int tripId, double latitude, double longitude) {
        // Drops fixes while no trip is set, for example after handleStopTrackingTrip sets the id
        // to 0, and when either coordinate is exactly 0.
        if (tripId <= 0) return;
        if (latitude == 0 || longitude == 0) return;

        String token = DataStoreManager.getUserToken();
        // Same fire-and-forget pattern as updateDriverLocation: no retry, no handling of the
        // result.
        ApiService.apiService.updateLocationTrip(token, mTripTracking, latitude, longitude)
                .enqueue(new Callback<ApiSuccess>() {
                    @Override
                    public void onResponse(Call<ApiSuccess> call, Response<ApiSuccess> response) {

                    }

                    @Override
                    public void onFailure(Call<ApiSuccess> call, Throwable t) {

                    }
                });
    }
}
