/*
 * Binds the R.layout.item_trip_request tree and exposes six required children under a LinearLayout
 * root: an ImageView, a LinearLayout section and four TahomaRegularTextViews. inflate builds the
 * tree and passes its root to bind. bind resolves the ids in order and passes them to the private
 * constructor only if all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class ItemTripRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgServiceOption;

  /**
   * Typed LinearLayout, so bind's lookup of layout_time throws ClassCastException if that id
   * belongs to a view of another class.
   */
  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TahomaRegularTextView tvServiceName;

  @NonNull
  public final TahomaRegularTextView tvServiceOption;

  @NonNull
  public final TahomaRegularTextView tvTimeRequest;

  @NonNull
  public final TahomaRegularTextView tvViewDetails;

  /**
   * Reached only from bind once every lookup has succeeded; the argument order must match the call
   * there, because four parameters share the type TahomaRegularTextView.
   */
  private ItemTripRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgServiceOption, @NonNull LinearLayout layoutTime,
      @NonNull TahomaRegularTextView tvServiceName, @NonNull TahomaRegularTextView tvServiceOption,
      @NonNull TahomaRegularTextView tvTimeRequest, @NonNull TahomaRegularTextView tvViewDetails) {
    this.rootView = rootView;
    this.imgServiceOption = imgServiceOption;
    this.layoutTime = layoutTime;
    this.tvServiceName = tvServiceName;
    this.tvServiceOption = tvServiceOption;
    this.tvTimeRequest = tvTimeRequest;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not the parent, is returned and searched by bind;
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_trip_request, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripRequestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each miss breaks out of this block with id set to that view's id. For example, if
    // layout_time is missing, the later four lookups are skipped and the message names
    // layout_time.
    missingId: {
      id = R.id.img_service_option;
      ImageView imgServiceOption = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceOption == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TahomaRegularTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_option;
      TahomaRegularTextView tvServiceOption = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOption == null) {
        break missingId;
      }

      id = R.id.tv_time_request;
      TahomaRegularTextView tvTimeRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRequest == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TahomaRegularTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemTripRequestBinding((LinearLayout) rootView, imgServiceOption, layoutTime,
          tvServiceName, tvServiceOption, tvTimeRequest, tvViewDetails);
    }
    // getResourceName turns the int id into its package:id/entry name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
