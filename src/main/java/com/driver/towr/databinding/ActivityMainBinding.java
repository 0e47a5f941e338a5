/*
 * Binds the main drawer screen. inflate builds activity_main, and bind collects the fragment host
 * frame and two included layouts, wrapping each include in its own nested binding. Lookups run in
 * a fixed order: content_frame, then header, then menu_left. The first id not found ends the
 * search with a NullPointerException that names it. rootView and drawerLayout hold the same
 * object.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;

/**
 * Binds activity_main: the DrawerLayout root (also drawerLayout), the header include, the fragment
 * host content_frame and the left menu include.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LayoutMenuLeftBinding menuLeft;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull LayoutHeaderBinding header,
      @NonNull LayoutMenuLeftBinding menuLeft) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.menuLeft = menuLeft;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // drawerLayout is the root itself, so it needs no lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The include is found by the id header and then bound as a nested LayoutHeaderBinding, so
      // the header's own views are reached through this.header.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.menu_left;
      View menuLeft = ViewBindings.findChildViewById(rootView, id);
      if (menuLeft == null) {
        break missingId;
      }
      LayoutMenuLeftBinding binding_menuLeft = LayoutMenuLeftBinding.bind(menuLeft);

      // The same object fills both rootView and drawerLayout. A root that is not a DrawerLayout
      // has already failed with ClassCastException at the earlier cast, which runs after
      // content_frame was found.
      return new ActivityMainBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          binding_header, binding_menuLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
