/*
 * Static helpers shared by the driver app's screens. They start activities in a new or cleared
 * task, hide the keyboard, turn ApiError codes into toasts or a forced-logout dialog, and read the
 * last known location. They also fill trip service views, post and cancel notifications, load
 * country codes from assets, validate phone numbers and compute the driver's price. The helpers
 * hold no state of their own: session data comes from DataStoreManager, and both getCodeError and
 * showMessageError key on the CODE_HTTP_* values in Constant.
 */
package com.driver.towr.constant;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.towr.R;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.listener.IGetCurrentLocationListener;
import com.driver.towr.models.CountryCode;
import com.driver.towr.models.Trip;
import com.driver.towr.service.TrackingLocation;
import com.driver.towr.ui.auth.SignInActivity;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.ui.splash.SplashActivity;
import com.driver.towr.utils.StringUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalFuntion {

    /**
     * Every overload adds FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity context such as a
     * service start the screen. Each also adds FLAG_ACTIVITY_CLEAR_TOP, which brings an existing
     * instance forward and finishes the activities above it.
     */
    public static void startActivity(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The caller's flag is added first and then combined with NEW_TASK and CLEAR_TOP, so those two
     * can never be removed through this argument.
     */
    public static void startActivity(Context context, Class<?> activityClass, Bundle bundle, int flag) {
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(flag);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Does nothing for a null activity or when no view has focus, because hiding needs the focused
     * view's window token. A NullPointerException along the way is only logged.
     */
    public static void hideSoftKeyboard(Activity activity) {

        if (activity == null) {
            return;
        }

        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (activity.getCurrentFocus() == null) {
                return;
            }

            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps an ApiError code to user feedback. Code 510 opens the blocking logout dialog, and 413,
     * 414, 421 and 508 show fixed strings. Codes 300, 507 and any other code show the server
     * message, its code and the general error text: code 404 with message "Not found" gives "Not
     * found (CODE_404): " followed by that text.
     */
    public static void showMessageError(Activity activity, int code, String message) {

        switch (code) {
            case Constant.CODE_HTTP_507:
                Toast.makeText(activity, message + " (CODE_507): " + activity.getString(R.string.msg_general_error), Toast.LENGTH_SHORT).show();
                break;

            case Constant.CODE_HTTP_510:
                showDialogLogout(activity);
                break;

            case Constant.CODE_HTTP_414:
                Toast.makeText(activity, activity.getString(R.string.msg_id_or_password_incorrect), Toast.LENGTH_SHORT).show();
                break;

            case Constant.CODE_HTTP_413:
                Toast.makeText(activity, activity.getString(R.string.msg_logout_failed), Toast.LENGTH_SHORT).show();
                break;

            case Constant.CODE_HTTP_508:
                Toast.makeText(activity, activity.getString(R.string.msg_driver_cannot_start_trip), Toast.LENGTH_SHORT).show();
                break;

            case Constant.CODE_HTTP_421:
                Toast.makeText(activity, activity.getString(R.string.msg_not_permission_trip), Toast.LENGTH_SHORT).show();
                break;

            case Constant.CODE_HTTP_300:
                Toast.makeText(activity, message + " (CODE_300): " + activity.getString(R.string.msg_general_error), Toast.LENGTH_SHORT).show();
                break;

            default:
                Toast.makeText(activity, message + " (CODE_" + code + "): " + activity.getString(R.string.msg_general_error), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Shown for code 510. Because cancelable(false) stops back presses and outside taps from
     * dismissing it, the user can only press OK and be logged out.
     */
    public static void showDialogLogout(Activity activity) {
        new MaterialDialog.Builder(activity)
                .title(activity.getString(R.string.app_name))
                .content(activity.getString(R.string.msg_confirm_login_another_device))
                .positiveText(activity.getString(R.string.action_ok))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();

                    // Clears the login flag, token and stored user before sign-in opens, and sends
                    // ACTION_STOP to the TrackingLocation service. finishAffinity then closes the
                    // remaining activities of this task, leaving only the sign-in screen.
                    DataStoreManager.setIsLogin(false);
                    DataStoreManager.setUserToken("");
                    DataStoreManager.removeUser();
                    Intent updateTrackingService = new Intent(activity, TrackingLocation.class);
                    updateTrackingService.putExtra("action", TrackingLocation.ACTION_STOP);

                    activity.startService(updateTrackingService);
                    startActivity(activity, SignInActivity.class);
                    activity.finishAffinity();
                })
                .cancelable(false)
                .show();
    }

    /**
     * Reports the device's last known location, not a fresh fix. It returns silently, calling
     * neither listener method, when the activity is null or when neither fine nor coarse location
     * permission is granted.
     */
    public static void getCurrentLocation(Activity activity, IGetCurrentLocationListener listenerCurrentLocation) {

        if (activity == null) {
            return;
        }

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        // The success listener is tied to the activity and is removed when the activity stops. A
        // null location, which happens when no fix is cached, goes to getCurrentLocationError. No
        // failure listener is registered, so a failed task calls neither method.
        fusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {

            if (location != null) {
                listenerCurrentLocation.getCurrentLocationSuccess(location.getLatitude(), location.getLongitude());

            } else {
                listenerCurrentLocation.getCurrentLocationError();
            }

        });
    }

    /**
     * Blocking dialog with the given message. OK returns to MainActivity and closes every other
     * activity in the task's affinity.
     */
    public static void showDialogExitTrip(Activity activity, String message) {
        new MaterialDialog.Builder(activity)
                .content(message)
                .positiveText(activity.getString(R.string.action_ok))
                .onPositive((dialog, which) -> {
                    startActivity(activity, MainActivity.class);
                    activity.finishAffinity();
                })
                .cancelable(false)
                .show();
    }

    /**
     * Fills a trip's title, icon and option label from its service type and option. Recovery (1)
     * has options 1–6 and road side (2) has options 1–5; an unlisted option sets only the title
     * and leaves the icon and label as they were. Car passing (3) and car wash (4) share the
     * other-services title, and any other type leaves all three views unchanged.
     */
    public static void setInforService(Context context, Trip trip, TextView txtTitle,
                                       ImageView imgService, TextView txtServiceOption) {
        if (Constant.TYPE_SERVICE_RECOVERY == trip.getService_type()) {
            txtTitle.setText(context.getString(R.string.recovery_services));

            switch (trip.getService_option()) {
                case 1:
                    imgService.setImageResource(R.drawable.ic_normal);
                    txtServiceOption.setText(context.getString(R.string.service_recovery_normal));
                    break;

                case 2:
                    imgService.setImageResource(R.drawable.ic_flat);
                    txtServiceOption.setText(context.getString(R.string.service_recovery_flat));
                    break;

                case 3:
                    imgService.setImageResource(R.drawable.ic_box);
                    txtServiceOption.setText(context.getString(R.string.service_recovery_box));
                    break;

                case 4:
                    imgService.setImageResource(R.drawable.ic_bike);
                    txtServiceOption.setText(context.getString(R.string.service_recovery_bike));
                    break;

                case 5:
                    imgService.setImageResource(R.drawable.ic_5ton);
                    txtServiceOption.setText(context.getString(R.string.service_recovery_5ton));
                    break;

                case 6:
                    imgService.setImageResource(R.drawable.ic_10ton);
                    txtServiceOption.setText(context.getString(R.string.service_recovery_10ton));
                    break;

                default:
                    break;
            }

        } else if (Constant.TYPE_SERVICE_ROAD_SIDE == trip.getService_type()) {
            txtTitle.setText(context.getString(R.string.road_side_assistance));

            switch (trip.getService_option()) {
                case 1:
                    imgService.setImageResource(R.drawable.ic_battery);
                    txtServiceOption.setText(context.getString(R.string.service_road_side_battery));
                    break;

                case 2:
                    imgService.setImageResource(R.drawable.ic_tyre);
                    txtServiceOption.setText(context.getString(R.string.service_road_side_tyre));
                    break;

                case 3:
                    imgService.setImageResource(R.drawable.ic_mechanical);
                    txtServiceOption.setText(context.getString(R.string.service_road_side_mechanical));
                    break;

                case 4:
                    imgService.setImageResource(R.drawable.ic_lockout);
                    txtServiceOption.setText(context.getString(R.string.service_road_side_lockout));
                    break;

                case 5:
                    imgService.setImageResource(R.drawable.ic_fuel);
                    txtServiceOption.setText(context.getString(R.string.service_road_side_fuel));
                    break;

                default:
                    break;
            }

        } else if (Constant.TYPE_SERVICE_CAR_PASSING == trip.getService_type()) {
            txtTitle.setText(context.getString(R.string.other_services));
            imgService.setImageResource(R.drawable.ic_car_passing_small);
            txtServiceOption.setText(context.getString(R.string.car_passing));

        } else if (Constant.TYPE_SERVICE_CAR_WASH == trip.getService_type()) {
            txtTitle.setText(context.getString(R.string.other_services));
            imgService.setImageResource(R.drawable.ic_car_wash_small);
            txtServiceOption.setText(context.getString(R.string.car_wash));
        }
    }

    /**
     * Posts a push message as a notification that opens SplashActivity. The notification_id
     * string, parsed by getNotificationId, serves as both the PendingIntent request code and the
     * notification id, so a message whose id is already showing replaces it.
     */
    public static void sendNotification(final Context context, String data, String notification_id) {
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.layout_custom_notification);
        contentView.setTextViewText(R.id.tv_message_push, data);

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE exists only from API level M onward, hence the version check.
        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent that has the same request code.
        int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context, getNotificationId(notification_id), intent, pendingIntentFlags);
        NotificationCompat.Builder notificationBuilder = null;

        // Messages containing this phrase are treated as new orders: they get the first channel, a
        // bundled custom sound, high priority and the custom layout. Every other message gets the
        // second channel, the default notification sound, default priority and expandable plain
        // text.
        if (data.contains("You have a new order")) {
            //set sound
            Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_notification_custom);

            notificationBuilder =
                    new NotificationCompat.Builder(context, Constant.NOTIFICATION_CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setLargeIcon(largeIcon)
                            .setAutoCancel(true)
                            .setGroup(Constant.NOTIFICATION_GROUP_KEY)
                            .setContentIntent(pendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setSound(soundUri);

            // From API 33 the custom layout is set only as the expanded view; below that level it
            // replaces the collapsed view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationBuilder.setCustomBigContentView(contentView);

            } else {
                notificationBuilder.setCustomContentView(contentView);
            }

        } else {
            Uri groupSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationBuilder = new NotificationCompat.Builder(context, Constant.NOTIFICATION_CHANNEL_ID_2)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(largeIcon)
                    .setAutoCancel(true)
                    .setGroup(Constant.NOTIFICATION_GROUP_KEY)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(data))
                    .setContentText(data)
                    .setSound(groupSound);
        }

        // Posting is skipped if the NotificationManager is unavailable.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(getNotificationId(notification_id), notificationBuilder.build());
        }
    }

    /**
     * Parses the id string to an int and falls back to 0 on any failure. For example, "42" gives
     * 42, while null or "abc" gives 0, so all such messages share notification id 0.
     */
    private static int getNotificationId(String notification_id) {
        int notificationId = 0;
        try {
            notificationId = Integer.parseInt(notification_id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return notificationId;
    }

    /**
     * Removes a posted notification. The id must be the int that getNotificationId produced when
     * the notification was posted.
     */
    public static void cancelNotification(Context context, int notificationId) {
        Log.e("Cancel notification", "" + notificationId);
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nMgr != null) {
            nMgr.cancel(notificationId);
        }
    }

    /**
     * Reads CountryCodes.json from assets as an array of objects with name, dial_code and code
     * strings. On a JSONException it returns the entries parsed before the failing one, so the
     * list may be partial or empty.
     */
    public static ArrayList<CountryCode> getListCountryCode(Context context) {
        ArrayList<CountryCode> countryCodes = new ArrayList<>();
        try {
            JSONArray countryCodeArray = new JSONArray(loadJSONFromAsset(context, "CountryCodes.json"));

            for (int i = 0; i < countryCodeArray.length(); i++) {
                JSONObject object = countryCodeArray.getJSONObject(i);
                countryCodes.add(new CountryCode(object.getString("name"), object.getString("dial_code"), object.getString("code")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return countryCodes;
    }

    /**
     * Reads the whole asset into one byte buffer and decodes it as UTF-8. Returns null if the
     * asset can't be opened or read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        String json;
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * countryCode is a region such as GB, used to interpret numbers written without a leading +.
     * Returns true only if libphonenumber parses the number and judges it valid; a parse failure
     * gives false.
     */
    public static boolean checkMobileNumber(Context context, String mobileNumber, String countryCode) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(context);
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(mobileNumber, countryCode);
            return phoneNumberUtil.isValidNumber(phoneNumber);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the price shown to the driver. It is empty for a null trip and the trip price for
     * service types other than recovery and car passing. For those two types it is the server's
     * price_driver when present.
     */
    public static String getTextPriceOfDriver(Trip mTrip) {
        String textPrice = "";

        if (mTrip == null) {
            return textPrice;

        } else if (mTrip.getService_type() == Constant.TYPE_SERVICE_RECOVERY || mTrip.getService_type() == Constant.TYPE_SERVICE_CAR_PASSING) {

            if (StringUtil.isEmpty(mTrip.getPrice_driver())) {

                // Without price_driver, a positive profit setting is taken off the customer price
                // and the result is rounded: price 150 with profit 0.25 gives round(150 × 0.75) =
                // round(112.5) = 113. With no setting, or a profit of 0 or less, the full price is
                // shown.
                if (DataStoreManager.getSettingObject() != null && DataStoreManager.getSettingObject().getProfit() > 0) {
                    textPrice = String.valueOf(Math.round(Float.parseFloat(mTrip.getPrice()) * (1 - DataStoreManager.getSettingObject().getProfit())));

                } else {
                    textPrice = mTrip.getPrice();
                }

            } else {
                textPrice = mTrip.getPrice_driver();
            }

        } else {
            textPrice = mTrip.getPrice();
        }

        return textPrice;
    }

    /**
     * Keeps any of the seven codes that showMessageError handles by name and replaces any other
     * with codeDefault. For example, getCodeError(404, -20) gives -20, while getCodeError(510,
     * -20) gives 510.
     */
    public static int getCodeError(int code, int codeDefault) {

        switch (code) {
            case Constant.CODE_HTTP_300:
            case Constant.CODE_HTTP_421:
            case Constant.CODE_HTTP_507:
            case Constant.CODE_HTTP_508:
            case Constant.CODE_HTTP_510:
            case Constant.CODE_HTTP_413:
            case Constant.CODE_HTTP_414:
                return code;

            default:
                return codeDefault;
        }
    }
}
