/*
 * Binds the layout_dialog_confirm_cash_receiver layout: a LinearLayout root holding
 * tvNoReceivedCash and tvYesReceivedCash, both TahomaRegularTextView. The inflate overloads create
 * the views and call bind, which resolves the two children and constructs the binding. Any absent
 * child stops bind with an exception instead.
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

public final class LayoutDialogConfirmCashReceiverBinding implements ViewBinding {
  /**
   * The object bind was given, kept as LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TahomaRegularTextView tvNoReceivedCash;

  @NonNull
  public final TahomaRegularTextView tvYesReceivedCash;

  private LayoutDialogConfirmCashReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull TahomaRegularTextView tvNoReceivedCash,
      @NonNull TahomaRegularTextView tvYesReceivedCash) {
    this.rootView = rootView;
    this.tvNoReceivedCash = tvNoReceivedCash;
    this.tvYesReceivedCash = tvYesReceivedCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConfirmCashReceiverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConfirmCashReceiverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_confirm_cash_receiver, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call needs it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfirmCashReceiverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_no_received_cash;
      // If a view with this ID exists but is not a TahomaRegularTextView, the assignment of the
      // generic result throws ClassCastException.
      TahomaRegularTextView tvNoReceivedCash = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReceivedCash == null) {
        break missingId;
      }

      id = R.id.tv_yes_received_cash;
      TahomaRegularTextView tvYesReceivedCash = ViewBindings.findChildViewById(rootView, id);
      if (tvYesReceivedCash == null) {
        break missingId;
      }

      return new LayoutDialogConfirmCashReceiverBinding((LinearLayout) rootView, tvNoReceivedCash,
          tvYesReceivedCash);
    }
    // id was set just before the failing lookup, for example to tv_no_received_cash's value if
    // that child is absent; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
