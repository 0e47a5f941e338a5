/*
 * Feeds the account screen from the locally stored user, with no network call. Each getter reads
 * DataStoreManager.getUser() and, when it is not null, hands the user or one of its service lists
 * to the attached view. initialView must run before the getters, because they call methods on
 * getMvpView() without checking it.
 */
package com.driver.towr.ui.main.my_account;

import com.driver.towr.data.NetworkManager;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.injection.PerActivity;
import com.driver.towr.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

@PerActivity
public class MyAccountPresenter extends BasePresenter<MyAccountMVPView> {

    @Inject
    public MyAccountPresenter(Retrofit retrofit, NetworkManager networkManager) {
        super(retrofit, networkManager);
    }

    @Override
    public void initialView(MyAccountMVPView mvpView) {
        super.initialView(mvpView);
    }

    @Override
    public void destroyView() {
        super.destroyView();
    }

    public void getInforDriver() {
        // Reads the stored user twice, once for the null check and once to pass it on.
        if (DataStoreManager.getUser() != null) {
            getMvpView().setInforDriver(DataStoreManager.getUser());
        }
    }

    public void getListServiceRecovery() {
        if (DataStoreManager.getUser() != null) {
            // Assumes the stored user's getDrivers() is non-null. The list itself may be null,
            // which the view handles.
            getMvpView().loadServiceRecovery(DataStoreManager.getUser().getDrivers().getRecovery_service());
        }
    }

    public void getListServiceRoadSide() {
        if (DataStoreManager.getUser() != null) {
            // Same pattern as above, but passes the roadside assistance list.
            getMvpView().loadServiceRoadSide(DataStoreManager.getUser().getDrivers().getRoad_side_assistance());
        }
    }

}
