/*
 * Binds the layout_trip_infor_on_map view tree, exposing its root LinearLayout and five children
 * as public final fields: an ImageView, a LinearLayout and three TahomaRegularTextViews. Both
 * inflate overloads end in bind, and bind can also wrap a view the caller already holds. bind
 * looks up the children by id in a fixed order and throws a NullPointerException naming the first
 * missing id, so a returned instance holds no null views.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class LayoutTripInforOnMapBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView type comes from the local variable in bind. A view of another class under this
   * id fails there with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ImageView imgInforTripOnMap;

  @NonNull
  public final TahomaRegularTextView labelPickupOnMap;

  @NonNull
  public final LinearLayout layoutDropOffOnMap;

  @NonNull
  public final TahomaRegularTextView tvAddressDropOffOnMap;

  @NonNull
  public final TahomaRegularTextView tvAddressPickUpOnMap;

  /**
   * Private and reached only from bind. The three TahomaRegularTextView parameters share a type,
   * so their order must match the call in bind or the wrong views would be stored without any
   * compile error.
   */
  private LayoutTripInforOnMapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInforTripOnMap, @NonNull TahomaRegularTextView labelPickupOnMap,
      @NonNull LinearLayout layoutDropOffOnMap,
      @NonNull TahomaRegularTextView tvAddressDropOffOnMap,
      @NonNull TahomaRegularTextView tvAddressPickUpOnMap) {
    this.rootView = rootView;
    this.imgInforTripOnMap = imgInforTripOnMap;
    this.labelPickupOnMap = labelPickupOnMap;
    this.layoutDropOffOnMap = layoutDropOffOnMap;
    this.tvAddressDropOffOnMap = tvAddressDropOffOnMap;
    this.tvAddressPickUpOnMap = tvAddressPickUpOnMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripInforOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripInforOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent below only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_trip_infor_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripInforOnMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order of lookup is the image, then the pickup label, the drop-off layout, the drop-off
    // address and the pick-up address. Example: if only tv_address_pick_up_on_map is missing, the
    // four earlier lookups succeed, id ends as R.id.tv_address_pick_up_on_map, and that name goes
    // into the exception.
    missingId: {
      id = R.id.img_infor_trip_on_map;
      ImageView imgInforTripOnMap = ViewBindings.findChildViewById(rootView, id);
      if (imgInforTripOnMap == null) {
        break missingId;
      }

      id = R.id.label_pickup_on_map;
      TahomaRegularTextView labelPickupOnMap = ViewBindings.findChildViewById(rootView, id);
      if (labelPickupOnMap == null) {
        break missingId;
      }

      id = R.id.layout_drop_off_on_map;
      LinearLayout layoutDropOffOnMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropOffOnMap == null) {
        break missingId;
      }

      id = R.id.tv_address_drop_off_on_map;
      TahomaRegularTextView tvAddressDropOffOnMap = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDropOffOnMap == null) {
        break missingId;
      }

      id = R.id.tv_address_pick_up_on_map;
      TahomaRegularTextView tvAddressPickUpOnMap = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPickUpOnMap == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast applies to the root passed
      // in, not to any child.
      return new LayoutTripInforOnMapBinding((LinearLayout) rootView, imgInforTripOnMap,
          labelPickupOnMap, layoutDropOffOnMap, tvAddressDropOffOnMap, tvAddressPickUpOnMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
