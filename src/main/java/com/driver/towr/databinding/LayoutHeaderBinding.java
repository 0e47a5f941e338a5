/*
 * Gives typed access to the header layout's seven children: two images, two RelativeLayout
 * containers and three custom text views, all under a LinearLayout root. inflate builds the view
 * tree and hands its root to bind, and callers with an existing tree can call bind directly. bind
 * resolves each child by id, then either returns an instance whose fields are all non-null or
 * throws with the resource name of the first missing child.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class LayoutHeaderBinding implements ViewBinding {
  /**
   * The view the whole binding was built from. It is exposed through getRoot, which is what
   * callers add to a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgStatusDriver;

  @NonNull
  public final RelativeLayout layoutOffline;

  @NonNull
  public final RelativeLayout layoutOnline;

  @NonNull
  public final TahomaRegularTextView tvDriverOffline;

  @NonNull
  public final TahomaRegularTextView tvDriverOnline;

  @NonNull
  public final TahomaRegularTextView tvTitleHeader;

  /**
   * Only bind calls this, and only after all seven lookups have succeeded, so each argument is
   * already known to be non-null.
   */
  private LayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu,
      @NonNull ImageView imgStatusDriver, @NonNull RelativeLayout layoutOffline,
      @NonNull RelativeLayout layoutOnline, @NonNull TahomaRegularTextView tvDriverOffline,
      @NonNull TahomaRegularTextView tvDriverOnline, @NonNull TahomaRegularTextView tvTitleHeader) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.imgStatusDriver = imgStatusDriver;
    this.layoutOffline = layoutOffline;
    this.layoutOnline = layoutOnline;
    this.tvDriverOffline = tvDriverOffline;
    this.tvDriverOnline = tvDriverOnline;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so the
    // returned root has no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterward rather than by the inflater, so the root is added to the
    // parent only when attachToParent is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in alphabetical order of their id names, img_menu through tv_title_header.
    // Because of that order, when several children are missing the exception names the one whose
    // id sorts first.
    missingId: {
      id = R.id.img_menu;
      // The assignment casts the result to ImageView. A child with this id but of another class
      // fails here with ClassCastException, not with the missing-view error.
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_status_driver;
      ImageView imgStatusDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusDriver == null) {
        break missingId;
      }

      id = R.id.layout_offline;
      RelativeLayout layoutOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layout_online;
      RelativeLayout layoutOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.tv_driver_offline;
      TahomaRegularTextView tvDriverOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverOffline == null) {
        break missingId;
      }

      id = R.id.tv_driver_online;
      TahomaRegularTextView tvDriverOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverOnline == null) {
        break missingId;
      }

      id = R.id.tv_title_header;
      TahomaRegularTextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // Requires the bound root itself to be a LinearLayout; any other root class raises
      // ClassCastException.
      return new LayoutHeaderBinding((LinearLayout) rootView, imgMenu, imgStatusDriver,
          layoutOffline, layoutOnline, tvDriverOffline, tvDriverOnline, tvTitleHeader);
    }
    // id still holds the value from the failed step, so the message names the exact child that
    // could not be found, for example a name ending in id/layout_online if only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
