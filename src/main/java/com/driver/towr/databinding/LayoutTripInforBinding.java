/*
 * Binds the layout_trip_infor view tree to an object that holds its root LinearLayout and 24 child
 * views in public final fields. The children are two ImageViews, three label text views, five
 * LinearLayouts and fourteen tv text views. Both inflate overloads end in bind, and bind can also
 * wrap a view the caller already holds. bind looks up every child by id, one after another, and
 * throws a NullPointerException naming the first id it cannot find. A constructed instance
 * therefore has all 25 references non-null, and they stay fixed for its lifetime.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class LayoutTripInforBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so binding a view tree
   * whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so the ImageView type comes from the local variable in bind. A
   * view of another class under this id fails with ClassCastException at that assignment, not with
   * the missing-view message.
   */
  @NonNull
  public final ImageView imgPaymentTypeIncoming;

  @NonNull
  public final ImageView imgServiceOptionIncoming;

  /**
   * The three label fields are TahomaRegularTextView, like the tv fields. Only the id used in bind
   * tells them apart.
   */
  @NonNull
  public final TahomaRegularTextView labelDateTimeBookingIncoming;

  @NonNull
  public final TahomaRegularTextView labelEstimatedPriceIncoming;

  @NonNull
  public final TahomaRegularTextView labelPickupIncoming;

  /**
   * The five LinearLayout fields are containers in the tree. Each must exist under its own id or
   * bind throws.
   */
  @NonNull
  public final LinearLayout layoutCarWashService;

  @NonNull
  public final LinearLayout layoutDropOffIncoming;

  @NonNull
  public final LinearLayout layoutRoadSideIncoming;

  @NonNull
  public final LinearLayout layoutServiceOption;

  @NonNull
  public final LinearLayout layoutVehicleDetailIncoming;

  /**
   * The fourteen tv fields share one type. The compiler cannot catch a mix-up between them in the
   * constructor or in bind, so each field depends on its argument position.
   */
  @NonNull
  public final TahomaRegularTextView tvAddressDropOffIncoming;

  @NonNull
  public final TahomaRegularTextView tvAddressPickUpIncoming;

  @NonNull
  public final TahomaRegularTextView tvCustomerNameIncoming;

  @NonNull
  public final TahomaRegularTextView tvDateTimeBookingIncoming;

  @NonNull
  public final TahomaRegularTextView tvEstimatePriceIncoming;

  @NonNull
  public final TahomaRegularTextView tvNoteIncoming;

  @NonNull
  public final TahomaRegularTextView tvNumberOfCars;

  @NonNull
  public final TahomaRegularTextView tvPaymentTypeIncoming;

  @NonNull
  public final TahomaRegularTextView tvServiceNameIncoming;

  @NonNull
  public final TahomaRegularTextView tvServiceOptionIncoming;

  @NonNull
  public final TahomaRegularTextView tvServiceProvider;

  @NonNull
  public final TahomaRegularTextView tvVehicleDetailIncoming;

  @NonNull
  public final TahomaRegularTextView tvViewOnMapDropoffIncoming;

  @NonNull
  public final TahomaRegularTextView tvViewOnMapPickupIncoming;

  /**
   * Private, so bind is the only way to build an instance. Parameters follow the fields'
   * alphabetical order, and the call in bind passes its locals in that same order. Since 17 of
   * them are TahomaRegularTextView, swapping two would still compile but bind the wrong views.
   */
  private LayoutTripInforBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaymentTypeIncoming, @NonNull ImageView imgServiceOptionIncoming,
      @NonNull TahomaRegularTextView labelDateTimeBookingIncoming,
      @NonNull TahomaRegularTextView labelEstimatedPriceIncoming,
      @NonNull TahomaRegularTextView labelPickupIncoming,
      @NonNull LinearLayout layoutCarWashService, @NonNull LinearLayout layoutDropOffIncoming,
      @NonNull LinearLayout layoutRoadSideIncoming, @NonNull LinearLayout layoutServiceOption,
      @NonNull LinearLayout layoutVehicleDetailIncoming,
      @NonNull TahomaRegularTextView tvAddressDropOffIncoming,
      @NonNull TahomaRegularTextView tvAddressPickUpIncoming,
      @NonNull TahomaRegularTextView tvCustomerNameIncoming,
      @NonNull TahomaRegularTextView tvDateTimeBookingIncoming,
      @NonNull TahomaRegularTextView tvEstimatePriceIncoming,
      @NonNull TahomaRegularTextView tvNoteIncoming,
      @NonNull TahomaRegularTextView tvNumberOfCars,
      @NonNull TahomaRegularTextView tvPaymentTypeIncoming,
      @NonNull TahomaRegularTextView tvServiceNameIncoming,
      @NonNull TahomaRegularTextView tvServiceOptionIncoming,
      @NonNull TahomaRegularTextView tvServiceProvider,
      @NonNull TahomaRegularTextView tvVehicleDetailIncoming,
      @NonNull TahomaRegularTextView tvViewOnMapDropoffIncoming,
      @NonNull TahomaRegularTextView tvViewOnMapPickupIncoming) {
    // Each field takes the argument of the same name. These assignments add no checks, because
    // bind has already rejected any null lookup.
    this.rootView = rootView;
    this.imgPaymentTypeIncoming = imgPaymentTypeIncoming;
    this.imgServiceOptionIncoming = imgServiceOptionIncoming;
    this.labelDateTimeBookingIncoming = labelDateTimeBookingIncoming;
    this.labelEstimatedPriceIncoming = labelEstimatedPriceIncoming;
    this.labelPickupIncoming = labelPickupIncoming;
    this.layoutCarWashService = layoutCarWashService;
    this.layoutDropOffIncoming = layoutDropOffIncoming;
    this.layoutRoadSideIncoming = layoutRoadSideIncoming;
    this.layoutServiceOption = layoutServiceOption;
    this.layoutVehicleDetailIncoming = layoutVehicleDetailIncoming;
    this.tvAddressDropOffIncoming = tvAddressDropOffIncoming;
    this.tvAddressPickUpIncoming = tvAddressPickUpIncoming;
    this.tvCustomerNameIncoming = tvCustomerNameIncoming;
    this.tvDateTimeBookingIncoming = tvDateTimeBookingIncoming;
    this.tvEstimatePriceIncoming = tvEstimatePriceIncoming;
    this.tvNoteIncoming = tvNoteIncoming;
    this.tvNumberOfCars = tvNumberOfCars;
    this.tvPaymentTypeIncoming = tvPaymentTypeIncoming;
    this.tvServiceNameIncoming = tvServiceNameIncoming;
    this.tvServiceOptionIncoming = tvServiceOptionIncoming;
    this.tvServiceProvider = tvServiceProvider;
    this.tvVehicleDetailIncoming = tvVehicleDetailIncoming;
    this.tvViewOnMapDropoffIncoming = tvViewOnMapDropoffIncoming;
    this.tvViewOnMapPickupIncoming = tvViewOnMapPickupIncoming;
  }

  /**
   * Returns the same root that bind received, now typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripInforBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached tree whose root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. The view is
    // added by hand below when asked, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_trip_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripInforBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The 24 lookups run in the same alphabetical order as the fields. The local id is overwritten
    // before each one, so on a break it holds the id of the first missing view. Views listed later
    // are not checked, which means several absent views surface one per failed bind.
    missingId: {
      // Example: if both image views and the first two labels are found but label_pickup_incoming
      // is missing, the block breaks with id equal to R.id.label_pickup_incoming. Only that name
      // appears in the exception, even if later views such as tv_note_incoming are also absent.
      id = R.id.img_payment_type_incoming;
      ImageView imgPaymentTypeIncoming = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentTypeIncoming == null) {
        break missingId;
      }

      id = R.id.img_service_option_incoming;
      ImageView imgServiceOptionIncoming = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceOptionIncoming == null) {
        break missingId;
      }

      id = R.id.label_date_time_booking_incoming;
      TahomaRegularTextView labelDateTimeBookingIncoming = ViewBindings.findChildViewById(rootView, id);
      if (labelDateTimeBookingIncoming == null) {
        break missingId;
      }

      id = R.id.label_estimated_price_incoming;
      TahomaRegularTextView labelEstimatedPriceIncoming = ViewBindings.findChildViewById(rootView, id);
      if (labelEstimatedPriceIncoming == null) {
        break missingId;
      }

      id = R.id.label_pickup_incoming;
      TahomaRegularTextView labelPickupIncoming = ViewBindings.findChildViewById(rootView, id);
      if (labelPickupIncoming == null) {
        break missingId;
      }

      // The container lookups come after the labels and before every tv view. A missing container
      // hides any missing text views behind it in the error.
      id = R.id.layout_car_wash_service;
      LinearLayout layoutCarWashService = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarWashService == null) {
        break missingId;
      }

      id = R.id.layout_drop_off_incoming;
      LinearLayout layoutDropOffIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropOffIncoming == null) {
        break missingId;
      }

      id = R.id.layout_road_side_incoming;
      LinearLayout layoutRoadSideIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoadSideIncoming == null) {
        break missingId;
      }

      id = R.id.layout_service_option;
      LinearLayout layoutServiceOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceOption == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_detail_incoming;
      LinearLayout layoutVehicleDetailIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleDetailIncoming == null) {
        break missingId;
      }

      // From here on, every local is a TahomaRegularTextView, so a wrong-typed view under any of
      // these ids throws ClassCastException at its assignment.
      id = R.id.tv_address_drop_off_incoming;
      TahomaRegularTextView tvAddressDropOffIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDropOffIncoming == null) {
        break missingId;
      }

      id = R.id.tv_address_pick_up_incoming;
      TahomaRegularTextView tvAddressPickUpIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPickUpIncoming == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_incoming;
      TahomaRegularTextView tvCustomerNameIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameIncoming == null) {
        break missingId;
      }

      id = R.id.tv_date_time_booking_incoming;
      TahomaRegularTextView tvDateTimeBookingIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeBookingIncoming == null) {
        break missingId;
      }

      id = R.id.tv_estimate_price_incoming;
      TahomaRegularTextView tvEstimatePriceIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePriceIncoming == null) {
        break missingId;
      }

      id = R.id.tv_note_incoming;
      TahomaRegularTextView tvNoteIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteIncoming == null) {
        break missingId;
      }

      id = R.id.tv_number_of_cars;
      TahomaRegularTextView tvNumberOfCars = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCars == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_incoming;
      TahomaRegularTextView tvPaymentTypeIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeIncoming == null) {
        break missingId;
      }

      id = R.id.tv_service_name_incoming;
      TahomaRegularTextView tvServiceNameIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameIncoming == null) {
        break missingId;
      }

      id = R.id.tv_service_option_incoming;
      TahomaRegularTextView tvServiceOptionIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOptionIncoming == null) {
        break missingId;
      }

      id = R.id.tv_service_provider;
      TahomaRegularTextView tvServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_detail_incoming;
      TahomaRegularTextView tvVehicleDetailIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailIncoming == null) {
        break missingId;
      }

      id = R.id.tv_view_on_map_dropoff_incoming;
      TahomaRegularTextView tvViewOnMapDropoffIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOnMapDropoffIncoming == null) {
        break missingId;
      }

      // This is the last lookup, so the return below is reached only when all 24 children were
      // found.
      id = R.id.tv_view_on_map_pickup_incoming;
      TahomaRegularTextView tvViewOnMapPickupIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOnMapPickupIncoming == null) {
        break missingId;
      }

      // The cast applies to the original root, not to a looked-up child. Arguments must stay in
      // constructor order, because a swap between same-typed text views would compile.
      return new LayoutTripInforBinding((LinearLayout) rootView, imgPaymentTypeIncoming,
          imgServiceOptionIncoming, labelDateTimeBookingIncoming, labelEstimatedPriceIncoming,
          labelPickupIncoming, layoutCarWashService, layoutDropOffIncoming, layoutRoadSideIncoming,
          layoutServiceOption, layoutVehicleDetailIncoming, tvAddressDropOffIncoming,
          tvAddressPickUpIncoming, tvCustomerNameIncoming, tvDateTimeBookingIncoming,
          tvEstimatePriceIncoming, tvNoteIncoming, tvNumberOfCars, tvPaymentTypeIncoming,
          tvServiceNameIncoming, tvServiceOptionIncoming, tvServiceProvider, tvVehicleDetailIncoming,
          tvViewOnMapDropoffIncoming, tvViewOnMapPickupIncoming);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
