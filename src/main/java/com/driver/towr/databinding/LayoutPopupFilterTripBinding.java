/*
 * Binds the layout_popup_filter_trip view tree to an object that exposes its root LinearLayout and
 * two child LinearLayouts as final fields. Both inflate overloads end in bind, and bind can also
 * wrap a view the caller already holds. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance holds no null
 * views.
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

public final class LayoutPopupFilterTripBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the incoming view to LinearLayout, so
   * a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFilterCard;

  @NonNull
  public final LinearLayout layoutFilterCash;

  private LayoutPopupFilterTripBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFilterCard, @NonNull LinearLayout layoutFilterCash) {
    this.rootView = rootView;
    this.layoutFilterCard = layoutFilterCard;
    this.layoutFilterCash = layoutFilterCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupFilterTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupFilterTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without adding the view to
    // it. The view is added just below instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_filter_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupFilterTripBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Cards are checked before cash, so if both are missing only layout_filter_card is named.
    missingId: {
      id = R.id.layout_filter_card;
      LinearLayout layoutFilterCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterCard == null) {
        break missingId;
      }

      id = R.id.layout_filter_cash;
      LinearLayout layoutFilterCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterCash == null) {
        break missingId;
      }

      return new LayoutPopupFilterTripBinding((LinearLayout) rootView, layoutFilterCard,
          layoutFilterCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
