/*
 * Checks where launch leads given the stored login and the server's app version, and the update
 * screen it can open. Each test starts the app with StartApp.launch and StartApp.settle, then
 * asserts the activity it comes to rest on. The version test swaps the seed file that
 * StandInBackend reads and restores it in a finally block, so later tests run under the usual
 * seed.
 */
package com.driver.towr.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.driver.towr.R;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.models.Setting;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.auth.SignInActivity;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.ui.splash.SplashActivity;
import com.driver.towr.ui.update_version.UpdateVersionActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Launch (Splash) and the update screen it opens for an outdated app. */
public class LaunchTest extends AuthScreenTest {

    @Test
    public void launchRoutesByTheStoredLoginAndStoresTheSettingTimes() throws Exception {
        // With no login stored, launch must end on sign-in, and the settings fetched on the way
        // must already be saved by then.
        Activity screen = StartApp.settle(StartApp.launch());

        assertTrue(screen instanceof SignInActivity);
        Setting setting = DataStoreManager.getSettingObject();
        assertEquals(2, setting.getTimeRequestNormal());
        assertEquals(30, setting.getTimeRequestSchedule());

        // Storing the login of seed driver 7 and launching again must route to the main screen
        // instead.
        StartApp.storeLogin(7);
        assertTrue(StartApp.settle(StartApp.launch()) instanceof MainActivity);
    }

    @Test
    public void anOlderAppOpensTheUpdateScreenWhoseButtonOpensTheStorePage() throws Exception {
        // The seed path comes from the towr.seed system property when it is set, else from the
        // default, and is kept so it can be put back.
        String seedFile = System.getProperty("towr.seed", StandInBackend.DEFAULT_SEED);
        JsonObject seed = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8),
                JsonObject.class);
        // Only app_version.driver_android changes, in the parsed JsonObject; the seed file on disk
        // is left as it was.
        seed.getAsJsonObject("app_version").addProperty("driver_android", 5.9);
        Path newer = Files.createTempFile("seed-newer-app", ".json");
        Files.write(newer, seed.toString().getBytes(StandardCharsets.UTF_8));
        Activity screen;
        // The property points at the new file before reset() and back at the original before the
        // second reset(), so each reset runs under the seed meant for it; the temp file is deleted
        // only after that.
        System.setProperty("towr.seed", newer.toString());
        try {
            StandInBackend.reset();
            StartApp.storeLogin(7);
            screen = StartApp.settle(StartApp.launch());
        } finally {
            System.setProperty("towr.seed", seedFile);
            StandInBackend.reset();
            Files.delete(newer);
        }

        assertTrue(screen instanceof UpdateVersionActivity);
        assertEquals(string(R.string.update_your_app), text(screen, R.id.tv_title_header));
        assertTrue(shows(screen, string(R.string.update_version_message_1)));
        assertTrue(shows(screen, string(R.string.update_version_message_2)));
        // The store intent must be a plain ACTION_VIEW of the market URI for this app's package.
        click(screen, R.id.tv_update_app);
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.driver.towr", store.getDataString());
    }

    @Test
    public void offlineLaunchShowsTheNoNetworkAlertAndStays() throws Exception {
        goOffline();
        Activity screen = StartApp.settle(StartApp.launch());

        // With no network, launch stays on the splash screen and shows the no-internet alert.
        assertTrue(screen instanceof SplashActivity);
        assertEquals(string(R.string.msg_error_not_connect_to_internet), alert());
    }
}
