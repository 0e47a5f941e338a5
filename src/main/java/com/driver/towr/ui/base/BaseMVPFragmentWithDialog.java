/*
 * Fragment base that passes progress and alert calls on to its host activity when the host is a
 * BaseMVPDialogActivity.
 */
package com.driver.towr.ui.base;

import com.driver.towr.R;

/**
 * Fragment screen whose progress dialog and alerts are shown by the host BaseMVPDialogActivity;
 * while detached they are dropped.
 */
public abstract class BaseMVPFragmentWithDialog extends BaseFragment implements BaseScreenMvpView {

    @Override
    public void showProgressDialog(boolean isShow) {
        // The check is false when the fragment is detached, since getActivity is then null, or
        // when the host is another kind of activity; the call is then skipped.
        if (getActivity() instanceof BaseMVPDialogActivity) {
            ((BaseMVPDialogActivity) getActivity()).showProgressDialog(isShow);
        }
    }

    @Override
    public void showAlert(String message) {
        if (getActivity() instanceof BaseMVPDialogActivity) {
            ((BaseMVPDialogActivity) getActivity()).showAlert(message);
        }
    }

    public void showAlert(int resId) {
        if (getActivity() instanceof BaseMVPDialogActivity) {
            ((BaseMVPDialogActivity) getActivity()).showAlert(resId);
        }
    }

    @Override
    public void showNoNetworkAlert() {
        showAlert(getString(R.string.msg_error_not_connect_to_internet));
    }
}
