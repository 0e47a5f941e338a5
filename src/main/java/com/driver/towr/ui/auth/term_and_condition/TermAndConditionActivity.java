/*
 * Shows the terms and conditions page from a bundled HTML asset in a WebView, under a toolbar with
 * a title and a back button. The injected presenter is attached in onCreate and detached in
 * onDestroy, and this screen makes no calls on it. The view callbacks only show no-network or API
 * error messages.
 */
package com.driver.towr.ui.auth.term_and_condition;

import android.os.Bundle;
import android.view.View;

import com.driver.towr.R;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.ActivityTermAndConditionBinding;
import com.driver.towr.ui.base.BaseMVPDialogActivity;

import javax.inject.Inject;

public class TermAndConditionActivity extends BaseMVPDialogActivity implements TermAndConditionMVPView {

    @Inject
    TermAndConditionPresenter presenter;
    ActivityTermAndConditionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field stays null until injection, so this must come before initialView.
        // The binding field used below is set only in addContextView.
        getActivityComponent().inject(this);
        presenter.initialView(this);
        binding.toolbar.tvTitleHeader.setText(getString(R.string.terms_conditions_link));
        // Chooses the back icon from the stored language flag: false gives ic_back, true gives
        // ic_back_right.
        if (!DataStoreManager.getPrefLanguage()) {
            binding.toolbar.imgMenu.setImageResource(R.drawable.ic_back);
        } else {
            binding.toolbar.imgMenu.setImageResource(R.drawable.ic_back_right);
        }
        binding.toolbar.imgMenu.setOnClickListener(view -> onBackPressed());
        // The page file comes from the app's own assets folder, not from the network.
        binding.webview.loadUrl("file:///android_asset/driver.html");
    }

    @Override
    protected boolean bindView() {
        return true;
    }

    @Override
    protected View addContextView() {
        binding = ActivityTermAndConditionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        // Detaches the view before the base teardown runs.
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
}
