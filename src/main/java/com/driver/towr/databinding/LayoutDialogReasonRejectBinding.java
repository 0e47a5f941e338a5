/*
 * Binds the layout_dialog_reason_reject layout: a LinearLayout root with a RadioGroup and two
 * TahomaRegularTextView children, tvNo and tvYes. inflate builds the tree, and bind collects the
 * three children by ID, in that order, before the private constructor stores them.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class LayoutDialogReasonRejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rdgReasonReject;

  @NonNull
  public final TahomaRegularTextView tvNo;

  @NonNull
  public final TahomaRegularTextView tvYes;

  private LayoutDialogReasonRejectBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rdgReasonReject, @NonNull TahomaRegularTextView tvNo,
      @NonNull TahomaRegularTextView tvYes) {
    this.rootView = rootView;
    this.rdgReasonReject = rdgReasonReject;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReasonRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot itself and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogReasonRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout's root with params suited to
    // parent, without yet adding it.
    View root = inflater.inflate(R.layout.layout_dialog_reason_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReasonRejectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Every return leaves from inside this block; control falls past it only through a break.
    missingId: {
      id = R.id.rdg_reason_reject;
      RadioGroup rdgReasonReject = ViewBindings.findChildViewById(rootView, id);
      if (rdgReasonReject == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TahomaRegularTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TahomaRegularTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is cast only after all three lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutDialogReasonRejectBinding((LinearLayout) rootView, rdgReasonReject, tvNo,
          tvYes);
    }
    // With rdg_reason_reject found and tv_no missing, id holds tv_no's value, so the message names
    // tv_no and tv_yes is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
