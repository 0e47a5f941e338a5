/*
 * Requests and checks Android runtime permissions for location and, from API 33 (TIRAMISU) on, for
 * posting notifications. Foreground and background location are asked for in separate calls with
 * distinct request codes, so the activity's permission-result callback can tell the two answers
 * apart. The check methods only read the current grant state and never show a prompt.
 */
package com.driver.towr.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public class PermissionUtil {

    /**
     * Returned to the activity's result callback: 1 marks the foreground location request (plus
     * notifications on API 33 and above), and 2 marks the background request.
     */
    public static final int REQUEST_CODE_PERMISSION = 1;
    public static final int REQUEST_CODE_BACKGROUND_LOCATION_PERMISSION = 2;
    /**
     * Used only on API 33 and above, the level at which POST_NOTIFICATIONS is checked as a runtime
     * permission.
     */
    private static final String[] PERMISSIONS_LOCATION_AND_NOTIFICATIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
    };

    private static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Kept apart from the foreground sets and sent in its own request under code 2.
     */
    private static final String[] PERMISSIONS_BACKGROUND_LOCATION = {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    public static void requestAllPermissions(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(context, PERMISSIONS_LOCATION_AND_NOTIFICATIONS, REQUEST_CODE_PERMISSION);
        } else {
            ActivityCompat.requestPermissions(context, PERMISSIONS_LOCATION, REQUEST_CODE_PERMISSION);
        }
    }

    public static boolean isAllPermissionEnable(Activity activity) {
        boolean granted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // True only if every permission in this API level's set is granted; a single denial
            // makes the whole check false.
            granted = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        } else {
            granted = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        return granted;
    }

    public static void requestBackgroundLocationPermissions(Activity context) {
        // Below API 29 (Q), nothing is requested, which matches the check below that treats those
        // devices as already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ActivityCompat.requestPermissions(context, PERMISSIONS_BACKGROUND_LOCATION, REQUEST_CODE_BACKGROUND_LOCATION_PERMISSION);
    }

    public static boolean isBackgroundLocationPermissionEnable(Activity activity) {
        boolean granted;
        // Before Q, the foreground location grant also applies to background use, so older devices
        // count as granted and callers need no special case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            granted = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        else
            granted = true;

        return granted;
    }

    public static boolean isLocationPermissionsDisable(Context context) {
        // True only when both fine and coarse location are denied. Having either one granted makes
        // it false, whereas isAllPermissionEnable needs both.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }
}
