/*
 * Binds the layout_dialog_setting_gps layout: a LinearLayout root and three TahomaRegularTextView
 * children, tvCancel, tvOk and tvReload. Both inflate overloads end in bind, which finds
 * tv_cancel, tv_ok and tv_reload in that order and builds the binding only when all three are
 * present.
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

public final class LayoutDialogSettingGpsBinding implements ViewBinding {
  /**
   * Same view getRoot returns, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TahomaRegularTextView tvCancel;

  @NonNull
  public final TahomaRegularTextView tvOk;

  @NonNull
  public final TahomaRegularTextView tvReload;

  private LayoutDialogSettingGpsBinding(@NonNull LinearLayout rootView,
      @NonNull TahomaRegularTextView tvCancel, @NonNull TahomaRegularTextView tvOk,
      @NonNull TahomaRegularTextView tvReload) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSettingGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSettingGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_setting_gps, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSettingGpsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TahomaRegularTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TahomaRegularTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TahomaRegularTextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout, after all
      // three children have been found.
      return new LayoutDialogSettingGpsBinding((LinearLayout) rootView, tvCancel, tvOk, tvReload);
    }
    // If tv_cancel and tv_ok resolve but tv_reload does not, id still holds tv_reload's ID here
    // and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
