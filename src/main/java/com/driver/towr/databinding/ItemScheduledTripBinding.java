/*
 * Wraps one inflated R.layout.item_scheduled_trip tree and exposes typed references to its ten
 * required child views and its LinearLayout root. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up each child by id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. Every field is final, so a binding
 * always points at the tree it was bound from.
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

public final class ItemScheduledTripBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it so the caller can
   * place the whole item in a list or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgServiceOption;

  @NonNull
  public final TahomaRegularTextView labelPickup;

  @NonNull
  public final LinearLayout layoutTimeRequest;

  @NonNull
  public final TahomaRegularTextView tvDateTime;

  @NonNull
  public final TahomaRegularTextView tvPickupLocation;

  @NonNull
  public final TahomaRegularTextView tvServiceName;

  @NonNull
  public final TahomaRegularTextView tvServiceOption;

  @NonNull
  public final TahomaRegularTextView tvStatusTrip;

  @NonNull
  public final TahomaRegularTextView tvTimeRequest;

  @NonNull
  public final TahomaRegularTextView tvViewDetails;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * not rechecked here.
   */
  private ItemScheduledTripBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgServiceOption, @NonNull TahomaRegularTextView labelPickup,
      @NonNull LinearLayout layoutTimeRequest, @NonNull TahomaRegularTextView tvDateTime,
      @NonNull TahomaRegularTextView tvPickupLocation, @NonNull TahomaRegularTextView tvServiceName,
      @NonNull TahomaRegularTextView tvServiceOption, @NonNull TahomaRegularTextView tvStatusTrip,
      @NonNull TahomaRegularTextView tvTimeRequest, @NonNull TahomaRegularTextView tvViewDetails) {
    this.rootView = rootView;
    this.imgServiceOption = imgServiceOption;
    this.labelPickup = labelPickup;
    this.layoutTimeRequest = layoutTimeRequest;
    this.tvDateTime = tvDateTime;
    this.tvPickupLocation = tvPickupLocation;
    this.tvServiceName = tvServiceName;
    this.tvServiceOption = tvServiceOption;
    this.tvStatusTrip = tvStatusTrip;
    this.tvTimeRequest = tvTimeRequest;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, LayoutInflater would return the parent
    // instead of the item root, and bind would search the wrong view. A given parent only supplies
    // layout params to the root; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_scheduled_trip, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledTripBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id.
    // The return inside is reached only when all ten lookups succeed.
    missingId: {
      // Lookups run in this order and stop at the first miss. If tv_date_time and tv_status_trip
      // are both absent, only tv_date_time is reported, because the block is left before
      // tv_status_trip is tried.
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

      id = R.id.layout_time_request;
      LinearLayout layoutTimeRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeRequest == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TahomaRegularTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_pickup_location;
      TahomaRegularTextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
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

      id = R.id.tv_status_trip;
      TahomaRegularTextView tvStatusTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTrip == null) {
        break missingId;
      }

      id = R.id.tv_time_request;
      TahomaRegularTextView tvTimeRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRequest == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TahomaRegularTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child was found.
      return new ItemScheduledTripBinding((LinearLayout) rootView, imgServiceOption, labelPickup,
          layoutTimeRequest, tvDateTime, tvPickupLocation, tvServiceName, tvServiceOption,
          tvStatusTrip, tvTimeRequest, tvViewDetails);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message says which view is missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
