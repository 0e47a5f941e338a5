/*
 * Gives typed access to the activity_web_view layout, whose RelativeLayout root must contain a
 * WebView with id webview. inflate builds the tree and passes its root to bind. bind throws a
 * NullPointerException naming that id if the WebView is absent; otherwise it constructs the
 * binding.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind needs; attaching
    // is done by addView instead.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // A null parent here makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds R.id.webview when the break fires, so the message below names it.
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityWebViewBinding((RelativeLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
