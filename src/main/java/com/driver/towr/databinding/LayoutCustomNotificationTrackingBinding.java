/*
 * Binds the layout_custom_notification_tracking layout: a RelativeLayout root, two ImageViews and
 * a nested RelativeLayout, each reached through a final field. inflate builds the tree and passes
 * its root to bind. bind resolves the three children by ID before calling the private constructor,
 * so every field of a returned binding is set.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;

public final class LayoutCustomNotificationTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgCloseService;

  @NonNull
  public final RelativeLayout layoutClose;

  private LayoutCustomNotificationTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView imgCloseService,
      @NonNull RelativeLayout layoutClose) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgCloseService = imgCloseService;
    this.layoutClose = layoutClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotificationTrackingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params, so
    // whoever later adds getRoot to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationTrackingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_notification_tracking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotificationTrackingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_1;
      // findChildViewById is generic, so a view with this ID that is not an ImageView fails with
      // ClassCastException on this assignment, not through the missing-ID message.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_close_service;
      ImageView imgCloseService = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseService == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      return new LayoutCustomNotificationTrackingBinding((RelativeLayout) rootView, img1,
          imgCloseService, layoutClose);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
