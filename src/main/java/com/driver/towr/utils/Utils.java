package com.driver.towr.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

public class Utils {

    /**
     * Request code of the call-permission request; MainActivity.onRequestPermissionsResult handles
     * it.
     */
    public static final int REQUEST_CODE_CALL_PHONE = 101;

    /**
     * Dials the number at once when CALL_PHONE is granted; otherwise only asks for the permission.
     */
    public static void callPhoneNumber(Activity activity, String phoneNumber) {
        // The number is not kept. After the grant, the caller has to call this again to dial.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_CALL_PHONE);
            return;
        }
        // ACTION_CALL dials without a confirmation step, which is why CALL_PHONE must be granted
        // first.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }
}
