/*
 * Presenter for the scheduled trip screen, backing three operations: accepting a trip over the
 * network, rejecting it, and watching it in the Firebase database. updateTrip and rejectTrip first
 * check connectivity, then run their request on the io scheduler and deliver results on the main
 * thread. getTripDetail registers one child listener on a query matching the trip id, and
 * removeFirebaseRealtimeListener removes it; the mGetTripDetailListener field is the state they
 * share. View callbacks are skipped whenever getMvpView() returns null.
 */
package com.driver.towr.ui.scheduled_trip.detail;

import android.content.Context;

import com.driver.towr.DriverTowrApplication;
import com.driver.towr.analytics.AnalyticsEvent;
import com.driver.towr.analytics.AnalyticsUtil;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.NetworkManager;
import com.driver.towr.models.Trip;
import com.driver.towr.models.response.ApiSuccess;
import com.driver.towr.ui.base.BasePresenter;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScheduledTripDetailPresenter extends BasePresenter<ScheduledTripDetailMVPView> {
    /**
     * Non-null while a listener is registered, which blocks a second registration until
     * removeFirebaseRealtimeListener clears it.
     */
    private ChildEventListener mGetTripDetailListener = null;

    @Inject
    public ScheduledTripDetailPresenter(Retrofit retrofit, NetworkManager networkManager) {
        super(retrofit, networkManager);
    }

    @Override
    public void initialView(ScheduledTripDetailMVPView mvpView) {
        super.initialView(mvpView);
    }

    public void updateTrip(int tripId, String status, String note) {
        // When offline, the presenter notifies the view and returns without showing progress or
        // sending anything.
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }
        if (getMvpView() != null)
            getMvpView().showProgressDialog(true);
        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // view is updated.
        mNetworkManager.updateTrip(tripId, status, note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {
                        if (getMvpView() != null)
                            getMvpView().showProgressDialog(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                            // Passes the HTTP code taken from the error, together with
                            // Constant.HTTP_CODE_FAKE_110, to GlobalFuntion.getCodeError, and
                            // shows the result with the exception message.
                            int errorCode = GlobalFuntion.getCodeError(getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_110);
                            getMvpView().onErrorCallApi(errorCode, e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ApiSuccess dataResponse) {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                            // Any successful response is reported as an accept, whatever status
                            // was sent; the activity only ever sends the accept status.
                            getMvpView().acceptScheduledTripSuccess();
                        }
                    }
                });
    }

    public void getTripDetail(Context context, int tripID) {
        // A repeat call while a listener is registered does nothing, and no analytics event is
        // sent either.
        if (mGetTripDetailListener != null)
            return;
        mGetTripDetailListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Add and change events both turn the snapshot into a Trip and forward it; a
                // snapshot that yields null is dropped.
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (getMvpView() != null && trip != null)
                    getMvpView().updateStatusTrip(trip);
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (getMvpView() != null && trip != null)
                    getMvpView().updateStatusTrip(trip);
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        // Listens to children whose id field equals tripID. onChildAdded fires for a matching trip
        // that is already stored, so the view gets the current state at once.
        DriverTowrApplication.get(context)
                .getDatabaseReference()
                .orderByChild("id")
                .equalTo(tripID)
                .addChildEventListener(mGetTripDetailListener);

        //Analytic
        AnalyticsUtil.trackEventAnalytics(context, AnalyticsEvent.SCHEDULED_TRIP_DETAIL_EVENT, String.valueOf(tripID));
    }

    public void removeFirebaseRealtimeListener(Context context) {
        if (mGetTripDetailListener != null) {
            // Clearing the field lets getTripDetail register again later.
            DriverTowrApplication.get(context).getDatabaseReference().removeEventListener(mGetTripDetailListener);
            mGetTripDetailListener = null;
        }
    }

    public void rejectTrip(Trip trip, String status, int isReject, String note) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }
        // No progress dialog is shown, and the observer ignores completion, errors and the
        // response, so the view hears nothing back.
        mNetworkManager.rejectTrip(trip.getId(), status, isReject, note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {

                    }
                });
    }
}
