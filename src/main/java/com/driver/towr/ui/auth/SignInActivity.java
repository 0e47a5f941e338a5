/*
 * Sign-in screen: the driver types an ID and password, and the click handler either shows an
 * inline error for empty fields or hands both to the injected presenter. The presenter answers
 * through loginSuccess, which opens phone verification and closes this screen, or through
 * loginError, which shows the incorrect-details text in the same error line. The presenter is
 * attached in onCreate after the base has set the layout, and it is detached before the base
 * teardown.
 */
package com.driver.towr.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.driver.towr.R;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.ui.auth.forgot_password.ForgotPasswordActivity;
import com.driver.towr.ui.auth.term_and_condition.TermAndConditionActivity;
import com.driver.towr.ui.auth.verify_phone.VerifyPhoneActivity;
import com.driver.towr.ui.base.BaseMVPDialogActivity;
import com.driver.towr.utils.StringUtil;

import javax.inject.Inject;

/**
 * Sign-in with driver ID and password. Views and click handlers are bound by
 * SignInActivity_ViewBinding (ButterKnife) from the base onCreate.
 */
public class SignInActivity extends BaseMVPDialogActivity implements SignInMVPView {

    @Inject
    SignInPresenter presenter;

    EditText edtDriverId;
    EditText edtPassword;
    TextView tvErrorLogin;
    TextView tvSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.initialView(this);
    }

    @Override
    protected boolean bindView() {
        // True makes the base onCreate run ButterKnife.bind on this activity right after the
        // layout is set.
        return true;
    }

    @Override
    protected View addContextView() {
        return getLayoutInflater().inflate(R.layout.activity_driver_sign_in, null);
    }

    @Override
    protected void onDestroy() {
        // Detached first, so a late presenter reply finds no view instead of this closing screen.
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

    /**
     * Empty fields are caught here with an inline error; the presenter is only asked with both
     * filled in.
     */
    void onClickSignIn() {
        GlobalFuntion.hideSoftKeyboard(this);
        // Only the ID is trimmed, so "  D12 " becomes "D12"; the password is sent exactly as
        // typed, spaces included.
        String driverId = edtDriverId.getText().toString().trim();
        String password = edtPassword.getText().toString();
        if (StringUtil.isEmpty(driverId) || StringUtil.isEmpty(password)) {
            showErrorLogin(R.string.enter_valid_details);
            return;
        }
        // Hides an error left from an earlier try while the new request runs.
        tvErrorLogin.setVisibility(View.GONE);
        presenter.login(driverId, password);
    }

    void onClickForgotPassword() {
        GlobalFuntion.startActivity(this, ForgotPasswordActivity.class);
    }

    void onClickTermsConditionsLink() {
        GlobalFuntion.startActivity(this, TermAndConditionActivity.class);
    }

    private void showErrorLogin(int resId) {
        tvErrorLogin.setText(resId);
        tvErrorLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void loginSuccess() {
        GlobalFuntion.startActivity(this, VerifyPhoneActivity.class);
        // Finished so that Back from the next screen does not return here.
        finish();
    }

    @Override
    public void loginError() {
        showErrorLogin(R.string.msg_id_or_password_incorrect);
    }
}
