package com.driver.towr.scheduled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.driver.towr.R;
import com.driver.towr.models.Trip;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.scheduled_trip.ScheduledTripActivity;
import com.driver.towr.ui.scheduled_trip.detail.ScheduledTripDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Scheduled trip requests as driver 7 (Omar) sees them: the list opened from Home's badge and the detail of a request,
 * against the stand-in backend (request window 30 minutes; seed trip 103 is open for 7 and 8, 104 is 7's).
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledTripsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The settled Home activity from setUp, whose badge the first test taps.
     */
    private Activity main;

    /**
     * Each test starts logged in as driver 7 on a settled Home, and the one-second tick lets the
     * clock run before any tap.
     */
    @Before
    public void setUp() throws Exception {
        StartApp.prepare();
        StartApp.storeLogin(7);
        main = StartApp.settle(StartApp.launch());
        tick(1);
    }

    @Test
    public void homeBadgeListsOpenRequestsWithCountdownAndAssignedTripsAndAnExpiringRequestIsRejected() throws Exception {
        // A request created now has its whole window left and is offered to both drivers.
        StandInBackend.putTrip(request("Dubai Marina Walk", "now", "[{\"id\":7},{\"id\":8}]"));
        StartApp.idle();
        main.findViewById(R.id.layout_scheduled).performClick();
        // The badge only starts the list activity; StartApp.open then creates it from that intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ScheduledTripActivity.class.getName(), started.getComponent().getClassName());
        Activity list = StartApp.open(started);
        StartApp.idle();
        RecyclerView fresh = list.findViewById(R.id.rcv_scheduled_trip_new);
        RecyclerView all = list.findViewById(R.id.rcv_scheduled_trip);

        View open = row(fresh, "Dubai International Airport T3");
        assertEquals("Open", text(open, R.id.tv_status_trip));
        // Seed trip 103 shows between 20:00 and 25:59 left.
        assertTrue(text(open, R.id.tv_time_request).matches("2[0-5]:[0-5]\\d"));
        View mine = row(all, "Karama Centre, Al Karama");
        assertEquals("Assigned", text(mine, R.id.tv_status_trip));
        // The assigned trip 104 has no countdown.
        assertFalse(mine.findViewById(R.id.layout_time_request).isShown());

        // a request that arrives while the list is open, with 30 s of its window left
        int expiring = StandInBackend.putTrip(request("Al Wasl Road, Jumeirah", "now-1770", "[{\"id\":7}]"));
        // Created 1770 s ago, this request has 30 of its 1800 s left. The new list now holds it,
        // Dubai Marina Walk and the airport request.
        StartApp.idle();
        assertEquals(3, fresh.getChildCount());
        assertTrue(text(row(fresh, "Al Wasl Road, Jumeirah"), R.id.tv_time_request).matches("00:[0-3]\\d"));
        // 35 s outlasts those 30 s, so the trip becomes status 3 with driver 7's reject and leaves
        // both lists.
        tick(35);
        StartApp.idle();
        JsonObject rejected = StandInBackend.trip(expiring);
        assertEquals(3, rejected.get("status").getAsInt());
        assertEquals("{\"user_id\":7,\"note\":\"No driver accepted\"}", rejected.getAsJsonArray("rejects").get(0).toString());
        assertNull(row(fresh, "Al Wasl Road, Jumeirah"));
        assertNull(row(all, "Al Wasl Road, Jumeirah"));
    }

    @Test
    public void closingTheListStopsItsCountdowns() throws Exception {
        int expiring = StandInBackend.putTrip(request("Al Wasl Road, Jumeirah", "now-1770", "[{\"id\":7}]"));
        // Built with Robolectric directly so the test can pause, stop and destroy it.
        ActivityController<ScheduledTripActivity> list = Robolectric.buildActivity(ScheduledTripActivity.class).setup();
        StartApp.idle();
        assertTrue(text(row(list.get().findViewById(R.id.rcv_scheduled_trip_new), "Al Wasl Road, Jumeirah"),
                R.id.tv_time_request).matches("00:[0-3]\\d"));
        // After the list is destroyed, the same 35 s pass without expiry: status stays 1 and
        // rejects stay empty.
        list.pause().stop().destroy();
        tick(35);
        StartApp.idle();
        assertEquals(1, StandInBackend.trip(expiring).get("status").getAsInt());
        assertEquals(0, StandInBackend.trip(expiring).getAsJsonArray("rejects").size());
    }

    @Test
    public void acceptingFromTheDetailClosesItAndTheTripBecomesMine() throws Exception {
        Activity list = StartApp.open(new Intent(app, ScheduledTripActivity.class));
        StartApp.idle();
        // View details on the airport row opens the detail of seed trip 103.
        row(list.findViewById(R.id.rcv_scheduled_trip_new), "Dubai International Airport T3")
                .findViewById(R.id.tv_view_details).performClick();
        Activity detail = StartApp.open(shadowOf(app).getNextStartedActivity());
        StartApp.idle();
        assertEquals("Rahul Menon", text(detail, R.id.tv_customer_name_incoming));
        assertEquals("Al Barsha 1, near Mall of the Emirates", text(detail, R.id.tv_address_drop_off_incoming));
        assertEquals("200 AED", text(detail, R.id.tv_estimate_price_incoming));
        assertEquals("Card", text(detail, R.id.tv_payment_type_incoming));
        assertTrue(text(detail, R.id.tv_time_incoming_request).matches("2[0-5]:[0-5]\\d"));

        // Accepting a scheduled request stores status_schedule "4_1" with driver 7, closes the
        // detail and moves the row from the new list to the all-trips list as Assigned.
        detail.findViewById(R.id.tv_accept_trip_incoming).performClick();
        StartApp.idle();
        assertTrue(detail.isFinishing());
        assertEquals("4_1", StandInBackend.trip(103).get("status_schedule").getAsString());
        assertEquals(7, StandInBackend.trip(103).get("driver_id").getAsInt());
        assertNull(row(list.findViewById(R.id.rcv_scheduled_trip_new), "Dubai International Airport T3"));
        assertEquals("Assigned", text(row(list.findViewById(R.id.rcv_scheduled_trip), "Dubai International Airport T3"),
                R.id.tv_status_trip));
    }

    @Test
    public void whenTheTripIsTakenElsewhereAcceptIsRefusedAndTheDetailCloses() throws Exception {
        Activity detail = openDetail(103);
        JsonObject trip = StandInBackend.trip(103);
        // Only driver 8 is offered the trip now, and this change alone leaves the detail open.
        trip.add("driver_available", new Gson().fromJson("[{\"id\":8}]", com.google.gson.JsonArray.class));
        StandInBackend.putTrip(trip);
        StartApp.idle();
        assertFalse(detail.isFinishing());

        // Accept is refused with the no-permission toast, and the trip stays status 1.
        detail.findViewById(R.id.tv_accept_trip_incoming).performClick();
        StartApp.idle();
        assertEquals(app.getString(R.string.msg_not_permission_trip), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertEquals(1, StandInBackend.trip(103).get("status").getAsInt());

        // Once status 4 hands the trip to driver 8, the detail finishes by itself.
        trip.addProperty("status", 4);
        trip.addProperty("driver_id", 8);
        StandInBackend.putTrip(trip);
        StartApp.idle();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theDetailCountdownRejectsTheRequestWhenItsWindowEnds() throws Exception {
        // Created 1780 s ago, 20 s of the 1800 s window remain (00:00 to 00:29 by the pattern), so
        // 25 s later the countdown reads 00:00.
        int id = StandInBackend.putTrip(request("Al Wasl Road, Jumeirah", "now-1780", "[{\"id\":7},{\"id\":8}]"));
        Activity detail = openDetail(id);
        assertTrue(text(detail, R.id.tv_time_incoming_request).matches("00:[0-2]\\d"));
        tick(25);
        StartApp.idle();
        assertEquals("00:00", text(detail, R.id.tv_time_incoming_request));
        JsonObject trip = StandInBackend.trip(id);
        // Expiry here only removes driver 7 from driver_available and records its reject, since
        // driver 8 is still offered the trip.
        assertEquals("[{\"id\":8}]", trip.getAsJsonArray("driver_available").toString());
        assertEquals(7, trip.getAsJsonArray("rejects").get(0).getAsJsonObject().get("user_id").getAsInt());
        // still open for driver 8, so this screen stays until the trip's status moves on
        assertFalse(detail.isFinishing());
    }

    /**
     * Builds the Trip extra from the backend's current JSON under OBJECT_TRIP, so the detail shows
     * the trip as it is stored when opened.
     */
    private Activity openDetail(int tripId) throws Exception {
        Bundle extras = new Bundle();
        extras.putSerializable("OBJECT_TRIP", new Gson().fromJson(StandInBackend.trip(tripId), Trip.class));
        Activity detail = StartApp.open(new Intent(app, ScheduledTripDetailActivity.class).putExtras(extras));
        StartApp.idle();
        return detail;
    }

    /**
     * JSON of an open (status 1), scheduled (is_schedule 1) request for pickup a day later
     * (now+86400). createdAt is a relative time such as "now-1770", and offeredTo is a
     * driver_available array.
     */
    private static JsonObject request(String pickUp, String createdAt, String offeredTo) {
        return new Gson().fromJson("{\"status\":1,\"is_schedule\":1,\"service_type\":2,\"service_option\":3,"
                + "\"driver_available\":" + offeredTo + ",\"pick_up\":\"" + pickUp + "\",\"pickup_latitude\":\"25.2110\","
                + "\"pickup_longitude\":\"55.2530\",\"pickup_date\":\"now+86400\",\"created_at\":\"" + createdAt + "\","
                + "\"price\":\"90\",\"payment_type\":\"cash\",\"user\":{\"full_name\":\"Noor Ali\",\"phone\":\"+971501112233\"},"
                + "\"vehicle\":{\"make\":\"Lexus\",\"model\":\"ES\"}}", JsonObject.class);
    }

    /** The row of the list showing this pick-up address, or null. */
    private static View row(RecyclerView list, String pickUp) {
        // Only rows currently laid out as children of the RecyclerView are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (pickUp.equals(text(list.getChildAt(i), R.id.tv_pickup_location))) return list.getChildAt(i);
        }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets the device clock run on (countdowns tick; taps are no longer taken for double taps). */
    private static void tick(int seconds) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
