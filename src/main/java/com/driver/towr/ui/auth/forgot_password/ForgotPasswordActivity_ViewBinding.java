/*
 * Binds the forgot-password screen: the back image and the request-password button are each stored
 * on the activity and routed to a click handler, and the email field is stored for reading. Each
 * clicked view is also kept here so unbind can remove its listener after nulling the activity
 * fields. Unbind throws if the bindings were already cleared.
 */
package com.driver.towr.ui.auth.forgot_password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.driver.towr.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View backView;

  private View requestPasswordView;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // If img_back is absent, this description string appears in the exception, naming both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClickBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_request_password, "field 'tvRequestPassword' and method 'onClickRequestPassword'");
    target.tvRequestPassword = Utils.castView(view, R.id.tv_request_password, "field 'tvRequestPassword'", TextView.class);
    requestPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRequestPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of touching the views that were
    // already cleared.
    this.target = null;

    target.imgBack = null;
    target.edtEmail = null;
    target.tvRequestPassword = null;

    backView.setOnClickListener(null);
    backView = null;
    requestPasswordView.setOnClickListener(null);
    requestPasswordView = null;
  }
}
