/*
 * Gives typed access to the activity_update_version layout. inflate builds the tree and passes its
 * root to bind. bind requires the view with id toolbar, wrapped as a LayoutHeaderBinding, and the
 * tv_update_app text view, and throws a NullPointerException naming the first one absent. Only
 * then does the private constructor store them.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class ActivityUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final LayoutHeaderBinding toolbar;

  @NonNull
  public final TahomaRegularTextView tvUpdateApp;

  private ActivityUpdateVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderBinding toolbar, @NonNull TahomaRegularTextView tvUpdateApp) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvUpdateApp = tvUpdateApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs;
    // attaching happens separately on the next step.
    View root = inflater.inflate(R.layout.activity_update_version, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. Example: toolbar
    // found but tv_update_app absent leaves id at R.id.tv_update_app when the throw below runs.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      id = R.id.tv_update_app;
      TahomaRegularTextView tvUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateApp == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityUpdateVersionBinding((RelativeLayout) rootView, binding_toolbar,
          tvUpdateApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
