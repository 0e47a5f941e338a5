/*
 * Wires the one-time-code screen: the constructor fills the message, continue button and code
 * entry fields on the activity and sends clicks on continue, back and the did-not-get-code link to
 * its handlers. Lookups go through the required helpers, so a layout missing any of these ids
 * fails at bind time with an exception naming the field or method. Unbind clears the fields and
 * the three listeners and may run only once.
 */
package com.driver.towr.ui.auth.enter_otp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.driver.towr.R;

public class EnterOTPActivity_ViewBinding implements Unbinder {
  private EnterOTPActivity target;

  private View continueView;

  private View backView;

  private View notGetCodeView;

  public EnterOTPActivity_ViewBinding(EnterOTPActivity target) {
    // The root is the decor view, so this form works only after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public EnterOTPActivity_ViewBinding(final EnterOTPActivity target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onClickContinue'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    // This lookup comes after the continue listener, but the order has no effect because each
    // lookup reads only the source view.
    target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edtOtp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_get_code, "method 'onClickDidNotGetTheCode'");
    notGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDidNotGetTheCode();
      }
    });
  }

  @Override
  public void unbind() {
    EnterOTPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvContinue = null;
    target.edtOtp = null;

    continueView.setOnClickListener(null);
    continueView = null;
    backView.setOnClickListener(null);
    backView = null;
    notGetCodeView.setOnClickListener(null);
    notGetCodeView = null;
  }
}
