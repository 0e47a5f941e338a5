/*
 * Feeds a HomeMVPView from two sources: REST calls through NetworkManager that load the current
 * trips and send trip updates, and Firebase child listeners on trip queries that keep lists up to
 * date live. Each RxJava call runs on the io scheduler, delivers on the Android main thread, and
 * reports to the view only while one is attached, hiding any progress dialog it showed. The four
 * listeners are kept in fields, so each subscribe method registers once until its matching
 * removeListener method clears that field. Two in-memory lists are shared state: listTripSchedule
 * backs the scheduled-trip count, and listTripRequest is filled by both the request listener and
 * the accepted car-wash listener and handed out live through getListTripRequest.
 */
package com.driver.towr.ui.main.home;

import android.content.Context;

import com.driver.towr.DriverTowrApplication;
import com.driver.towr.R;
import com.driver.towr.adapter.TripRequestAdapter;
import com.driver.towr.analytics.AnalyticsUtil;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.NetworkManager;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.injection.PerActivity;
import com.driver.towr.models.ReasonReject;
import com.driver.towr.models.Trip;
import com.driver.towr.models.response.ApiResponse;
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

@PerActivity
public class HomePresenter extends BasePresenter<HomeMVPView> {

    /**
     * Scheduled trips that list the current user in driver_available, with at most one entry per
     * trip id; only its size reaches the view, through loadCountScheduledTrip.
     */
    private final ArrayList<Trip> listTripSchedule;
    /**
     * Live request list shared by loadRequestTrip and getTripAccepted; new trips are inserted at
     * index 0, so the newest shows first, and ids are kept unique through isNotExistTrip.
     */
    private final ArrayList<Trip> listTripRequest;

    /**
     * Each listener field is non-null exactly while its query is registered, and its subscribe
     * method returns early in that state, so repeated calls don't stack duplicate listeners.
     */
    private ChildEventListener mGetCountScheduleTripListener = null;
    private ChildEventListener mGetTripProcessDetailListener = null;
    private ChildEventListener mLoadRequestTripListener = null;
    private ChildEventListener mGetTripAcceptedListener = null;

    @Inject
    public HomePresenter(Retrofit retrofit, NetworkManager networkManager) {
        // Both lists are created once and never replaced, so an adapter holding the list from
        // getListTripRequest keeps seeing the same instance for the presenter's lifetime.
        super(retrofit, networkManager);
        listTripSchedule = new ArrayList<>();
        listTripRequest = new ArrayList<>();
    }

    @Override
    public void initialView(HomeMVPView mvpView) {
        super.initialView(mvpView);
    }

    /**
     * Only the base view teardown runs here; Firebase listeners stay attached until the
     * removeListener methods are called.
     */
    @Override
    public void destroyView() {
        super.destroyView();
    }

    /**
     * Linear scan by trip id; an empty list is short-circuited to true. Example: for listed ids
     * [5, 9], id 9 gives false and id 7 gives true.
     */
    private boolean isNotExistTrip(int id, ArrayList<Trip> listTrip) {
        if (listTrip.isEmpty()) {
            return true;
        }
        boolean isExistTrip = false;

        for (Trip listedTrip : listTrip) {
            if (id == listedTrip.getId()) {
                isExistTrip = true;
                break;
            }
        }

        return !isExistTrip;
    }

    public void getCurrentScheduleTrip() {
        // With no connection the view is only told about the network and no request is made, so no
        // load callback fires.
        if (!isConnectToInternet()) notifyNoNetwork();
        else mNetworkManager.getCurrentTrip(Constant.IS_SCHEDULE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            // Each request passes its own HTTP_CODE_FAKE constant next to the HTTP
                            // code, so an error can be traced to the call that raised it.
                            getMvpView().onErrorCallApi(GlobalFuntion.getCodeError
                                    (getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_103), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        if (getMvpView() == null) return;
                        // A missing response or any status other than SUCCESS (compared ignoring
                        // case) is reported as null, the same as "no current scheduled trip".
                        if (apiResponse == null || !Constant.SUCCESS.equalsIgnoreCase(apiResponse.getStatus())) {
                            getMvpView().loadCurrentTripScheduled(null);
                            return;
                        }

                        Trip trip = apiResponse.getDataObject(Trip.class);
                        // An id of 0 is treated as an empty trip object, so the view gets null
                        // rather than a blank trip.
                        if (trip == null || trip.getId() == 0) {
                            getMvpView().loadCurrentTripScheduled(null);
                        } else {
                            getMvpView().loadCurrentTripScheduled(trip);
                        }
                    }
                });
    }

    public void getCurrentNormalTrip() {
        // Same flow as getCurrentScheduleTrip but for normal trips, with its own fallback error
        // code and the loadCurrentTripNormal callback.
        if (!isConnectToInternet()) notifyNoNetwork();
        else mNetworkManager.getCurrentTrip(Constant.IS_NORMAL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().onErrorCallApi(GlobalFuntion.getCodeError
                                    (getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_104), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        // The null view check comes first because the response can arrive after
                        // the view has been detached.
                        if (getMvpView() == null) return;
                        if (apiResponse == null || !Constant.SUCCESS.equalsIgnoreCase(apiResponse.getStatus())) {
                            getMvpView().loadCurrentTripNormal(null);
                            return;
                        }

                        Trip trip = apiResponse.getDataObject(Trip.class);
                        if (trip == null || trip.getId() == 0) {
                            getMvpView().loadCurrentTripNormal(null);
                        } else {
                            getMvpView().loadCurrentTripNormal(trip);
                        }
                    }
                });
    }

    /**
     * Watches trips whose status_schedule equals SCHEDULE_TRIP_STATUS_NEW and keeps
     * listTripSchedule in sync, pushing the new count to the view after each add, change or
     * removal event.
     */
    public void getCountScheduleTrip(final Context context) {
        if (mGetCountScheduleTripListener != null) return;

        mGetCountScheduleTripListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip == null) return;
                // Car wash trips are never counted here, whatever their driver list holds.
                if (Constant.TYPE_SERVICE_CAR_WASH == trip.getService_type()) return;

                // The trip is kept only when the logged-in user's id matches an entry in
                // driver_available; the break stops at the first match.
                if (trip.getDriver_available() != null && !trip.getDriver_available().isEmpty()) {
                    for (int i = 0; i < trip.getDriver_available().size(); i++) {
                        if (DataStoreManager.getUser().getId() == trip.getDriver_available().get(i).getId()) {
                            if (isNotExistTrip(trip.getId(), listTripSchedule)) {
                                listTripSchedule.add(trip);
                            }
                            break;
                        }
                    }
                }
                // The count is sent even when nothing was added, so the view also learns the
                // initial count as existing children arrive.
                if (getMvpView() != null) {
                    getMvpView().loadCountScheduledTrip(listTripSchedule.size());
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip == null) return;
                if (Constant.TYPE_SERVICE_CAR_WASH == trip.getService_type()) return;

                // A change can newly list this driver, so the add step repeats before the status
                // check below.
                if (trip.getDriver_available() != null && !trip.getDriver_available().isEmpty()) {
                    for (int i = 0; i < trip.getDriver_available().size(); i++) {
                        if (DataStoreManager.getUser().getId() == trip.getDriver_available().get(i).getId()) {
                            if (isNotExistTrip(trip.getId(), listTripSchedule)) {
                                listTripSchedule.add(trip);
                            }
                            break;
                        }
                    }
                }

                // drop the trip once its status is no longer 1
                if (!listTripSchedule.isEmpty() && Constant.TRIP_STATUS_NEW != trip.getStatus()) {
                    // Because the add step runs first, a changed trip that lists this driver but
                    // has a status other than TRIP_STATUS_NEW is added and then removed in the
                    // same call, so the count doesn't move. The break right after remove stops the
                    // for-each from walking the modified list.
                    for (Trip listedTrip : listTripSchedule) {
                        if (trip.getId() == listedTrip.getId()) {
                            listTripSchedule.remove(listedTrip);
                            // The notification is cancelled using the trip id, so the alert shown
                            // for that trip disappears along with it.
                            GlobalFuntion.cancelNotification(context, trip.getId());
                            break;
                        }
                    }
                }

                if (getMvpView() != null) {
                    getMvpView().loadCountScheduledTrip(listTripSchedule.size());
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip == null) return;
                // With an empty list the method returns before the count is reported, since
                // nothing could change.
                if (listTripSchedule.isEmpty()) return;
                for (Trip listedTrip : listTripSchedule) {
                    if (trip.getId() == listedTrip.getId()) {
                        listTripSchedule.remove(listedTrip);
                        GlobalFuntion.cancelNotification(context, trip.getId());
                        break;
                    }
                }

                if (getMvpView() != null) {
                    getMvpView().loadCountScheduledTrip(listTripSchedule.size());
                }
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {}

            @Override
            public void onCancelled(DatabaseError databaseError) {}
        };

        DriverTowrApplication.get(context).getDatabaseReference().orderByChild("status_schedule")
                .equalTo(Constant.SCHEDULE_TRIP_STATUS_NEW)
                .addChildEventListener(mGetCountScheduleTripListener);

        AnalyticsUtil.trackEventAnalytics(context, "count_schedule_trip", "get_count_schedule_trip");
    }

    /**
     * Forwards every add and change of the trip whose id equals tripId to updateStatusTrip.
     * Because of the guard, a second call with another tripId is ignored until
     * removeListenerTripProcessDetail clears the field.
     */
    public void getTripProcessDetail(final Context context, int tripId) {
        if (mGetTripProcessDetailListener != null) return;

        mGetTripProcessDetailListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (getMvpView() != null && trip != null) {
                    getMvpView().updateStatusTrip(trip);
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (getMvpView() != null && trip != null) {
                    getMvpView().updateStatusTrip(trip);
                }
            }

            // Removal of the watched trip is ignored; the view keeps the last state it received.
            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {}
            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {}
            @Override
            public void onCancelled(DatabaseError databaseError) {}
        };

        DriverTowrApplication.get(context).getDatabaseReference().orderByChild("id")
                .equalTo(tripId)
                .addChildEventListener(mGetTripProcessDetailListener);

        AnalyticsUtil.trackEventAnalytics(context, "trip_process_detail", String.valueOf(tripId));
    }

    /**
     * Keeps listTripRequest in sync with trips whose status_schedule equals
     * NORMAL_TRIP_STATUS_NEW, offering a trip only to drivers in its driver_available list who
     * have not rejected it, and refreshing the adapter after each event.
     */
    public void loadRequestTrip(final Context context, final TripRequestAdapter tripRequestAdapter) {
        if (mLoadRequestTripListener != null) return;

        mLoadRequestTripListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                // A null adapter makes the listener ignore add and change events entirely, so the
                // list isn't touched either.
                if (trip == null || tripRequestAdapter == null) return;

                boolean isExistDriver = false;
                // The rejects list is matched on user_id, while driver_available below is matched
                // on id.
                if (trip.getRejects() != null && !trip.getRejects().isEmpty()) {
                    for (int i = 0; i < trip.getRejects().size(); i++) {
                        if (DataStoreManager.getUser().getId() == trip.getRejects().get(i).getUser_id()) {
                            isExistDriver = true;
                            break;
                        }
                    }
                }

                if (!isExistDriver) {
                    if (trip.getDriver_available() != null && !trip.getDriver_available().isEmpty()) {
                        for (int i = 0; i < trip.getDriver_available().size(); i++) {
                            if (DataStoreManager.getUser().getId() == trip.getDriver_available().get(i).getId()) {
                                if (isNotExistTrip(trip.getId(), listTripRequest)) {
                                    // Index 0 puts the newest request at the top of the list.
                                    listTripRequest.add(0, trip);
                                }
                                break;
                            }
                        }
                    }
                }
                // The adapter is refreshed even when the trip was skipped, which costs a redraw
                // but keeps the list consistent.
                tripRequestAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip == null || tripRequestAdapter == null) return;

                boolean isExistDriver = false;
                // A rejection that shows up in a change removes the trip from the list, closes its
                // detail screen if open, and cancels its notification; the outer break then ends
                // the scan of rejects.
                if (trip.getRejects() != null && !trip.getRejects().isEmpty()) {
                    for (int i = 0; i < trip.getRejects().size(); i++) {
                        if (DataStoreManager.getUser().getId() == trip.getRejects().get(i).getUser_id()) {
                            isExistDriver = true;
                            if (!listTripRequest.isEmpty()) {
                                for (Trip listedTrip : listTripRequest) {
                                    if (trip.getId() == listedTrip.getId()) {
                                        listTripRequest.remove(listedTrip);
                                        closeTripDetailScreen(trip.getId());
                                        GlobalFuntion.cancelNotification(context, trip.getId());
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }

                // As in onChildAdded, a trip this driver rejected is not added back, even if the
                // driver is still in driver_available.
                if (!isExistDriver && trip.getDriver_available() != null && !trip.getDriver_available().isEmpty()) {
                    for (int i = 0; i < trip.getDriver_available().size(); i++) {
                        if (DataStoreManager.getUser().getId() == trip.getDriver_available().get(i).getId()) {
                            if (isNotExistTrip(trip.getId(), listTripRequest)) {
                                listTripRequest.add(0, trip);
                            }
                            break;
                        }
                    }
                }
                tripRequestAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip == null) return;
                // With a null adapter nothing is removed, so the list keeps the trip.
                if (listTripRequest.isEmpty() || tripRequestAdapter == null) return;

                for (Trip listedTrip : listTripRequest) {
                    if (trip.getId() == listedTrip.getId()) {
                        listTripRequest.remove(listedTrip);
                        closeTripDetailScreen(trip.getId());
                        GlobalFuntion.cancelNotification(context, trip.getId());
                        break;
                    }
                }
                tripRequestAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {}
            @Override
            public void onCancelled(DatabaseError databaseError) {}
        };

        // The query is added on the root reference ordered by status_schedule; each registration
        // first replays existing matching children through onChildAdded.
        DriverTowrApplication.get(context).getDatabaseReference().orderByChild("status_schedule")
                .equalTo(Constant.NORMAL_TRIP_STATUS_NEW)
                .addChildEventListener(mLoadRequestTripListener);

        AnalyticsUtil.trackEventAnalytics(context, "get_list_trip_request", "list_trip_request");
    }

    /**
     * Adds this driver's accepted, still unchecked car wash trips to the shared listTripRequest,
     * and signals loadTripAcceptedSuccess when a trip in the query has is_change_driver set to
     * IS_CHANGE_DRIVER and its driver's user_id is the current user.
     */
    public void getTripAccepted(final Context context, final TripRequestAdapter tripRequestAdapter) {
        if (mGetTripAcceptedListener != null) return;

        mGetTripAcceptedListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip == null) return;

                // All three conditions must hold: a car wash trip whose driver_id is this user,
                // status_schedule equal to SCHEDULE_TRIP_STATUS_ACCEPT, and is_check_car_wash of
                // 0.
                if (isCarWashAccepted(trip) && Constant.SCHEDULE_TRIP_STATUS_ACCEPT.equals(trip.getStatus_schedule()) && trip.getIs_check_car_wash() == 0) {
                    if (isNotExistTrip(trip.getId(), listTripRequest)) {
                        listTripRequest.add(0, trip);
                    }
                    if (tripRequestAdapter != null) tripRequestAdapter.notifyDataSetChanged();
                }

                // This check is independent of the car wash branch above, so it also fires for
                // trips of other service types.
                if (Constant.IS_CHANGE_DRIVER == trip.getIs_change_driver() && trip.getDriver().getUser_id() == DataStoreManager.getUser().getId()) {
                    if (getMvpView() != null) getMvpView().loadTripAcceptedSuccess();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip == null) return;

                // car wash trip of this driver that has not been checked yet
                if (isCarWashAccepted(trip) && Constant.SCHEDULE_TRIP_STATUS_ACCEPT.equals(trip.getStatus_schedule()) && trip.getIs_check_car_wash() == 0) {
                    // The add uses the same isNotExistTrip guard as loadRequestTrip, so a trip
                    // reaching the list from both listeners appears once.
                    if (isNotExistTrip(trip.getId(), listTripRequest)) {
                        listTripRequest.add(0, trip);
                    }
                    if (tripRequestAdapter != null) tripRequestAdapter.notifyDataSetChanged();
                }

                // not this driver's car wash trip any more, or it was checked or left "4_1"
                if (!isCarWashAccepted(trip) || (isCheckCarWashAccepted(trip))) {
                    // The removal covers any trip in this query that is not this driver's car wash
                    // trip, so an id placed in the shared list by loadRequestTrip is also dropped
                    // when it changes here. Example: is_check_car_wash going from 0 to 1 makes
                    // isCheckCarWashAccepted true and removes the trip.
                    for (Trip listedTrip : listTripRequest) {
                        if (trip.getId() == listedTrip.getId()) {
                            listTripRequest.remove(listedTrip);
                            break;
                        }
                    }
                    if (tripRequestAdapter != null) tripRequestAdapter.notifyDataSetChanged();
                }

                if (Constant.IS_CHANGE_DRIVER == trip.getIs_change_driver() && trip.getDriver().getUser_id() == DataStoreManager.getUser().getId()) {
                    if (getMvpView() != null) getMvpView().loadTripAcceptedSuccess();
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                Trip trip = dataSnapshot.getValue(Trip.class);
                if (trip == null) return;

                // The adapter is only refreshed when the list had entries to search.
                if (!listTripRequest.isEmpty()) {
                    for (Trip listedTrip : listTripRequest) {
                        if (trip.getId() == listedTrip.getId()) {
                            listTripRequest.remove(listedTrip);
                            break;
                        }
                    }
                    if (tripRequestAdapter != null) tripRequestAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {}
            @Override
            public void onCancelled(DatabaseError databaseError) {}
        };

        // The query matches status equal to 4.0; Firebase compares numeric children as doubles.
        DriverTowrApplication.get(context).getDatabaseReference().orderByChild("status")
                .equalTo(4.0)
                .addChildEventListener(mGetTripAcceptedListener);

        AnalyticsUtil.trackEventAnalytics(context, "list_trip_accepted", "list_trip_accepted");
    }

    /**
     * Detaches the count and request listeners together through the root reference and clears
     * their fields so the subscribe methods can register again. A null context does nothing and
     * leaves both fields set. Neither list is cleared, so entries stay; isNotExistTrip keeps
     * replayed children from being added twice.
     */
    public void removeListenerRequestTrip(Context context) {
        if (context != null) {
            if (mGetCountScheduleTripListener != null) {
                DriverTowrApplication.get(context).getDatabaseReference()
                        .removeEventListener(mGetCountScheduleTripListener);
                mGetCountScheduleTripListener = null;
            }

            if (mLoadRequestTripListener != null) {
                DriverTowrApplication.get(context).getDatabaseReference()
                        .removeEventListener(mLoadRequestTripListener);
                mLoadRequestTripListener = null;
            }
        }
    }

    /**
     * Clearing the field lets getTripProcessDetail register again, possibly for another trip id.
     */
    public void removeListenerTripProcessDetail(Context context) {
        if (context != null && mGetTripProcessDetailListener != null) {
            DriverTowrApplication.get(context).getDatabaseReference().removeEventListener(mGetTripProcessDetailListener);
            mGetTripProcessDetailListener = null;
        }
    }

    /**
     * Clearing the field lets getTripAccepted register again; listTripRequest keeps its entries.
     */
    public void removeListenerTripAccepted(Context context) {
        if (context != null && mGetTripAcceptedListener != null) {
            DriverTowrApplication.get(context).getDatabaseReference().removeEventListener(mGetTripAcceptedListener);
            mGetTripAcceptedListener = null;
        }
    }

    /**
     * True when status_schedule is not SCHEDULE_TRIP_STATUS_ACCEPT or the trip is marked checked
     * (is_check_car_wash of 1). Calling equals on the constant means a null status_schedule counts
     * as not accepted rather than throwing.
     */
    private boolean isCheckCarWashAccepted(Trip trip) {
        return (!Constant.SCHEDULE_TRIP_STATUS_ACCEPT.equals(trip.getStatus_schedule())
                || trip.getIs_check_car_wash() == 1);
    }

    /**
     * Ownership is decided by driver_id here, not by the driver_available list used for requests.
     */
    private boolean isCarWashAccepted(Trip trip) {
        return Constant.TYPE_SERVICE_CAR_WASH == trip.getService_type() && DataStoreManager.getUser().getId() == trip.getDriver_id();
    }

    /**
     * Null-safe helper so listener callbacks can close a detail screen after the view is gone.
     */
    private void closeTripDetailScreen(int tripId) {
        if (getMvpView() != null) {
            getMvpView().closeDetailTrip(tripId);
        }
    }

    /**
     * A new list of three reasons is built on each call from localized string resources, so it
     * follows the current locale.
     */
    public ArrayList<ReasonReject> getListReasonReject(Context context) {
        ArrayList<ReasonReject> listReason = new ArrayList<>();
        listReason.add(new ReasonReject(context.getString(R.string.reason_reject_1)));
        listReason.add(new ReasonReject(context.getString(R.string.reason_reject_2)));
        listReason.add(new ReasonReject(context.getString(R.string.reason_reject_3)));

        return listReason;
    }

    /**
     * Shows a progress dialog, sends the status update, and reports acceptedTripSuccess with the
     * same tripId on a SUCCESS status, or acceptedTripError for any other or missing response.
     */
    public void driverAcceptTrip(int tripId, String status, String note) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }

        if (getMvpView() != null) {
            getMvpView().showProgressDialog(true);
        }
        mNetworkManager.updateTrip(tripId, status, note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no view attached the progress dialog is left as is, since there is
                        // nothing to hide it on.
                        if (getMvpView() == null) return;
                        getMvpView().showProgressDialog(false);
                        getMvpView().onErrorCallApi(GlobalFuntion.getCodeError
                                (getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_113), e.getMessage());
                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {
                        if (getMvpView() == null) return;
                        getMvpView().showProgressDialog(false);
                        if (apiSuccess != null && Constant.SUCCESS.equalsIgnoreCase(apiSuccess.getStatus())) {
                            getMvpView().acceptedTripSuccess(tripId);
                        } else {
                            getMvpView().acceptedTripError();
                        }
                    }
                });
    }

    /**
     * Sends a status change for the trip; status must be a numeric string, because on success it
     * is parsed to compare with TRIP_STATUS_REJECT.
     */
    public void updateTrip(Trip trip, String status, String note) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }

        if (getMvpView() != null) {
            getMvpView().showProgressDialog(true);
        }

        mNetworkManager.updateTrip(trip.getId(), status, note).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) return;
                        getMvpView().showProgressDialog(false);
                        getMvpView().onErrorCallApi(GlobalFuntion.getCodeError
                                (getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_105), e.getMessage());
                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {
                        if (getMvpView() == null) return;

                        getMvpView().showProgressDialog(false);
                        if (apiSuccess != null && Constant.SUCCESS.equalsIgnoreCase(apiSuccess.getStatus())) {
                            // Only a successful reject closes the detail screen; other successful
                            // statuses just hide the progress dialog.
                            if (Integer.parseInt(status) == Constant.TRIP_STATUS_REJECT) {
                                getMvpView().closeDetailTrip(trip.getId());
                            }
                        }
                    }
                });
    }

    /**
     * Sends the passing-center status for the trip; the progress dialog is hidden on next, on
     * completion and on error, and only errors are reported to the view.
     */
    public void updateTripPassingCenter(Trip trip, int status) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }

        if (getMvpView() != null) {
            getMvpView().showProgressDialog(true);
        }

        mNetworkManager.updateTripPassingCenter(trip.getId(), status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {
                        if (getMvpView() == null) return;
                        getMvpView().showProgressDialog(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                            getMvpView().onErrorCallApi(GlobalFuntion.getCodeError
                                    (getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_115), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {
                        if (getMvpView() != null) getMvpView().showProgressDialog(false);
                    }
                });
    }

    /**
     * Sends the payment type and status for the trip id; success only hides the progress dialog,
     * and errors report code HTTP_CODE_FAKE_107 to the view.
     */
    public void updatePaymentStatus(int tripId, String paymentType, String paymentStatus) {
        if (!isConnectToInternet()) notifyNoNetwork();
        else {
            if (getMvpView() != null) getMvpView().showProgressDialog(true);

            mNetworkManager.updatePaymentStatus(tripId, paymentType, paymentStatus)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiSuccess>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {
                            if (getMvpView() != null) {
                                getMvpView().showProgressDialog(false);
                                getMvpView().onErrorCallApi(GlobalFuntion.getCodeError
                                        (getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_107), e.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ApiSuccess apiSuccess) {
                            if (getMvpView() != null) getMvpView().showProgressDialog(false);
                        }
                    });
        }
    }

    public void rejectTrip(Trip trip, String status, int isReject, String note) {
        if (!isConnectToInternet()) notifyNoNetwork();
        else mNetworkManager.rejectTrip(trip.getId(), status, isReject, note)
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

    /**
     * Returns the live list, not a copy, so changes from the listeners appear to whoever holds it
     * once the adapter is notified.
     */
    public ArrayList<Trip> getListTripRequest() {
        return listTripRequest;
    }

    /**
     * Marks the car wash check for the trip; a successful update can then reach the accepted
     * listener as a change with is_check_car_wash set, which removes the trip from
     * listTripRequest.
     */
    public void updateCheckCarWash(Trip trip, int status) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }

        if (getMvpView() != null) {
            getMvpView().showProgressDialog(true);
        }

        mNetworkManager.updateCheckCarWash(trip.getId(), status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {
                        if (getMvpView() == null) return;
                        getMvpView().showProgressDialog(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                            getMvpView().onErrorCallApi(GlobalFuntion.getCodeError
                                    (getErrorFromHttp(e).getCode(), Constant.HTTP_CODE_FAKE_118), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {
                        // Success is reported only for a "success" status.
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                            if (apiSuccess != null && Constant.SUCCESS.equalsIgnoreCase(apiSuccess.getStatus())) {
                                getMvpView().updateCheckCarWashSuccess();
                            }
                        }
                    }
                });
    }
}
