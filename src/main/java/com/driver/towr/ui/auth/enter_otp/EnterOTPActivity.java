/*
 * Screen that verifies a phone number by SMS code through Firebase phone authentication and, on
 * success, opens the main screen. onCreate reads the number from the intent, builds the
 * verification callbacks and starts verification at once. When onCodeSent fires, it stores the
 * verification id that a typed code is later paired with. Continue is active only while the
 * trimmed code field is non-empty. Tapping it builds a credential from the stored id and the code
 * and signs in. If Firebase completes verification on its own, the credential is signed in without
 * any typing.
 */
package com.driver.towr.ui.auth.enter_otp;

import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.driver.towr.R;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.ActivityEnterOtpBinding;
import com.driver.towr.ui.base.BaseMVPDialogActivity;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.utils.StringUtil;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EnterOTPActivity extends BaseMVPDialogActivity implements EnterOTPMVPView {

    private String mPhoneNumber;

    ActivityEnterOtpBinding binding;

    @Inject
    EnterOTPPresenter presenter;

    /**
     * Mirrors whether the trimmed OTP text is non-empty. For example, a field holding only spaces
     * trims to empty, leaving this false and the button grey.
     */
    private boolean mIsActiveContinue;

    // authorize with phone
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    /**
     * Set only in onCodeSent. Each resend replaces it with the newest id, and onClickContinue uses
     * whatever value it holds at that moment.
     */
    private String mVerificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before initialView, which uses the injected presenter.
        getActivityComponent().inject(this);
        presenter.initialView(this);

        // getDataIntent and createCallback must run before the send, because it reads mPhoneNumber
        // and passes the callbacks field. If the order changed, null values would go to
        // verifyPhoneNumber.
        getDataIntent();
        createCallback();
        onClickSendAuthorizationCode(mPhoneNumber);
        StringBuilder strMessage = new StringBuilder();
        // In Urdu the number keeps its "+" in front.
        strMessage.append(getString(R.string.have_sent_sms)).append(" ")
                .append(BidiFormatter.getInstance(DataStoreManager.getPrefLanguage()).unicodeWrap(mPhoneNumber));
        binding.tvMessage.setText(strMessage.toString());
        setListener();
    }

    private void getDataIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPhoneNumber = bundle.getString(Constant.PHONE_NUMBER);
        }
    }

    @Override
    protected View addContextView() {
        binding = ActivityEnterOtpBinding.inflate(getLayoutInflater());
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
    public void onErrorCallApi(int errorCode, String message) {
        GlobalFuntion.showMessageError(this, errorCode, message);
    }

    private void setListener() {
        binding.edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isEmpty(editable.toString().trim())) {
                    mIsActiveContinue = true;
                    binding.tvContinue.setBackgroundResource(R.drawable.bg_enable_corner_8);
                    binding.tvContinue.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    mIsActiveContinue = false;
                    binding.tvContinue.setBackgroundResource(R.drawable.bg_disable_grey_corner_8);
                    binding.tvContinue.setTextColor(getResources().getColor(R.color.textColorSecondary));
                }
            }
        });

        binding.tvContinue.setOnClickListener(v -> onClickContinue());

        binding.imgBack.setOnClickListener(v -> onBackPressed());

        binding.tvNotGetCode.setOnClickListener(v -> onClickDidNotGetTheCode());
    }

    private void onClickContinue() {
        // Taps while the field is empty are ignored, and no progress dialog is shown for them.
        if (mIsActiveContinue) {
            showProgressDialog(true);
            PhoneAuthCredential phoneAuthCredential = PhoneAuthProvider.getCredential(mVerificationId, binding.edtOtp.getText().toString().trim());
            signInWithPhoneAuthCredential(phoneAuthCredential);
        }
    }

    private void onClickDidNotGetTheCode() {
        // The dialog shown here is hidden by whichever of the three verification callbacks fires
        // next.
        showProgressDialog(true);
        onClickSendAuthorizationCode(mPhoneNumber);
    }

    // authorize
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Passing the activity scopes the listener to it, so the listener is removed when the
        // activity stops.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this, task -> {

            showProgressDialog(false);
            if (task.isSuccessful()) {
                goToMainActivity();
            } else {
                // An invalid-credential failure means the typed code was wrong. Any other failure
                // shows a different message.
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    showAlert(getString(R.string.msg_otp_incorrect));
                } else {
                    showAlert(getString(R.string.msg_otp_register_code_wrong));
                }
            }
        });
    }

    public void onClickSendAuthorizationCode(String phoneNumber) {
        // Each call starts a new verification request with a 30-second timeout. The outcome
        // arrives through callbacks bound to this activity. The same method serves both the first
        // send in onCreate and the resend.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 30L, TimeUnit.SECONDS, this, callbacks);
    }

    private void createCallback() {
        callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                showProgressDialog(false);
                signInWithPhoneAuthCredential(phoneAuthCredential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                showProgressDialog(false);
                // Invalid-credential exceptions are checked first, then too-many-requests
                // exceptions. Any other exception falls back to a general error message.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    showAlert(getString(R.string.msg_otp_register_request_phone_error));
                }
                // request many times
                else if (e instanceof FirebaseTooManyRequestsException) {
                    showAlert(getString(R.string.msg_otp_register_request_send_many_time));
                } else {
                    showAlert(getString(R.string.msg_general_error));
                }
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                showProgressDialog(false);
                mVerificationId = verificationId;
                showAlert(getString(R.string.msg_otp_register_request_sent_phone));
            }
        };
    }

    public void goToMainActivity() {
        // finishAffinity closes this screen and the activities below it in the task, so going back
        // does not return to the sign-in flow.
        GlobalFuntion.startActivity(this, MainActivity.class);
        finishAffinity();
    }

    @Override
    protected boolean bindView() {
        return true;
    }
}
