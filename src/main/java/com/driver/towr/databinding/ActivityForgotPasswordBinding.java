/*
 * Gives typed access to the forgot-password screen's e-mail field, back icon and request button.
 * inflate creates the layout and hands its root to bind. bind checks the ids in a fixed order and
 * stops at the first one it cannot find, naming it in a NullPointerException. The constructor is
 * private, so instances come only from bind, and all three view fields are non-null.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

/**
 * Binds the forgot-password layout; the e-mail field, back icon and request button are required.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TahomaRegularTextView tvRequestPassword;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtEmail, @NonNull ImageView imgBack,
      @NonNull TahomaRegularTextView tvRequestPassword) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.imgBack = imgBack;
    this.tvRequestPassword = tvRequestPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params based on the
    // parent and still returns the root itself. Attaching is then done by hand, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If edt_email and img_back are present but tv_request_password is absent, the third check
    // breaks out of this block and the message names tv_request_password.
    missingId: {
      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_request_password;
      TahomaRegularTextView tvRequestPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPassword == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, edtEmail, imgBack,
          tvRequestPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
