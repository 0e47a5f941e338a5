/*
 * Binds the scheduled-trip detail screen. inflate builds the layout, and bind resolves, in this
 * order, a trip-info include, a header include used as toolbar and two text views. Each include is
 * turned into its own nested binding as soon as it is found, before the next lookup runs. The
 * first id not found ends the search and is named in a NullPointerException.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

/**
 * Binds activity_scheduled_trip_detail: the header and trip-info includes, the countdown and the
 * accept button; the map fragment is found through the fragment manager.
 */
public final class ActivityScheduledTripDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTripInforBinding layoutTripInfo;

  @NonNull
  public final LayoutHeaderBinding toolbar;

  @NonNull
  public final TahomaRegularTextView tvAcceptTripIncoming;

  @NonNull
  public final TahomaRegularTextView tvTimeIncomingRequest;

  private ActivityScheduledTripDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTripInforBinding layoutTripInfo, @NonNull LayoutHeaderBinding toolbar,
      @NonNull TahomaRegularTextView tvAcceptTripIncoming,
      @NonNull TahomaRegularTextView tvTimeIncomingRequest) {
    this.rootView = rootView;
    this.layoutTripInfo = layoutTripInfo;
    this.toolbar = toolbar;
    this.tvAcceptTripIncoming = tvAcceptTripIncoming;
    this.tvTimeIncomingRequest = tvTimeIncomingRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduledTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent while still returning the root. Attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scheduled_trip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduledTripDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_trip_info;
      View layoutTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripInfo == null) {
        break missingId;
      }
      // The trip-info include is bound here, before toolbar is looked up, so any exception from
      // LayoutTripInforBinding.bind leaves the later views unchecked.
      LayoutTripInforBinding binding_layoutTripInfo = LayoutTripInforBinding.bind(layoutTripInfo);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      id = R.id.tv_accept_trip_incoming;
      TahomaRegularTextView tvAcceptTripIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTripIncoming == null) {
        break missingId;
      }

      // If only tv_time_incoming_request is absent, the three earlier lookups succeed and the
      // break here reports that id.
      id = R.id.tv_time_incoming_request;
      TahomaRegularTextView tvTimeIncomingRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIncomingRequest == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after all
      // children were found.
      return new ActivityScheduledTripDetailBinding((RelativeLayout) rootView,
          binding_layoutTripInfo, binding_toolbar, tvAcceptTripIncoming, tvTimeIncomingRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
