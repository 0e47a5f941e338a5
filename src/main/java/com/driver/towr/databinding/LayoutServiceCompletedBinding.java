/*
 * Binds the layout_service_completed view tree, exposing its root LinearLayout, one child
 * LinearLayout and one TahomaRegularTextView as final fields. Both inflate overloads end in bind,
 * and bind can also wrap a view the caller already holds. Each child is found by id in a fixed
 * order, and the first one missing triggers a NullPointerException naming that id, so a returned
 * instance holds no null views.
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

public final class LayoutServiceCompletedBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCallCustomerServiceCompleted;

  @NonNull
  public final TahomaRegularTextView tvYesServiceCompleted;

  private LayoutServiceCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCallCustomerServiceCompleted,
      @NonNull TahomaRegularTextView tvYesServiceCompleted) {
    this.rootView = rootView;
    this.layoutCallCustomerServiceCompleted = layoutCallCustomerServiceCompleted;
    this.tvYesServiceCompleted = tvYesServiceCompleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceCompletedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: the call-customer layout is found but tv_yes_service_completed is not. Then id
    // still holds R.id.tv_yes_service_completed when the block breaks, and the exception text is
    // the prefix followed by that id's package:type/name resource name.
    missingId: {
      id = R.id.layout_call_customer_service_completed;
      LinearLayout layoutCallCustomerServiceCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCustomerServiceCompleted == null) {
        break missingId;
      }

      id = R.id.tv_yes_service_completed;
      TahomaRegularTextView tvYesServiceCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvYesServiceCompleted == null) {
        break missingId;
      }

      return new LayoutServiceCompletedBinding((LinearLayout) rootView,
          layoutCallCustomerServiceCompleted, tvYesServiceCompleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
