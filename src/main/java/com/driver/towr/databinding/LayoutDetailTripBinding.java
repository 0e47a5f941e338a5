/*
 * Binds the layout_detail_trip layout: a LinearLayout root and twelve children, mostly
 * TahomaRegularTextView, exposed as final fields. Either inflate overload produces the view tree
 * and passes its root to bind. bind resolves the children one after another in a fixed order and,
 * only when all are found, hands them to the private constructor. The order matters only for error
 * reporting: when several children are absent, the exception names whichever comes first in bind.
 * getRoot returns the same LinearLayout that bind received.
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

public final class LayoutDetailTripBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout so getRoot can return that type; the cast that fills it is in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgServiceOption;

  @NonNull
  public final TahomaRegularTextView labelDateTimeBooking;

  @NonNull
  public final LinearLayout layoutCarWashService;

  @NonNull
  public final TahomaRegularTextView tvCustomerName;

  @NonNull
  public final TahomaRegularTextView tvDateTimeBooking;

  @NonNull
  public final TahomaRegularTextView tvNumberOfCars;

  @NonNull
  public final TahomaRegularTextView tvOrderId;

  @NonNull
  public final TahomaRegularTextView tvServiceName;

  @NonNull
  public final TahomaRegularTextView tvServiceOption;

  @NonNull
  public final TahomaRegularTextView tvServiceProvider;

  @NonNull
  public final TahomaRegularTextView tvTypeOfService;

  @NonNull
  public final View viewCarWashService;

  /**
   * Private, so bind is the sole way in, and every argument has already passed a null check there.
   */
  private LayoutDetailTripBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgServiceOption, @NonNull TahomaRegularTextView labelDateTimeBooking,
      @NonNull LinearLayout layoutCarWashService, @NonNull TahomaRegularTextView tvCustomerName,
      @NonNull TahomaRegularTextView tvDateTimeBooking,
      @NonNull TahomaRegularTextView tvNumberOfCars, @NonNull TahomaRegularTextView tvOrderId,
      @NonNull TahomaRegularTextView tvServiceName,
      @NonNull TahomaRegularTextView tvServiceOption,
      @NonNull TahomaRegularTextView tvServiceProvider,
      @NonNull TahomaRegularTextView tvTypeOfService, @NonNull View viewCarWashService) {
    this.rootView = rootView;
    this.imgServiceOption = imgServiceOption;
    this.labelDateTimeBooking = labelDateTimeBooking;
    this.layoutCarWashService = layoutCarWashService;
    this.tvCustomerName = tvCustomerName;
    this.tvDateTimeBooking = tvDateTimeBooking;
    this.tvNumberOfCars = tvNumberOfCars;
    this.tvOrderId = tvOrderId;
    this.tvServiceName = tvServiceName;
    this.tvServiceOption = tvServiceOption;
    this.tvServiceProvider = tvServiceProvider;
    this.tvTypeOfService = tvTypeOfService;
    this.viewCarWashService = viewCarWashService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, leaving the root without parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the trip layout's root,
    // which is why the add is done separately below.
    View root = inflater.inflate(R.layout.layout_detail_trip, parent, false);
    if (attachToParent) {
      // parent has to be non-null in this case, as addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailTripBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each step assigns id before the lookup, so when a break leaves the block, id still names the
    // child that failed.
    missingId: {
      id = R.id.img_service_option;
      ImageView imgServiceOption = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceOption == null) {
        break missingId;
      }

      id = R.id.label_date_time_booking;
      // The generic return is cast to the declared type at this assignment; a view with this ID of
      // another class raises ClassCastException rather than the missing-ID error.
      TahomaRegularTextView labelDateTimeBooking = ViewBindings.findChildViewById(rootView, id);
      if (labelDateTimeBooking == null) {
        break missingId;
      }

      id = R.id.layout_car_wash_service;
      LinearLayout layoutCarWashService = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarWashService == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TahomaRegularTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date_time_booking;
      TahomaRegularTextView tvDateTimeBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeBooking == null) {
        break missingId;
      }

      id = R.id.tv_number_of_cars;
      TahomaRegularTextView tvNumberOfCars = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCars == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TahomaRegularTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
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

      id = R.id.tv_service_provider;
      TahomaRegularTextView tvServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = R.id.tv_type_of_service;
      TahomaRegularTextView tvTypeOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfService == null) {
        break missingId;
      }

      id = R.id.view_car_wash_service;
      // Typed as plain View, so any view class with this ID is accepted here.
      View viewCarWashService = ViewBindings.findChildViewById(rootView, id);
      if (viewCarWashService == null) {
        break missingId;
      }

      // A root of a class other than LinearLayout makes this cast throw, but only after all twelve
      // children were found.
      return new LayoutDetailTripBinding((LinearLayout) rootView, imgServiceOption,
          labelDateTimeBooking, layoutCarWashService, tvCustomerName, tvDateTimeBooking,
          tvNumberOfCars, tvOrderId, tvServiceName, tvServiceOption, tvServiceProvider,
          tvTypeOfService, viewCarWashService);
    }
    // Example: if img_service_option and label_date_time_booking resolve but
    // layout_car_wash_service does not, id still holds layout_car_wash_service's value and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
