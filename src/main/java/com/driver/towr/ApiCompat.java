/*
 * Routes a few framework calls through static helpers, with each public method passing its
 * arguments straight to a private method marked with the same minimum API level. Only the
 * foreground start branches on the running SDK; the channel and system-service helpers call the
 * framework directly. The application class uses the channel and service helpers when it registers
 * its notification channels at startup.
 */
package com.driver.towr;

import android.app.Notification;
import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.driver.towr.service.TrackingLocation;

/**
 * Thin wrappers around newer framework calls. Callers do their own version checks.
 */
public final class ApiCompat {
    /**
     * The three-argument startForeground that takes a foreground service type only exists from API
     * 29, so below that the service starts in the foreground without a type.
     */
    @RequiresApi(26)
    @SuppressWarnings("deprecation")
    private static void startForegroundApi26(@NonNull TrackingLocation context, int id, @NonNull Notification notification, int foregroundServiceType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.startForeground(id, notification, foregroundServiceType);
        } else {
            context.startForeground(id, notification);
        }
    }

    @RequiresApi(26)
    @SuppressWarnings("deprecation")
    private static NotificationChannel createNotificationChannelApi26(
            @NonNull String id,
            @NonNull CharSequence name,
            int importance
    ) {
        // The channel is only built here; it has no effect until a NotificationManager registers
        // it.
        return new NotificationChannel(id, name, importance);
    }

    @RequiresApi(23)
    @SuppressWarnings("deprecation")
    private static Object getSystemServiceApi23(
            @NonNull DriverTowrApplication context,
            @NonNull Class<?> serviceClass) {
        // The result is untyped, so callers cast it and must handle a null return.
        return context.getSystemService(serviceClass);
    }

    /**
     * The annotation is a lint marker only; no run-time version check happens on this path.
     */
    @RequiresApi(26)
    public static void startForeground(@NonNull TrackingLocation context, int id, @NonNull Notification notification, int foregroundServiceType) {
        startForegroundApi26(context, id, notification, foregroundServiceType);
    }

    @RequiresApi(26)
    public static NotificationChannel createNotificationChannel(
            @NonNull String id,
            @NonNull CharSequence name,
            int importance) {
        return createNotificationChannelApi26(id, name, importance);
    }

    @RequiresApi(23)
    public static Object getSystemService(@NonNull DriverTowrApplication context, @NonNull Class<?> serviceClass) {
        return getSystemServiceApi23(context, serviceClass);
    }
}
