/*
 * Looks up about eighty child views of a fragment's layout by resource id and stores each one in
 * the matching field of the fragment, then wires a single click listener. The constructor does all
 * the lookups in one pass over the given root view, and unbind later reverses every assignment and
 * detaches the listener. The two are meant to be called once each, in that order: the held target
 * reference is the shared state that lets unbind detect a repeated call. Only the back image view
 * gets a listener here; every other view is bound as a field alone.
 */
package com.driver.towr.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.driver.towr.R;

/**
 * Binds one HomeFragment to one inflated view tree; the constructor does the lookups, and unbind
 * clears them so the fragment stops holding views from a discarded layout.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind uses null here as its marker
   * that bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still reach the view and remove its
   * listener after the fragment field has been set to null.
   */
  private View imgBackIncomingRequestView;

  /**
   * Every lookup is required: if an id is absent under source, or the found view is not of the
   * requested class, the library call throws IllegalStateException and construction stops there.
   * Fields assigned before the failing lookup stay set, and later ones are left untouched, so a
   * layout missing any of these ids cannot be bound at all.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted text names the field only for the error message when the view is missing or of
    // the wrong type; it does not affect which view is found, which depends on the id alone.
    target.layoutScheduled = Utils.findRequiredViewAsType(source, R.id.layout_scheduled, "field 'layoutScheduled'", RelativeLayout.class);
    target.tvCountTripSchedule = Utils.findRequiredViewAsType(source, R.id.tv_count_trip_schedule, "field 'tvCountTripSchedule'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.layoutTripRequest = Utils.findRequiredViewAsType(source, R.id.layout_trip_request, "field 'layoutTripRequest'", LinearLayout.class);
    // Bound as RecyclerView, so the layout must use that class or a subclass for this id; a plain
    // ViewGroup under the same id would fail the type check.
    target.rcvTripRequest = Utils.findRequiredViewAsType(source, R.id.rcv_trip_request, "field 'rcvTripRequest'", RecyclerView.class);
    target.layoutTripRequestDetail = Utils.findRequiredViewAsType(source, R.id.layout_trip_request_detail, "field 'layoutTripRequestDetail'", RelativeLayout.class);
    target.layoutCountdown = Utils.findRequiredViewAsType(source, R.id.layout_countdown, "field 'layoutCountdown'", LinearLayout.class);
    target.tvTitleIncomingRequestDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_incoming_request_detail, "field 'tvTitleIncomingRequestDetail'", TextView.class);
    target.tvTimeIncomingRequest = Utils.findRequiredViewAsType(source, R.id.tv_time_incoming_request, "field 'tvTimeIncomingRequest'", TextView.class);
    target.tvServiceNameIncoming = Utils.findRequiredViewAsType(source, R.id.tv_service_name_incoming, "field 'tvServiceNameIncoming'", TextView.class);
    target.imgServiceOptionIncoming = Utils.findRequiredViewAsType(source, R.id.img_service_option_incoming, "field 'imgServiceOptionIncoming'", ImageView.class);
    target.tvServiceOptionIncoming = Utils.findRequiredViewAsType(source, R.id.tv_service_option_incoming, "field 'tvServiceOptionIncoming'", TextView.class);
    target.tvCustomerNameIncoming = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_incoming, "field 'tvCustomerNameIncoming'", TextView.class);
    target.labelPickupIncoming = Utils.findRequiredViewAsType(source, R.id.label_pickup_incoming, "field 'labelPickupIncoming'", TextView.class);
    target.tvAddressPickUpIncoming = Utils.findRequiredViewAsType(source, R.id.tv_address_pick_up_incoming, "field 'tvAddressPickUpIncoming'", TextView.class);
    target.layoutDropoffIncoming = Utils.findRequiredViewAsType(source, R.id.layout_drop_off_incoming, "field 'layoutDropoffIncoming'", LinearLayout.class);
    target.tvAddressDropOffIncoming = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off_incoming, "field 'tvAddressDropOffIncoming'", TextView.class);
    target.labelDateTimeBookingIncoming = Utils.findRequiredViewAsType(source, R.id.label_date_time_booking_incoming, "field 'labelDateTimeBookingIncoming'", TextView.class);
    target.tvDateTimeBookingIncoming = Utils.findRequiredViewAsType(source, R.id.tv_date_time_booking_incoming, "field 'tvDateTimeBookingIncoming'", TextView.class);
    target.tvEstimatePriceIncoming = Utils.findRequiredViewAsType(source, R.id.tv_estimate_price_incoming, "field 'tvEstimatePriceIncoming'", TextView.class);
    target.imgPaymentTypeIncoming = Utils.findRequiredViewAsType(source, R.id.img_payment_type_incoming, "field 'imgPaymentTypeIncoming'", ImageView.class);
    target.tvPaymentTypeIncoming = Utils.findRequiredViewAsType(source, R.id.tv_payment_type_incoming, "field 'tvPaymentTypeIncoming'", TextView.class);
    // The lookup and the type cast are split here, unlike the other fields, because the untyped
    // View is needed both for the field and for attaching the listener; the description mentions
    // both uses so an error names the method too.
    View view = Utils.findRequiredView(source, R.id.img_back_incoming_request, "field 'imgBackIncomingRequest' and method 'onClick'");
    // Throws IllegalStateException if the view found above is not an ImageView, after the lookup
    // itself has already succeeded.
    target.imgBackIncomingRequest = Utils.castView(view, R.id.img_back_incoming_request, "field 'imgBackIncomingRequest'", ImageView.class);
    // Stored before the listener is set, so this reference exists whenever a listener has been
    // attached and unbind can remove it.
    imgBackIncomingRequestView = view;
    // The debouncing listener ignores further clicks after one is handled until the re-enable it
    // posts to the main thread has run, so a rapid double tap reaches the fragment once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards the clicked view to the fragment, which can tell the source apart by the view
        // passed in; this anonymous class holds the target, so the view keeps the fragment
        // reachable while the listener stays attached.
        target.onClick(clicked);
      }
    });
    // Lookups resume after the listener is attached, so a missing view from here on leaves the
    // back button already wired even though construction fails.
    target.tvRejectTripIncoming = Utils.findRequiredViewAsType(source, R.id.tv_reject_trip_incoming, "field 'tvRejectTripIncoming'", TextView.class);
    target.tvAcceptTripIncoming = Utils.findRequiredViewAsType(source, R.id.tv_accept_trip_incoming, "field 'tvAcceptTripIncoming'", TextView.class);
    target.layoutCarWashService = Utils.findRequiredViewAsType(source, R.id.layout_car_wash_service, "field 'layoutCarWashService'", LinearLayout.class);
    target.tvServiceProvider = Utils.findRequiredViewAsType(source, R.id.tv_service_provider, "field 'tvServiceProvider'", TextView.class);
    target.tvNumberOfCars = Utils.findRequiredViewAsType(source, R.id.tv_number_of_cars, "field 'tvNumberOfCars'", TextView.class);
    target.tvViewOnMapPickupIncoming = Utils.findRequiredViewAsType(source, R.id.tv_view_on_map_pickup_incoming, "field 'tvViewOnMapPickupIncoming'", TextView.class);
    target.tvViewOnMapDropoffIncoming = Utils.findRequiredViewAsType(source, R.id.tv_view_on_map_dropoff_incoming, "field 'tvViewOnMapDropoffIncoming'", TextView.class);
    target.layoutRoadSideIncoming = Utils.findRequiredViewAsType(source, R.id.layout_road_side_incoming, "field 'layoutRoadSideIncoming'", LinearLayout.class);
    target.layoutVehicleDetailIncoming = Utils.findRequiredViewAsType(source, R.id.layout_vehicle_detail_incoming, "field 'layoutVehicleDetailIncoming'", LinearLayout.class);
    target.tvVehicleDetailIncoming = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_incoming, "field 'tvVehicleDetailIncoming'", TextView.class);
    target.tvNoteIncoming = Utils.findRequiredViewAsType(source, R.id.tv_note_incoming, "field 'tvNoteIncoming'", TextView.class);
    // The go-to-pickup, service-completed and drop-off groups below are bound the same way as the
    // incoming-request views above; no listener is attached to any of them here, so their clicks
    // must be wired elsewhere if they need any.
    target.layoutGoToPickup = Utils.findRequiredViewAsType(source, R.id.layout_go_pickup, "field 'layoutGoToPickup'", LinearLayout.class);
    target.tvHeaderLayoutGoToPickup = Utils.findRequiredViewAsType(source, R.id.tv_header_layout_go_to_pickup, "field 'tvHeaderLayoutGoToPickup'", TextView.class);
    target.tvAddressGoToPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_go_to_pickup, "field 'tvAddressGoToPickup'", TextView.class);
    target.layoutOpenGoogleMapPickup = Utils.findRequiredViewAsType(source, R.id.layout_open_google_map_pick_up, "field 'layoutOpenGoogleMapPickup'", LinearLayout.class);
    target.layoutCallCustomerGoToPickup = Utils.findRequiredViewAsType(source, R.id.layout_call_customer_go_to_pickup, "field 'layoutCallCustomerGoToPickup'", LinearLayout.class);
    target.tvArrivedForPickup = Utils.findRequiredViewAsType(source, R.id.tv_arrived_for_pickup, "field 'tvArrivedForPickup'", TextView.class);
    target.layoutServiceCompleted = Utils.findRequiredViewAsType(source, R.id.layout_service_completed, "field 'layoutServiceCompleted'", LinearLayout.class);
    target.layoutCallCustomerServiceCompleted = Utils.findRequiredViewAsType(source, R.id.layout_call_customer_service_completed, "field 'layoutCallCustomerServiceCompleted'", LinearLayout.class);
    target.tvYesServiceCompleted = Utils.findRequiredViewAsType(source, R.id.tv_yes_service_completed, "field 'tvYesServiceCompleted'", TextView.class);
    target.layoutGoToDropOff = Utils.findRequiredViewAsType(source, R.id.layout_go_drop_off, "field 'layoutGoToDropOff'", LinearLayout.class);
    target.layoutOpenGoogleMapDropoff = Utils.findRequiredViewAsType(source, R.id.layout_open_google_map_dropoff, "field 'layoutOpenGoogleMapDropoff'", LinearLayout.class);
    target.tvTitleGoDropOff = Utils.findRequiredViewAsType(source, R.id.tv_title_go_drop_off, "field 'tvTitleGoDropOff'", TextView.class);
    target.tvAddressGoToDropoff = Utils.findRequiredViewAsType(source, R.id.tv_address_go_to_dropoff, "field 'tvAddressGoToDropoff'", TextView.class);
    target.tvJourneyCompleted = Utils.findRequiredViewAsType(source, R.id.tv_journey_completed, "field 'tvJourneyCompleted'", TextView.class);
    // Views shown over the map are bound as plain fields; the trip-info image view gets no click
    // handling in this class.
    target.layoutTripInforOnMap = Utils.findRequiredViewAsType(source, R.id.layout_trip_infor_on_map, "field 'layoutTripInforOnMap'", LinearLayout.class);
    target.layoutDropoffOnMap = Utils.findRequiredViewAsType(source, R.id.layout_drop_off_on_map, "field 'layoutDropoffOnMap'", LinearLayout.class);
    target.labelPickupOnMap = Utils.findRequiredViewAsType(source, R.id.label_pickup_on_map, "field 'labelPickupOnMap'", TextView.class);
    target.imgInforTripOnMap = Utils.findRequiredViewAsType(source, R.id.img_infor_trip_on_map, "field 'imgInforTripOnMap'", ImageView.class);
    target.tvAddressPickupOnMap = Utils.findRequiredViewAsType(source, R.id.tv_address_pick_up_on_map, "field 'tvAddressPickupOnMap'", TextView.class);
    target.tvAddressDropoffOnMap = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off_on_map, "field 'tvAddressDropoffOnMap'", TextView.class);
    // The payment group follows, with the same required-lookup rule: each of these ids must exist
    // in the layout passed as source, or construction throws.
    target.layoutPaymentTrip = Utils.findRequiredViewAsType(source, R.id.layout_payment_trip, "field 'layoutPaymentTrip'", LinearLayout.class);
    target.tvServiceNamePayment = Utils.findRequiredViewAsType(source, R.id.tv_service_name_payment, "field 'tvServiceNamePayment'", TextView.class);
    target.imgServiceOptionPayment = Utils.findRequiredViewAsType(source, R.id.img_service_option_payment, "field 'imgServiceOptionPayment'", ImageView.class);
    target.tvServiceOptionPayment = Utils.findRequiredViewAsType(source, R.id.tv_service_option_payment, "field 'tvServiceOptionPayment'", TextView.class);
    target.tvCustomerNamePayment = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_payment, "field 'tvCustomerNamePayment'", TextView.class);
    target.tvOrderIdPayment = Utils.findRequiredViewAsType(source, R.id.tv_order_id_payment, "field 'tvOrderIdPayment'", TextView.class);
    target.labelDateTimePayment = Utils.findRequiredViewAsType(source, R.id.label_date_time_payment, "field 'labelDateTimePayment'", TextView.class);
    target.tvDateTimePayment = Utils.findRequiredViewAsType(source, R.id.tv_date_time_payment, "field 'tvDateTimePayment'", TextView.class);
    target.labelEstimatedPricePayment = Utils.findRequiredViewAsType(source, R.id.label_estimated_price_payment, "field 'labelEstimatedPricePayment'", TextView.class);
    target.tvEstimatePricePayment = Utils.findRequiredViewAsType(source, R.id.tv_estimate_price_payment, "field 'tvEstimatePricePayment'", TextView.class);
    target.imgPaymentTypePayment = Utils.findRequiredViewAsType(source, R.id.img_payment_type_payment, "field 'imgPaymentTypePayment'", ImageView.class);
    target.tvPaymentTypePayment = Utils.findRequiredViewAsType(source, R.id.tv_payment_type_payment, "field 'tvPaymentTypePayment'", TextView.class);
    target.tvPaymentCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_status, "field 'tvPaymentCardStatus'", TextView.class);
    target.imgPaymentReceived = Utils.findRequiredViewAsType(source, R.id.img_payment_received, "field 'imgPaymentReceived'", ImageView.class);
    target.layoutCheckCashReceived = Utils.findRequiredViewAsType(source, R.id.layout_check_cash_received, "field 'layoutCheckCashReceived'", LinearLayout.class);
    target.tvDonePayment = Utils.findRequiredViewAsType(source, R.id.tv_done_payment, "field 'tvDonePayment'", TextView.class);
    target.layoutRoadSidePayment = Utils.findRequiredViewAsType(source, R.id.layout_road_side_payment, "field 'layoutRoadSidePayment'", LinearLayout.class);
    target.layoutVehicleDetailPayment = Utils.findRequiredViewAsType(source, R.id.layout_vehicle_detail_payment, "field 'layoutVehicleDetailPayment'", LinearLayout.class);
    target.tvVehicleDetailPayment = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_payment, "field 'tvVehicleDetailPayment'", TextView.class);
    // This is the last lookup, so reaching the end of the constructor means every field listed
    // here holds a view of the requested type.
    target.tvNotePayment = Utils.findRequiredViewAsType(source, R.id.tv_note_payment, "field 'tvNotePayment'", TextView.class);
  }

  /**
   * Must be called at most once per binding; a second call throws instead of silently doing
   * nothing, which exposes double teardown.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are, while the
    // local still reaches the fragment.
    HomeFragment target = this.target;
    // Null here means unbind already ran, because the next step sets the field to null; a binding
    // whose constructor threw never reaches a caller, so it cannot arrive here that way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so if any later step throws, a retry still reports the bindings as cleared
    // instead of running the teardown twice.
    this.target = null;

    // Every field set by the constructor is reset to null, so the fragment no longer holds views
    // from the old layout; code in the fragment that touches these fields after this point sees
    // null.
    target.layoutScheduled = null;
    target.tvCountTripSchedule = null;
    target.layoutBottom = null;
    target.layoutTripRequest = null;
    target.rcvTripRequest = null;
    target.layoutTripRequestDetail = null;
    target.layoutCountdown = null;
    target.tvTitleIncomingRequestDetail = null;
    target.tvTimeIncomingRequest = null;
    target.tvServiceNameIncoming = null;
    target.imgServiceOptionIncoming = null;
    target.tvServiceOptionIncoming = null;
    target.tvCustomerNameIncoming = null;
    target.labelPickupIncoming = null;
    target.tvAddressPickUpIncoming = null;
    target.layoutDropoffIncoming = null;
    target.tvAddressDropOffIncoming = null;
    target.labelDateTimeBookingIncoming = null;
    target.tvDateTimeBookingIncoming = null;
    target.tvEstimatePriceIncoming = null;
    target.imgPaymentTypeIncoming = null;
    target.tvPaymentTypeIncoming = null;
    // Only the fragment's field is cleared here; the binding's own reference to the same view is
    // kept until the listener has been removed below.
    target.imgBackIncomingRequest = null;
    target.tvRejectTripIncoming = null;
    target.tvAcceptTripIncoming = null;
    target.layoutCarWashService = null;
    target.tvServiceProvider = null;
    target.tvNumberOfCars = null;
    target.tvViewOnMapPickupIncoming = null;
    target.tvViewOnMapDropoffIncoming = null;
    target.layoutRoadSideIncoming = null;
    target.layoutVehicleDetailIncoming = null;
    target.tvVehicleDetailIncoming = null;
    target.tvNoteIncoming = null;
    target.layoutGoToPickup = null;
    target.tvHeaderLayoutGoToPickup = null;
    target.tvAddressGoToPickup = null;
    target.layoutOpenGoogleMapPickup = null;
    target.layoutCallCustomerGoToPickup = null;
    target.tvArrivedForPickup = null;
    target.layoutServiceCompleted = null;
    target.layoutCallCustomerServiceCompleted = null;
    target.tvYesServiceCompleted = null;
    target.layoutGoToDropOff = null;
    target.layoutOpenGoogleMapDropoff = null;
    target.tvTitleGoDropOff = null;
    target.tvAddressGoToDropoff = null;
    target.tvJourneyCompleted = null;
    target.layoutTripInforOnMap = null;
    target.layoutDropoffOnMap = null;
    target.labelPickupOnMap = null;
    target.imgInforTripOnMap = null;
    target.tvAddressPickupOnMap = null;
    target.tvAddressDropoffOnMap = null;
    target.layoutPaymentTrip = null;
    target.tvServiceNamePayment = null;
    target.imgServiceOptionPayment = null;
    target.tvServiceOptionPayment = null;
    target.tvCustomerNamePayment = null;
    target.tvOrderIdPayment = null;
    target.labelDateTimePayment = null;
    target.tvDateTimePayment = null;
    target.labelEstimatedPricePayment = null;
    target.tvEstimatePricePayment = null;
    target.imgPaymentTypePayment = null;
    target.tvPaymentTypePayment = null;
    target.tvPaymentCardStatus = null;
    target.imgPaymentReceived = null;
    target.layoutCheckCashReceived = null;
    target.tvDonePayment = null;
    target.layoutRoadSidePayment = null;
    target.layoutVehicleDetailPayment = null;
    target.tvVehicleDetailPayment = null;
    target.tvNotePayment = null;

    // Removing the listener breaks the link from the view back to the fragment held by the
    // anonymous listener class; without it the old view tree would keep the fragment reachable for
    // as long as it lives.
    imgBackIncomingRequestView.setOnClickListener(null);
    // Cleared last, after the listener is gone, so this binding holds no view and no fragment once
    // unbind returns.
    imgBackIncomingRequestView = null;
  }
}
