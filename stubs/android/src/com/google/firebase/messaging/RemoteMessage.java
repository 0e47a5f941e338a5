// Stand-in for Firebase Cloud Messaging's RemoteMessage: the sender and the data payload read from a Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    /** The string extras, without the sender and the "google."/"gcm." keys; never null. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
