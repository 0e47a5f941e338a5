/*
 * Binds a country code list item layout, whose only required child is the country code text view;
 * inflate builds the row from R.layout.item_choose_country_code and bind throws if that view is
 * missing.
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

public final class ItemChooseCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TahomaRegularTextView tvCountryCode;

  private ItemChooseCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TahomaRegularTextView tvCountryCode) {
    this.rootView = rootView;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, row layout params are not resolved; list adapters usually need the
    // three-argument form with the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_choose_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCountryCodeBinding bind(@NonNull View rootView) {
    // Keeps the looked-up id, so it is still available after the labeled block to name the missing
    // view.
    int id;
    missingId: {
      id = R.id.tv_country_code;
      // The lookup casts to the custom text view class, so the layout must declare that class or a
      // subclass under this id.
      TahomaRegularTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // Runs only when the text view was found; the cast requires a LinearLayout root.
      return new ItemChooseCountryCodeBinding((LinearLayout) rootView, tvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
