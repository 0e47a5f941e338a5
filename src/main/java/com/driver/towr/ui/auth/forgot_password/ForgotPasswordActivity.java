/*
 * Shows a screen where the user types an email and asks for a password reset. Each edit of the
 * email field checks the trimmed text again. The result goes into mIsClickRequestPassword and also
 * restyles the request button. Tapping the button calls the injected presenter only when that flag
 * is set. The presenter reports back through the view methods here: no network, an API error, or
 * success, which clears the field.
 */
package com.driver.towr.ui.auth.forgot_password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.driver.towr.R;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.ActivityForgotPasswordBinding;
import com.driver.towr.ui.base.BaseMVPDialogActivity;
import com.driver.towr.utils.StringUtil;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseMVPDialogActivity implements ForgotPasswordMVPView {


    @Inject
    ForgotPasswordPresenter presenter;
    ActivityForgotPasswordBinding binding;

    /**
     * True only while the trimmed email text is non-empty and passes StringUtil.isValidEmail. It
     * starts false, so the button does nothing until the first valid edit.
     */
    private boolean mIsClickRequestPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field stays null until injection, so this must run before initialView. The
        // binding field is set only in addContextView, so that must have run before binding is
        // used below.
        getActivityComponent().inject(this);
        presenter.initialView(this);
        // Chooses the back arrow from the stored language flag: false gives the left arrow, true
        // the right one.
        if (!DataStoreManager.getPrefLanguage()) {
            binding.imgBack.setImageResource(R.drawable.ic_arrow_left);
        } else {
            binding.imgBack.setImageResource(R.drawable.ic_arrow_right);
        }
        setListener();
    }

    @Override
    protected boolean bindView() {
        return true;
    }

    @Override
    protected View addContextView() {
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        presenter.destroyView();
        super.onDestroy();
    }

    @Override
    public void showNoNetworkAlert() {
        showAlert(getString(R.string.msg_error_not_connect_to_internet));
    }

    @Override
    public void onErrorCallApi(int code, String mess) {
        GlobalFuntion.showMessageError(this, code, mess);
    }

    private void setListener() {
        binding.edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both checks use the trimmed text, so leading or trailing spaces don't change the
                // result, and text of only spaces fails the empty check.
                if (!StringUtil.isEmpty(editable.toString().trim()) && StringUtil.isValidEmail(editable.toString().trim())) {
                    mIsClickRequestPassword = true;
                    binding.tvRequestPassword.setBackgroundResource(R.drawable.bg_enable_corner_8);
                    binding.tvRequestPassword.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    mIsClickRequestPassword = false;
                    binding.tvRequestPassword.setBackgroundResource(R.drawable.bg_disable_grey_corner_8);
                    binding.tvRequestPassword.setTextColor(getResources().getColor(R.color.textColorSecondary));
                }
            }
        });

        binding.imgBack.setOnClickListener(view -> onBackPressed());

        binding.tvRequestPassword.setOnClickListener(view -> onClickRequestPassword());

    }

    private void onClickRequestPassword() {
        // Ignores taps while the current text is not a valid email, so no request is sent.
        if (!mIsClickRequestPassword) {
            return;
        }
        // Sends the same trimmed text the watcher checked.
        presenter.resetPassword(binding.edtEmail.getText().toString().trim());
    }

    @Override
    public void resetPasswordSuccess() {
        // Clearing the field fires the text watcher. It sees empty text, sets the flag back to
        // false and greys the button, so the user must type an email again before another request.
        binding.edtEmail.setText("");
    }
}
