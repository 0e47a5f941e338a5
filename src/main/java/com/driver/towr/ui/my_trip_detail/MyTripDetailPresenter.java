/*
 * Runs the two network calls behind the trip detail screen: uploading the driver's location for a
 * trip, then updating the trip's status. Each call first checks connectivity and reports no
 * network instead of sending. It then shows a progress dialog, subscribes on the io scheduler and
 * delivers results on the Android main thread. A successful location upload calls
 * updateTripLocationSuccess with the same id, which the view uses to call updateTrip. A successful
 * status update calls startScheduleTripSuccess, and failures pass a mapped error code and the
 * exception message to onErrorCallApi.
 */
package com.driver.towr.ui.my_trip_detail;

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

public class MyTripDetailPresenter extends BasePresenter<MyTripDetailMVPView> {
    @Inject
    public MyTripDetailPresenter(Retrofit retrofit, NetworkManager networkManager) {
        super(retrofit, networkManager);
    }

    @Override
    public void initialView(MyTripDetailMVPView viewScreen) {
        super.initialView(viewScreen);
    }

    public void updateLocationTrip(int id, double latitude, double longitude) {
        // Connectivity is checked before the view, so the no-network notice is sent even while no
        // view is attached.
        if (!isConnectToInternet()){
            notifyNoNetwork();
            return;
        }

        // Without an attached view, no dialog is shown and no request is sent.
        if (getMvpView() == null) {
            return;
        }
        getMvpView().showProgressDialog(true);

        mNetworkManager.updateLocationTrip(id, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view can be detached before the response arrives, so every callback
                        // checks it again.
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().showProgressDialog(false);
                        // The HTTP error code is mapped with a fallback of HTTP_CODE_FAKE_108,
                        // which differs from the HTTP_CODE_FAKE_109 used in updateTrip.
                        getMvpView().onErrorCallApi(GlobalFuntion.getCodeError(getErrorFromHttp(e).getCode(),
                                Constant.HTTP_CODE_FAKE_108), e.getMessage());

                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().showProgressDialog(false);
                        // The status is compared case-insensitively. Any other status only hides
                        // the dialog and triggers no callback.
                        if (apiSuccess != null && Constant.SUCCESS.equalsIgnoreCase(apiSuccess.getStatus())){
                            getMvpView().updateTripLocationSuccess(id);
                        }
                    }
                });
    }

    public void updateTrip(int tripId, String status, String note) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }

        // Unlike updateLocationTrip, this call is still sent when no view is attached; only the
        // dialog is skipped.
        if (getMvpView() != null) {
            getMvpView().showProgressDialog(true);
        }

        mNetworkManager.updateTrip(tripId, status, note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().showProgressDialog(false);
                        getMvpView().onErrorCallApi(GlobalFuntion.getCodeError(getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_109), e.getMessage());
                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {
                        // On a success status the view is told to finish; any other status leaves
                        // the screen open and relies on onCompleted to hide the dialog.
                        if (apiSuccess != null && Constant.SUCCESS.equalsIgnoreCase(apiSuccess.getStatus())) {
                            getMvpView().startScheduleTripSuccess();
                        }
                    }
                });
    }
}
