/*
 * Presenter for the terms screen. It only hands its dependencies and view attachment to
 * BasePresenter and adds no requests of its own.
 */
package com.driver.towr.ui.auth.term_and_condition;

import com.driver.towr.data.NetworkManager;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class TermAndConditionPresenter extends BasePresenter<TermAndConditionMVPView> {

    @Inject
    public TermAndConditionPresenter(Retrofit mRetrofit, NetworkManager networkManager) {
        super(mRetrofit, networkManager);
    }

    @Override
    public void initialView(TermAndConditionMVPView mvpView) {
        super.initialView(mvpView);
    }
}
