/*
 * Gives typed access to the views of the activity_trip_completed_detail layout through one object.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind looks up
 * each required child by id and wraps the two included sub-layouts in their own binding types.
 * Only after every lookup succeeds does it call the private constructor, so a missing view becomes
 * an immediate NullPointerException naming its resource instead of a null field found later.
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

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance and the field
 * set cannot be extended.
 */
public final class ActivityTripCompletedDetailBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout, the same object bind received after the cast; kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaymentType;

  @NonNull
  public final ImageView imgStepDropoff;

  @NonNull
  public final ImageView imgStepPickup;

  @NonNull
  public final TahomaRegularTextView labelPickup;

  @NonNull
  public final LinearLayout layoutButtonCompleted;

  @NonNull
  public final LinearLayout layoutButtonUpcoming;

  @NonNull
  public final LinearLayout layoutCallCustomer;

  /**
   * Not the raw included view but a binding wrapped around it, built in bind from the view with id
   * layout_detail_trip; reach that sub-layout's own views through this object.
   */
  @NonNull
  public final LayoutDetailTripBinding layoutDetailTrip;

  @NonNull
  public final LinearLayout layoutDropOff;

  @NonNull
  public final LinearLayout layoutRoadSideInfor;

  @NonNull
  public final LinearLayout layoutVehicleDetailCompleted;

  /**
   * A LayoutHeaderBinding wrapped around the view with id toolbar, not the view itself, so header
   * widgets are reached through this field's own members.
   */
  @NonNull
  public final LayoutHeaderBinding toolbar;

  @NonNull
  public final TahomaRegularTextView tvAddressDropOff;

  @NonNull
  public final TahomaRegularTextView tvAddressPickUp;

  @NonNull
  public final TahomaRegularTextView tvNote;

  @NonNull
  public final TahomaRegularTextView tvPaymentType;

  @NonNull
  public final TahomaRegularTextView tvPriceTrip;

  @NonNull
  public final TahomaRegularTextView tvStartTrip;

  @NonNull
  public final TahomaRegularTextView tvVehicleDetail;

  @NonNull
  public final TahomaRegularTextView tvViewOnMapDropoff;

  @NonNull
  public final TahomaRegularTextView tvViewOnMapPickup;

  /**
   * Typed as plain View because bind looks it up with no narrower type.
   */
  @NonNull
  public final View viewStepDivider;

  /**
   * Only stores references and checks nothing; it relies on bind having rejected a null for each
   * looked-up view before calling it.
   */
  private ActivityTripCompletedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaymentType, @NonNull ImageView imgStepDropoff,
      @NonNull ImageView imgStepPickup, @NonNull TahomaRegularTextView labelPickup,
      @NonNull LinearLayout layoutButtonCompleted, @NonNull LinearLayout layoutButtonUpcoming,
      @NonNull LinearLayout layoutCallCustomer, @NonNull LayoutDetailTripBinding layoutDetailTrip,
      @NonNull LinearLayout layoutDropOff, @NonNull LinearLayout layoutRoadSideInfor,
      @NonNull LinearLayout layoutVehicleDetailCompleted, @NonNull LayoutHeaderBinding toolbar,
      @NonNull TahomaRegularTextView tvAddressDropOff,
      @NonNull TahomaRegularTextView tvAddressPickUp, @NonNull TahomaRegularTextView tvNote,
      @NonNull TahomaRegularTextView tvPaymentType, @NonNull TahomaRegularTextView tvPriceTrip,
      @NonNull TahomaRegularTextView tvStartTrip, @NonNull TahomaRegularTextView tvVehicleDetail,
      @NonNull TahomaRegularTextView tvViewOnMapDropoff,
      @NonNull TahomaRegularTextView tvViewOnMapPickup, @NonNull View viewStepDivider) {
    this.rootView = rootView;
    this.imgPaymentType = imgPaymentType;
    this.imgStepDropoff = imgStepDropoff;
    this.imgStepPickup = imgStepPickup;
    this.labelPickup = labelPickup;
    this.layoutButtonCompleted = layoutButtonCompleted;
    this.layoutButtonUpcoming = layoutButtonUpcoming;
    this.layoutCallCustomer = layoutCallCustomer;
    this.layoutDetailTrip = layoutDetailTrip;
    this.layoutDropOff = layoutDropOff;
    this.layoutRoadSideInfor = layoutRoadSideInfor;
    this.layoutVehicleDetailCompleted = layoutVehicleDetailCompleted;
    this.toolbar = toolbar;
    this.tvAddressDropOff = tvAddressDropOff;
    this.tvAddressPickUp = tvAddressPickUp;
    this.tvNote = tvNote;
    this.tvPaymentType = tvPaymentType;
    this.tvPriceTrip = tvPriceTrip;
    this.tvStartTrip = tvStartTrip;
    this.tvVehicleDetail = tvVehicleDetail;
    this.tvViewOnMapDropoff = tvViewOnMapDropoff;
    this.tvViewOnMapPickup = tvViewOnMapPickup;
    this.viewStepDivider = viewStepDivider;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, which Java allows as a
   * covariant override, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root gets no parent-derived layout params from
   * LayoutInflater and is left unattached.
   */
  @NonNull
  public static ActivityTripCompletedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater but attachToRoot is fixed at false. With false, LayoutInflater
   * returns the inflated layout's own root, still taking layout params from a non-null parent,
   * rather than returning the parent. bind needs that root, so attaching is done separately below.
   */
  @NonNull
  public static ActivityTripCompletedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trip_completed_detail, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripCompletedDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores the id before its lookup, so a break leaves id naming
    // exactly the missing view and skips the return. Lookups run in field order, so only the first
    // absent view is reported. Example: if tv_note were absent, the fourteen earlier lookups
    // succeed, id becomes R.id.tv_note, the break jumps past the constructor call, and the
    // exception names tv_note.
    missingId: {
      id = R.id.img_payment_type;
      // findChildViewById returns null when no view with this id exists under rootView; that null
      // is the only signal checked here.
      ImageView imgPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentType == null) {
        break missingId;
      }

      id = R.id.img_step_dropoff;
      ImageView imgStepDropoff = ViewBindings.findChildViewById(rootView, id);
      if (imgStepDropoff == null) {
        break missingId;
      }

      id = R.id.img_step_pickup;
      ImageView imgStepPickup = ViewBindings.findChildViewById(rootView, id);
      if (imgStepPickup == null) {
        break missingId;
      }

      id = R.id.label_pickup;
      TahomaRegularTextView labelPickup = ViewBindings.findChildViewById(rootView, id);
      if (labelPickup == null) {
        break missingId;
      }

      id = R.id.layout_button_completed;
      LinearLayout layoutButtonCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonCompleted == null) {
        break missingId;
      }

      id = R.id.layout_button_upcoming;
      LinearLayout layoutButtonUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonUpcoming == null) {
        break missingId;
      }

      id = R.id.layout_call_customer;
      LinearLayout layoutCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCustomer == null) {
        break missingId;
      }

      id = R.id.layout_detail_trip;
      // Fetched as a plain View because it is only handed on to LayoutDetailTripBinding.bind just
      // below.
      View layoutDetailTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailTrip == null) {
        break missingId;
      }
      // Wrapped right after its own null check, before the later views are looked up.
      LayoutDetailTripBinding binding_layoutDetailTrip = LayoutDetailTripBinding.bind(layoutDetailTrip);

      id = R.id.layout_drop_off;
      LinearLayout layoutDropOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropOff == null) {
        break missingId;
      }

      id = R.id.layout_road_side_infor;
      LinearLayout layoutRoadSideInfor = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoadSideInfor == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_detail_completed;
      LinearLayout layoutVehicleDetailCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleDetailCompleted == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as layout_detail_trip: found as a plain View, checked, then wrapped by
      // LayoutHeaderBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      id = R.id.tv_address_drop_off;
      TahomaRegularTextView tvAddressDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDropOff == null) {
        break missingId;
      }

      id = R.id.tv_address_pick_up;
      TahomaRegularTextView tvAddressPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPickUp == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TahomaRegularTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TahomaRegularTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_price_trip;
      TahomaRegularTextView tvPriceTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTrip == null) {
        break missingId;
      }

      id = R.id.tv_start_trip;
      TahomaRegularTextView tvStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTrip == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_detail;
      TahomaRegularTextView tvVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetail == null) {
        break missingId;
      }

      id = R.id.tv_view_on_map_dropoff;
      TahomaRegularTextView tvViewOnMapDropoff = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOnMapDropoff == null) {
        break missingId;
      }

      id = R.id.tv_view_on_map_pickup;
      TahomaRegularTextView tvViewOnMapPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOnMapPickup == null) {
        break missingId;
      }

      id = R.id.view_step_divider;
      View viewStepDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewStepDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout. The
      // two nested bindings, not their raw views, fill the layoutDetailTrip and toolbar slots.
      return new ActivityTripCompletedDetailBinding((LinearLayout) rootView, imgPaymentType,
          imgStepDropoff, imgStepPickup, labelPickup, layoutButtonCompleted, layoutButtonUpcoming,
          layoutCallCustomer, binding_layoutDetailTrip, layoutDropOff, layoutRoadSideInfor,
          layoutVehicleDetailCompleted, binding_toolbar, tvAddressDropOff, tvAddressPickUp, tvNote,
          tvPaymentType, tvPriceTrip, tvStartTrip, tvVehicleDetail, tvViewOnMapDropoff,
          tvViewOnMapPickup, viewStepDivider);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/name text, so the message says which view is absent rather than printing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
