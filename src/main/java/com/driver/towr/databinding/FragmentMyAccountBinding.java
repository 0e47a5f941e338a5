/*
 * Gives typed, non-null access to the views of the account screen layout: driver avatar, name,
 * email and vehicle number, the service sections, and the recovery and roadside flow containers.
 * inflate creates the tree from R.layout.fragment_my_account and hands the root to bind. bind
 * resolves each id in turn and constructs the binding only if none is missing. Otherwise it throws
 * a NullPointerException that names the first absent id.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;
import com.wefika.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, and it does so after checking every view, so no public field is
 * ever null.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot; bind casts the inflated root to LinearLayout
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flRecovery;

  @NonNull
  public final FlowLayout flRoadSide;

  @NonNull
  public final CircleImageView imgDriverAvatar;

  @NonNull
  public final LinearLayout layoutCarPassingService;

  @NonNull
  public final LinearLayout layoutCarWashService;

  @NonNull
  public final LinearLayout layoutOtherService;

  @NonNull
  public final LinearLayout layoutRecoveryService;

  @NonNull
  public final LinearLayout layoutRoadSideService;

  @NonNull
  public final TahomaRegularTextView tvDriverEmail;

  @NonNull
  public final TahomaRegularTextView tvDriverName;

  @NonNull
  public final TahomaRegularTextView tvVehicleNumber;

  /**
   * Private so a binding cannot be assembled from unchecked views; it only copies its arguments
   * into the final fields.
   */
  private FragmentMyAccountBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flRecovery,
      @NonNull FlowLayout flRoadSide, @NonNull CircleImageView imgDriverAvatar,
      @NonNull LinearLayout layoutCarPassingService, @NonNull LinearLayout layoutCarWashService,
      @NonNull LinearLayout layoutOtherService, @NonNull LinearLayout layoutRecoveryService,
      @NonNull LinearLayout layoutRoadSideService, @NonNull TahomaRegularTextView tvDriverEmail,
      @NonNull TahomaRegularTextView tvDriverName,
      @NonNull TahomaRegularTextView tvVehicleNumber) {
    this.rootView = rootView;
    this.flRecovery = flRecovery;
    this.flRoadSide = flRoadSide;
    this.imgDriverAvatar = imgDriverAvatar;
    this.layoutCarPassingService = layoutCarPassingService;
    this.layoutCarWashService = layoutCarWashService;
    this.layoutOtherService = layoutOtherService;
    this.layoutRecoveryService = layoutRecoveryService;
    this.layoutRoadSideService = layoutRoadSideService;
    this.tvDriverEmail = tvDriverEmail;
    this.tvDriverName = tvDriverName;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrowly so callers can skip a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no container to resolve against
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only provides layout params, and the returned
    // view is therefore the layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still in "id".
    int id;
    // Checks run in a fixed sequence and stop at the first absence; with fl_recovery and
    // tv_vehicle_number both missing, the message names fl_recovery.
    missingId: {
      id = R.id.fl_recovery;
      // The generic lookup casts to FlowLayout on assignment; an id bound to another view type
      // throws ClassCastException, not the missing-view exception.
      FlowLayout flRecovery = ViewBindings.findChildViewById(rootView, id);
      if (flRecovery == null) {
        break missingId;
      }

      id = R.id.fl_road_side;
      FlowLayout flRoadSide = ViewBindings.findChildViewById(rootView, id);
      if (flRoadSide == null) {
        break missingId;
      }

      id = R.id.img_driver_avatar;
      // The lookup casts to the circle image view class, so the layout must declare that exact
      // class or a subclass under this id.
      CircleImageView imgDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgDriverAvatar == null) {
        break missingId;
      }

      id = R.id.layout_car_passing_service;
      LinearLayout layoutCarPassingService = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarPassingService == null) {
        break missingId;
      }

      id = R.id.layout_car_wash_service;
      LinearLayout layoutCarWashService = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarWashService == null) {
        break missingId;
      }

      id = R.id.layout_other_service;
      LinearLayout layoutOtherService = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherService == null) {
        break missingId;
      }

      id = R.id.layout_recovery_service;
      LinearLayout layoutRecoveryService = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecoveryService == null) {
        break missingId;
      }

      id = R.id.layout_road_side_service;
      LinearLayout layoutRoadSideService = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoadSideService == null) {
        break missingId;
      }

      id = R.id.tv_driver_email;
      TahomaRegularTextView tvDriverEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverEmail == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TahomaRegularTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TahomaRegularTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentMyAccountBinding((LinearLayout) rootView, flRecovery, flRoadSide,
          imgDriverAvatar, layoutCarPassingService, layoutCarWashService, layoutOtherService,
          layoutRecoveryService, layoutRoadSideService, tvDriverEmail, tvDriverName,
          tvVehicleNumber);
    }
    // Maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates to whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
