/*
 * Presenter for the terms screen, built from Retrofit and the network manager and scoped per
 * activity by @PerActivity. Its attach and detach overrides only forward to the base class, so it
 * adds no behaviour of its own.
 */
package com.driver.towr.ui.main.term_and_condition;

import com.driver.towr.data.NetworkManager;
import com.driver.towr.injection.PerActivity;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

@PerActivity
public class TermAndConditionPresenter extends BasePresenter<TermAndConditionMVPView> {

    @Inject
    public TermAndConditionPresenter(Retrofit retrofit, NetworkManager networkManager) {
        super(retrofit, networkManager);
    }

    @Override
    public void initialView(TermAndConditionMVPView mvpView) {
        super.initialView(mvpView);
    }

    @Override
    public void destroyView() {
        super.destroyView();
    }

}
