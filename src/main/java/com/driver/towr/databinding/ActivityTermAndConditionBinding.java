/*
 * Binds the terms screen. inflate builds activity_term_and_condition, and bind finds the toolbar
 * include, wraps it in a LayoutHeaderBinding, then finds the WebView. The first missing id is
 * named in a NullPointerException, so the webview field is non-null on any instance, which only
 * bind can create.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;

/**
 * Binds activity_term_and_condition: the header include and the WebView showing the terms page.
 */
public final class ActivityTermAndConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHeaderBinding toolbar;

  @NonNull
  public final WebView webview;

  private ActivityTermAndConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderBinding toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The root is returned unattached unless attachToParent
    // asks for addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermAndConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      // The WebView is looked up after the toolbar, so a layout lacking both reports toolbar, not
      // webview.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityTermAndConditionBinding((RelativeLayout) rootView, binding_toolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
