/*
 * Binds a country drop-down row made of a flag image, a dial code text and a country name text.
 * inflate creates the row from R.layout.item_drop_down_country_code and passes it to bind. bind
 * resolves the three views in turn and builds the binding only when all exist, otherwise it throws
 * naming the first absent id.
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

/**
 * No field can be null, because the private constructor is reached only after bind's checks.
 */
public final class ItemDropDownCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final TahomaRegularTextView textviewDialCode;

  @NonNull
  public final TahomaRegularTextView textviewName;

  private ItemDropDownCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCountry, @NonNull TahomaRegularTextView textviewDialCode,
      @NonNull TahomaRegularTextView textviewName) {
    this.rootView = rootView;
    this.imageCountry = imageCountry;
    this.textviewDialCode = textviewDialCode;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row unattached with unresolved root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the row root; attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.item_drop_down_country_code, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownCountryCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still in "id".
    int id;
    // Lookups stop at the first gap; with image_country and textview_name both absent,
    // image_country is reported.
    missingId: {
      id = R.id.image_country;
      ImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.textview_dial_code;
      // The generic lookup casts to the custom text view class; another view type under this id
      // throws ClassCastException.
      TahomaRegularTextView textviewDialCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewDialCode == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TahomaRegularTextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout.
      return new ItemDropDownCountryCodeBinding((LinearLayout) rootView, imageCountry,
          textviewDialCode, textviewName);
    }
    // Maps the id to its package:type/entry name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
