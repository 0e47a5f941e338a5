/*
 * Base for screens that show a reusable blocking progress dialog and one-off OK alerts. The
 * progress dialog is closed in onDestroy, before the base teardown.
 */
package com.driver.towr.ui.base;

import android.widget.ProgressBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.towr.R;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.FadingCircle;

/**
 * Screen with a shared "please wait" dialog and simple alerts; subclasses still implement
 * showNoNetworkAlert and onErrorCallApi.
 */
public abstract class BaseMVPDialogActivity extends BaseActivity implements BaseScreenMvpView {

    private MaterialDialog mProgressDialog;

    /**
     * Built on first show; hiding when nothing is shown does nothing.
     */
    @Override
    public void showProgressDialog(boolean isShow) {
        if (isShow) {
            // A finishing activity gets no dialog, since its window is going away.
            if (isFinishing()) {
                return;
            }
            if (mProgressDialog == null) {
                // The dialog cannot be cancelled, so Back or an outside tap cannot close it; only
                // showProgressDialog(false) or onDestroy does.
                mProgressDialog = new MaterialDialog.Builder(this)
                        .content(R.string.msg_waiting)
                        .progress(true, 0)
                        .cancelable(false)
                        .build();

                // The default spinner inside the dialog is replaced by a fading-circle drawable in
                // the primary colour.
                ProgressBar progressView = (ProgressBar) mProgressDialog.findViewById(android.R.id.progress);
                Sprite sprite = new FadingCircle();
                sprite.setColor(getResources().getColor(R.color.colorPrimary));
                progressView.setIndeterminateDrawable(sprite);
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } else if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showAlert(String message) {
        if (isFinishing()) {
            return;
        }
        // Each call builds a new dialog, so two alerts in a row stack on screen.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.app_name))
                .content(message)
                .positiveText(getString(R.string.action_ok))
                .show();
    }

    public void showAlert(int resId) {
        showAlert(getString(resId));
    }

    @Override
    protected void onDestroy() {
        // Dismissed first so the dialog does not outlive the destroyed window.
        showProgressDialog(false);
        super.onDestroy();
    }
}
