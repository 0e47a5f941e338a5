/*
 * Binds the phone-verification screen: the country code spinner, mobile number field and continue
 * button are stored on the activity, continue clicks go to onClickContinue, and back-image clicks
 * go to onClickBack. The back image is looked up only for its listener, so it has no activity
 * field and is kept here solely so unbind can detach it.
 */
package com.driver.towr.ui.auth.verify_phone;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.driver.towr.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  private View continueView;

  private View backView;

  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // Delegates with the decor view as the root, so call it after the content view is set so that
    // every required id resolves.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerCountryCode = Utils.findRequiredViewAsType(source, R.id.spinner_country_code, "field 'spinnerCountryCode'", Spinner.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edt_mobile_number, "field 'edtMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onClickContinue'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that a repeated unbind fails fast at the null check.
    this.target = null;

    target.spinnerCountryCode = null;
    target.edtMobileNumber = null;
    target.tvContinue = null;

    continueView.setOnClickListener(null);
    continueView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
