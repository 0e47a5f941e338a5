package com.driver.towr.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.towr.R;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A running trip driven step by step from its panels, the payment branches, and the server ending it. */
@RunWith(RobolectricTestRunner.class)
public class TripRunTest extends MainFlowTestBase {

    /** A normal trip of driver 7, after "{id: n, status: s, ". */
    private static final String TRIP_OF_7 = "is_schedule: 0, driver_id: 7, driver: {user_id: 7},"
            + " driver_available: [{id: 7}], pick_up: 'Karama Centre', pickup_latitude: '25.2440',"
            + " pickup_longitude: '55.3040', drop_off: 'Tasjeel Al Barsha', dropoff_latitude: '25.1077',"
            + " dropoff_longitude: '55.2187', price: '300', user: {full_name: 'Fatima Noor', phone: '+971564567890'},"
            + " vehicle: {make: 'Kia', model: 'Sportage'}, ";

    /**
     * The test application, whose shadow records the activities and services the app starts.
     */
    private static final Application APP = RuntimeEnvironment.getApplication();

    @Test
    public void carPassingTripGoesToTheTestingCentreAndBackThenTakesCashAndReturnsHome() throws Exception {
        // A car passing trip (service_type 3) shows price_driver, 240, on the payment panel, not
        // price, 300.
        putTrip("{id: 301, status: 4, " + TRIP_OF_7 + "service_type: 3, price_driver: '240', payment_type: 'cash'}");
        openMain(7);
        until(() -> shown(R.id.layout_go_pickup));
        assertFalse(shown(R.id.layout_trip_request));
        assertEquals("Pick-up location Arrived for pick-up Karama Centre", text(R.id.tv_header_layout_go_to_pickup)
                + " " + text(R.id.tv_arrived_for_pickup) + " " + text(R.id.tv_address_go_to_pickup));

        // Until navigation has been opened, the Arrived tap is ignored and status stays 4.
        tap(R.id.tv_arrived_for_pickup);
        assertEquals("arrived only after navigation was opened", 4, status(301));
        tap(R.id.layout_open_google_map_pick_up);
        // The navigation URI carries the pickup coordinates from TRIP_OF_7 with driving mode.
        assertEquals("google.navigation:q=25.2440,55.3040&mode=d", lastNavigation());
        tap(R.id.tv_arrived_for_pickup);
        awaitStatus(301, 5);
        assertTrue(shown(R.id.layout_go_drop_off) && !shown(R.id.layout_go_pickup));
        // Status 5 brings up the drop-off panel titled for the testing centre.
        assertEquals("Testing center Testing completed Tasjeel Al Barsha", dropOffPanel());

        // Opening drop-off navigation is what moves this trip to status 6.
        tap(R.id.layout_open_google_map_dropoff);
        awaitStatus(301, 6);
        tap(R.id.tv_journey_completed);
        // The first Journey completed sets is_passing_center and points the panel back to the
        // pickup address, still at status 6.
        until(() -> StandInBackend.trip(301).get("is_passing_center").getAsInt() == 1);
        assertEquals("back to the pickup", "Drop-off location Journey completed Karama Centre", dropOffPanel());
        // The return leg again needs its navigation link opened, this time to the pickup
        // coordinates, before Journey completed moves the trip to 7.
        tap(R.id.tv_journey_completed);
        assertEquals("completed only after navigation was opened", 6, status(301));
        tap(R.id.layout_open_google_map_dropoff);
        assertEquals("google.navigation:q=25.2440,55.3040&mode=d", lastNavigation());
        tap(R.id.tv_journey_completed);
        awaitStatus(301, 7);

        assertTrue(shown(R.id.layout_payment_trip) && !shown(R.id.layout_go_drop_off));
        assertEquals("301 Fatima Noor 240 AED Cash", text(R.id.tv_order_id_payment) + " " + text(R.id.tv_customer_name_payment)
                + " " + text(R.id.tv_estimate_price_payment) + " " + text(R.id.tv_payment_type_payment));
        // Done is ignored until the cash check sets payment_status to success. After that, Done
        // moves the trip to 8 and Home's list returns.
        tap(R.id.tv_done_payment);
        assertEquals("done only once paid", 7, status(301));
        tap(R.id.layout_check_cash_received);
        until(() -> "success".equals(StandInBackend.trip(301).get("payment_status").getAsString()));
        tap(R.id.tv_done_payment);
        awaitStatus(301, 8);
        until(() -> shown(R.id.layout_trip_request));
        assertFalse(shown(R.id.layout_payment_trip));
        // tracking has not been called earlier in this test, so this is every start: action 1,
        // then action 2 for trip 301, then 3.
        assertEquals("[1, 2:301, 3]", tracking());
    }

    @Test
    public void cardPaymentWaitsForTheCustomerAndADeclinedCardCanBePaidInCash() throws Exception {
        // A service_type 2, option 1 card trip goes from arrival (5) through the service completed
        // panel straight to payment (7).
        putTrip("{id: 302, status: 4, " + TRIP_OF_7 + "service_type: 2, service_option: 1, payment_type: 'card'}");
        openMain(7);
        until(() -> shown(R.id.layout_go_pickup));
        assertEquals("Customer location I have arrived", text(R.id.tv_header_layout_go_to_pickup) + " " + text(R.id.tv_arrived_for_pickup));
        tap(R.id.layout_open_google_map_pick_up);
        tap(R.id.tv_arrived_for_pickup);
        awaitStatus(302, 5);
        assertTrue(shown(R.id.layout_service_completed));
        tap(R.id.tv_yes_service_completed);
        awaitStatus(302, 7);
        assertEquals("Payment processing", text(R.id.tv_payment_card_status));
        // While the card is processing, neither Done nor the cash check is shown.
        assertFalse(shown(R.id.tv_done_payment) || shown(R.id.layout_check_cash_received));

        // A fail status from the backend changes the label to declined, and Done stays inert.
        changeTrip(302, "{payment_status: 'fail'}");
        assertEquals("Payment declined", text(R.id.tv_payment_card_status));
        tap(R.id.tv_done_payment);
        assertEquals("done stays off while declined", 7, status(302));
        tap(R.id.layout_check_cash_received);
        // Answering No in the cash dialog keeps the failed card. Yes switches payment_type to cash
        // with success.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_received_cash));
        assertEquals("fail", StandInBackend.trip(302).get("payment_status").getAsString());
        tap(R.id.layout_check_cash_received);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes_received_cash));
        until(() -> "success".equals(StandInBackend.trip(302).get("payment_status").getAsString()));
        assertEquals("cash success", StandInBackend.trip(302).get("payment_type").getAsString() + " "
                + StandInBackend.trip(302).get("payment_status").getAsString());
        assertEquals("Cash", text(R.id.tv_payment_type_payment));

        // Trip 303 is stored at status 7 before Done, so finishing 302 makes Home resume 303's
        // payment panel instead of the list.
        putTrip("{id: 303, status: 7, " + TRIP_OF_7 + "service_type: 1, service_option: 1, payment_type: 'card',"
                + " payment_status: 'processing'}");
        tap(R.id.tv_done_payment);
        awaitStatus(302, 8);
        until(() -> shown(R.id.layout_payment_trip) && text(R.id.tv_order_id_payment).equals("303"));
        assertEquals("the next running trip resumes", "303 Payment processing",
                text(R.id.tv_order_id_payment) + " " + text(R.id.tv_payment_card_status));
        // Card success changes the label to successful and lets Done finish the trip.
        changeTrip(303, "{payment_status: 'success'}");
        assertEquals("Payment successful", text(R.id.tv_payment_card_status));
        tap(R.id.tv_done_payment);
        awaitStatus(303, 8);
        until(() -> shown(R.id.layout_trip_request));
        assertFalse(shown(R.id.layout_payment_trip));
    }

    @Test
    public void tripCancelledWhileRunningEndsWithTheExitDialogAndAFreshHome() throws Exception {
        putTrip("{id: 304, status: 5, " + TRIP_OF_7 + "service_type: 1, payment_type: 'cash'}");
        openMain(7);
        until(() -> shown(R.id.layout_go_drop_off));
        // Called here only to clear the services started while opening, so the later check sees
        // just the action sent on cancellation.
        tracking();

        // Status 2 from the backend during the drop-off leg opens a dialog that cannot be
        // cancelled, and the tracking service gets action 3.
        changeTrip(304, "{status: 2}");
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("The customer has cancelled the trip.", dialog.getContentView().getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("[3]", tracking());
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        // The positive button finishes this MainActivity, and settle returns the next one, which
        // shows the list.
        assertTrue(main.isFinishing());
        main = StartApp.settle(main);
        until(() -> shown(R.id.layout_trip_request));
        assertTrue(main instanceof MainActivity && shown(R.id.layout_trip_request) && !shown(R.id.layout_go_drop_off));
    }

    @Test
    public void tripGivenToAnotherDriverWhileAcceptedEndsWithNoPermission() throws Exception {
        putTrip("{id: 305, status: 4, " + TRIP_OF_7 + "service_type: 1, payment_type: 'cash'}");
        openMain(7);
        until(() -> shown(R.id.layout_go_pickup));
        // Handing the accepted trip to driver 8 opens the no-permission dialog.
        changeTrip(305, "{driver_id: 8, driver: {user_id: 8}}");
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.msg_not_permission_trip), dialog.getContentView().getText().toString());
    }

    /**
     * Waits for the backend to hold the status, then the assertion reports the expected status
     * against the actual one.
     */
    private static void awaitStatus(int tripId, int status) throws InterruptedException {
        until(() -> status(tripId) == status);
        assertEquals(status, status(tripId));
    }

    private static int status(int tripId) {
        return StandInBackend.trip(tripId).get("status").getAsInt();
    }

    /**
     * Title, action label and address of the drop-off panel joined by spaces, e.g. "Testing center
     * Testing completed Tasjeel Al Barsha".
     */
    private String dropOffPanel() {
        return text(R.id.tv_title_go_drop_off) + " " + text(R.id.tv_journey_completed) + " " + text(R.id.tv_address_go_to_dropoff);
    }

    /** The newest screen opened (the started activities are kept newest first), and forgets the others. */
    private static String lastNavigation() {
        // Data URI of the intent taken, e.g. "google.navigation:q=25.2440,55.3040&mode=d".
        // Clearing the rest keeps older navigation intents out of the next call.
        String last = shadowOf(APP).getNextStartedActivity().getDataString();
        shadowOf(APP).clearNextStartedActivities();
        return last;
    }

    /** The tracking service's actions started since the last call (with the trip id of a trip action), repeats folded. */
    private static String tracking() {
        // Intents with actions 1, 2 (trip 301), 2 (trip 301), 3 give "[1, 2:301, 3]". Only
        // neighbours fold, so 3, 1, 3 stays three entries.
        List<String> actions = new ArrayList<>();
        for (Intent next : shadowOf(APP).getAllStartedServices()) {
            // A missing action extra reads as -1, and an action 2 intent without a trip id reads
            // as 2:0.
            int action = next.getIntExtra("action", -1);
            String step = action == 2 ? "2:" + next.getIntExtra("trip_id_tracking", 0) : String.valueOf(action);
            if (actions.isEmpty() || !actions.get(actions.size() - 1).equals(step)) actions.add(step);
        }
        shadowOf(APP).clearStartedServices();
        return actions.toString();
    }
}
