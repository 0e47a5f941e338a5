/*
 * Binds the R.layout.item_time tree, whose LinearLayout root holds one TextView with id tv_time.
 * bind exposes the root twice, as rootView and as layoutItem, and looks up only tv_time. If
 * tv_time is absent, it throws with that id's resource name.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvTime;

  private ItemTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // layoutItem is the root itself, not a looked-up child, so layoutItem and rootView always
      // reference the same object; a non-LinearLayout root throws ClassCastException here, before
      // any lookup.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      // With tv_time absent, id still equals R.id.tv_time when the error path below runs, so the
      // message names tv_time.
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTimeBinding((LinearLayout) rootView, layoutItem, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
