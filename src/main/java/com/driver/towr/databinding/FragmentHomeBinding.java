/*
 * Holds direct references to the views of the home screen layout, so callers never repeat id
 * lookups. inflate builds the view tree from R.layout.fragment_home and passes its root to bind.
 * bind looks up each required child by id in a fixed order, wraps each included sub-layout in that
 * layout's own binding class, and builds a binding only when every lookup succeeds. If a view is
 * absent, bind throws a NullPointerException naming that resource instead of returning a partial
 * binding. After construction nothing changes, and getRoot returns the RelativeLayout that was
 * passed to bind.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null and fixed for the binding's lifetime.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed through getRoot; it is typed as RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * A nested binding for an included layout rather than a raw View; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final LayoutGoDropOffBinding layoutGoDropOff;

  @NonNull
  public final LayoutGoPickupBinding layoutGoPickup;

  @NonNull
  public final LayoutPaymentTripBinding layoutPaymentTrip;

  @NonNull
  public final RelativeLayout layoutScheduled;

  @NonNull
  public final LayoutServiceCompletedBinding layoutServiceCompleted;

  @NonNull
  public final LinearLayout layoutTextScheduled;

  @NonNull
  public final LayoutTripInforOnMapBinding layoutTripInforOnMap;

  @NonNull
  public final LayoutTripRequestBinding layoutTripRequest;

  @NonNull
  public final LayoutTripRequestDetailBinding layoutTripRequestDetail;

  @NonNull
  public final TextView tvCountTripSchedule;

  @NonNull
  public final TahomaRegularTextView tvScheduled;

  /**
   * Receives views that bind has already checked for null and stores them without further checks.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSort,
      @NonNull LinearLayout layoutBottom, @NonNull LayoutGoDropOffBinding layoutGoDropOff,
      @NonNull LayoutGoPickupBinding layoutGoPickup,
      @NonNull LayoutPaymentTripBinding layoutPaymentTrip, @NonNull RelativeLayout layoutScheduled,
      @NonNull LayoutServiceCompletedBinding layoutServiceCompleted,
      @NonNull LinearLayout layoutTextScheduled,
      @NonNull LayoutTripInforOnMapBinding layoutTripInforOnMap,
      @NonNull LayoutTripRequestBinding layoutTripRequest,
      @NonNull LayoutTripRequestDetailBinding layoutTripRequestDetail,
      @NonNull TextView tvCountTripSchedule, @NonNull TahomaRegularTextView tvScheduled) {
    this.rootView = rootView;
    this.imgSort = imgSort;
    this.layoutBottom = layoutBottom;
    this.layoutGoDropOff = layoutGoDropOff;
    this.layoutGoPickup = layoutGoPickup;
    this.layoutPaymentTrip = layoutPaymentTrip;
    this.layoutScheduled = layoutScheduled;
    this.layoutServiceCompleted = layoutServiceCompleted;
    this.layoutTextScheduled = layoutTextScheduled;
    this.layoutTripInforOnMap = layoutTripInforOnMap;
    this.layoutTripRequest = layoutTripRequest;
    this.layoutTripRequestDetail = layoutTripRequestDetail;
    this.tvCountTripSchedule = tvCountTripSchedule;
    this.tvScheduled = tvScheduled;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params for the root, so the
    // root's layout_ attributes are not applied; use the three-argument form when the container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the parent only supplies
    // layout params and the returned view is the layout root. When the inflater attaches, it
    // returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still in "id".
    int id;
    // Only the first missing view in check order is reported; if both img_sort and tv_scheduled
    // are absent, the message names img_sort.
    missingId: {
      id = R.id.img_sort;
      // findChildViewById is generic, so this assignment casts to ImageView; a view with this id
      // but another type fails with ClassCastException instead of the missing-id exception.
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_go_drop_off;
      View layoutGoDropOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoDropOff == null) {
        break missingId;
      }
      // The include is bound at once; its own bind throws if a view inside it is missing, before
      // any later id here is checked.
      LayoutGoDropOffBinding binding_layoutGoDropOff = LayoutGoDropOffBinding.bind(layoutGoDropOff);

      id = R.id.layout_go_pickup;
      View layoutGoPickup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoPickup == null) {
        break missingId;
      }
      LayoutGoPickupBinding binding_layoutGoPickup = LayoutGoPickupBinding.bind(layoutGoPickup);

      id = R.id.layout_payment_trip;
      View layoutPaymentTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentTrip == null) {
        break missingId;
      }
      LayoutPaymentTripBinding binding_layoutPaymentTrip = LayoutPaymentTripBinding.bind(layoutPaymentTrip);

      id = R.id.layout_scheduled;
      RelativeLayout layoutScheduled = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduled == null) {
        break missingId;
      }

      id = R.id.layout_service_completed;
      View layoutServiceCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceCompleted == null) {
        break missingId;
      }
      LayoutServiceCompletedBinding binding_layoutServiceCompleted = LayoutServiceCompletedBinding.bind(layoutServiceCompleted);

      id = R.id.layout_text_scheduled;
      LinearLayout layoutTextScheduled = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextScheduled == null) {
        break missingId;
      }

      id = R.id.layout_trip_infor_on_map;
      View layoutTripInforOnMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripInforOnMap == null) {
        break missingId;
      }
      LayoutTripInforOnMapBinding binding_layoutTripInforOnMap = LayoutTripInforOnMapBinding.bind(layoutTripInforOnMap);

      id = R.id.layout_trip_request;
      View layoutTripRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripRequest == null) {
        break missingId;
      }
      LayoutTripRequestBinding binding_layoutTripRequest = LayoutTripRequestBinding.bind(layoutTripRequest);

      id = R.id.layout_trip_request_detail;
      View layoutTripRequestDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripRequestDetail == null) {
        break missingId;
      }
      LayoutTripRequestDetailBinding binding_layoutTripRequestDetail = LayoutTripRequestDetailBinding.bind(layoutTripRequestDetail);

      id = R.id.tv_count_trip_schedule;
      TextView tvCountTripSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTripSchedule == null) {
        break missingId;
      }

      id = R.id.tv_scheduled;
      TahomaRegularTextView tvScheduled = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduled == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the layout root
      // to be a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, imgSort, layoutBottom,
          binding_layoutGoDropOff, binding_layoutGoPickup, binding_layoutPaymentTrip, layoutScheduled,
          binding_layoutServiceCompleted, layoutTextScheduled, binding_layoutTripInforOnMap,
          binding_layoutTripRequest, binding_layoutTripRequestDetail, tvCountTripSchedule,
          tvScheduled);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; it signals a layout that
    // lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
