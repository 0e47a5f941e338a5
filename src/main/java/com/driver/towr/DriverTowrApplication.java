/*
 * Sets up process-wide state when the app starts: DataStoreManager, Firebase with crash collection
 * switched on, analytics, a database reference to the /trip node, and three notification channels.
 * Other code reaches this instance through get(Context) and then asks it for the lazily built
 * dependency graph, the database reference or the analytics instance. onCreate initialises
 * FirebaseApp before it fetches the database and analytics instances.
 */
package com.driver.towr;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.driver.towr.constant.Constant;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.injection.components.ApplicationComponent;
import com.driver.towr.injection.components.DaggerApplicationComponent;
import com.driver.towr.injection.modules.ApplicationModule;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class DriverTowrApplication extends Application {

    /**
     * Not built in onCreate; the first getComponent call builds it.
     */
    private ApplicationComponent mApplicationComponent;

    private FirebaseAnalytics mFirebaseAnalytics;
    private DatabaseReference mDatabaseReference;
    /**
     * Private monitor for building the component, so code outside this class cannot hold the same
     * lock.
     */
    private final Object lock = new Object();

    /**
     * Accepts any Context of this app, such as an Activity or Service, because the cast is applied
     * to its application context rather than to the Context itself.
     */
    public static DriverTowrApplication get(Context context) {
        return (DriverTowrApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DataStoreManager.init(getApplicationContext());
        FirebaseApp.initializeApp(this);
        initFirebase();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        createNotificationChannel();
        createNotificationChannel2();
        createNotificationChannel3();
    }

    public ApplicationComponent getComponent() {
        // The outer check skips the lock once the component exists; the inner check stops a thread
        // that waited on the lock from building a second component.
        if (mApplicationComponent == null) {
            synchronized (lock) {
                if (mApplicationComponent == null) {
                    mApplicationComponent = DaggerApplicationComponent.builder()
                            .applicationModule(new ApplicationModule(this))
                            .build();
                }
            }
        }
        return mApplicationComponent;
    }

    public void initFirebase() {
        // The instance is bound to FIREBASE_URL, and each call replaces the stored reference.
        mDatabaseReference = FirebaseDatabase.getInstance(BuildConfig.FIREBASE_URL).getReference("/trip");
    }

    /**
     * Null until initFirebase has run in onCreate.
     */
    public DatabaseReference getDatabaseReference() {
        return mDatabaseReference;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    private void createNotificationChannel() {
        // Below API 26 all three channel creators do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sound_notification_custom);

            // The sound Uri above addresses the raw resource by its id; these attributes mark it
            // as notification audio.
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            // High importance with lights, vibration and the custom sound; both name and
            // description are the app name.
            NotificationChannel mChannel = ApiCompat.createNotificationChannel(Constant.NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setDescription(description);
            mChannel.setSound(soundUri, attributes);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = (NotificationManager) ApiCompat.getSystemService(this, NotificationManager.class);
            if (notificationManager != null) {
                // A null manager means the channel is silently skipped.
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    private void createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            // Default importance, with no light, vibration or sound calls, so the system defaults
            // apply.
            NotificationChannel mChannel = ApiCompat.createNotificationChannel(Constant.NOTIFICATION_CHANNEL_ID_2, name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(description);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = (NotificationManager) ApiCompat.getSystemService(this, NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    private void createNotificationChannel3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            // Low importance; setSound(null, null) removes the default sound.
            NotificationChannel mChannel = ApiCompat.createNotificationChannel(Constant.NOTIFICATION_CHANNEL_ID_3, name, NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription(description);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = (NotificationManager) ApiCompat.getSystemService(this, NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }
}
