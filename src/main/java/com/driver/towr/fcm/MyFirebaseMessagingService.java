/*
 * Handles Firebase Cloud Messaging callbacks. A message with a data payload is turned into a local
 * notification through GlobalFuntion.sendNotification, using the payload's message and trip_id
 * values. Each new registration token is stored through DataStoreManager.saveGcmId.
 */
package com.driver.towr.fcm;

import android.util.Log;

import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private final static String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Message data payload: " + remoteMessage.getData());

            Map<String, String> data = remoteMessage.getData();
            String mTextContent = data.get("message");
            String tripId = data.get("trip_id");
            GlobalFuntion.sendNotification(this, mTextContent, tripId);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        DataStoreManager.saveGcmId(token);
    }
}
