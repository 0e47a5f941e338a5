/*
 * Opens the main screen for seed drivers and checks what the menu header shows, when Home appears,
 * and the location marker and zoom on Home's map. It also covers the permission request when
 * location is denied, the header badge that switches the driver online or offline, and the
 * scheduled-trip badge. The tests act on the screen with MainFlowTestBase's helpers and change
 * StandInBackend directly. Between those changes they idle the app so that answers and updates
 * reach the screen before anything is asserted.
 */
package com.driver.towr.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;


import com.driver.towr.R;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.ui.main.home.HomeFragment;
import com.driver.towr.ui.scheduled_trip.ScheduledTripActivity;
import com.driver.towr.utils.PermissionUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The main screen as it opens, the online/offline badge, the scheduled-trip badge and the map on Home. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends MainFlowTestBase {

    @Test
    public void drawerShowsTheDriverAndTheLocationFixOpensHomeWithTheDriverOnTheMap() throws Exception {
        openMain(7);
        assertEquals("Omar Haddad", text(R.id.tv_driver_name));
        assertEquals("omar.haddad@towr.example", text(R.id.tv_driver_email));
        // Driver 7 has no Availability item; driver 8 has one, as the next test shows.
        assertEquals(View.GONE, main.findViewById(R.id.tv_menu_availability).getVisibility());
        assertTrue(home() instanceof HomeFragment);
        assertEquals("Towr Driver", text(R.id.tv_title_header));
        // A dialog was shown during start-up, since getLatestDialog is used without a null check,
        // and it has been closed by the time Home is up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        GoogleMap map = map();
        // Home shows exactly one marker, at the driver's fix, with the camera at zoom 13.
        MarkerOptions here = map.getMarkerOptions().get(0);
        assertEquals(1, map.getMarkerOptions().size());
        assertEquals(25.2048, here.getPosition().latitude, 1e-9);
        assertEquals(55.2708, here.getPosition().longitude, 1e-9);
        assertEquals(13f, map.getCameraPosition().zoom, 0f);
    }

    @Test
    public void carWashDriverGetsAvailabilityAndAFixAtZeroOpensNoHome() throws Exception {
        // A fix at 0,0 is treated as no location: a toast appears and Home is never added.
        StartApp.setLocation(0, 0);
        openMain(8);
        assertEquals("Bilal Qureshi", text(R.id.tv_driver_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_menu_availability).getVisibility());
        assertEquals("Unable to find your location.", ShadowToast.getTextOfLatestToast());
        assertNull(home());
    }

    @Test
    public void withoutLocationPermissionMainAsksForItAndTheGrantOpensHome() throws Exception {
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        StartApp.storeLogin(7);
        Activity splash = StartApp.launch();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // Splash's request is answered with a denial for each permission it asked for; the app
        // still reaches the main screen.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(PermissionUtil.REQUEST_CODE_PERMISSION, asked, denied);
        main = StartApp.settle(splash);
        assertTrue(main instanceof MainActivity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With location still denied, the main screen asks again and Home stays absent.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(location)));
        assertNull(home());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        // A new int array is all zeros, which is PERMISSION_GRANTED, so this reports every
        // permission as granted.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        StartApp.idle();
        assertTrue(home() instanceof HomeFragment);
    }

    @Test
    public void headerBadgeTakesTheDriverOfflineAndOnline() throws Exception {
        openMain(7);
        // Going offline is stored on the backend and also hides the scheduled badge and the
        // request list.
        tap(R.id.layout_online);
        assertEquals("0", StandInBackend.driver(7).getAsJsonObject("drivers").get("is_online").getAsString());
        assertTrue(shown(R.id.layout_offline) && !shown(R.id.layout_online));
        assertFalse(shown(R.id.layout_scheduled) || shown(R.id.rcv_trip_request));

        tap(R.id.layout_offline);
        assertEquals("1", StandInBackend.driver(7).getAsJsonObject("drivers").get("is_online").getAsString());
        assertTrue(shown(R.id.layout_online) && shown(R.id.layout_scheduled) && shown(R.id.rcv_trip_request));

        // With no active network, tapping the badge shows the no-connection message. The backend
        // still has the driver online and the badge does not change.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        tap(R.id.layout_online);
        assertEquals("No internet connection. Please check your network and try again.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_content)).getText().toString());
        assertEquals("1", StandInBackend.driver(7).getAsJsonObject("drivers").get("is_online").getAsString());
        assertTrue(shown(R.id.layout_online));
    }

    @Test
    public void scheduledBadgeCountsTheScheduledRequestsOfferedToThisDriverAndOpensTheirList() throws Exception {
        openMain(7);
        // The seed data gives driver 7 one scheduled request.
        assertEquals("1", text(R.id.tv_count_trip_schedule));

        String scheduled = "{status: 1, is_schedule: 1, service_type: 1, service_option: 3, pick_up: 'Al Satwa',"
                + " pickup_latitude: '25.22', pickup_longitude: '55.27', price: '200', payment_type: 'card',"
                + " pickup_date: 'now+86400', driver_available: [{id: 7}, {id: 8}]}";
        // Of the four trips only the first is scheduled, service type 1 and offered to driver 7.
        // Each of the others breaks exactly one of these, so the badge goes from 1 to 2.
        putTrip(scheduled);
        putTrip(scheduled.replace("{id: 7}, ", ""));
        putTrip(scheduled.replace("is_schedule: 1", "is_schedule: 0"));
        putTrip(scheduled.replace("service_type: 1", "service_type: 4"));
        assertEquals("2", text(R.id.tv_count_trip_schedule));

        // Trip 103 is given to driver 8 with status 4, so it no longer counts for driver 7 and the
        // badge drops from 2 to 1.
        changeTrip(103, "{status: 4, driver_id: 8, driver: {user_id: 8}}");
        assertEquals("1", text(R.id.tv_count_trip_schedule));

        pass(1); // the badge drops taps in the first 600 ms of uptime, which a phone is long past
        tap(R.id.layout_scheduled);
        // Tapping the badge starts the list of scheduled trips.
        assertEquals(ScheduledTripActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
