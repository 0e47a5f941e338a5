/*
 * Binds the layout_custom_notification layout to typed fields: its root RelativeLayout plus one
 * LinearLayout and three TextViews found by ID. Both inflate overloads build the view tree and
 * hand its root to bind, which looks up the children and passes them to the private constructor.
 * bind can also wrap a tree inflated elsewhere. A binding exists only once every child has been
 * found, because bind throws rather than return one with a field unset.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;

public final class LayoutCustomNotificationBinding implements ViewBinding {
  /**
   * Kept with its concrete type so getRoot can narrow the View return of ViewBinding to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final TextView tvMessagePush;

  @NonNull
  public final TextView tvTitlePush;

  @NonNull
  public final TextView tvView;

  private LayoutCustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutIcon, @NonNull TextView tvMessagePush,
      @NonNull TextView tvTitlePush, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.layoutIcon = layoutIcon;
    this.tvMessagePush = tvMessagePush;
    this.tvTitlePush = tvTitlePush;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root instead of parent, which
    // bind needs; parent is still passed so the root's layout_ attributes are resolved against it.
    View root = inflater.inflate(R.layout.layout_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_icon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_message_push;
      TextView tvMessagePush = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePush == null) {
        break missingId;
      }

      id = R.id.tv_title_push;
      TextView tvTitlePush = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePush == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; if rootView is not a RelativeLayout the cast
      // throws ClassCastException here.
      return new LayoutCustomNotificationBinding((RelativeLayout) rootView, layoutIcon,
          tvMessagePush, tvTitlePush, tvView);
    }
    // Reached only by a break, so id holds the first ID whose lookup returned null: with
    // layout_icon present and tv_message_push absent, the message names tv_message_push.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
