// Stand-in for Firebase Crashlytics: only keeps the collection flag.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Stand-in only: the flag last set. */
    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }
}
