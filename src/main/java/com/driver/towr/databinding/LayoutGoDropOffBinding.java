/*
 * Binds the layout_go_drop_off layout: a LinearLayout root holding a nested LinearLayout and three
 * TahomaRegularTextView children. inflate produces the tree and passes it to bind. bind resolves
 * the four children by ID in a fixed order, then hands them with the root to the private
 * constructor. A caller gets either a binding with every field filled or a NullPointerException
 * naming the first missing child.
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

public final class LayoutGoDropOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOpenGoogleMapDropoff;

  @NonNull
  public final TahomaRegularTextView tvAddressGoToDropoff;

  @NonNull
  public final TahomaRegularTextView tvJourneyCompleted;

  @NonNull
  public final TahomaRegularTextView tvTitleGoDropOff;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private LayoutGoDropOffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOpenGoogleMapDropoff,
      @NonNull TahomaRegularTextView tvAddressGoToDropoff,
      @NonNull TahomaRegularTextView tvJourneyCompleted,
      @NonNull TahomaRegularTextView tvTitleGoDropOff) {
    this.rootView = rootView;
    this.layoutOpenGoogleMapDropoff = layoutOpenGoogleMapDropoff;
    this.tvAddressGoToDropoff = tvAddressGoToDropoff;
    this.tvJourneyCompleted = tvJourneyCompleted;
    this.tvTitleGoDropOff = tvTitleGoDropOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the caller places getRoot into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent, and bind must get
    // this layout's LinearLayout root.
    View root = inflater.inflate(R.layout.layout_go_drop_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoDropOffBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_open_google_map_dropoff;
      // A view with this ID of another class throws ClassCastException at this assignment, since
      // the generic result is cast to LinearLayout here.
      LinearLayout layoutOpenGoogleMapDropoff = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenGoogleMapDropoff == null) {
        break missingId;
      }

      id = R.id.tv_address_go_to_dropoff;
      TahomaRegularTextView tvAddressGoToDropoff = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressGoToDropoff == null) {
        break missingId;
      }

      id = R.id.tv_journey_completed;
      TahomaRegularTextView tvJourneyCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyCompleted == null) {
        break missingId;
      }

      id = R.id.tv_title_go_drop_off;
      TahomaRegularTextView tvTitleGoDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoDropOff == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported even when the root is also of the
      // wrong class.
      return new LayoutGoDropOffBinding((LinearLayout) rootView, layoutOpenGoogleMapDropoff,
          tvAddressGoToDropoff, tvJourneyCompleted, tvTitleGoDropOff);
    }
    // For example, if only tv_title_go_drop_off is absent, the first three lookups pass and id
    // holds its ID when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
