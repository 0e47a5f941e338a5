/*
 * Gives typed access to the fragment_availability layout: two RecyclerViews with ids rcv_day and
 * rcv_time and a text view with id tv_update. inflate builds the tree from the layout resource and
 * hands its root to bind. bind looks the three views up in that order and constructs the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first one
 * absent.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class FragmentAvailabilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvDay;

  @NonNull
  public final RecyclerView rcvTime;

  @NonNull
  public final TahomaRegularTextView tvUpdate;

  /**
   * Private, so bind's null checks run before any instance exists.
   */
  private FragmentAvailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvDay, @NonNull RecyclerView rcvTime,
      @NonNull TahomaRegularTextView tvUpdate) {
    this.rootView = rootView;
    this.rcvDay = rcvDay;
    this.rcvTime = rcvTime;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_availability, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailabilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. Example: with rcv_day present but rcv_time absent, id
    // holds R.id.rcv_time at the break, the return is skipped, and tv_update is never looked up.
    missingId: {
      id = R.id.rcv_day;
      RecyclerView rcvDay = ViewBindings.findChildViewById(rootView, id);
      if (rcvDay == null) {
        break missingId;
      }

      id = R.id.rcv_time;
      RecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvTime == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TahomaRegularTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new FragmentAvailabilityBinding((RelativeLayout) rootView, rcvDay, rcvTime, tvUpdate);
    }
    // getResourceName turns the int id into readable package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
