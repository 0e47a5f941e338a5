package com.driver.towr.ui.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.driver.towr.BuildConfig;
import com.driver.towr.R;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.models.AppVersion;
import com.driver.towr.ui.auth.SignInActivity;
import com.driver.towr.ui.base.BaseMVPDialogActivity;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.ui.update_version.UpdateVersionActivity;
import com.driver.towr.utils.PermissionUtil;

import javax.inject.Inject;

/**
 * Launcher: asks for the location (and, from Android 13, notification) permissions, checks the
 * app version, stores the setting-time values, then opens the main screen when logged in or the
 * sign-in screen otherwise.
 */
public class SplashActivity extends BaseMVPDialogActivity implements SplashMVPView {

    @Inject
    SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field stays null until this injection runs, so it has to come before
        // initialView and every other use of presenter.
        getActivityComponent().inject(this);
        presenter.initialView(this);

        // With every permission already granted, the version check starts at once. Otherwise it
        // starts from onRequestPermissionsResult after the dialog is answered.
        if (PermissionUtil.isAllPermissionEnable(this)) {
            presenter.getAppVersion();
        } else {
            PermissionUtil.requestAllPermissions(this);
        }
    }

    @Override
    protected boolean bindView() {
        return true;
    }

    @Override
    protected View addContextView() {
        return getLayoutInflater().inflate(R.layout.activity_splash, null);
    }

    @Override
    protected void onDestroy() {
        // The view is detached before super.onDestroy. The presenter's callbacks skip the view
        // whenever getMvpView() returns null.
        presenter.destroyView();
        super.onDestroy();
    }

    /**
     * Start-up goes on whether the permissions were granted or not; Main asks again for GPS.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the answer to PermissionUtil's request starts the version check. Results for any
        // other request code do nothing here.
        if (requestCode == PermissionUtil.REQUEST_CODE_PERMISSION) {
            presenter.getAppVersion();
        }
    }

    @Override
    public void showNoNetworkAlert() {
        showAlert(getString(R.string.msg_error_not_connect_to_internet));
    }

    @Override
    public void onErrorCallApi(int code, String message) {
        GlobalFuntion.showMessageError(this, code, message);
    }

    /**
     * The installed version name, e.g. "5.8", is compared as a number with the server's
     * driver_android value.
     */
    @Override
    public void getAppVersionDone(AppVersion appVersion) {
        // VERSION_NAME must parse as a double. With 5.8 installed and 6.0 on the server the update
        // screen opens. With equal versions, or a null appVersion, start-up goes on.
        if (appVersion != null && Double.parseDouble(BuildConfig.VERSION_NAME) < appVersion.getDriverAndroidVersion()) {
            GlobalFuntion.startActivity(this, UpdateVersionActivity.class);
            // finish() keeps Splash off the back stack, and the return skips getSetting, so
            // start-up stops at the update screen.
            finish();
            return;
        }
        presenter.getSetting();
    }

    @Override
    public void getSettingDone() {
        if (DataStoreManager.isLogin()) {
            GlobalFuntion.startActivity(this, MainActivity.class);
        } else {
            GlobalFuntion.startActivity(this, SignInActivity.class);
        }
        // Splash is finished in both branches, so Back from the next screen does not land here.
        finish();
    }
}
