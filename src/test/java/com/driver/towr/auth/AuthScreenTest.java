package com.driver.towr.auth;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.towr.standin.StartApp;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Start and sign-in screens driven as a user does: type, click, wait for the answer, read what is shown. */
@RunWith(RobolectricTestRunner.class)
public abstract class AuthScreenTest {

    /**
     * Runs before each test of every subclass, so each test starts from a freshly prepared app.
     */
    @Before
    public void prepare() {
        StartApp.prepare();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** True when a shown text view of the screen has this text. */
    static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings and ignores case. The exact equals and isShown
        // checks drop partial matches and hidden views.
        for (View view : found) if (view.isShown() && ((TextView) view).getText().toString().equals(text)) return true;
        return false;
    }

    static void click(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        StartApp.idle();
    }

    /** Idles until the condition holds (network answers come on io threads), at most ~10 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up quietly after 50 rounds when the condition never holds, so callers must assert
        // afterwards.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) StartApp.idle();
    }

    /** The screen started next, waiting for it; fails when none is started. */
    static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started screen in order.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("no screen started", next[0]);
        return next[0];
    }

    static String string(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    /** The text of the alert on top, or null when none is showing. */
    static String alert() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Assumes the top dialog is a MaterialDialog; any other dialog type makes this cast fail.
        return dialog == null || !dialog.isShowing() ? null : dialog.getContentView().getText().toString();
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets a disconnected Wi-Fi network as the active one, so a check of the active network's
        // connection finds no internet.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    }
}
