/*
 * Exercises My Bookings from the main screen of seed driver 7. The completed tab pages through the
 * server list as it scrolls, the upcoming tab follows trips written with StandInBackend.putTrip,
 * and a header popup filters both by payment type. A booking opens a detail screen that can show
 * the map, call the customer or start the trip. The @Before method leaves main on that screen for
 * each test; helpers bind rows themselves, so assertions do not depend on which rows are on
 * screen, and waits go through await, which idles in bounded rounds.
 */
package com.driver.towr.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.towr.R;
import com.driver.towr.models.Trip;
import com.driver.towr.models.ViewOnMap;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.main.home.HomeFragment;
import com.driver.towr.ui.map_view.MapViewActivity;
import com.driver.towr.ui.my_trip_detail.MyTripDetailActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * My Bookings (completed and upcoming tabs, payment filter), a booking's detail and starting an upcoming trip, run
 * from the main screen of seed driver 7 against the stand-in backend and realtime database.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBookingsTest {

    /**
     * The application whose shadow records started activities, popups and granted permissions for
     * the checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity main;

    @Before
    public void signedInOnMain() throws Exception {
        // prepare comes first, then the login of driver 7, so the launch lands on the main screen.
        StartApp.prepare();
        StartApp.storeLogin(7);
        main = StartApp.settle(StartApp.launch());
    }

    @Test
    public void completedTabPagesAsItScrollsAndUpcomingTabFollowsTheDatabase() throws Exception {
        openBookings();
        RecyclerView completed = main.findViewById(R.id.rcv_completed);
        // The first page holds ten completed trips, 201 to 210, and the first one is paid in cash.
        await(() -> completed.getAdapter().getItemCount() == 10);
        assertEquals(Arrays.asList("201", "202", "203", "204", "205", "206", "207", "208", "209", "210"), orderIds(completed));
        assertEquals("Cash", text(row(completed, 0), R.id.tv_payment_type));
        // Scrolling far past the end asks for the next page, which holds the last three, 211 to
        // 213; a further scroll loads nothing more, so 13 is the total.
        completed.scrollBy(0, 100000);
        await(() -> completed.getAdapter().getItemCount() == 13);
        assertEquals(13, completed.getAdapter().getItemCount());
        assertEquals("213", orderIds(completed).get(12));
        completed.scrollBy(0, 100000);
        StartApp.idle();
        assertEquals(13, completed.getAdapter().getItemCount());

        main.findViewById(R.id.tv_upcoming).performClick();
        RecyclerView upcoming = main.findViewById(R.id.rcv_upcoming);
        assertTrue(upcoming.isShown());
        assertFalse(completed.isShown());
        // Only the accepted trip 104 is upcoming at first, and its row shows the details link.
        assertEquals(Arrays.asList("104"), orderIds(upcoming));
        assertEquals(View.VISIBLE, row(upcoming, 0).findViewById(R.id.tv_view_details_upcoming).getVisibility());

        // Trips built from 104: 301 is scheduled and shows up, 302 is not scheduled and does not;
        // the new one is listed ahead of 104.
        putUpcoming(301, "card", 1);
        putUpcoming(302, "cash", 0);
        StartApp.idle();
        assertEquals(Arrays.asList("301", "104"), orderIds(upcoming));
        // Setting 104's status to 5, the value a started trip gets, drops it from the upcoming
        // list.
        JsonObject started = StandInBackend.trip(104);
        started.addProperty("status", 5);
        StandInBackend.putTrip(started);
        StartApp.idle();
        assertEquals(Arrays.asList("301"), orderIds(upcoming));

        // Opening the screen again reloads a first page of ten, while the upcoming list keeps
        // following the database as it now is.
        openBookings();
        RecyclerView reopened = main.findViewById(R.id.rcv_completed);
        await(() -> reopened.getAdapter().getItemCount() == 10);
        assertEquals(10, reopened.getAdapter().getItemCount());
        assertEquals(Arrays.asList("301"), orderIds(main.findViewById(R.id.rcv_upcoming)));
    }

    @Test
    public void filterFromTheHeaderLeavesOnlyThatPaymentTypeInBothTabs() throws Exception {
        // Put in before the screen opens, so it is there from the first load.
        putUpcoming(301, "card", 1);
        openBookings();
        RecyclerView completed = main.findViewById(R.id.rcv_completed);
        RecyclerView upcoming = main.findViewById(R.id.rcv_upcoming);
        assertEquals(Arrays.asList("301", "104"), orderIds(upcoming));

        // Cash leaves the seven odd ids from 201 to 213 and only 104 among upcoming; card leaves
        // the six even ids and 301.
        filter(R.id.layout_filter_cash);
        await(() -> completed.getAdapter().getItemCount() == 7);
        assertEquals(Arrays.asList("201", "203", "205", "207", "209", "211", "213"), orderIds(completed));
        assertEquals("Cash", text(row(completed, 6), R.id.tv_payment_type));
        assertEquals(Arrays.asList("104"), orderIds(upcoming));

        filter(R.id.layout_filter_card);
        await(() -> completed.getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("202", "204", "206", "208", "210", "212"), orderIds(completed));
        assertEquals("Card", text(row(completed, 0), R.id.tv_payment_type));
        assertEquals(Arrays.asList("301"), orderIds(upcoming));
        // While the card filter holds, a new scheduled cash trip from the database stays out of
        // the upcoming list.
        putUpcoming(303, "cash", 1);
        StartApp.idle();
        assertEquals(Arrays.asList("301"), orderIds(upcoming));
    }

    @Test
    public void bookingDetailShowsTheTripOpensTheMapAndCallsTheCustomer() throws Exception {
        openBookings();
        await(() -> ((RecyclerView) main.findViewById(R.id.rcv_completed)).getAdapter().getItemCount() > 0);
        // Taps the details link of the first completed row as bound by row(), which is trip 201.
        row(main.findViewById(R.id.rcv_completed), 0).findViewById(R.id.tv_view_details).performClick();
        Activity detail = StartApp.open(shadowOf(app).getNextStartedActivity());
        // Reads every shown text of the detail screen, so the check holds wherever each value sits
        // in the layout.
        List<String> texts = shownTexts(detail.getWindow().getDecorView());
        for (String expected : new String[]{"Completed trips", "201", "Ahmed Khan", "Dubai Mall, Downtown Dubai",
                "Al Quoz Industrial Area 3", "Cash"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
        assertFalse(detail.findViewById(R.id.layout_button_upcoming).isShown());

        detail.findViewById(R.id.tv_view_on_map_dropoff).performClick();
        Intent mapIntent = shadowOf(app).getNextStartedActivity();
        // The map intent carries a ViewOnMap whose type tells which point it is: 2 for drop-off
        // here, 1 for pick-up below, and 3 for a car-wash customer location.
        ViewOnMap target = (ViewOnMap) mapIntent.getSerializableExtra("OBJECT_VIEW_ON_MAP");
        assertEquals(2, target.getType());
        assertEquals("Al Quoz Industrial Area 3", target.getAddress());
        Activity map = StartApp.open(mapIntent);
        StartApp.idle();
        // A one-element array lets the getMapAsync callback hand the map out of the lambda; it is
        // filled only once the following idle runs.
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) ((MapViewActivity) map).getSupportFragmentManager().findFragmentById(R.id.fragment_view_map))
                .getMapAsync(m -> shown[0] = m);
        StartApp.idle();
        // Two markers are placed, and the second one sits at the drop-off latitude from the trip's
        // seed.
        assertEquals(2, shown[0].getMarkerOptions().size());
        assertEquals(Double.parseDouble(StandInBackend.trip(201).get("dropoff_latitude").getAsString()),
                shown[0].getMarkerOptions().get(1).getPosition().latitude, 1e-9);

        Activity upcoming = openUpcomingDetail();
        assertEquals("Upcoming trips", text(upcoming.getWindow().getDecorView(), R.id.tv_title_header));
        upcoming.findViewById(R.id.tv_view_on_map_pickup).performClick();
        assertEquals(1, ((ViewOnMap) shadowOf(app).getNextStartedActivity().getSerializableExtra("OBJECT_VIEW_ON_MAP")).getType());
        // without the call permission the tap only asks for it
        upcoming.findViewById(R.id.layout_call_customer).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(upcoming).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(Intent.ACTION_CALL.equals(shadowOf(app).getNextStartedActivity().getAction()));
        // Once CALL_PHONE is granted, the same tap places an ACTION_CALL to the customer's number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        upcoming.findViewById(R.id.layout_call_customer).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+971564567890", call.getDataString());
    }

    @Test
    public void startingAnUpcomingTripSendsTheLocationStartsItAndHomeResumesIt() throws Exception {
        openBookings();
        Activity detail = openUpcomingDetail();
        // Starting the trip sends the device location with it; await idles until the screen
        // finishes.
        detail.findViewById(R.id.tv_start_trip).performClick();
        await(detail::isFinishing);

        JsonObject trip = StandInBackend.trip(104);
        assertEquals(5, trip.get("status").getAsInt());
        // The trip now holds the current coordinates sent with the start request.
        assertEquals(25.2048, trip.get("current_latitude").getAsDouble(), 1e-9);
        assertEquals(55.2708, trip.get("current_longitude").getAsDouble(), 1e-9);
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // Hands the detail's RESULT_OK and result intent back to main, as happens when the screen
        // returns; after settling, main shows HomeFragment with the running trip's text in view.
        shadowOf(main).receiveResult(new Intent(main, MyTripDetailActivity.class), Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        StartApp.settle(main);
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        assertTrue(shownTexts(main.getWindow().getDecorView()).contains("Tasjeel Al Barsha"));
    }

    @Test
    public void mistakesTheScreensCheck() throws Exception {
        // no network: the completed tab asks nothing and says so; the upcoming tab still follows the database
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The active network is saved and cleared to go offline, then put back before the location
        // part below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openBookings();
        assertEquals(app.getString(R.string.msg_error_not_connect_to_internet),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rcv_completed)).getAdapter().getItemCount());
        assertEquals(Arrays.asList("104"), orderIds(main.findViewById(R.id.rcv_upcoming)));
        shadowOf(connectivity).setActiveNetworkInfo(online);

        // no location fix: nothing is sent
        Activity detail = openUpcomingDetail();
        // The GPS last-known location is cleared after the detail opens, just before the tap that
        // reads it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        detail.findViewById(R.id.tv_start_trip).performClick();
        StartApp.idle();
        assertEquals(app.getString(R.string.msg_unble_trace_location), ShadowToast.getTextOfLatestToast());
        assertFalse(StandInBackend.trip(104).has("current_latitude"));

        // another trip of this driver is running: the server refuses (508), the trip stays accepted, the screen open
        StartApp.setLocation(25.2048, 55.2708);
        JsonObject running = StandInBackend.trip(101);
        running.addProperty("status", 6);
        running.addProperty("driver_id", 7);
        StandInBackend.putTrip(running);
        // Earlier toasts are cleared so that await waits for the refusal's toast, not the location
        // one.
        ShadowToast.reset();
        detail.findViewById(R.id.tv_start_trip).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.msg_driver_cannot_start_trip), ShadowToast.getTextOfLatestToast());
        // Status 4 is what 104 had before, so the refused start changed nothing.
        assertEquals(4, StandInBackend.trip(104).get("status").getAsInt());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void detailShowsWhatEachServiceTypeHas() throws Exception {
        // car wash (type 4): customer location only, provider and cars, "arrived for service"
        Activity wash = openDetail(StandInBackend.trip(220), false);
        assertEquals(app.getString(R.string.customer_location), text(wash.getWindow().getDecorView(), R.id.label_pickup));
        assertFalse(wash.findViewById(R.id.layout_drop_off).isShown());
        assertTrue(wash.findViewById(R.id.layout_car_wash_service).isShown());
        assertEquals(app.getString(R.string.arrived_for_service), text(wash.getWindow().getDecorView(), R.id.tv_start_trip));
        wash.findViewById(R.id.tv_view_on_map_pickup).performClick();
        assertEquals(3, ((ViewOnMap) shadowOf(app).getNextStartedActivity().getSerializableExtra("OBJECT_VIEW_ON_MAP")).getType());

        // road-side (type 2, option 2): the vehicle and the note; completed: no call or start
        JsonObject roadSide = StandInBackend.trip(202);
        Activity road = openDetail(roadSide, true);
        View root = road.getWindow().getDecorView();
        assertTrue(road.findViewById(R.id.layout_road_side_infor).isShown());
        // The vehicle line joins make and model with a space, a dash and a space.
        assertEquals(roadSide.getAsJsonObject("vehicle").get("make").getAsString() + " - "
                + roadSide.getAsJsonObject("vehicle").get("model").getAsString(), text(root, R.id.tv_vehicle_detail));
        assertEquals(roadSide.get("note").getAsString(), text(root, R.id.tv_note));
        assertEquals("Card", text(root, R.id.tv_payment_type));
        assertFalse(road.findViewById(R.id.layout_button_upcoming).isShown());
        // Opened with IS_COMPLETED true, the detail shows the completed buttons instead of the
        // upcoming ones.
        assertTrue(road.findViewById(R.id.layout_button_completed).isShown());

        // an upcoming trip without its customer: there is no one to call
        JsonObject noCustomer = StandInBackend.trip(104);
        // The permission is granted before the tap, so it is not what holds the call back; only
        // the missing user differs.
        noCustomer.remove("user");
        Activity unknown = openDetail(noCustomer, false);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        unknown.findViewById(R.id.layout_call_customer).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Idles until the condition holds (network answers arrive on io threads), at most about 20 s. */
    private static void await(BooleanSupplier done) throws Exception {
        // Each round runs StartApp.idle; after forty rounds it returns without failing, so the
        // assertion that follows reports a condition that never came true.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) StartApp.idle();
    }

    private void openBookings() throws Exception {
        // Opens My Bookings from the main menu and idles once so the screen's first work runs.
        main.findViewById(R.id.tv_menu_my_bookings).performClick();
        StartApp.idle();
    }

    private void filter(int option) throws Exception {
        // The header's status icon opens the filter popup, and the option is clicked inside the
        // latest popup window.
        main.findViewById(R.id.img_status_driver).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(option).performClick();
        StartApp.idle();
    }

    private Activity openUpcomingDetail() throws Exception {
        main.findViewById(R.id.tv_upcoming).performClick();
        RecyclerView upcoming = main.findViewById(R.id.rcv_upcoming);
        // Finds 104's position among the bound rows, so the right details link is clicked even
        // when other upcoming trips come first.
        row(upcoming, orderIds(upcoming).indexOf("104")).findViewById(R.id.tv_view_details_upcoming).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The detail is started for result with request code 1, and that result is what main later
        // receives back.
        assertEquals(1, started.requestCode);
        Activity detail = StartApp.open(started.intent);
        StartApp.idle();
        return detail;
    }

    private Activity openDetail(JsonObject trip, boolean completed) throws Exception {
        // Builds the detail screen from trip JSON turned into a Trip by Gson, skipping the list;
        // IS_COMPLETED chooses the completed or the upcoming layout.
        Intent intent = new Intent(app, MyTripDetailActivity.class)
                .putExtra("OBJECT_TRIP", new Gson().fromJson(trip, Trip.class)).putExtra("IS_COMPLETED", completed);
        Activity detail = StartApp.open(intent);
        StartApp.idle();
        return detail;
    }

    /** An accepted trip of driver 7, scheduled or not, paid as given. */
    private static void putUpcoming(int id, String payment, int isSchedule) {
        // Starts from trip 104's JSON as StandInBackend.trip returns it, changes the id, payment
        // type and schedule flag, and writes it back with putTrip.
        JsonObject trip = StandInBackend.trip(104);
        trip.addProperty("id", id);
        trip.addProperty("payment_type", payment);
        trip.addProperty("is_schedule", isSchedule);
        StandInBackend.putTrip(trip);
    }

    /** Row i as the list draws it. */
    private static View row(RecyclerView list, int position) {
        // Creates a fresh holder of view type 0 and binds it, so any position can be read whether
        // or not it is laid out; this matches the list only while it has a single view type.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> orderIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Reads the order id of every adapter position, in order, through row().
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) ids.add(text(row(list, i), R.id.tv_order_id));
        return ids;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also requires every ancestor to be visible, so text inside hidden sections is
        // left out; EditText and buttons count as TextView.
        if (view.isShown() && view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Walks children depth first, so the texts come in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
