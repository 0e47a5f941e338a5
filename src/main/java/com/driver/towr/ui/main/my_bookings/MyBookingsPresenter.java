/*
 * Holds and fills the two trip lists that the bookings screen displays. Upcoming trips come from a
 * Firebase child listener on this driver's trips, filtered to the accepted schedule status and,
 * optionally, a payment type. Completed trips come from paged API calls run on the io scheduler
 * and delivered on the main thread; each successful page is appended and reported to the view.
 * Only one upcoming listener is kept, so a caller must remove it before registering again with a
 * different filter.
 */
package com.driver.towr.ui.main.my_bookings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.driver.towr.DriverTowrApplication;
import com.driver.towr.adapter.TripHistoryAdapter;
import com.driver.towr.analytics.AnalyticsUtil;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.NetworkManager;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.injection.PerActivity;
import com.driver.towr.models.Trip;
import com.driver.towr.models.response.ListTripResponse;
import com.driver.towr.ui.base.BasePresenter;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@PerActivity
public class MyBookingsPresenter extends BasePresenter<MyBookingsMVPView> {
    /**
     * A non-null value means a listener is registered. removeFirebaseRealtimeListener clears it so
     * that getTripUpcoming can register a new one.
     */
    private ChildEventListener mGetTripUpcomingListener = null;
    /**
     * Both lists are handed out by reference and shown by the fragment's adapters, so clearing or
     * appending here changes what the screen shows.
     */
    private final ArrayList<Trip> listTripCompleted = new ArrayList<>();
    private final ArrayList<Trip> listTripUpcoming = new ArrayList<>();

    @Inject
    public MyBookingsPresenter(Retrofit mRetrofit, NetworkManager networkManager) {
        super(mRetrofit, networkManager);
    }

    @Override
    public void initialView(MyBookingsMVPView mvpView) {
        super.initialView(mvpView);
    }

    @Override
    public void destroyView() {
        super.destroyView();
    }

    /**
     * get list trip upcoming
     *
     * @param context context
     */
    public void getTripUpcoming(Context context, TripHistoryAdapter tripUpcomingAdapter, String typeFilter) {
        //listener already registered
        if (mGetTripUpcomingListener != null) {
            return;
        }
        // The listener captures typeFilter and the adapter, so changing the filter needs a new
        // listener, not a change to this one.
        mGetTripUpcomingListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip != null && tripUpcomingAdapter != null) {
                    // Only trips with the accepted schedule status count as upcoming; others are
                    // skipped here.
                    if (Constant.SCHEDULE_TRIP_STATUS_ACCEPT.equals(trip.getStatus_schedule())) {
                        //trip upcoming
                        if (Constant.FILTER_CASH.equals(typeFilter)) {
                            //add list trip cash payment
                            if (Constant.TYPE_PAYMENT_CASH.equals(trip.getPayment_type())) {
                                // Each trip goes to the front of the list, so later-delivered
                                // trips appear above earlier ones.
                                listTripUpcoming.add(0, trip);
                            }
                        } else {
                            if (Constant.FILTER_CARD.equals(typeFilter)) {
                                //add list trip card payment
                                if (Constant.TYPE_PAYMENT_CARD.equals(trip.getPayment_type())) {
                                    listTripUpcoming.add(0, trip);
                                }
                            } else {
                                //add all
                                listTripUpcoming.add(0, trip);
                            }
                        }
                    }
                    // The adapter is refreshed for every non-null trip, including trips the filter
                    // skipped.
                    tripUpcomingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip != null && !listTripUpcoming.isEmpty() && tripUpcomingAdapter != null) {
                    // A trip whose schedule status is no longer accepted is dropped. A change that
                    // makes a trip accepted does not add it; only onChildAdded adds trips.
                    if (!Constant.SCHEDULE_TRIP_STATUS_ACCEPT.equals(trip.getStatus_schedule())) {
                        //remove trip that is no longer upcoming
                        for (Trip upcomingTrip : listTripUpcoming) {
                            if (trip.getId() == upcomingTrip.getId()) {
                                // The break is required, because the for-each loop would throw
                                // ConcurrentModificationException on its next step after a
                                // removal.
                                listTripUpcoming.remove(upcomingTrip);
                                break;
                            }
                        }
                    }
                    tripUpcomingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip != null && !listTripUpcoming.isEmpty() && tripUpcomingAdapter != null) {
                    //remove deleted trip
                    for (Trip upcomingTrip : listTripUpcoming) {
                        if (trip.getId() == upcomingTrip.getId()) {
                            listTripUpcoming.remove(upcomingTrip);
                            break;
                        }
                    }
                    tripUpcomingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        // The query matches children whose driver_id equals the logged-in user's id. Firebase
        // first calls onChildAdded once for each existing match, then again for each later one.
        DriverTowrApplication.get(context).getDatabaseReference().orderByChild("driver_id").equalTo(DataStoreManager.getUser().getId()).addChildEventListener(mGetTripUpcomingListener);
        // The analytics event is sent on every registration, including re-registrations after a
        // filter change.
        AnalyticsUtil.trackEventAnalytics(context, "list_trip_upcoming", "list_trip_upcoming");
    }

    /**
     * remove real-time event listener get list trip upcoming
     *
     * @param context context
     */
    public void removeFirebaseRealtimeListener(Context context) {
        if (mGetTripUpcomingListener != null) {
            DriverTowrApplication.get(context).getDatabaseReference().removeEventListener(mGetTripUpcomingListener);
            // Clearing the field lets the next getTripUpcoming register a listener with the
            // current filter.
            mGetTripUpcomingListener = null;
        }
    }

    public ArrayList<Trip> getListTripCompleted() {
        return listTripCompleted;
    }

    public ArrayList<Trip> getListTripUpcoming() {
        return listTripUpcoming;
    }

    /**
     * function get list trip completed
     *
     * @param page        page load
     * @param typeFilter  payment type filter
     */
    public void getMyTripCompleted(int page, String typeFilter) {
        // With no connection, no request is made and the view is not called back, so the fragment
        // keeps its current page.
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }
        // typeFilter is the payment type, and the empty string asks for all types. Results are
        // appended, so the caller must clear listTripCompleted before requesting page 1 again.
        mNetworkManager.getMyTrip(Constant.TRIP_STATUS_COMPLETE, page, typeFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListTripResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            // The HTTP error code is passed through GlobalFuntion.getCodeError
                            // with HTTP_CODE_FAKE_114 as a second argument.
                            getMvpView().onErrorCallApi(GlobalFuntion.getCodeError(getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_114), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ListTripResponse listTripResponse) {
                        // A response that arrives after destroyView is dropped, so the list is
                        // left unchanged.
                        if (getMvpView() == null) {
                            return;
                        }
                        if (listTripResponse != null) {
                            // Only a status equal to SUCCESS, ignoring case, appends trips and
                            // tells the view. Any other status leaves the list and the page count
                            // unchanged.
                            if (Constant.SUCCESS.equalsIgnoreCase(listTripResponse.getStatus())) {
                                listTripCompleted.addAll(listTripResponse.getListTrip());
                                getMvpView().loadListTripConpleted();
                            }
                        }
                    }
                });

    }
}
