/*
 * Keeps two in-memory lists of scheduled trips offered to the signed-in driver in step with the
 * Firebase Realtime Database, and sends trip rejections over the network. getTripSchedule and
 * getTripScheduleNew each attach one child listener to a query on the shared database reference.
 * Each listener skips car-wash trips and keeps only trips whose available drivers include the
 * current user's id. It then updates its list, cancels the trip's notification on change or
 * removal, and tells the adapter it was given to redraw. The activity reads the lists through the
 * getters, and removeFirebaseRealtimeListener detaches both listeners so they can be attached
 * again.
 */
package com.driver.towr.ui.scheduled_trip;

import android.content.Context;

import com.driver.towr.DriverTowrApplication;
import com.driver.towr.adapter.TripScheduledAdapter;
import com.driver.towr.analytics.AnalyticsEvent;
import com.driver.towr.analytics.AnalyticsUtil;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.NetworkManager;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.models.Trip;
import com.driver.towr.models.response.ApiSuccess;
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

public class ScheduledTripPresenter extends BasePresenter<ScheduledTripMVPView> {
    /**
     * Trips with service_type 4 are skipped too.
     */
    private final ArrayList<Trip> listTripSchedule = new ArrayList<>();// Trips with is_schedule 1 offered to this driver, excluding status 2 and 3
    private final ArrayList<Trip> listTripScheduleNew = new ArrayList<>();// Trips with status_schedule 1_1 offered to this driver
    /**
     * Non-null only while the is_schedule listener is attached. It also serves as the guard that
     * stops getTripSchedule from attaching a second listener.
     */
    private ChildEventListener mGetTripScheduleListener = null;
    /**
     * Same role as mGetTripScheduleListener, but for the status_schedule query used by
     * getTripScheduleNew.
     */
    private ChildEventListener mGetTripScheduleNewListener = null;

    @Inject
    public ScheduledTripPresenter(Retrofit mRetrofit, NetworkManager networkManager) {
        super(mRetrofit, networkManager);
    }

    @Override
    public void initialView(ScheduledTripMVPView mvpView) {
        super.initialView(mvpView);
    }

    /**
     * Returns the list object itself, which the listeners keep changing, so an adapter built on it
     * shows each later update once notifyDataSetChanged runs.
     */
    public ArrayList<Trip> getListTripSchedule() {
        return listTripSchedule;
    }

    public ArrayList<Trip> getListTripScheduleNew() {
        return listTripScheduleNew;
    }

    /**
     * When offline it only reports no network and returns. Otherwise it sends the rejection for
     * the trip's id, running the request on the IO scheduler and delivering callbacks on the main
     * thread.
     */
    public void rejectTrip(Trip trip, String status, int isReject, String note) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }

        mNetworkManager.rejectTrip(trip.getId(), status, isReject, note)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ApiSuccess response) {
                    }
                });
    }

    public void getTripSchedule(final Context context, final TripScheduledAdapter tripScheduledAdapter) {
        // A second call while a listener is attached returns here, so events are never delivered
        // twice to the same list.
        if (mGetTripScheduleListener != null)
            return;

        mGetTripScheduleListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip != null && tripScheduledAdapter != null) {
                    // Returning here also skips notifyDataSetChanged, so a skipped trip causes no
                    // redraw.
                    if (Constant.TYPE_SERVICE_CAR_WASH == trip.getService_type())
                        return;

                    // The loop stops at the first id match, so a driver listed twice still adds
                    // the trip once. New trips go to index 0: adding trip A and then trip B gives
                    // [B, A].
                    if (trip.getDriver_available() != null && !trip.getDriver_available().isEmpty()) {
                        for (int i = 0; i < trip.getDriver_available().size(); i++) {
                            if (DataStoreManager.getUser().getId() == trip.getDriver_available().get(i).getId()) {
                                if (Constant.TRIP_STATUS_CANCEL != trip.getStatus() && Constant.TRIP_STATUS_REJECT != trip.getStatus()) {
                                    listTripSchedule.add(0, trip);
                                }
                                break;
                            }
                        }
                    }

                    // Runs for every non-null, non-skipped trip, even when nothing was added to
                    // the list.
                    tripScheduledAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                // Only trips already in the list are updated. A changed trip that is not in the
                // list, or any change while the list is empty, is ignored, so a trip that newly
                // names this driver is not added here.
                if (trip != null && !listTripSchedule.isEmpty() && tripScheduledAdapter != null) {
                    if (Constant.TYPE_SERVICE_CAR_WASH == trip.getService_type())
                        return;

                    for (int i = 0; i < listTripSchedule.size(); i++) {
                        if (trip.getId() == listTripSchedule.get(i).getId()) {
                            // Example: with [A id 5, B id 7], a change to trip 7 with cancel or
                            // reject status removes index 1 and leaves [A]. Any other status
                            // replaces B in place, and in both cases trip 7's notification is
                            // cancelled.
                            if (Constant.TRIP_STATUS_CANCEL == trip.getStatus() || Constant.TRIP_STATUS_REJECT == trip.getStatus()) {
                                listTripSchedule.remove(i);
                            } else {
                                listTripSchedule.set(i, trip);
                            }

                            GlobalFuntion.cancelNotification(context, trip.getId());
                            break;
                        }
                    }

                    tripScheduledAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip != null && !listTripSchedule.isEmpty() && tripScheduledAdapter != null) {
                    // Matches by id only, with no service-type check, so any trip in the list can
                    // be removed.
                    for (int i = 0; i < listTripSchedule.size(); i++) {
                        if (trip.getId() == listTripSchedule.get(i).getId()) {
                            listTripSchedule.remove(i);

                            GlobalFuntion.cancelNotification(context, trip.getId());
                            break;
                        }
                    }

                    tripScheduledAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        // Listens to children whose is_schedule equals 1. On attach, Firebase also calls
        // onChildAdded once for each existing match, which is what fills the list at first.
        DriverTowrApplication.get(context).getDatabaseReference().orderByChild("is_schedule").equalTo(1.0).addChildEventListener(mGetTripScheduleListener);

        // Event Analytics
        AnalyticsUtil.trackEventAnalytics(context, AnalyticsEvent.SCHEDULED_TRIP_EVENT, "list_schedule");
    }

    public void getTripScheduleNew(final Context context, final TripScheduledAdapter scheduledTripNewAdapter) {
        if (mGetTripScheduleNewListener != null)
            return;

        mGetTripScheduleNewListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip != null && scheduledTripNewAdapter != null) {
                    if (Constant.TYPE_SERVICE_CAR_WASH == trip.getService_type())
                        return;

                    if (trip.getDriver_available() != null && !trip.getDriver_available().isEmpty()) {
                        for (int i = 0; i < trip.getDriver_available().size(); i++) {
                            if (DataStoreManager.getUser().getId() == trip.getDriver_available().get(i).getId()) {
                                // Unlike the is_schedule listener, this one makes no status check,
                                // so cancelled or rejected trips are added as well.
                                listTripScheduleNew.add(0, trip);
                                break;
                            }
                        }
                    }

                    scheduledTripNewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip != null && !listTripScheduleNew.isEmpty() && scheduledTripNewAdapter != null) {
                    if (Constant.TYPE_SERVICE_CAR_WASH == trip.getService_type())
                        return;

                    for (int i = 0; i < listTripScheduleNew.size(); i++) {
                        if (trip.getId() == listTripScheduleNew.get(i).getId()) {
                            // Replaces the entry whatever its status. Entries leave this list only
                            // through onChildRemoved, which Firebase also fires when a child stops
                            // matching the status_schedule query.
                            listTripScheduleNew.set(i, trip);

                            GlobalFuntion.cancelNotification(context, trip.getId());
                            break;
                        }
                    }

                    scheduledTripNewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip != null && !listTripScheduleNew.isEmpty() && scheduledTripNewAdapter != null) {
                    for (int i = 0; i < listTripScheduleNew.size(); i++) {
                        if (trip.getId() == listTripScheduleNew.get(i).getId()) {
                            listTripScheduleNew.remove(i);

                            GlobalFuntion.cancelNotification(context, trip.getId());
                            break;
                        }
                    }

                    scheduledTripNewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        // Listens only to children whose status_schedule equals SCHEDULE_TRIP_STATUS_NEW, so the
        // existing trips that match also arrive through onChildAdded right after attaching.
        DriverTowrApplication.get(context).getDatabaseReference().orderByChild("status_schedule").equalTo(Constant.SCHEDULE_TRIP_STATUS_NEW).addChildEventListener(mGetTripScheduleNewListener);

        // Event Analytics
        AnalyticsUtil.trackEventAnalytics(context, AnalyticsEvent.SCHEDULED_TRIP_NEW_EVENT, "list_schedule_new");
    }

    /**
     * Detaches each attached listener and clears its field so the two get methods can attach
     * again. A listener that was never attached is left alone, and both lists keep their current
     * entries.
     */
    public void removeFirebaseRealtimeListener(Context context){
        if(mGetTripScheduleListener != null){
            DriverTowrApplication.get(context).getDatabaseReference().removeEventListener(mGetTripScheduleListener);
            mGetTripScheduleListener = null;
        }

        if(mGetTripScheduleNewListener != null){
            DriverTowrApplication.get(context).getDatabaseReference().removeEventListener(mGetTripScheduleNewListener);
            mGetTripScheduleNewListener = null;
        }
    }
}
