/*
 * Gives typed access to the five child views of the go-to-pickup layout, whose root is a
 * LinearLayout. Callers either call inflate, which inflates the layout and passes the new root to
 * bind, or call bind on a view tree they already inflated. bind looks up each child by id in a
 * fixed order and either returns a binding with every field filled or throws, so no field of a
 * returned instance is null.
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

public final class LayoutGoPickupBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCallCustomerGoToPickup;

  @NonNull
  public final LinearLayout layoutOpenGoogleMapPickUp;

  @NonNull
  public final TahomaRegularTextView tvAddressGoToPickup;

  @NonNull
  public final TahomaRegularTextView tvArrivedForPickup;

  @NonNull
  public final TahomaRegularTextView tvHeaderLayoutGoToPickup;

  /**
   * Private so the only way to get an instance is through bind, after every view has been found.
   */
  private LayoutGoPickupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCallCustomerGoToPickup,
      @NonNull LinearLayout layoutOpenGoogleMapPickUp,
      @NonNull TahomaRegularTextView tvAddressGoToPickup,
      @NonNull TahomaRegularTextView tvArrivedForPickup,
      @NonNull TahomaRegularTextView tvHeaderLayoutGoToPickup) {
    this.rootView = rootView;
    this.layoutCallCustomerGoToPickup = layoutCallCustomerGoToPickup;
    this.layoutOpenGoogleMapPickUp = layoutOpenGoogleMapPickUp;
    this.tvAddressGoToPickup = tvAddressGoToPickup;
    this.tvArrivedForPickup = tvArrivedForPickup;
    this.tvHeaderLayoutGoToPickup = tvHeaderLayoutGoToPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the XML's root
    // layout attributes are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps attaching under this method's control. With attachToParent true the parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_go_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoPickupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found and skips every later lookup.
    missingId: {
      id = R.id.layout_call_customer_go_to_pickup;
      LinearLayout layoutCallCustomerGoToPickup = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCustomerGoToPickup == null) {
        break missingId;
      }

      id = R.id.layout_open_google_map_pick_up;
      LinearLayout layoutOpenGoogleMapPickUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenGoogleMapPickUp == null) {
        break missingId;
      }

      id = R.id.tv_address_go_to_pickup;
      TahomaRegularTextView tvAddressGoToPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressGoToPickup == null) {
        break missingId;
      }

      id = R.id.tv_arrived_for_pickup;
      TahomaRegularTextView tvArrivedForPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedForPickup == null) {
        break missingId;
      }

      id = R.id.tv_header_layout_go_to_pickup;
      TahomaRegularTextView tvHeaderLayoutGoToPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLayoutGoToPickup == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other root class raises
      // ClassCastException here.
      return new LayoutGoPickupBinding((LinearLayout) rootView, layoutCallCustomerGoToPickup,
          layoutOpenGoogleMapPickUp, tvAddressGoToPickup, tvArrivedForPickup,
          tvHeaderLayoutGoToPickup);
    }
    // Example: if tv_arrived_for_pickup is absent, id still holds R.id.tv_arrived_for_pickup, and
    // getResourceName gives a name of the form package:id/tv_arrived_for_pickup for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
