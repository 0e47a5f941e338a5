/*
 * Presenter that sends a driver's code and password to the login endpoint and turns the reply into
 * a view callback. login checks connectivity and the attached view, shows a progress dialog, runs
 * the request on the io scheduler and handles the results on the main thread. A successful reply
 * that carries a Driver is saved through DataStoreManager before loginSuccess is called. Every
 * other outcome ends in loginError. The view is looked up again in each callback because it may
 * have been detached while the request was running.
 */
package com.driver.towr.ui.auth;

import com.driver.towr.constant.Constant;
import com.driver.towr.data.NetworkManager;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.models.Driver;
import com.driver.towr.models.response.ApiResponse;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInPresenter extends BasePresenter<SignInMVPView> {

    @Inject
    public SignInPresenter(Retrofit retrofit, NetworkManager networkManager) {
        super(retrofit, networkManager);
    }

    @Override
    public void initialView(SignInMVPView mvpView) {
        super.initialView(mvpView);
    }

    /**
     * The inputs are passed through unchanged; empty or null values are not checked here.
     */
    public void login(String driverCode, String password) {

        // check connect to internet
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }

        // When no view is attached or there is no network manager, nothing is sent and no progress
        // dialog appears.
        if (getMvpView() == null || mNetworkManager == null) {
            return;
        }

        getMvpView().showProgressDialog(true);
        // the GCM id is sent both as device token and as the last argument; 2 is sent as the type field
        mNetworkManager
                .login(driverCode, password, DataStoreManager.getGcmId(), 2, DataStoreManager.getGcmId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    // Rx delivers either onCompleted or onError, never both, so each of these two
                    // callbacks hides the dialog for its own path.
                    @Override
                    public void onCompleted() {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                            getMvpView().loginError();
                        }
                    }

                    @Override
                    public void onNext(ApiResponse response) {

                        if (getMvpView() == null) {
                            return;
                        }

                        // The status is compared without regard to case, so a status that differs
                        // from Constant.SUCCESS only in letter case still counts as success; a
                        // null response counts as a failure.
                        if (response == null || !Constant.SUCCESS.equalsIgnoreCase(response.getStatus())) {
                            getMvpView().loginError();
                            return;
                        }

                        Driver driver = response.getDataObject(Driver.class);

                        // The login flag, token and user are stored before loginSuccess, so they
                        // are already saved when the view reacts. A success status with no
                        // parsable Driver is treated as a failed login.
                        if (driver != null) {
                            DataStoreManager.setIsLogin(true);
                            DataStoreManager.setUserToken(driver.getToken());
                            DataStoreManager.setUser(driver);
                            getMvpView().loginSuccess();
                        } else {
                            getMvpView().loginError();
                        }
                    }
                });
    }
}
