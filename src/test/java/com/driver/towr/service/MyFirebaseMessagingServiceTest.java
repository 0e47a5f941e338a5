/*
 * Builds MyFirebaseMessagingService with Robolectric, feeds it RemoteMessage bundles and reads
 * back what it posted through the shadow NotificationManager: channel, channel sound, custom
 * layout text, tap intent and notification id. The trip_id string becomes the notification id, and
 * 0 when it does not parse. An empty bundle posts nothing. The token test follows the token from
 * onNewToken into DataStoreManager, then through a sign-in, until StandInBackend's record for
 * driver 7 holds it.
 */
package com.driver.towr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.driver.towr.R;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.fcm.MyFirebaseMessagingService;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.auth.SignInActivity;
import com.driver.towr.ui.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Push messages delivered to the messaging service as Firebase delivers them, and the token it is handed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private Application app;
    private MyFirebaseMessagingService service;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        StartApp.prepare();
        app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate. No start command is needed, because the tests call
        // onMessageReceived and onNewToken directly.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void newOrderIsPostedOnTheCustomChannelWithItsSoundAndTapOpensSplash() throws Exception {
        service.onMessageReceived(message("You have a new order near Al Karama", "101"));

        Notification notification = notifications.getNotification(101);
        assertEquals("DRIVER_NOTIFICATION_CHANNEL_ID", notification.getChannelId());
        // On Android 8 and later the sound belongs to the channel rather than to the notification,
        // so it is read from the channel and compared with the raw resource URI under the package
        // name.
        Uri sound = Uri.parse("android.resource://com.driver.towr/" + R.raw.sound_notification_custom);
        assertEquals(sound, app.getSystemService(NotificationManager.class).getNotificationChannel("DRIVER_NOTIFICATION_CHANNEL_ID").getSound());
        // bigContentView is a RemoteViews, so the message text in the custom layout is read back
        // by inflating it into a throwaway FrameLayout.
        TextView text = notification.bigContentView.apply(app, new FrameLayout(app)).findViewById(R.id.tv_message_push);
        assertEquals("You have a new order near Al Karama", text.getText().toString());

        // Under Robolectric, sending the content PendingIntent only records the activity start, so
        // the intent is taken from the shadow application and opened with StartApp.open.
        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Activity opened = StartApp.open(tap);
        assertEquals(SplashActivity.class, opened.getClass());
    }

    @Test
    public void otherMessagesGoOnTheDefaultChannelUnderTheirTripIdOrZero() {
        // Trip id "102" gives notification id 102 and "not-a-number" gives id 0. The empty bundle
        // has neither message nor trip id and must add nothing, so exactly two notifications
        // remain.
        service.onMessageReceived(message("The customer cancelled the trip", "102"));
        service.onMessageReceived(message("Your payment was received", "not-a-number"));
        service.onMessageReceived(new RemoteMessage(new Bundle()));

        assertEquals(2, notifications.size());
        Notification cancelled = notifications.getNotification(102);
        assertEquals("DRIVER_NOTIFICATION_CHANNEL_ID_2", cancelled.getChannelId());
        assertEquals("The customer cancelled the trip", cancelled.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("The customer cancelled the trip", cancelled.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("Your payment was received", notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aNewTokenIsSentAtTheNextSignIn() throws Exception {
        // The token is read back on the next line without idling, so onNewToken must store it
        // synchronously.
        service.onNewToken("fcm-token-2");
        assertEquals("fcm-token-2", DataStoreManager.getGcmId());

        Activity signIn = StartApp.open(new Intent(app, SignInActivity.class));
        ((EditText) signIn.findViewById(R.id.edt_driver_id)).setText("TW1001");
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("tow1001");
        signIn.findViewById(R.id.tv_sign_in).performClick();
        // The sign-in upload completes asynchronously, so the check polls with
        // TrackingLocationTest.waitFor, which idles between tries, instead of asserting at once.
        TrackingLocationTest.waitFor(() -> StandInBackend.driver(7).has("token_firebase"));
        assertEquals("fcm-token-2", StandInBackend.driver(7).get("token_firebase").getAsString());
    }

    /**
     * Shapes a data message as it arrives: every field is a plain bundle string, including trip_id
     * even when it is numeric.
     */
    private static RemoteMessage message(String text, String tripId) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/drivers");
        bundle.putString("message", text);
        bundle.putString("trip_id", tripId);
        return new RemoteMessage(bundle);
    }
}
