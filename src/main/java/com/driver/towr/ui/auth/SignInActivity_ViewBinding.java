/*
 * Connects the sign-in screen's views to the activity: the constructor stores the driver id,
 * password, error text and sign-in button on the activity, and routes clicks on sign-in, forgot
 * password and the terms link to the activity's handlers. The three clicked views are kept here
 * only so unbind can detach their listeners. Bind after the layout is set and unbind once, because
 * a second unbind throws.
 */
package com.driver.towr.ui.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.driver.towr.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View signInView;

  private View forgotPasswordView;

  private View termsConditionsLinkView;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.edtDriverId = Utils.findRequiredViewAsType(source, R.id.edt_driver_id, "field 'edtDriverId'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.tvErrorLogin = Utils.findRequiredViewAsType(source, R.id.tv_error_login, "field 'tvErrorLogin'", TextView.class);
    // The same view both fills tvSignIn and gets the click listener, so it is looked up once and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onClickSignIn'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    signInView = view;
    // The debouncing listener ignores a repeat click that lands before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_forgot_password, "method 'onClickForgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_terms_conditions_link, "method 'onClickTermsConditionsLink'");
    termsConditionsLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsConditionsLink();
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDriverId = null;
    target.edtPassword = null;
    target.tvErrorLogin = null;
    target.tvSignIn = null;

    signInView.setOnClickListener(null);
    signInView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    termsConditionsLinkView.setOnClickListener(null);
    termsConditionsLinkView = null;
  }
}
