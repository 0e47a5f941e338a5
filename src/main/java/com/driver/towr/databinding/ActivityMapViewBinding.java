/*
 * Binds the map screen, whose only required child is the header include. inflate builds
 * activity_map_view, and bind wraps that include in a LayoutHeaderBinding. A missing layout_header
 * leads to a NullPointerException that names it. A root that is not a RelativeLayout leads to a
 * ClassCastException.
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

/**
 * Binds activity_map_view: only the header include; the map fragment is found through the
 * fragment manager.
 */
public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  private ActivityMapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderBinding layoutHeader) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root while still taking the
    // parent's layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header's own views are reached through layoutHeader, the nested binding built here
      // from the include's view.
      LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      return new ActivityMapViewBinding((RelativeLayout) rootView, binding_layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
