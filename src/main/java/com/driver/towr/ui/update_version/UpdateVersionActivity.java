/*
 * Shows the update screen: a fixed title in the shared header, with the header's other parts
 * hidden, and a single button that opens the store listing. onCreate reads binding after
 * super.onCreate, and binding is set only in addContextView, so that method must have run by then.
 * The presenter is injected, attached to this screen and detached in onDestroy; no other work goes
 * through it.
 */
package com.driver.towr.ui.update_version;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.driver.towr.R;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.databinding.ActivityUpdateVersionBinding;
import com.driver.towr.ui.base.BaseMVPDialogActivity;

import javax.inject.Inject;

/**
 * Shown by Splash when the installed version is older than the server's; the button opens the
 * app's store page.
 */
public class UpdateVersionActivity extends BaseMVPDialogActivity implements UpdateVersionMVPView {

    @Inject
    UpdateVersionPresenter presenter;
    /**
     * Set only by addContextView; it stays null until that method has been called.
     */
    ActivityUpdateVersionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.initialView(this);

        // The shared header also carries the menu and the driver status badges, unused here.
        binding.toolbar.tvTitleHeader.setText(getString(R.string.update_your_app));
        binding.toolbar.imgMenu.setVisibility(View.GONE);
        binding.toolbar.imgStatusDriver.setVisibility(View.GONE);
        binding.toolbar.layoutOnline.setVisibility(View.GONE);
        binding.toolbar.layoutOffline.setVisibility(View.GONE);
        // The click is routed through onClickUpdateApp, so changing the target page touches only
        // that method.
        binding.tvUpdateApp.setOnClickListener(v -> onClickUpdateApp());
    }

    @Override
    protected boolean bindView() {
        return true;
    }

    @Override
    protected View addContextView() {
        binding = ActivityUpdateVersionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        // Detaches this screen from the presenter before the base activity's own teardown.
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
     * Opens the app's page in the store.
     */
    private void onClickUpdateApp() {
        // getPackageName() makes the link follow the installed application id, so each build opens
        // the listing for its own id.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
