/*
 * Binds one R.layout.item_trip_my_booking tree: nineteen required children under a LinearLayout
 * root. These are two ImageViews, three LinearLayout sections and fourteen TahomaRegularTextViews.
 * inflate builds the tree and passes its root to bind. bind resolves each id in field order and,
 * on success, passes all nineteen views plus the root to the private constructor in the same
 * order. Any missing view stops binding with a NullPointerException naming that id, so no partly
 * filled binding is ever returned.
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

public final class ItemTripMyBookingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaymentType;

  @NonNull
  public final ImageView imgServiceOption;

  @NonNull
  public final TahomaRegularTextView labelPickup;

  @NonNull
  public final LinearLayout layoutButtonCompleted;

  @NonNull
  public final LinearLayout layoutDateTimeBooking;

  @NonNull
  public final LinearLayout layoutDropOff;

  @NonNull
  public final TahomaRegularTextView tvAddressDropOff;

  @NonNull
  public final TahomaRegularTextView tvAddressPickUp;

  @NonNull
  public final TahomaRegularTextView tvDay;

  @NonNull
  public final TahomaRegularTextView tvMonth;

  @NonNull
  public final TahomaRegularTextView tvOrderId;

  @NonNull
  public final TahomaRegularTextView tvPaymentType;

  @NonNull
  public final TahomaRegularTextView tvPriceTrip;

  @NonNull
  public final TahomaRegularTextView tvServiceName;

  @NonNull
  public final TahomaRegularTextView tvServiceOption;

  /**
   * Bound to id tv_time, a different view from tvTime2, which bind looks up under tv_time_2; the
   * field name drops the underscore before the digit.
   */
  @NonNull
  public final TahomaRegularTextView tvTime;

  @NonNull
  public final TahomaRegularTextView tvTime2;

  @NonNull
  public final TahomaRegularTextView tvViewDetails;

  /**
   * Bound to tv_view_details_upcoming, separate from tvViewDetails (tv_view_details); bind
   * requires both to be present.
   */
  @NonNull
  public final TahomaRegularTextView tvViewDetailsUpcoming;

  /**
   * Parameter order must match the argument order in bind's return. Most parameters share the type
   * TahomaRegularTextView, so swapping two of them would still compile but would bind fields to
   * the wrong views.
   */
  private ItemTripMyBookingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaymentType, @NonNull ImageView imgServiceOption,
      @NonNull TahomaRegularTextView labelPickup, @NonNull LinearLayout layoutButtonCompleted,
      @NonNull LinearLayout layoutDateTimeBooking, @NonNull LinearLayout layoutDropOff,
      @NonNull TahomaRegularTextView tvAddressDropOff,
      @NonNull TahomaRegularTextView tvAddressPickUp, @NonNull TahomaRegularTextView tvDay,
      @NonNull TahomaRegularTextView tvMonth, @NonNull TahomaRegularTextView tvOrderId,
      @NonNull TahomaRegularTextView tvPaymentType, @NonNull TahomaRegularTextView tvPriceTrip,
      @NonNull TahomaRegularTextView tvServiceName, @NonNull TahomaRegularTextView tvServiceOption,
      @NonNull TahomaRegularTextView tvTime, @NonNull TahomaRegularTextView tvTime2,
      @NonNull TahomaRegularTextView tvViewDetails,
      @NonNull TahomaRegularTextView tvViewDetailsUpcoming) {
    this.rootView = rootView;
    this.imgPaymentType = imgPaymentType;
    this.imgServiceOption = imgServiceOption;
    this.labelPickup = labelPickup;
    this.layoutButtonCompleted = layoutButtonCompleted;
    this.layoutDateTimeBooking = layoutDateTimeBooking;
    this.layoutDropOff = layoutDropOff;
    this.tvAddressDropOff = tvAddressDropOff;
    this.tvAddressPickUp = tvAddressPickUp;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvOrderId = tvOrderId;
    this.tvPaymentType = tvPaymentType;
    this.tvPriceTrip = tvPriceTrip;
    this.tvServiceName = tvServiceName;
    this.tvServiceOption = tvServiceOption;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvViewDetails = tvViewDetails;
    this.tvViewDetailsUpcoming = tvViewDetailsUpcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than the parent, which is
    // what bind must search. A given parent only contributes layout params here.
    View root = inflater.inflate(R.layout.item_trip_my_booking, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent; null throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripMyBookingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding that view's id. The
    // return inside runs only after all nineteen lookups succeed.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If only tv_view_details_upcoming is
      // missing, eighteen lookups succeed and the message names that last id; if img_payment_type
      // is also missing, only img_payment_type is reported.
      id = R.id.img_payment_type;
      ImageView imgPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentType == null) {
        break missingId;
      }

      id = R.id.img_service_option;
      ImageView imgServiceOption = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceOption == null) {
        break missingId;
      }

      id = R.id.label_pickup;
      TahomaRegularTextView labelPickup = ViewBindings.findChildViewById(rootView, id);
      if (labelPickup == null) {
        break missingId;
      }

      id = R.id.layout_button_completed;
      // The generic result is cast to LinearLayout on assignment, so a view with this id of
      // another class throws ClassCastException rather than taking the missing-view path.
      LinearLayout layoutButtonCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonCompleted == null) {
        break missingId;
      }

      id = R.id.layout_date_time_booking;
      LinearLayout layoutDateTimeBooking = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTimeBooking == null) {
        break missingId;
      }

      id = R.id.layout_drop_off;
      LinearLayout layoutDropOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropOff == null) {
        break missingId;
      }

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

      id = R.id.tv_day;
      TahomaRegularTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TahomaRegularTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TahomaRegularTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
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

      id = R.id.tv_service_name;
      TahomaRegularTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_option;
      TahomaRegularTextView tvServiceOption = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOption == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TahomaRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TahomaRegularTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TahomaRegularTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.tv_view_details_upcoming;
      TahomaRegularTextView tvViewDetailsUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetailsUpcoming == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ItemTripMyBookingBinding((LinearLayout) rootView, imgPaymentType, imgServiceOption,
          labelPickup, layoutButtonCompleted, layoutDateTimeBooking, layoutDropOff, tvAddressDropOff,
          tvAddressPickUp, tvDay, tvMonth, tvOrderId, tvPaymentType, tvPriceTrip, tvServiceName,
          tvServiceOption, tvTime, tvTime2, tvViewDetails, tvViewDetailsUpcoming);
    }
    // getResourceName gives the package:id/entry form of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
