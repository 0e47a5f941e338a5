/*
 * Holds typed references to the views of the layout_trip_request layout: a LinearLayout root with
 * a RecyclerView and a text view. Both inflate methods build the view tree detached and then hand
 * the root to bind. bind looks up each required child by ID and fails with a NullPointerException
 * that names the first ID it cannot find.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class LayoutTripRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvTripRequest;

  @NonNull
  public final TahomaRegularTextView tvRequestNotAvailable;

  private LayoutTripRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvTripRequest, @NonNull TahomaRegularTextView tvRequestNotAvailable) {
    this.rootView = rootView;
    this.rcvTripRequest = rcvTripRequest;
    this.tvRequestNotAvailable = tvRequestNotAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and the root is added to the parent by hand
    // afterwards. When attachToParent is true, parent must therefore be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_trip_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id holding the ID
    // of the view that was not found, which the error message below uses.
    missingId: {
      id = R.id.rcv_trip_request;
      RecyclerView rcvTripRequest = ViewBindings.findChildViewById(rootView, id);
      if (rcvTripRequest == null) {
        break missingId;
      }

      id = R.id.tv_request_not_available;
      TahomaRegularTextView tvRequestNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNotAvailable == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutTripRequestBinding((LinearLayout) rootView, rcvTripRequest,
          tvRequestNotAvailable);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception
    // message reads like "Missing required view with ID: <package>:id/rcv_trip_request".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
