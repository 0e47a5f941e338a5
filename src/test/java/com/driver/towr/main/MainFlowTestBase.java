package com.driver.towr.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.driver.towr.R;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.main.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The main screen of a signed-in seed driver, opened from the launcher, and what the tests read and tap on it. */
abstract class MainFlowTestBase {

    /**
     * Set by openMain; tests reassign it after a restart.
     */
    Activity main;

    @Before
    public void prepare() {
        // JUnit runs this before any @Before of a subclass.
        StartApp.prepare();
    }

    void openMain(int driverId) throws Exception {
        // The login is stored before launch, so the launch ends on MainActivity rather than
        // sign-in; the assertion catches the other case.
        StartApp.storeLogin(driverId);
        main = StartApp.settle(StartApp.launch());
        assertTrue(main instanceof MainActivity);
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    boolean shown(int id) {
        return main.findViewById(id).isShown();
    }

    void tap(View view) throws InterruptedException {
        view.performClick();
        // Idles after every click so answers are handled before the next assertion.
        StartApp.idle();
    }

    void tap(int id) throws InterruptedException {
        tap(main.findViewById(id));
    }

    /** Idles until the condition holds (answers arrive on io threads), for at most 10 s. */
    static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls every 50 ms for up to 10 s; on timeout it returns quietly and the caller's own
        // assertion fails.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs what the answer that met the condition posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment home() {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The map Home shows (the maps stand-in's). */
    GoogleMap map() throws InterruptedException {
        SupportMapFragment fragment = (SupportMapFragment) home().getChildFragmentManager()
                .findFragmentById(R.id.fragment_view_map);
        // An array because the lambda cannot assign a local; map[0] stays null if the callback has
        // not run by the idle.
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(googleMap -> map[0] = googleMap);
        StartApp.idle();
        return map[0];
    }

    /** Lets the clock run (request countdowns) and the answers arrive. */
    static void pass(int seconds) throws InterruptedException {
        // idleFor moves the main looper's clock, so delayed posts such as a countdown tick fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        StartApp.idle();
    }

    /** The visible request rows, top first, each as "service option (mm:ss)", without a countdown that is hidden. */
    List<String> requests() {
        List<String> rows = new ArrayList<>();
        ViewGroup list = main.findViewById(R.id.rcv_trip_request);
        // Checked on each pass, so a hidden list gives no rows.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_service_option)).getText() + (row.findViewById(R.id.layout_time)
                    .isShown() ? " (" + ((TextView) row.findViewById(R.id.tv_time_request)).getText() + ")" : ""));
        }
        return rows;
    }

    /** The rows with "(countdown)" for the time left, which depends on how long the start took. */
    List<String> requestsCounting() {
        List<String> rows = requests();
        // Only a trailing "(mm:ss)" is replaced, e.g. "Tow (04:59)" becomes "Tow (countdown)".
        rows.replaceAll(row -> row.replaceAll("\\(\\d\\d:\\d\\d\\)$", "(countdown)"));
        return rows;
    }

    void openRequest(String serviceOption) throws InterruptedException {
        ViewGroup list = main.findViewById(R.id.rcv_trip_request);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals, because getText is a CharSequence that need not be a String.
            if (serviceOption.contentEquals(((TextView) row.findViewById(R.id.tv_service_option)).getText())) {
                tap(row.findViewById(R.id.tv_view_details));
                return;
            }
        }
        // The message lists the rows that were there.
        throw new AssertionError(serviceOption + " is not listed: " + requests());
    }

    /** Puts a trip (JSON, keys missing from it taken from the seed defaults) into the backend and lets it arrive. */
    static int putTrip(String json) throws InterruptedException {
        int id = StandInBackend.putTrip(new Gson().fromJson(json, JsonObject.class));
        StartApp.idle();
        return id;
    }

    /** Another seed trip changed the way the backend would change it. */
    static void changeTrip(int id, String changes) throws InterruptedException {
        JsonObject trip = StandInBackend.trip(id);
        for (Map.Entry<String, JsonElement> e : new Gson().fromJson(changes, JsonObject.class).entrySet()) {
            // add replaces a key's whole value, so a nested object in changes replaces the old one
            // instead of merging into it.
            trip.add(e.getKey(), e.getValue());
        }
        StandInBackend.putTrip(trip);
        // Idle so the changed trip arrives before the test reads it.
        StartApp.idle();
    }
}
