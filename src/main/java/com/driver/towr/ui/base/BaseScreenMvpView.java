package com.driver.towr.ui.base;

/**
 * Callbacks every screen offers its presenter: progress, alerts, the no-network notice and API
 * errors.
 */
public interface BaseScreenMvpView {

    /**
     * True shows the waiting indicator, false hides it; one false hides it however often it was
     * shown.
     */
    void showProgressDialog(boolean isShow);

    void showAlert(String message);

    void showNoNetworkAlert();

    /**
     * The code is already mapped through GlobalFuntion.getCodeError.
     */
    void onErrorCallApi(int code, String message);
}
