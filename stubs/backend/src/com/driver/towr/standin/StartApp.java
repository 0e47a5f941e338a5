package com.driver.towr.standin;

// The phone's part of the start command (`mvn -q test -Dtest=StartApp`, see the README): brings the stand-in
// backend up, launches the app under Robolectric as a phone's launcher does, runs it until the screen settles,
// then prints the screen's visible texts and saves a picture of it as target/start.png. Not a test of the app.

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.models.Driver;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        prepare();
        if (Boolean.getBoolean("towr.signedIn")) {
            storeLogin(7);
        }
        Activity activity = settle(launch());

        System.out.println("== Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Dialog on top:");
            printTexts(dialog.getWindow().getDecorView());
        }
        View root = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Picture saved: target/start.png (" + picture.getWidth() + "x" + picture.getHeight() + ")");
    }

    /** The backend up with its seed data, the permissions a user grants, and the device's location. */
    public static void prepare() {
        StandInBackend.start();
        StandInBackend.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        setLocation(25.2048, 55.2708);
    }

    public static void setLocation(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Opens the activity that the manifest names as the launcher's. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(app, found.get(0).activityInfo.name);
        return open(launch);
    }

    /** Runs the main looper (and lets network answers arrive) until a short while passes with nothing new. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(150);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like idle, and opens each screen that the current one starts; returns the screen on top. */
    public static Activity settle(Activity activity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        for (int round = 0; round < 100 && quiet < 5; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = open(next);
                quiet = 0;
            } else {
                quiet++;
            }
        }
        return activity;
    }

    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Signs in as a seed driver over HTTP and stores the login the way the sign-in screen does. */
    public static void storeLogin(int driverId) throws Exception {
        JsonObject driver = StandInBackend.driver(driverId);
        String form = "driver_code=" + URLEncoder.encode(driver.get("driver_code").getAsString(), "UTF-8")
                + "&password=" + URLEncoder.encode(driver.get("password").getAsString(), "UTF-8") + "&type=2&type_device=1";
        HttpURLConnection http = (HttpURLConnection) new URL(StandInBackend.baseUrl() + "user/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        String body = new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        JsonObject data = new Gson().fromJson(body, JsonObject.class).getAsJsonObject("data");
        Driver user = new Gson().fromJson(data, Driver.class);
        DataStoreManager.setIsLogin(true);
        DataStoreManager.setUserToken(user.getToken());
        DataStoreManager.setUser(user);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : "[" + text.getHint() + "]";
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
