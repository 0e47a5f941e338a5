/*
 * Sends a password-reset request for an email and reports the outcome to the attached view.
 * resetPassword checks connectivity and that a view is attached, then shows a progress dialog. The
 * network call runs on an IO thread, and results arrive on the Android main thread. There the
 * observer hides the dialog and passes on either the error or the server's success message.
 */
package com.driver.towr.ui.auth.forgot_password;

import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.NetworkManager;
import com.driver.towr.models.response.ApiSuccess;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordMVPView> {

    @Inject
    public ForgotPasswordPresenter(Retrofit mRetrofit, NetworkManager networkManager) {
        super(mRetrofit, networkManager);
    }

    @Override
    public void initialView(ForgotPasswordMVPView mvpView) {
        super.initialView(mvpView);
    }

    /**
     * Returns without a request when offline, after notifyNoNetwork, or when no view is attached.
     * The offline check comes first, so it runs even when no view is attached.
     */
    public void resetPassword(String email) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }

        if (getMvpView() == null) return;

        getMvpView().showProgressDialog(true);

        // Subscribing on Schedulers.io keeps the request off the main thread, and observing on the
        // main thread lets the callbacks touch views.
        mNetworkManager.resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {
                        getMvpView().showProgressDialog(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showProgressDialog(false);
                        // The HTTP error code is passed through getCodeError with HTTP_CODE_FAKE_100 as the fallback.
                        getMvpView().onErrorCallApi(GlobalFuntion.getCodeError(getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_100), e.getMessage());
                    }

                    @Override
                    public void onNext(ApiSuccess response) {
                        // Only a non-null response whose status equals Constant.SUCCESS, ignoring
                        // case, shows the message and clears the field. Any other response gets no
                        // callback here, and onCompleted still hides the dialog.
                        if (response != null && Constant.SUCCESS.equalsIgnoreCase(response.getStatus())) {
                            getMvpView().showAlert(response.getMessage());
                            getMvpView().resetPasswordSuccess();
                        }
                    }
                });
    }
}
