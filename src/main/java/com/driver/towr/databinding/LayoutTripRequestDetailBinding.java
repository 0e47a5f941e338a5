/*
 * Binds the layout_trip_request_detail layout: a RelativeLayout root with a back image, bottom and
 * countdown containers, a nested trip info section, and accept, reject, time and title text views.
 * inflate builds the view tree detached and then delegates to bind. bind resolves the eight
 * children in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException with its resource name. The trip_info child is not kept as a raw view but
 * wrapped through LayoutTripInforBinding.bind, so callers reach its contents through a nested
 * binding object.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class LayoutTripRequestDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackIncomingRequest;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCountdown;

  /**
   * A nested binding built in bind from the trip_info child, rather than a plain View reference.
   */
  @NonNull
  public final LayoutTripInforBinding tripInfo;

  @NonNull
  public final TahomaRegularTextView tvAcceptTripIncoming;

  @NonNull
  public final TahomaRegularTextView tvRejectTripIncoming;

  @NonNull
  public final TahomaRegularTextView tvTimeIncomingRequest;

  @NonNull
  public final TahomaRegularTextView tvTitleIncomingRequestDetail;

  private LayoutTripRequestDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackIncomingRequest, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCountdown, @NonNull LayoutTripInforBinding tripInfo,
      @NonNull TahomaRegularTextView tvAcceptTripIncoming,
      @NonNull TahomaRegularTextView tvRejectTripIncoming,
      @NonNull TahomaRegularTextView tvTimeIncomingRequest,
      @NonNull TahomaRegularTextView tvTitleIncomingRequestDetail) {
    this.rootView = rootView;
    this.imgBackIncomingRequest = imgBackIncomingRequest;
    this.layoutBottom = layoutBottom;
    this.layoutCountdown = layoutCountdown;
    this.tripInfo = tripInfo;
    this.tvAcceptTripIncoming = tvAcceptTripIncoming;
    this.tvRejectTripIncoming = tvRejectTripIncoming;
    this.tvTimeIncomingRequest = tvTimeIncomingRequest;
    this.tvTitleIncomingRequestDetail = tvTitleIncomingRequestDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned without being attached to anything
    // and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and added by hand when requested. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_trip_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripRequestDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its ID into id before searching. On a null result the break exits with
    // id still naming the missing view; for example, if layout_countdown is absent, id equals
    // R.id.layout_countdown and later lookups never run.
    missingId: {
      id = R.id.img_back_incoming_request;
      ImageView imgBackIncomingRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIncomingRequest == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.trip_info;
      // Looked up as a plain View because it is only used to build the nested
      // LayoutTripInforBinding in the next step.
      View tripInfo = ViewBindings.findChildViewById(rootView, id);
      if (tripInfo == null) {
        break missingId;
      }
      // The wrapping runs after the null check, so LayoutTripInforBinding.bind is never called
      // with a null view.
      LayoutTripInforBinding binding_tripInfo = LayoutTripInforBinding.bind(tripInfo);

      id = R.id.tv_accept_trip_incoming;
      TahomaRegularTextView tvAcceptTripIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTripIncoming == null) {
        break missingId;
      }

      id = R.id.tv_reject_trip_incoming;
      TahomaRegularTextView tvRejectTripIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectTripIncoming == null) {
        break missingId;
      }

      id = R.id.tv_time_incoming_request;
      TahomaRegularTextView tvTimeIncomingRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIncomingRequest == null) {
        break missingId;
      }

      id = R.id.tv_title_incoming_request_detail;
      TahomaRegularTextView tvTitleIncomingRequestDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIncomingRequestDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new LayoutTripRequestDetailBinding((RelativeLayout) rootView,
          imgBackIncomingRequest, layoutBottom, layoutCountdown, binding_tripInfo,
          tvAcceptTripIncoming, tvRejectTripIncoming, tvTimeIncomingRequest,
          tvTitleIncomingRequestDetail);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
