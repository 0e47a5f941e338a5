/*
 * Runs the two network steps of splash start-up: getAppVersion first, then getSetting once the
 * screen asks for it. Each request runs on an io thread, and its answer arrives on the main
 * thread. Success and failure both end in the same done callback, so the screen moves on either
 * way. The attached view is checked before each callback because the screen may be destroyed while
 * a request is in flight.
 */
package com.driver.towr.ui.splash;

import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.NetworkManager;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.models.AppVersion;
import com.driver.towr.models.Setting;
import com.driver.towr.models.response.ApiResponse;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashMVPView> {

    @Inject
    public SplashPresenter(Retrofit mRetrofit, NetworkManager networkManager) {
        super(mRetrofit, networkManager);
    }

    @Override
    public void initialView(SplashMVPView mvpView) {
        super.initialView(mvpView);
    }

    /**
     * A failed call is reported and then treated as "no version known", so start-up goes on.
     */
    public void getAppVersion() {
        // When offline, only the no-network notice is given and no done callback fires from here,
        // so start-up does not advance.
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }

        // With no view attached there is nobody to report to, so no request is made.
        if (getMvpView() == null) return;

        mNetworkManager.getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) return;
                        // The code taken from the throwable by getErrorFromHttp and a fallback
                        // constant for this call are combined by GlobalFuntion.getCodeError. The
                        // screen then gets null as the version and carries on.
                        getMvpView().onErrorCallApi(GlobalFuntion.getCodeError(getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_106), e.getMessage());
                        getMvpView().getAppVersionDone(null);
                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        if (getMvpView() == null) return;
                        AppVersion appVersion = null;
                        // The response counts only when its status equals Constant.SUCCESS,
                        // ignoring case. Any other status leaves appVersion null, and the screen
                        // handles that the same way as a failed call.
                        if (response != null && Constant.SUCCESS.equalsIgnoreCase(response.getStatus())) {
                            appVersion = response.getDataObject(AppVersion.class);
                        }
                        getMvpView().getAppVersionDone(appVersion);
                    }
                });
    }

    /**
     * Stores the setting-time values that Home, the trip adapters and the trip detail read from
     * DataStoreManager; a failed call is reported and start-up goes on.
     */
    public void getSetting() {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }

        if (getMvpView() == null) return;

        mNetworkManager.getSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) return;
                        getMvpView().onErrorCallApi(GlobalFuntion.getCodeError(getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_111), e.getMessage());
                        getMvpView().getSettingDone();
                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        // The setting is stored only when the status is a success and the data
                        // object is not null. Otherwise nothing is written, and the values stored
                        // earlier stay as they were.
                        if (response != null && Constant.SUCCESS.equalsIgnoreCase(response.getStatus())) {
                            Setting setting = response.getDataObject(Setting.class);
                            if (setting != null) {
                                DataStoreManager.setSettingObject(setting);
                            }
                        }
                        // Unlike getAppVersion's onNext, the view is checked only after storing,
                        // so the setting is saved even if the screen is already gone.
                        if (getMvpView() != null) {
                            getMvpView().getSettingDone();
                        }
                    }
                });
    }
}
