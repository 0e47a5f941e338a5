/*
 * Binds the terms and conditions layout, whose single required child is a WebView; inflate creates
 * the tree and bind throws if that view is absent.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  private FragmentTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the code after the labeled block can name it in the
    // message.
    int id;
    missingId: {
      id = R.id.webview;
      // The generic lookup casts to WebView; a non-WebView with this id throws ClassCastException.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when the WebView exists; the root must be a LinearLayout.
      return new FragmentTermsAndConditionsBinding((LinearLayout) rootView, webview);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
