/*
 * Presenter for the OTP screen. It passes its Retrofit and NetworkManager to BasePresenter and
 * adds no behaviour of its own. initialView only delegates to the base class.
 */
package com.driver.towr.ui.auth.enter_otp;

import com.driver.towr.data.NetworkManager;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class EnterOTPPresenter extends BasePresenter<EnterOTPMVPView> {

    @Inject
    public EnterOTPPresenter(Retrofit mRetrofit, NetworkManager mNetworkManager) {
        super(mRetrofit, mNetworkManager);
    }

    @Override
    public void initialView(EnterOTPMVPView mvpView) {
        super.initialView(mvpView);
    }
}
