package com.driver.towr.ui.auth.verify_phone;

import com.driver.towr.data.NetworkManager;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Adds no behaviour of its own; the SMS code is requested by the next screen.
 */
public class VerifyPhonePresenter extends BasePresenter<VerifyPhoneMVPView> {

    /**
     * Both dependencies go to the base; this class stores nothing of its own.
     */
    @Inject
    public VerifyPhonePresenter(Retrofit mRetrofit, NetworkManager networkManager) {
        super(mRetrofit, networkManager);
    }

    /**
     * Only delegates to BasePresenter, which stores the view.
     */
    @Override
    public void initialView(VerifyPhoneMVPView mvpView) {
        super.initialView(mvpView);
    }
}
