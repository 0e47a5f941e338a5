/*
 * Phone entry step: the layout comes from view binding in addContextView, which the base onCreate
 * calls, so binding is ready once super.onCreate returns. onCreate then attaches the presenter,
 * sets the back arrow's direction from the stored language, fills the country spinner and wires
 * the listeners. A text watcher keeps the Continue flag and its look in step with the field. The
 * click handler validates the number, normalises it and forwards it to the code screen.
 */
package com.driver.towr.ui.auth.verify_phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.driver.towr.R;
import com.driver.towr.adapter.CountryCodeAdapter;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.ActivityVerifyPhoneBinding;
import com.driver.towr.models.CountryCode;
import com.driver.towr.ui.auth.enter_otp.EnterOTPActivity;
import com.driver.towr.ui.base.BaseMVPDialogActivity;
import com.driver.towr.utils.StringUtil;

import javax.inject.Inject;

/**
 * Screen where the driver picks a country code and enters a mobile number; a valid number is
 * passed on to EnterOTPActivity, which sends the SMS code.
 */
public class VerifyPhoneActivity extends BaseMVPDialogActivity implements VerifyPhoneMVPView {

    @Inject
    VerifyPhonePresenter presenter;
    ActivityVerifyPhoneBinding binding;

    /**
     * True only while the trimmed number is non-empty; Continue does nothing when false.
     */
    private boolean mIsActiveContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.initialView(this);
        if (!DataStoreManager.getPrefLanguage()) {
            // A false language flag means the English locale in BaseActivity, so the back arrow
            // points left; the Urdu locale gets one that points right.
            binding.imgBack.setImageResource(R.drawable.ic_arrow_left);
        } else {
            binding.imgBack.setImageResource(R.drawable.ic_arrow_right);
        }
        binding.spinnerCountryCode.setAdapter(new CountryCodeAdapter(this, R.layout.item_choose_country_code,
                GlobalFuntion.getListCountryCode(this)));
        setListener();
    }

    @Override
    protected boolean bindView() {
        return true;
    }

    @Override
    protected View addContextView() {
        binding = ActivityVerifyPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        // Detached before the base teardown so that no presenter callback reaches a destroyed
        // screen.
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
        // The flag starts false and only this watcher sets it, so Continue does nothing until the
        // driver types.
        binding.edtMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input made only of spaces counts as empty, so "   " keeps Continue greyed out
                // and inert.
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
    }

    /**
     * The number goes on in E.164 form: the dial code (e.g. "+971") followed by the national
     * number with spaces and a leading trunk 0 removed.
     */
    private void onClickContinue() {
        if (!mIsActiveContinue) {
            return;
        }
        CountryCode country = (CountryCode) binding.spinnerCountryCode.getSelectedItem();
        String number = binding.edtMobileNumber.getText().toString().trim();
        // Validation sees the trimmed input, spaces still included, checked against the selected
        // country's code before any stripping.
        if (!GlobalFuntion.checkMobileNumber(this, number, country.getCode())) {
            showAlert(R.string.msg_mobile_number_invalid);
            return;
        }
        // Trace: "050 123 4567" with dial code "+971" becomes "0501234567", then "501234567", and
        // "+971501234567" is put under PHONE_NUMBER. Only one leading 0 is dropped.
        number = number.replace(" ", "");
        if (number.startsWith("0")) {
            number = number.substring(1);
        }
        Bundle bundle = new Bundle();
        bundle.putString(Constant.PHONE_NUMBER, country.getDialCode() + number);
        GlobalFuntion.startActivity(this, EnterOTPActivity.class, bundle);
    }
}
