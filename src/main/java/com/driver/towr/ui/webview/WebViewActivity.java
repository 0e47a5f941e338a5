/*
 * Loads one page into the layout's web view when the screen is created, taking the address from
 * the starting intent. The binding is made in addContextView and read in onCreate after
 * super.onCreate. The presenter is attached after injection and detached in onDestroy.
 */
package com.driver.towr.ui.webview;

import android.os.Bundle;
import android.view.View;

import com.driver.towr.R;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.databinding.ActivityWebViewBinding;
import com.driver.towr.ui.base.BaseMVPDialogActivity;

import javax.inject.Inject;

/**
 * Shows the web page whose address comes in the Constant.URL_WEB_VIEW extra; without one the page
 * stays blank.
 */
public class WebViewActivity extends BaseMVPDialogActivity implements WebViewMVPView {

    @Inject
    WebViewPresenter presenter;
    ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.initialView(this);

        String url = getIntent().getStringExtra(Constant.URL_WEB_VIEW);
        // The null check is the only guard on the address; any non-null string is passed to
        // loadUrl unchanged.
        if (url != null) {
            binding.webview.loadUrl(url);
        }
    }

    @Override
    protected boolean bindView() {
        return true;
    }

    @Override
    protected View addContextView() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base teardown, as on the other screens.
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
