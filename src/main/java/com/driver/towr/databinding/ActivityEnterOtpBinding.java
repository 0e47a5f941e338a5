/*
 * Holds typed references to the OTP screen's views so that an activity can reach them without
 * calling findViewById. inflate builds the layout and hands its root to bind. bind looks up each
 * child id in a fixed order and either wraps them all in one instance or throws for the first id
 * it cannot find. The constructor is private, so bind is the only way to create an instance, and
 * every public field is non-null once one exists.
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
 * Binds the OTP entry layout; all five views must exist or bind throws.
 */
public final class ActivityEnterOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TahomaRegularTextView tvContinue;

  @NonNull
  public final TahomaRegularTextView tvMessage;

  @NonNull
  public final TahomaRegularTextView tvNotGetCode;

  private ActivityEnterOtpBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtOtp,
      @NonNull ImageView imgBack, @NonNull TahomaRegularTextView tvContinue,
      @NonNull TahomaRegularTextView tvMessage, @NonNull TahomaRegularTextView tvNotGetCode) {
    this.rootView = rootView;
    this.edtOtp = edtOtp;
    this.imgBack = imgBack;
    this.tvContinue = tvContinue;
    this.tvMessage = tvMessage;
    this.tvNotGetCode = tvNotGetCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent is passed only so that the root
    // gets layout params from it, and inflate then returns the root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing view's id, so
    // the lookup order decides which name is reported.
    missingId: {
      id = R.id.edt_otp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TahomaRegularTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TahomaRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_not_get_code;
      TahomaRegularTextView tvNotGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGetCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityEnterOtpBinding((RelativeLayout) rootView, edtOtp, imgBack, tvContinue,
          tvMessage, tvNotGetCode);
    }
    // getResourceName gives the full resource name; when only tv_message is absent, it ends in
    // id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
