/*
 * Gives typed access to the activity_verify_phone layout: a mobile-number EditText, an ImageView
 * with id img_back, a country-code Spinner and a continue text view. inflate builds the tree from
 * the layout resource and passes its root to bind. bind looks each view up by id in field order
 * and constructs the object only when all four are present. Otherwise it throws a
 * NullPointerException naming the first absent id, so no field is ever left null.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Spinner spinnerCountryCode;

  @NonNull
  public final TahomaRegularTextView tvContinue;

  /**
   * Private, so bind, with its null checks, is the only way to build an instance.
   */
  private ActivityVerifyPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtMobileNumber, @NonNull ImageView imgBack,
      @NonNull Spinner spinnerCountryCode, @NonNull TahomaRegularTextView tvContinue) {
    this.rootView = rootView;
    this.edtMobileNumber = edtMobileNumber;
    this.imgBack = imgBack;
    this.spinnerCountryCode = spinnerCountryCode;
    this.tvContinue = tvContinue;
  }

  /**
   * Returns the RelativeLayout that bind received, narrowed from View by covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind instead of the parent.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before looking it up. Example: if spinner_country_code were absent,
    // edt_mobile_number and img_back are found, id becomes R.id.spinner_country_code, the break
    // skips the return, and the exception names that id; tv_continue is never looked up.
    missingId: {
      id = R.id.edt_mobile_number;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.spinner_country_code;
      Spinner spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TahomaRegularTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given something other than a
      // RelativeLayout.
      return new ActivityVerifyPhoneBinding((RelativeLayout) rootView, edtMobileNumber, imgBack,
          spinnerCountryCode, tvContinue);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
