// Stand-in for Firebase Analytics: logEvent keeps the events in memory, one log per application instance.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final Context application;
    private final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics(Context application) {
        this.application = application;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(Pair.create(name, params));
    }

    /** Stand-in only: the events logged so far (name, params), oldest first. */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        return events;
    }
}
