/*
 * Binds MyTripDetailActivity's trip detail views: a header with a back image wired to onClickBack,
 * and over thirty labels, images and layouts. Every lookup is required, so the layout must contain
 * each id or construction stops with an exception naming the field. The one-argument constructor
 * searches the window's decor view, while the two-argument one takes any root. unbind nulls each
 * field, then detaches the back listener.
 */
package com.driver.towr.ui.my_trip_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.driver.towr.R;

public class MyTripDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on it.
   */
  private MyTripDetailActivity target;

  /**
   * The back view, kept so its listener can be removed after imgBack on the activity is nulled.
   */
  private View imgMenuView;

  public MyTripDetailActivity_ViewBinding(MyTripDetailActivity target) {
    // Delegates with the decor view as root, so the activity's content must be set first or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MyTripDetailActivity_ViewBinding(final MyTripDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    // The id is img_menu while the field is imgBack; both the field and the click handler use this
    // one view.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgBack' and method 'onClickBack'");
    target.imgBack = Utils.castView(view, R.id.img_menu, "field 'imgBack'", ImageView.class);
    imgMenuView = view;
    // Taps go to onClickBack through a debouncing listener that drops rapid repeats; the anonymous
    // class holds target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // From here on each lookup only fills a field; none gets a listener.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.labelDateTimeBooking = Utils.findRequiredViewAsType(source, R.id.label_date_time_booking, "field 'labelDateTimeBooking'", TextView.class);
    target.tvDateTimeBooking = Utils.findRequiredViewAsType(source, R.id.tv_date_time_booking, "field 'tvDateTimeBooking'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.imgServiceOption = Utils.findRequiredViewAsType(source, R.id.img_service_option, "field 'imgServiceOption'", ImageView.class);
    target.tvServiceOption = Utils.findRequiredViewAsType(source, R.id.tv_service_option, "field 'tvServiceOption'", TextView.class);
    target.tvTypeOfService = Utils.findRequiredViewAsType(source, R.id.tv_type_of_service, "field 'tvTypeOfService'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.labelPickup = Utils.findRequiredViewAsType(source, R.id.label_pickup, "field 'labelPickup'", TextView.class);
    target.tvViewOnMapPickup = Utils.findRequiredViewAsType(source, R.id.tv_view_on_map_pickup, "field 'tvViewOnMapPickup'", TextView.class);
    // The id is tv_address_pick_up, spelled differently from the field, so renaming either side
    // has to keep this mapping.
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pick_up, "field 'tvAddressPickup'", TextView.class);
    target.layoutDropoff = Utils.findRequiredViewAsType(source, R.id.layout_drop_off, "field 'layoutDropoff'", LinearLayout.class);
    target.tvViewOnMapDropoff = Utils.findRequiredViewAsType(source, R.id.tv_view_on_map_dropoff, "field 'tvViewOnMapDropoff'", TextView.class);
    target.tvAddressDropoff = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tvAddressDropoff'", TextView.class);
    target.imgStepPickup = Utils.findRequiredViewAsType(source, R.id.img_step_pickup, "field 'imgStepPickup'", ImageView.class);
    // No type is asked for, so this divider may be any View subclass; viewCarWashService is found
    // the same way.
    target.viewStepDivider = Utils.findRequiredView(source, R.id.view_step_divider, "field 'viewStepDivider'");
    target.imgStepDropoff = Utils.findRequiredViewAsType(source, R.id.img_step_dropoff, "field 'imgStepDropoff'", ImageView.class);
    target.tvPriceTrip = Utils.findRequiredViewAsType(source, R.id.tv_price_trip, "field 'tvPriceTrip'", TextView.class);
    target.imgPaymentType = Utils.findRequiredViewAsType(source, R.id.img_payment_type, "field 'imgPaymentType'", ImageView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.layoutRoadSideInfor = Utils.findRequiredViewAsType(source, R.id.layout_road_side_infor, "field 'layoutRoadSideInfor'", LinearLayout.class);
    target.layoutVehicleDetailCompleted = Utils.findRequiredViewAsType(source, R.id.layout_vehicle_detail_completed, "field 'layoutVehicleDetailCompleted'", LinearLayout.class);
    target.tvVehicleDetail = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail, "field 'tvVehicleDetail'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.layoutButtonCompleted = Utils.findRequiredViewAsType(source, R.id.layout_button_completed, "field 'layoutButtonCompleted'", LinearLayout.class);
    target.layoutButtonUpcoming = Utils.findRequiredViewAsType(source, R.id.layout_button_upcoming, "field 'layoutButtonUpcoming'", LinearLayout.class);
    target.layoutCallCustomer = Utils.findRequiredViewAsType(source, R.id.layout_call_customer, "field 'layoutCallCustomer'", LinearLayout.class);
    target.tvStartTrip = Utils.findRequiredViewAsType(source, R.id.tv_start_trip, "field 'tvStartTrip'", TextView.class);
    target.layoutCarWashService = Utils.findRequiredViewAsType(source, R.id.layout_car_wash_service, "field 'layoutCarWashService'", LinearLayout.class);
    // Like viewStepDivider, found as a plain View with no cast.
    target.viewCarWashService = Utils.findRequiredView(source, R.id.view_car_wash_service, "field 'viewCarWashService'");
    target.tvServiceProvider = Utils.findRequiredViewAsType(source, R.id.tv_service_provider, "field 'tvServiceProvider'", TextView.class);
    target.tvNumberOfCars = Utils.findRequiredViewAsType(source, R.id.tv_number_of_cars, "field 'tvNumberOfCars'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTripDetailActivity target = this.target;
    // Guards against a second unbind; it throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched so the guard above trips on every later call.
    this.target = null;

    // Nulling every field stops the activity from holding on to these views after unbind.
    target.tvTitleHeader = null;
    target.imgBack = null;
    target.tvOrderId = null;
    target.labelDateTimeBooking = null;
    target.tvDateTimeBooking = null;
    target.tvServiceName = null;
    target.imgServiceOption = null;
    target.tvServiceOption = null;
    target.tvTypeOfService = null;
    target.tvCustomerName = null;
    target.labelPickup = null;
    target.tvViewOnMapPickup = null;
    target.tvAddressPickup = null;
    target.layoutDropoff = null;
    target.tvViewOnMapDropoff = null;
    target.tvAddressDropoff = null;
    target.imgStepPickup = null;
    target.viewStepDivider = null;
    target.imgStepDropoff = null;
    target.tvPriceTrip = null;
    target.imgPaymentType = null;
    target.tvPaymentType = null;
    target.layoutRoadSideInfor = null;
    target.layoutVehicleDetailCompleted = null;
    target.tvVehicleDetail = null;
    target.tvNote = null;
    target.layoutButtonCompleted = null;
    target.layoutButtonUpcoming = null;
    target.layoutCallCustomer = null;
    target.tvStartTrip = null;
    target.layoutCarWashService = null;
    target.viewCarWashService = null;
    target.tvServiceProvider = null;
    target.tvNumberOfCars = null;

    // The listener captures the activity, so it is removed from the back view before the reference
    // is dropped.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
