/*
 * Binds a day item layout with a day label and a day-month label. The root LinearLayout itself
 * serves as the item container. inflate builds the view from R.layout.item_day, and bind looks up
 * the two text views, throwing if either is missing.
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

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayMonth;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvDay, @NonNull TextView tvDayMonth) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvDay = tvDay;
    this.tvDayMonth = tvDayMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing text view throws while the row is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The root doubles as layoutItem, so it needs no lookup and can never be reported missing.
      // The cast throws ClassCastException if the root is not a LinearLayout, before any id is
      // checked.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // Checked before tv_day_month, so when both are absent the message names tv_day.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_month;
      TextView tvDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMonth == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as layoutItem, so both fields refer to
      // one view.
      return new ItemDayBinding((LinearLayout) rootView, layoutItem, tvDay, tvDayMonth);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
