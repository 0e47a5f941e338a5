/*
 * Starts TrackingLocation through Robolectric's ServiceController with the extras the app sends,
 * then feeds GPS locations and provider changes and polls StandInBackend until the service's
 * uploads appear. The action extra picks the mode: 1 sets is_tracking and sends the driver's
 * position, 2 sends locations for the trip in trip_id_tracking, 3 ends those trip updates, and 0
 * clears the flag and stops the service. Even with no action, a GpsReceiver is registered whose
 * GPS on/off changes set the flag. moveTo and waitFor carry all the timing.
 */
package com.driver.towr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.driver.towr.R;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.splash.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The tracking service run as the system runs it, with the intents the app sends, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingLocationTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        StartApp.prepare();
        StartApp.storeLogin(7);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void driverTrackingSendsLocationAndFlagUntilTheCloseButtonStopsIt() throws Exception {
        ServiceController<TrackingLocation> service = start(new Intent(app, TrackingLocation.class).putExtra("action", 1)
                .putExtra("driver_latitude", 25.1).putExtra("driver_longitude", 55.1));
        // The first position comes from the intent extras, before any location is delivered.
        waitFor(() -> value(driver(), "is_tracking") == 1 && value(driver(), "latitude") == 25.1);
        assertEquals(55.1, value(driver(), "longitude"), 0);

        moveTo(25.3, 55.3);
        waitFor(() -> value(driver(), "latitude") == 25.3 && value(driver(), "longitude") == 55.3);
        // This move is only 0.02 degrees from the last one, yet it must still reach the backend.
        moveTo(25.32, 55.32);
        waitFor(() -> value(driver(), "latitude") == 25.32 && value(driver(), "longitude") == 55.32);

        // the foreground notification: silent channel, tracking layout, tap opens Splash
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        assertEquals(notification, shadowOf(service.get()).getLastForegroundNotification());
        assertEquals("DRIVER_NOTIFICATION_CHANNEL_ID_3", notification.getChannelId());
        assertEquals(R.layout.layout_custom_notification_tracking, notification.bigContentView.getLayoutId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        // close button → MyReceiver → the service is started with action 0
        notification.bigContentView.apply(app, new FrameLayout(app)).findViewById(R.id.layout_close).performClick();
        // Idling delivers the close button's broadcast, and Robolectric then only records the
        // service start that the receiver makes.
        StartApp.idle();
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(TrackingLocation.class.getName(), stop.getComponent().getClassName());
        // Because Robolectric does not run the recorded start, the test hands the intent to the
        // running instance itself, as start id 2.
        service.withIntent(stop).startCommand(0, 2);
        waitFor(() -> value(driver(), "is_tracking") == 0);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Action 0 must also unregister the GpsReceiver; otherwise a later GPS change could set
        // is_tracking again after tracking ended.
        assertFalse(hasGpsReceiver());
        // a second tap on close reaches the service before it is gone
        service.withIntent(stop).startCommand(0, 3);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        // no listener is left: later moves reach nobody
        moveTo(25.5, 55.5);
        StartApp.idle();
        // 25.32 is the last latitude sent before the stop, and any later upload would have
        // overwritten it with 25.5.
        assertEquals(25.32, value(driver(), "latitude"), 0);
    }

    @Test
    public void tripTrackingSendsTheTripLocationUntilStopped() throws Exception {
        ServiceController<TrackingLocation> service = start(new Intent(app, TrackingLocation.class).putExtra("action", 2)
                .putExtra("trip_id_tracking", 104));
        moveTo(25.21, 55.31);
        // Trip locations go to the trip's current_latitude and current_longitude, not to the
        // driver record.
        waitFor(() -> value(StandInBackend.trip(104), "current_latitude") == 25.21);
        assertEquals(55.31, value(StandInBackend.trip(104), "current_longitude"), 0);

        service.withIntent(new Intent(app, TrackingLocation.class).putExtra("action", 3)).startCommand(0, 2);
        moveTo(25.22, 55.32);
        StartApp.idle();
        // After action 3, the move to 25.22 must leave the trip at 25.21.
        assertEquals(25.21, value(StandInBackend.trip(104), "current_latitude"), 0);

        // a trip action without a trip id tracks, but its fixes are dropped
        service.withIntent(new Intent(app, TrackingLocation.class).putExtra("action", 2)).startCommand(0, 3);
        moveTo(25.23, 55.33);
        StartApp.idle();
        assertEquals(25.21, value(StandInBackend.trip(104), "current_latitude"), 0);
    }

    @Test
    public void gpsTurnedOffAndOnSendsTheTrackingFlag() throws Exception {
        start(new Intent(app, TrackingLocation.class));
        assertTrue(hasGpsReceiver());
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        // Off must clear is_tracking and on must set it again, with no location delivered in
        // between.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        waitFor(() -> value(driver(), "is_tracking") == 0);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        waitFor(() -> value(driver(), "is_tracking") == 1);
    }

    @Test
    public void zeroCoordinatesAreNotSentButTrackingTurnsOn() throws Exception {
        start(new Intent(app, TrackingLocation.class).putExtra("action", 1)
                .putExtra("driver_latitude", 0.0).putExtra("driver_longitude", 55.1));
        waitFor(() -> value(driver(), "is_tracking") == 1);
        // A latitude of exactly 0.0 suppresses the position upload even though the longitude is
        // valid, while the flag is still sent.
        assertFalse(driver().has("latitude"));
    }

    private ServiceController<TrackingLocation> start(Intent intent) {
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1, so later commands on
        // the same controller use ids 2 and 3.
        return Robolectric.buildService(TrackingLocation.class, intent).create().startCommand(0, 1);
    }

    /** A GPS fix a few minutes after the last one, so that both listeners' intervals have passed. */
    private void moveTo(double latitude, double longitude) {
        // The same advance moves the clocks read on the next lines, so each location is stamped
        // after the previous one.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(3));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    private boolean hasGpsReceiver() {
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof GpsReceiver);
    }

    /** The number the backend holds under the key, NaN while it holds none. */
    private static double value(JsonObject record, String key) {
        // NaN equals nothing, so a waitFor condition stays false until the key arrives, and
        // assertEquals with a delta of 0 fails.
        return record.has(key) ? record.get(key).getAsDouble() : Double.NaN;
    }

    private static JsonObject driver() {
        return StandInBackend.driver(7);
    }

    /** Idles until the backend shows what the service sent (bounded). */
    static void waitFor(BooleanSupplier sent) throws InterruptedException {
        // Stops early once the condition holds. After 60 idles, the final assert reports a timeout
        // as an ordinary test failure.
        for (int i = 0; i < 60 && !sent.getAsBoolean(); i++) {
            StartApp.idle();
        }
        assertTrue(sent.getAsBoolean());
    }
}
