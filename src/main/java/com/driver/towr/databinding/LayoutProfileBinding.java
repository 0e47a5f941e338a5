/*
 * Binds the layout_profile view tree, exposing its root LinearLayout and two TahomaRegularTextView
 * children as final fields. Both inflate overloads end in bind, and bind can also wrap a view the
 * caller already holds. bind finds each child by id and throws a NullPointerException naming the
 * first missing id, so a returned instance holds no null views.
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

public final class LayoutProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to this type, so a root of another class
   * fails with ClassCastException before any lookup result is used.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TahomaRegularTextView tvDriverEmail;

  @NonNull
  public final TahomaRegularTextView tvDriverName;

  private LayoutProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TahomaRegularTextView tvDriverEmail,
      @NonNull TahomaRegularTextView tvDriverName) {
    this.rootView = rootView;
    this.tvDriverEmail = tvDriverEmail;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is detached and its root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Email is looked up before name. If both views are absent, the block breaks at
    // tv_driver_email and only that id appears in the message.
    missingId: {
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

      return new LayoutProfileBinding((LinearLayout) rootView, tvDriverEmail, tvDriverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
