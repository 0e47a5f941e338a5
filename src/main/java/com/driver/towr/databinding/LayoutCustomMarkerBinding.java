/*
 * Binds the R.layout.layout_custom_marker tree: a LinearLayout root with two required
 * TahomaRegularTextViews, tv_address_location and tv_title_location. inflate builds the tree and
 * passes its root to bind. bind looks up the two ids in that order and, if both are found, builds
 * the binding. Otherwise it throws a NullPointerException naming the first one missing.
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

public final class LayoutCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TahomaRegularTextView tvAddressLocation;

  @NonNull
  public final TahomaRegularTextView tvTitleLocation;

  private LayoutCustomMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TahomaRegularTextView tvAddressLocation,
      @NonNull TahomaRegularTextView tvTitleLocation) {
    this.rootView = rootView;
    this.tvAddressLocation = tvAddressLocation;
    this.tvTitleLocation = tvTitleLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned for bind; attaching, when requested,
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_custom_marker, parent, false);
    if (attachToParent) {
      // Callers passing true must give a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMarkerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both views are absent only tv_address_location is reported;
      // tv_title_location is never looked up.
      id = R.id.tv_address_location;
      TahomaRegularTextView tvAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLocation == null) {
        break missingId;
      }

      id = R.id.tv_title_location;
      TahomaRegularTextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, after both
      // lookups have succeeded.
      return new LayoutCustomMarkerBinding((LinearLayout) rootView, tvAddressLocation,
          tvTitleLocation);
    }
    // The message carries the package:id/entry name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
