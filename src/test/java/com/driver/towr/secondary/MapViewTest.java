/*
 * Checks the markers and camera of MapViewActivity, reached from the detail of seed trip 103 as
 * driver 7. Each marker icon is compared pixel by pixel with layout_custom_marker drawn here with
 * the expected title and address, which native graphics mode renders for real. With a device
 * location, the screen shows it beside the target and centres between the two. With no location
 * found it shows a message and centres on the target alone at zoom 13. Without location permission
 * it shows the target alone.
 */
package com.driver.towr.secondary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.towr.R;
import com.driver.towr.models.Trip;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.map_view.MapViewActivity;
import com.driver.towr.ui.scheduled_trip.detail.ScheduledTripDetailActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * MapViewActivity opened from a scheduled trip's "View on map" links (seed trip 103: pick-up at the airport, drop-off
 * in Al Barsha); markers are compared as drawn (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapViewTest {

    /**
     * The test application, whose shadow grants or denies permissions and records started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pickupMarkerWithTitleAndAddressAndTheCurrentLocationMarker() throws Exception {
        StartApp.prepare();
        StartApp.storeLogin(7);
        Activity map = openMapFromTripDetail(R.id.tv_view_on_map_pickup_incoming);
        assertEquals("Map view", ((TextView) map.findViewById(R.id.tv_title_header)).getText().toString());

        GoogleMap googleMap = mapOf(map);
        List<MarkerOptions> markers = googleMap.getMarkerOptions();
        // The pickup link gives two markers: the current position first with ic_current_location,
        // then the airport pickup.
        assertEquals(2, markers.size());
        assertEquals(new LatLng(25.2048, 55.2708), markers.get(0).getPosition());
        assertTrue(markers.get(0).getIcon().getBitmap().sameAs(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location).getBitmap()));
        assertEquals(new LatLng(25.2486, 55.3621), markers.get(1).getPosition());
        Bitmap target = markers.get(1).getIcon().getBitmap();
        assertTrue(target.sameAs(marker(map, "Pick-up", "Dubai International Airport T3")));
        // Only a Pick-up title matches; the same address under Drop-off draws different pixels.
        assertFalse(target.sameAs(marker(map, "Drop-off", "Dubai International Airport T3")));
        // both points framed: the camera is on the middle of the two
        CameraPosition camera = googleMap.getCameraPosition();
        // The camera target is the midpoint: (25.2048 + 25.2486) / 2 = 25.2267 and (55.2708 +
        // 55.3621) / 2 = 55.31645.
        assertEquals(25.2267, camera.target.latitude, 1e-6);
        assertEquals(55.31645, camera.target.longitude, 1e-6);
    }

    @Test
    public void withoutALocationTheMessageShowsAndTheTargetAlone() throws Exception {
        // Only the backend is started and reset here, without StartApp.prepare, and location
        // permissions are granted by hand, after which the screen finds no location.
        StandInBackend.start();
        StandInBackend.reset();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StartApp.storeLogin(7);
        Activity map = openMapFromTripDetail(R.id.tv_view_on_map_dropoff_incoming);

        // The message dialog is showing while the map holds the drop-off marker alone, centred on
        // it at zoom 13.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Unable to find your location.", dialog.getContentView().getText().toString());
        GoogleMap googleMap = mapOf(map);
        List<MarkerOptions> markers = googleMap.getMarkerOptions();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(25.1181, 55.2006), markers.get(0).getPosition());
        assertTrue(markers.get(0).getIcon().getBitmap().sameAs(marker(map, "Drop-off", "Al Barsha 1, near Mall of the Emirates")));
        assertEquals(new LatLng(25.1181, 55.2006), googleMap.getCameraPosition().target);
        assertEquals(13f, googleMap.getCameraPosition().zoom, 0f);

        // without the location permission: the target alone
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With permissions denied, the pickup link gives one marker at the airport with the camera
        // on it. The dialog is not checked here.
        googleMap = mapOf(openMapFromTripDetail(R.id.tv_view_on_map_pickup_incoming));
        markers = googleMap.getMarkerOptions();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(25.2486, 55.3621), markers.get(0).getPosition());
        assertEquals(new LatLng(25.2486, 55.3621), googleMap.getCameraPosition().target);
    }

    /**
     * Opens the trip 103 detail with its Trip extra, taps the given View on map link, checks that
     * MapViewActivity was started and opens it from that intent.
     */
    private Activity openMapFromTripDetail(int viewOnMapLink) throws Exception {
        Bundle extras = new Bundle();
        extras.putSerializable("OBJECT_TRIP", new Gson().fromJson(StandInBackend.trip(103), Trip.class));
        Activity detail = StartApp.open(new Intent(app, ScheduledTripDetailActivity.class).putExtras(extras));
        StartApp.idle();
        detail.findViewById(viewOnMapLink).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MapViewActivity.class.getName(), started.getComponent().getClassName());
        Activity map = StartApp.open(started);
        StartApp.idle();
        return map;
    }

    private static GoogleMap mapOf(Activity screen) {
        // A one-element array lets the lambda store the map. Idling the main looper runs the
        // callback, and null comes back if it never ran.
        GoogleMap[] map = new GoogleMap[1];
        SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view_map);
        fragment.getMapAsync(googleMap -> map[0] = googleMap);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The marker a user should see: layout_custom_marker with this title and address. */
    private static Bitmap marker(Activity screen, String title, String address) {
        // Inflated with no parent, then measured unconstrained and laid out at its own size, so
        // draw fills a bitmap of exactly that size.
        View view = LayoutInflater.from(screen).inflate(R.layout.layout_custom_marker, null);
        ((TextView) view.findViewById(R.id.tv_title_location)).setText(title);
        ((TextView) view.findViewById(R.id.tv_address_location)).setText(address);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // sameAs compares size, config and every pixel, so both the title and the address text
        // must match the screen's icon.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
