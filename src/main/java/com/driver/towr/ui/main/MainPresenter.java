/*
 * Runs the main screen's three server calls: switching the driver's tracking status, logging out
 * with a device token, and switching the online status. Each call first checks connectivity and
 * stops with notifyNoNetwork when offline, then shows the view's progress dialog, runs the
 * NetworkManager request on the io scheduler and delivers its callbacks on the Android main
 * thread. Every callback reads getMvpView() again, since the view may detach while a request runs.
 * Where a result changes local state, it is written to DataStoreManager before the view is told of
 * success, so the view reads the new state.
 */
package com.driver.towr.ui.main;

import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.NetworkManager;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.models.Driver;
import com.driver.towr.models.response.ApiResponse;
import com.driver.towr.models.response.ApiSuccess;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainMVPView> {
    /**
     * Built by injection; both arguments go to BasePresenter, and the calls below use the
     * inherited mNetworkManager.
     */
    @Inject
    public MainPresenter(Retrofit retrofit, NetworkManager manager) {
        super(retrofit, manager);
    }

    @Override
    public void initialView(MainMVPView view) {
        super.initialView(view);
    }

    /**
     * Update tracking
     * @param status status
     */
    public void updateStatusTrackingDriver(int status) {
        // When offline the user is only notified; no progress dialog is shown, so there is nothing
        // to hide later.
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }
        if (getMvpView() != null) {
            getMvpView().showProgressDialog(true);
        }

        // subscribeOn moves the request off the main thread, and observeOn brings every callback
        // back to it, where the view calls must run.
        mNetworkManager.updateTrackingDriver(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                        }
                    }

                    // RxJava ends a stream with either onError or onCompleted, never both, so the
                    // dialog is hidden here too. The HTTP code from the error goes to
                    // GlobalFuntion.getCodeError with this call's own fallback constant, and the
                    // result reaches the view with the exception message.
                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                            getMvpView().onErrorCallApi(GlobalFuntion.getCodeError(getErrorFromHttp(e)
                                    .getCode(), Constant.HTTP_CODE_FAKE_119), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().showProgressDialog(false);
                        if (apiSuccess != null) {
                            // The status is compared ignoring case; any other status, or a null
                            // body, leaves the view with the dialog hidden and no success
                            // callback.
                            if (Constant.SUCCESS.equalsIgnoreCase(apiSuccess.getStatus())) {
                                getMvpView().updateStatusTrackingSuccess();
                            }
                        }
                    }
                });
    }

    /**
     * logout
     */
    public void logout(String deviceToken) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
        } else{
            // Unlike the other calls, logout sends nothing when no view is attached.
            if (getMvpView() == null) {
                return;
            }
            getMvpView().showProgressDialog(true);
            mNetworkManager.logout(deviceToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiSuccess>() {
                        // The view may have detached while the request ran, so each callback
                        // checks it.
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
                                getMvpView().onErrorCallApi(GlobalFuntion.getCodeError(getErrorFromHttp(e)
                                        .getCode(), Constant.HTTP_CODE_FAKE_101), e.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ApiSuccess apiSuccess) {
                            // Any non-null response counts here and its status is not read. The
                            // login flag, stored token and user are cleared even if the view has
                            // detached; only the view callback is then skipped.
                            if (apiSuccess != null) {
                                DataStoreManager.setIsLogin(false);
                                DataStoreManager.setUserToken("");
                                DataStoreManager.removeUser();
                                if (getMvpView() != null) {
                                    getMvpView().logoutSuccess();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Update status of driver
     * @param isOnline status
     */
    public void updateStatusDriver(String isOnline) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }
        if (getMvpView() != null) {
            getMvpView().showProgressDialog(true);
        }

        // The isOnline string is sent through updateProfile, whose response carries the updated
        // Driver.
        mNetworkManager.updateProfile(isOnline)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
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
                            getMvpView().onErrorCallApi(GlobalFuntion.getCodeError(getErrorFromHttp(e)
                                    .getCode(), Constant.HTTP_CODE_FAKE_102), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().showProgressDialog(false);
                        if (apiResponse != null) {
                            if (Constant.SUCCESS.equalsIgnoreCase(apiResponse.getStatus())) {
                                // getDataObject turns the response data into a Driver; when it
                                // yields null, the stored user stays unchanged and the view gets
                                // no success callback.
                                Driver driver = apiResponse.getDataObject(Driver.class);
                                if (driver != null) {
                                    // Saved before the callback, so the view reads the new online
                                    // state from DataStoreManager.
                                    DataStoreManager.setUser(driver);
                                    // callback to view
                                    getMvpView().updateStatusDriverSuccess();
                                }
                            }
                        }
                    }
                });
    }
}
