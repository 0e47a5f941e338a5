/*
 * Binds the R.layout.layout_custom_marker_2 tree, whose LinearLayout root must contain a
 * TahomaRegularTextView with id tv_location_on_map. Both inflate overloads end in bind, which
 * returns the binding or throws a NullPointerException naming tv_location_on_map if it is absent.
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

public final class LayoutCustomMarker2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TahomaRegularTextView tvLocationOnMap;

  private LayoutCustomMarker2Binding(@NonNull LinearLayout rootView,
      @NonNull TahomaRegularTextView tvLocationOnMap) {
    this.rootView = rootView;
    this.tvLocationOnMap = tvLocationOnMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMarker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMarker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root, not the parent; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_custom_marker_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMarker2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_location_on_map;
      TahomaRegularTextView tvLocationOnMap = ViewBindings.findChildViewById(rootView, id);
      // The only required child, so on the error path id is always R.id.tv_location_on_map.
      if (tvLocationOnMap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutCustomMarker2Binding((LinearLayout) rootView, tvLocationOnMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
