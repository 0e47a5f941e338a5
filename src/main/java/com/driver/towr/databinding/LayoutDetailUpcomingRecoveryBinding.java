/*
 * Binds the layout_detail_upcoming_recovery layout, a LinearLayout root with two
 * TahomaRegularTextView children, tvAddressDropOff and tvAddressPickUp. inflate creates the tree
 * and bind finds both children by ID, then builds the binding through the private constructor.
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

public final class LayoutDetailUpcomingRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TahomaRegularTextView tvAddressDropOff;

  @NonNull
  public final TahomaRegularTextView tvAddressPickUp;

  private LayoutDetailUpcomingRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull TahomaRegularTextView tvAddressDropOff,
      @NonNull TahomaRegularTextView tvAddressPickUp) {
    this.rootView = rootView;
    this.tvAddressDropOff = tvAddressDropOff;
    this.tvAddressPickUp = tvAddressPickUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailUpcomingRecoveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailUpcomingRecoveryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because inflate would otherwise hand back
    // parent and bind would receive it instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_detail_upcoming_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailUpcomingRecoveryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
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

      // Both lookups succeeded here; the cast to LinearLayout throws ClassCastException if the
      // root is some other view class.
      return new LayoutDetailUpcomingRecoveryBinding((LinearLayout) rootView, tvAddressDropOff,
          tvAddressPickUp);
    }
    // Reached only through a break: if tv_address_drop_off exists but tv_address_pick_up does not,
    // id holds tv_address_pick_up and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
