/*
 * Binds the bookings screen layout. That layout has two lists, upcoming and completed, each with a
 * label and a selection image. inflate builds the tree from R.layout.fragment_my_bookings and
 * passes the root to bind. bind finds each view by id and returns a binding only when all are
 * present, otherwise it throws naming the first missing id.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;

/**
 * All fields are final and non-null, because the only construction path runs through the null
 * checks in bind.
 */
public final class FragmentMyBookingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectCompleted;

  @NonNull
  public final ImageView imgSelectUpcoming;

  @NonNull
  public final RecyclerView rcvCompleted;

  @NonNull
  public final RecyclerView rcvUpcoming;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvUpcoming;

  private FragmentMyBookingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectCompleted, @NonNull ImageView imgSelectUpcoming,
      @NonNull RecyclerView rcvCompleted, @NonNull RecyclerView rcvUpcoming,
      @NonNull TextView tvCompleted, @NonNull TextView tvUpcoming) {
    this.rootView = rootView;
    this.imgSelectCompleted = imgSelectCompleted;
    this.imgSelectUpcoming = imgSelectUpcoming;
    this.rcvCompleted = rcvCompleted;
    this.rcvUpcoming = rcvUpcoming;
    this.tvCompleted = tvCompleted;
    this.tvUpcoming = tvUpcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means root layout params are not resolved and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root even when the caller
    // wants it attached; addView below handles attaching.
    View root = inflater.inflate(R.layout.fragment_my_bookings, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBookingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still in "id".
    int id;
    // The first absent view in check order ends the block; if img_select_completed and tv_upcoming
    // are both absent, the former is reported.
    missingId: {
      id = R.id.img_select_completed;
      ImageView imgSelectCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectCompleted == null) {
        break missingId;
      }

      id = R.id.img_select_upcoming;
      ImageView imgSelectUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectUpcoming == null) {
        break missingId;
      }

      id = R.id.rcv_completed;
      // The generic lookup casts to RecyclerView, so a same-id view of another type throws
      // ClassCastException.
      RecyclerView rcvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompleted == null) {
        break missingId;
      }

      id = R.id.rcv_upcoming;
      RecyclerView rcvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (rcvUpcoming == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_upcoming;
      TextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      // Runs only when every view was found; the root must be a LinearLayout for this cast.
      return new FragmentMyBookingsBinding((LinearLayout) rootView, imgSelectCompleted,
          imgSelectUpcoming, rcvCompleted, rcvUpcoming, tvCompleted, tvUpcoming);
    }
    // Turns the id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
