package com.driver.towr.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.driver.towr.R;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Home's live request list, opening a request, accepting and rejecting it, and a running trip resumed. */
@RunWith(RobolectricTestRunner.class)
public class TripRequestsTest extends MainFlowTestBase {

    /** A roadside tyre trip offered to driver 7, after "{status: n, ". */
    private static final String TYRE_FOR_7 = "service_type: 2, service_option: 2, driver_available: [{id: 7}],"
            + " pick_up: 'Al Wasl Road', pickup_latitude: '25.19', pickup_longitude: '55.24', price: '70',"
            + " payment_type: 'cash', user: {full_name: 'Mona Saleh', phone: '+971500000001'}}";

    /**
     * Driver 7 starts with two rows, and the row with the least time left comes first, as the
     * asserted order shows: Battery boost (01:) before Normal tow (01: or 02:), and later Tyre
     * change (00:) at the top.
     */
    @Test
    public void homeListsTheNewRequestsOfferedToThisDriverUntilTheyAreTakenOrExpire() throws Exception {
        openMain(7);
        List<String> rows = requests();
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(0).matches("Battery boost \\(01:\\d\\d\\)")
                && rows.get(1).matches("Normal tow \\(0[12]:\\d\\d\\)"));

        // A pickup_date 108 s in the past leaves this trip under a minute (00:), so the 15 s
        // passed below is enough for it to expire.
        int nearlyExpired = putTrip("{status: 1, pickup_date: 'now-108', " + TYRE_FOR_7);
        // The replace calls depend on the exact substrings of TYRE_FOR_7. This variant is offered
        // only to driver 8, so it must not appear for driver 7.
        putTrip("{status: 1, " + TYRE_FOR_7.replace("service_option: 2", "service_option: 4").replace("id: 7", "id: 8"));
        // A scheduled trip (is_schedule: 1) stays out of this list too, so three rows remain: the
        // two seeded ones plus the nearly expired tyre trip.
        putTrip("{status: 1, is_schedule: 1, " + TYRE_FOR_7.replace("service_option: 2", "service_option: 3"));
        rows = requests();
        assertTrue(rows.toString(), rows.get(0).startsWith("Tyre change (00:") && rows.size() == 3);

        // Trip 101 is the Normal tow row, and once status 4 gives it to driver 8 the row
        // disappears.
        changeTrip(101, "{status: 4, driver_id: 8, driver: {user_id: 8}}");
        assertFalse(requests().toString(), requests().toString().contains("Normal tow"));

        // After 15 s the tyre trip has run out, Battery boost (01:) has not, and Normal tow is
        // already gone.
        pass(15);
        assertEquals(Collections.singletonList("Battery boost (countdown)"), requestsCounting());
        // The expiry is written back as status 3 with one reject from driver 7.
        JsonObject expired = StandInBackend.trip(nearlyExpired);
        assertEquals(3, expired.get("status").getAsInt());
        assertEquals("[{\"user_id\":7,\"note\":\"No driver accepted\"}]", expired.get("rejects").toString());
        // Trip 101 still has no reject from driver 7 after another 120 s, since its row was
        // dropped when driver 8 took it.
        pass(120);
        assertEquals("[]", StandInBackend.trip(101).get("rejects").toString());
    }

    @Test
    public void acceptingARequestShowsTheWayToPickupAndItsCountdownRejectsNothing() throws Exception {
        openMain(7);
        openRequest("Battery boost");
        JsonObject taken = StandInBackend.trip(102);
        taken.addProperty("status", 4);
        taken.addProperty("driver_id", 8);
        StandInBackend.putTrip(taken); // another driver takes it while this one reads it
        // Accepting a trip that status 4 already gives to driver 8 is refused with a toast,
        // driver_id stays 8, and the Battery boost row (trip 102) leaves the list.
        tap(R.id.tv_accept_trip_incoming);
        assertEquals("This trip is no longer available to you.", ShadowToast.getTextOfLatestToast());
        assertEquals(8, StandInBackend.trip(102).get("driver_id").getAsInt());
        assertEquals(Collections.singletonList("Normal tow (countdown)"), requestsCounting());

        openRequest("Normal tow");
        assertEquals("Incoming request", text(R.id.tv_title_incoming_request_detail));
        assertEquals("Ahmed Khan", text(R.id.tv_customer_name_incoming));
        assertEquals("144 AED", text(R.id.tv_estimate_price_incoming));
        // A live request offers Reject and a countdown, and its detail replaces the list.
        assertTrue(shown(R.id.tv_reject_trip_incoming) && shown(R.id.layout_countdown) && !shown(R.id.rcv_trip_request));

        tap(R.id.tv_accept_trip_incoming);
        JsonObject trip = StandInBackend.trip(101);
        // Accepting a non-scheduled request stores status_schedule "4_0" and driver 7, and the
        // pickup panel then holds one marker at the pickup coordinates.
        assertEquals("4_0", trip.get("status_schedule").getAsString());
        assertEquals(7, trip.get("driver_id").getAsInt());
        assertTrue(shown(R.id.layout_go_pickup) && !shown(R.id.layout_trip_request_detail));
        assertEquals("Pick-up location", text(R.id.tv_header_layout_go_to_pickup));
        assertEquals("Dubai Mall, Downtown Dubai", text(R.id.tv_address_go_to_pickup));
        List<MarkerOptions> markers = map().getMarkerOptions();
        assertEquals(1, markers.size());
        assertEquals(25.1972, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(55.2796, markers.get(0).getPosition().longitude, 1e-9);

        // 150 s later the trip is still status 4 with no reject, so accepting stopped its
        // countdown.
        pass(150);
        trip = StandInBackend.trip(101);
        assertEquals(4, trip.get("status").getAsInt());
        assertEquals("[]", trip.get("rejects").toString());
        assertTrue(shown(R.id.layout_go_pickup));
    }

    @Test
    public void carWashOkChecksTheTripAndGoesBackToTheList() throws Exception {
        // Driver 8 starts with the list hidden until layout_offline is tapped, and the Car wash
        // row is the only one without a countdown.
        openMain(8);
        assertFalse(shown(R.id.rcv_trip_request));
        tap(R.id.layout_offline);
        assertEquals(Arrays.asList("Normal tow (countdown)", "Car wash"), requestsCounting());

        openRequest("Car wash");
        assertEquals("Scheduled request", text(R.id.tv_title_incoming_request_detail));
        // A car wash request is shown as scheduled, with OK in place of Accept and no Reject or
        // countdown.
        assertEquals("OK", text(R.id.tv_accept_trip_incoming));
        assertFalse(shown(R.id.tv_reject_trip_incoming) || shown(R.id.layout_countdown));
        assertEquals("Sparkle Mobile Wash - Exterior and interior", text(R.id.tv_service_provider));

        // OK sets is_check_car_wash to 1 on trip 105 and closes the detail, after which the Car
        // wash row is gone.
        tap(R.id.tv_accept_trip_incoming);
        assertEquals(1, StandInBackend.trip(105).get("is_check_car_wash").getAsInt());
        assertFalse(shown(R.id.layout_trip_request_detail));
        assertEquals(Collections.singletonList("Normal tow (countdown)"), requestsCounting());
    }

    @Test
    public void rejectingNeedsAReasonAndTheRejectedTripStaysGone() throws Exception {
        openMain(7);
        openRequest("Normal tow");
        tap(R.id.tv_reject_trip_incoming);
        Dialog reasons = ShadowDialog.getLatestDialog();
        RadioGroup choices = reasons.findViewById(R.id.rdg_reason_reject);
        // Six reasons are offered.
        assertEquals(6, choices.getChildCount());

        // Confirming with no reason chosen shows a message dialog and stores nothing.
        tap(reasons.findViewById(R.id.tv_yes));
        assertEquals("Please choose a reason for rejecting.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_content)).getText().toString());
        assertEquals("[]", StandInBackend.trip(101).get("rejects").toString());

        // The third radio button (index 2) supplies the reject note. Rejecting resets
        // status_schedule to "1_0", closes the dialog and the detail, and leaves only Battery
        // boost.
        choices.getChildAt(2).performClick();
        tap(reasons.findViewById(R.id.tv_yes));
        JsonObject trip = StandInBackend.trip(101);
        assertEquals("[{\"user_id\":7,\"note\":\"My vehicle is not available\"}]", trip.get("rejects").toString());
        assertEquals("1_0", trip.get("status_schedule").getAsString());
        assertFalse(reasons.isShowing() || shown(R.id.layout_trip_request_detail));
        assertEquals(Collections.singletonList("Battery boost (countdown)"), requestsCounting());

        // A later change, from a server that still lists this driver as offered, does not bring it back.
        changeTrip(101, "{note: 'Customer called again', driver_available: [{id: 7}, {id: 8}]}");
        assertEquals(Collections.singletonList("Battery boost (countdown)"), requestsCounting());
    }

    @Test
    public void leavingHomeStopsTheRequestCountdowns() throws Exception {
        openMain(7);
        assertEquals(2, requests().size());
        // Opening My account leaves Home, and 150 s later neither seeded trip has a reject, so
        // both countdowns stopped.
        tap(R.id.tv_menu_my_account);
        pass(150);
        assertEquals("[]", StandInBackend.trip(101).get("rejects").toString());
        assertEquals("[]", StandInBackend.trip(102).get("rejects").toString());
    }

    @Test
    public void aRunningTripIsResumedInsteadOfTheList() throws Exception {
        // A status 5 trip already held by driver 7 makes Home open on the drop-off panel, with the
        // list, layout_scheduled and layout_online hidden.
        putTrip("{status: 5, driver_id: 7, driver: {user_id: 7}, " + TYRE_FOR_7.replace("service_type: 2", "service_type: 1"));
        openMain(7);
        assertFalse(shown(R.id.rcv_trip_request) || shown(R.id.layout_scheduled) || shown(R.id.layout_online));
        assertTrue(shown(R.id.layout_go_drop_off));
    }
}
