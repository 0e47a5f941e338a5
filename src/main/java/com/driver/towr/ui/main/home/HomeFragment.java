/*
 * Drives the driver's home screen. It lists incoming trip requests, shows one request's details
 * with an accept-window countdown, and walks an accepted trip through go-to-pickup, go-to-drop-off
 * or service-completed panels, then a payment panel, all on top of a map. On view creation it
 * looks for a scheduled trip already in progress, then for a current normal trip, and otherwise
 * shows the request list; updateStatusTrip then swaps panels as each trip status arrives. The
 * panels share the view binding, the map, one countdown timer and boolean flags that keep action
 * buttons locked until navigation is opened or payment is settled. Location tracking for the
 * active trip is started and stopped through intents to the TrackingLocation service, and driver
 * online-status events arrive through EventBus.
 */
package com.driver.towr.ui.main.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.driver.towr.R;
import com.driver.towr.adapter.TripRequestAdapter;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.FragmentHomeBinding;
import com.driver.towr.event.DriverStatusEvent;
import com.driver.towr.event.GoHomePageEvent;
import com.driver.towr.listener.IGetCurrentLocationListener;
import com.driver.towr.listener.IOnSingleClickListener;
import com.driver.towr.models.ReasonReject;
import com.driver.towr.models.Trip;
import com.driver.towr.models.ViewOnMap;
import com.driver.towr.service.TrackingLocation;
import com.driver.towr.ui.base.BaseMVPFragmentWithDialog;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.ui.map_view.MapViewActivity;
import com.driver.towr.ui.scheduled_trip.ScheduledTripActivity;
import com.driver.towr.utils.DateTimeUtils;
import com.driver.towr.utils.StringUtil;
import com.driver.towr.utils.Utils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HomeMVPView, whose overridden methods below redraw the panels, and
 * OnMapReadyCallback, so map drawing can begin only after onMapReady has stored the map.
 */
public class HomeFragment extends BaseMVPFragmentWithDialog implements HomeMVPView, OnMapReadyCallback {

    /**
     * Supplied by getActivityComponent().inject(this) in onViewCreated; it is null until then, so
     * nothing may use it earlier.
     */
    @Inject
    HomePresenter presenter;

    FragmentHomeBinding binding;
    /**
     * Host activity, cast in initUi; it stays null if the fragment has no activity. Some helpers
     * return early when it is null, while others, such as showOrHiddenLayoutHomePage, call it
     * directly.
     */
    private MainActivity mMainActivity;
    /**
     * Created in initUi over the list from presenter.getListTripRequest(), then handed to the
     * presenter for request and accepted-trip loading; released in onDestroyView.
     */
    private TripRequestAdapter tripRequestAdapter;
    /**
     * Null until onMapReady; setMarkerOnMap and moveToCurrentLocation do nothing while it is null,
     * so markers requested before the map is ready are dropped rather than queued.
     */
    private GoogleMap mGoogleMap;

    /**
     * Gates the arrived-for-pickup button; only the open-navigation click in acceptTripSuccess
     * sets it true, so the arrived status cannot be sent before the driver has started navigation.
     */
    private boolean isEnableButtonArrivedForPickup;
    /**
     * Gate for the journey-completed button on a normal drop-off leg; onGoingTripSuccess sets it
     * true as soon as that leg is shown.
     */
    private boolean isEnableButtonJourneyCompleted;
    /**
     * True while the request detail panel is visible; closeDetailTrip requires it together with a
     * matching trip id before closing the panel.
     */
    private boolean isShowDetailTrip;
    /**
     * Gate for the completed button when the trip is heading back through the passing center;
     * onGoingTripSuccess resets it to false, and only opening navigation in
     * setListenerOpenGoogleMapDropOff sets it true.
     */
    private boolean isEnableButtonJourneyPassingCenter;
    /**
     * Gate for the done-payment button, kept in step with the button's styling by
     * setStatusButtonDoneTrip.
     */
    private boolean isEnableButtonDonePayment;
    private SupportMapFragment mMapFragment;
    /**
     * The single accept-window countdown; cancelCountDownTimer stops and nulls it, which happens
     * when the detail closes, a trip is accepted or the view is destroyed.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Id of the trip whose detail panel was last filled; closeDetailTrip compares against it so
     * that a close request for another trip leaves the panel open.
     */
    private int mTripIdCurrentTripDetail;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; every panel method below reads this
        // binding, so it must exist before any of them runs.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first because the presenter field is used on the next line.
        getActivityComponent().inject(this);
        presenter.initialView(this);
        // initUi runs before any data is requested because it sets mMainActivity and creates
        // tripRequestAdapter, and both are passed to getTripAccepted just after.
        initUi();
        // Begins the search for a trip to resume; loadCurrentTripScheduled and
        // loadCurrentTripNormal decide between resuming a trip and showing the request list.
        presenter.getCurrentScheduleTrip();
        presenter.getTripAccepted(mMainActivity,tripRequestAdapter);
        // The map is a child fragment of this layout; if it is absent, onMapReady never runs and
        // every map call below stays a no-op because mGoogleMap remains null.
        mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_view_map);
        if (mMapFragment != null) {
            mMapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because EventBus throws if the same subscriber registers twice, and the fragment
        // can start again without its view being destroyed, which is where it unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * All listeners, the event-bus subscription and the countdowns are released here so that no
     * callback touches the binding after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroyView();
        presenter.removeListenerRequestTrip(mMainActivity);
        presenter.removeListenerTripProcessDetail(mMainActivity);
        presenter.removeListenerTripAccepted(mMainActivity);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        cancelCountDownTimer();
        if (tripRequestAdapter != null) {
            tripRequestAdapter.release();
        }
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    public void onErrorCallApi(int code, String message) {
        GlobalFuntion.showMessageError(mMainActivity, code, message);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // The map is stored before the activity checks so that later setMarkerOnMap calls can
        // still draw even when the initial centring is skipped.
        mGoogleMap = googleMap;
        if (mMainActivity == null) {
            return;
        }
        if (mMapFragment == null) {
            return;
        }
        loadCurrentLocation();
    }

    /**
     * The first location fix only confirms that a location can be obtained; its coordinates are
     * ignored, and moveToCurrentLocation requests a fresh fix to place the marker.
     */
    private void loadCurrentLocation() {
        //get current location
        GlobalFuntion.getCurrentLocation(mMainActivity, new IGetCurrentLocationListener() {
            @Override
            public void getCurrentLocationSuccess(double latitude, double longitude) {
                moveToCurrentLocation();
            }

            @Override
            public void getCurrentLocationError() {
                showMessage(R.string.msg_unble_trace_location);
            }
        });
    }

    private void moveToCurrentLocation() {
        if (mGoogleMap == null) {
            return;
        }
        if (mMainActivity == null) {
            return;
        }

        GlobalFuntion.getCurrentLocation(mMainActivity, new IGetCurrentLocationListener() {
            @Override
            public void getCurrentLocationSuccess(double latitude, double longitude) {
                LatLng currentLocation = new LatLng(latitude, longitude);
                // Places the current-location icon and centres the camera on it at zoom 13 without
                // animation.
                mGoogleMap.addMarker(new MarkerOptions().position(currentLocation).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location)));
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                        new CameraPosition.Builder()
                                .target(currentLocation)
                                .zoom(13)
                                .build()
                );
                mGoogleMap.moveCamera(cameraUpdate);
            }

            @Override
            public void getCurrentLocationError() {
                showMessage(R.string.msg_unble_trace_location);
            }
        });
    }

    @Override
    public void loadCountScheduledTrip(int countTripRequestScheduled) {
        // Any count of zero or less shows "0"; for example -1 shows "0" and 7 shows "7".
        if (countTripRequestScheduled > 0) {
            binding.tvCountTripSchedule.setText(String.valueOf(countTripRequestScheduled));
        } else {
            binding.tvCountTripSchedule.setText("0");
        }
    }

    /**
     * Result of the scheduled-trip check. Only arrived, on-going or journey-completed scheduled
     * trips are resumed here. A null trip or any other status, such as an accepted scheduled trip,
     * moves on to the normal-trip check.
     */
    @Override
    public void loadCurrentTripScheduled(Trip tripCurrentScheduled) {
        if (tripCurrentScheduled == null) {
            presenter.getCurrentNormalTrip();
            return;
        }
        if ((Constant.TRIP_STATUS_ARRIVED == tripCurrentScheduled.getStatus())
                || (Constant.TRIP_STATUS_ON_GOING == tripCurrentScheduled.getStatus())
                || (Constant.TRIP_STATUS_JOURNEY_COMPLETED == tripCurrentScheduled.getStatus())) {
            loadTripProcess(tripCurrentScheduled.getId());
        } else {
            presenter.getCurrentNormalTrip();
        }
    }

    /**
     * Result of the normal-trip check; unlike the scheduled check, an accepted normal trip is also
     * resumed. A null trip or any other status shows the request list.
     */
    @Override
    public void loadCurrentTripNormal(Trip tripCurrentNormal) {
        if (tripCurrentNormal == null) {
            loadListRequest();
            return;
        }
        if ((Constant.TRIP_STATUS_ACCEPT == tripCurrentNormal.getStatus())
                || (Constant.TRIP_STATUS_ARRIVED == tripCurrentNormal.getStatus())
                || (Constant.TRIP_STATUS_ON_GOING == tripCurrentNormal.getStatus())
                || (Constant.TRIP_STATUS_JOURNEY_COMPLETED == tripCurrentNormal.getStatus())) {
            loadTripProcess(tripCurrentNormal.getId());
        } else {
            loadListRequest();
        }
    }

    /**
     * Switches from the request list to a trip in progress. The request listener is removed first
     * so new requests stop arriving during a trip; then the home panels are hidden and the trip's
     * detail is requested from the presenter.
     */
    public void loadTripProcess(int idTrip) {
        //stop listener request trip
        presenter.removeListenerRequestTrip(mMainActivity);

        //ui
        showOrHiddenLayoutHomePage(false);

        //load trip
        presenter.getTripProcessDetail(mMainActivity, idTrip);
    }

    /**
     * Reverse of loadTripProcess: stop following trip detail, stop location tracking, show the
     * home panels, then reload the scheduled-trip count and the live request list.
     */
    public void loadListRequest() {
        presenter.removeListenerTripProcessDetail(mMainActivity);
        stopUpdateTripLocation();
        showOrHiddenLayoutHomePage(true);
        presenter.getCountScheduleTrip(mMainActivity);
        //load request trip
        presenter.loadRequestTrip(mMainActivity, tripRequestAdapter);
    }

    /**
     * Shows or hides the request list and the scheduled entry together, and tells the activity
     * whether to display the driver status; mMainActivity must already be set. showOrHiddenLayout
     * also toggles layoutScheduled, so the most recent of the two calls decides its visibility.
     */
    private void showOrHiddenLayoutHomePage(boolean isShow) {
        if (isShow) {
            binding.layoutTripRequest.getRoot().setVisibility(View.VISIBLE);
            binding.layoutScheduled.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTripRequest.getRoot().setVisibility(View.GONE);
            binding.layoutScheduled.setVisibility(View.GONE);
        }
        mMainActivity.displayStatusDriver(isShow);
    }

    /**
     * Each trip status swaps the visible panel and starts or stops location tracking. Cancel and
     * reject end the trip with an exit dialog. Accept, arrived and on-going keep tracking running
     * for the trip id. Journey completed and complete stop tracking.
     */
    @Override
    public void updateStatusTrip(Trip trip) {
        switch (trip.getStatus()) {
            case Constant.TRIP_STATUS_CANCEL:
                stopUpdateTripLocation();
                GlobalFuntion.showDialogExitTrip(mMainActivity, getString(R.string.msg_trip_have_been_canceled));
                break;
            case Constant.TRIP_STATUS_REJECT:
                stopUpdateTripLocation();
                GlobalFuntion.showDialogExitTrip(mMainActivity, getString(R.string.msg_trip_have_been_rejected));
                break;
            case Constant.TRIP_STATUS_ACCEPT:
                // An accepted scheduled trip leaves the screen unchanged and starts no tracking;
                // only an accepted normal trip whose driver is the signed-in user opens the
                // go-to-pickup panel.
                if (Constant.IS_SCHEDULE == trip.getIs_schedule()) {
                    return;
                } else if (trip.getDriver().getUser_id() != DataStoreManager.getUser().getId()) {
                    stopUpdateTripLocation();
                    GlobalFuntion.showDialogExitTrip(mMainActivity, getString(R.string.msg_not_permission_trip));
                } else {
                    acceptTripSuccess(trip);
                    startUpdateTripLocation(trip.getId());
                }
                break;
            case Constant.TRIP_STATUS_ARRIVED:
                startUpdateTripLocation(trip.getId());
                // Recovery and car-passing trips have a second leg, so arrival leads to the
                // drop-off panel with a pick-up marker (type 1). Other services finish on site and
                // show the service-completed prompt with a customer-location marker (type 3).
                if ((Constant.TYPE_SERVICE_RECOVERY == trip.getService_type()) || (Constant.TYPE_SERVICE_CAR_PASSING == trip.getService_type())) {
                    arrivedForPickupSuccess(trip);
                    setMarkerOnMap(new ViewOnMap(1, trip.getPickup_latitude(), trip.getPickup_longitude(), trip.getPick_up()));
                } else {
                    serviceCompletedSuccess(trip);
                    setMarkerOnMap(new ViewOnMap(3, trip.getPickup_latitude(), trip.getPickup_longitude(), trip.getPick_up()));
                }
                break;
            case Constant.TRIP_STATUS_ON_GOING:
                startUpdateTripLocation(trip.getId());
                onGoingTripSuccess(trip);
                break;
            case Constant.TRIP_STATUS_JOURNEY_COMPLETED:
                stopUpdateTripLocation();
                journeyCompletedSuccess(trip);
                break;
            // The progress dialog is closed before GoHomePageEvent is posted on the default bus.
            case Constant.TRIP_STATUS_COMPLETE:
                stopUpdateTripLocation();
                showProgressDialog(false);
                EventBus.getDefault().post(new GoHomePageEvent());
                break;
            default:
                break;
        }
    }

    @Override
    public void closeDetailTrip(int mIdTrip) {
        // Both conditions must hold. For example, with trip 42's detail open, closeDetailTrip(42)
        // closes it, while closeDetailTrip(41) does nothing, and so does a call made after the
        // panel is already closed.
        if (mIdTrip == mTripIdCurrentTripDetail && isShowDetailTrip) {
            onClickBackIncomingRequest();
        }
    }

    @Override
    public void acceptedTripSuccess(int mIdTrip) {
        // After a successful accept, the trip's full detail is fetched again, so the accepted trip
        // is drawn from fresh data rather than from the request list entry.
        presenter.getTripProcessDetail(mMainActivity, mIdTrip);
    }

    @Override
    public void acceptedTripError() {
        showMessage(getString(R.string.msg_not_permission_trip));
    }

    @Override
    public void updateCheckCarWashSuccess() {
        // A car-wash request has no countdown or reject option; once the check is recorded, the
        // detail panel closes and the home panels return.
        onClickBackIncomingRequest();
    }

    @Override
    public void loadTripAcceptedSuccess() {
        // Re-runs the resume search from the scheduled-trip step once accepted trips have loaded.
        presenter.getCurrentScheduleTrip();
    }

    /**
     * Fills the request detail panel for one trip. The panel is made visible and flagged before
     * the null check; the trip id, countdown, labels and button handlers are set only for a
     * non-null trip.
     */
    private void goToTripIncomingRequestDetail(Trip mTrip) {
        showOrHiddenLayoutHomePage(false);
        binding.layoutTripRequestDetail.getRoot().setVisibility(View.VISIBLE);
        isShowDetailTrip = true;
        if (mTrip == null) {
            return;
        }

        mTripIdCurrentTripDetail = mTrip.getId();
        //layout check car wash
        if (Constant.TYPE_SERVICE_CAR_WASH != mTrip.getService_type()) {
            binding.layoutTripRequestDetail.layoutCountdown.setVisibility(View.VISIBLE);
            binding.layoutTripRequestDetail.tvTitleIncomingRequestDetail.setText(getString(R.string.incoming_request));
            binding.layoutTripRequestDetail.tvRejectTripIncoming.setVisibility(View.VISIBLE);
            binding.layoutTripRequestDetail.tvAcceptTripIncoming.setText(R.string.accept);

            // No countdown starts when the settings object is missing or the configured window is
            // zero or less.
            if ((DataStoreManager.getSettingObject() != null) && (DataStoreManager.getSettingObject().getTimeRequestNormal() > 0)) {
                // Seconds left in the accept window: the configured minutes converted to seconds,
                // minus the seconds elapsed since the pickup timestamp. Example: a 5-minute
                // setting gives 300 s, and a request stamped 120 s ago leaves 300 - 120 = 180 s.
                // Long.parseLong throws NumberFormatException on non-numeric text.
                long mDiffTimeRequest = (DataStoreManager.getSettingObject().getTimeRequestNormal() * 60L) - (Long.parseLong(DateTimeUtils.getCurrentTimeStamp()) - Long.parseLong(mTrip.getPickup_date()));
                // A window that has already run out starts no timer, so the time text keeps
                // whatever it last showed.
                if (mDiffTimeRequest > 0) {
                    // Runs for the remaining seconds converted to milliseconds and ticks once a
                    // second; with 180 s left, the first tick shows about 03:00.
                    mCountDownTimer = new CountDownTimer(mDiffTimeRequest * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Formats the remainder as minutes and seconds, each taken modulo 60;
                            // for example, 125,000 ms gives "02:05".
                            String time = String.format(Locale.getDefault(), "%02d:%02d",
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                            binding.layoutTripRequestDetail.tvTimeIncomingRequest.setText(time);
                        }

                        @Override
                        public void onFinish() {
                            binding.layoutTripRequestDetail.tvTimeIncomingRequest.setText("00:00");
                            // When the window runs out, the request is rejected through the
                            // presenter with the same arguments that the adapter's callRejectTrip
                            // uses.
                            presenter.rejectTrip(mTrip, String.valueOf(Constant.TRIP_STATUS_REJECT), 1, "No driver accepted");
                        }
                    }.start();
                }
            }

        } else {
            binding.layoutTripRequestDetail.layoutCountdown.setVisibility(View.GONE);
            binding.layoutTripRequestDetail.tvTitleIncomingRequestDetail.setText(getString(R.string.scheduled_request));
            binding.layoutTripRequestDetail.tvRejectTripIncoming.setVisibility(View.GONE);
            binding.layoutTripRequestDetail.tvAcceptTripIncoming.setText(getString(R.string.action_ok));
        }

        //tv service name
        GlobalFuntion.setInforService(mMainActivity, mTrip, binding.layoutTripRequestDetail.tripInfo.tvServiceNameIncoming, binding.layoutTripRequestDetail.tripInfo.imgServiceOptionIncoming, binding.layoutTripRequestDetail.tripInfo.tvServiceOptionIncoming);
        //tv customer name
        binding.layoutTripRequestDetail.tripInfo.tvCustomerNameIncoming.setText(mTrip.getUser().getFull_name());
        //address pick up
        binding.layoutTripRequestDetail.tripInfo.tvAddressPickUpIncoming.setText(mTrip.getPick_up());
        // Recovery and car-passing trips show both pick-up and drop-off addresses; other services
        // show only the customer location, plus either the car-wash details or the road-side
        // block.
        if ((Constant.TYPE_SERVICE_RECOVERY == mTrip.getService_type()) || (Constant.TYPE_SERVICE_CAR_PASSING == mTrip.getService_type())) {
            binding.layoutTripRequestDetail.tripInfo.labelPickupIncoming.setText(getString(R.string.pick_up));
            binding.layoutTripRequestDetail.tripInfo.layoutDropOffIncoming.setVisibility(View.VISIBLE);
            binding.layoutTripRequestDetail.tripInfo.tvAddressDropOffIncoming.setText(mTrip.getDrop_off());
            binding.layoutTripRequestDetail.tripInfo.layoutRoadSideIncoming.setVisibility(View.GONE);
            binding.layoutTripRequestDetail.tripInfo.layoutCarWashService.setVisibility(View.GONE);
        } else {
            binding.layoutTripRequestDetail.tripInfo.labelPickupIncoming.setText(getString(R.string.customer_location));
            binding.layoutTripRequestDetail.tripInfo.layoutDropOffIncoming.setVisibility(View.GONE);
            if (Constant.TYPE_SERVICE_CAR_WASH == mTrip.getService_type()) {
                binding.layoutTripRequestDetail.tripInfo.layoutRoadSideIncoming.setVisibility(View.GONE);
                binding.layoutTripRequestDetail.tripInfo.layoutCarWashService.setVisibility(View.VISIBLE);
                // The provider line reads "wash name - service name", and the number of cars is
                // shown as a plain number.
                String carWashNameCarWash = mTrip.getCar_wash_name() + " - " + mTrip.getCar_wash_service_name();
                binding.layoutTripRequestDetail.tripInfo.tvServiceProvider.setText(carWashNameCarWash);
                binding.layoutTripRequestDetail.tripInfo.tvNumberOfCars.setText(String.valueOf(mTrip.getCar_wash_count()));
            } else {
                //show/hidden vehicle name on layout road side
                binding.layoutTripRequestDetail.tripInfo.layoutRoadSideIncoming.setVisibility(View.VISIBLE);
                binding.layoutTripRequestDetail.tripInfo.layoutCarWashService.setVisibility(View.GONE);
                // Vehicle make and model are shown only for service option 1 or 2, so getVehicle()
                // must be non-null for those options.
                if ((1 == mTrip.getService_option())
                        || (2 == mTrip.getService_option())) {
                    binding.layoutTripRequestDetail.tripInfo.layoutVehicleDetailIncoming.setVisibility(View.VISIBLE);
                    String make = mTrip.getVehicle().getMake() + " - " + mTrip.getVehicle().getModel();
                    binding.layoutTripRequestDetail.tripInfo.tvVehicleDetailIncoming.setText(make);
                } else {
                    binding.layoutTripRequestDetail.tripInfo.layoutVehicleDetailIncoming.setVisibility(View.GONE);
                }

                //note
                binding.layoutTripRequestDetail.tripInfo.tvNoteIncoming.setText(mTrip.getNote());
            }
        }

        //date and time
        if (Constant.IS_SCHEDULE == mTrip.getIs_schedule()) {
            binding.layoutTripRequestDetail.tripInfo.labelDateTimeBookingIncoming.setText(getString(R.string.scheduled_date_and_time));
        } else {
            binding.layoutTripRequestDetail.tripInfo.labelDateTimeBookingIncoming.setText(getString(R.string.booking_date_and_time));
        }

        // Car-wash bookings show the slot name followed by the date in format 7; all other trips
        // show the pickup timestamp in format 5.
        if (Constant.TYPE_SERVICE_CAR_WASH == mTrip.getService_type()) {
            String timeCarWash = mTrip.getCar_wash_time_name() + ", " + DateTimeUtils.convertTimeStampToDateFormat7(mTrip.getPickup_date());
            binding.layoutTripRequestDetail.tripInfo.tvDateTimeBookingIncoming.setText(timeCarWash);
        } else {
            binding.layoutTripRequestDetail.tripInfo.tvDateTimeBookingIncoming.setText(DateTimeUtils.convertTimeStampToDateFormat5(mTrip.getPickup_date()));
        }
        //estimate price
        String priceTrip = GlobalFuntion.getTextPriceOfDriver(mTrip) + " " + getString(R.string.unit_price);
        binding.layoutTripRequestDetail.tripInfo.tvEstimatePriceIncoming.setText(priceTrip);

        //payment type
        if (Constant.TYPE_PAYMENT_CASH.equals(mTrip.getPayment_type())) {
            binding.layoutTripRequestDetail.tripInfo.imgPaymentTypeIncoming.setImageResource(R.drawable.ic_cash);
            binding.layoutTripRequestDetail.tripInfo.tvPaymentTypeIncoming.setText(getString(R.string.cash));
        } else {
            binding.layoutTripRequestDetail.tripInfo.imgPaymentTypeIncoming.setImageResource(R.drawable.ic_card);
            binding.layoutTripRequestDetail.tripInfo.tvPaymentTypeIncoming.setText(getString(R.string.card));
        }

        //button reject trip in trip request and set on click
        binding.layoutTripRequestDetail.tvRejectTripIncoming.setOnClickListener(view -> {
            // The reason list is read from the presenter at click time, so the dialog lists
            // whatever reasons are loaded by then.
            showDialogReasonReject(mTrip, presenter.getListReasonReject(mMainActivity));
        });

        //button view on map pick up
        binding.layoutTripRequestDetail.tripInfo.tvViewOnMapPickupIncoming.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The marker type follows the service: 1 (pick up) for recovery and car passing, 3
            // (customer location) otherwise, matching the labels in createBitmapFromView.
            bundle.putSerializable(Constant.OBJECT_VIEW_ON_MAP, new ViewOnMap(
                    ((Constant.TYPE_SERVICE_RECOVERY == mTrip.getService_type()) || (Constant.TYPE_SERVICE_CAR_PASSING == mTrip.getService_type())) ? 1 : 3,
                    mTrip.getPickup_latitude(), mTrip.getPickup_longitude(), mTrip.getPick_up()));
            GlobalFuntion.startActivity(mMainActivity, MapViewActivity.class, bundle);
        });

        //button view on map drop off
        binding.layoutTripRequestDetail.tripInfo.tvViewOnMapDropoffIncoming.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Drop-off always uses marker type 2, which createBitmapFromView labels as drop off.
            bundle.putSerializable(Constant.OBJECT_VIEW_ON_MAP, new ViewOnMap(2, mTrip.getDropoff_latitude(), mTrip.getDropoff_longitude(), mTrip.getDrop_off()));
            GlobalFuntion.startActivity(mMainActivity, MapViewActivity.class, bundle);
        });

        //button accept trip in trip request detail
        binding.layoutTripRequestDetail.tvAcceptTripIncoming.setOnClickListener(view -> {
            // For car wash, the OK button records the check through updateCheckCarWash; every
            // other service sends the accept status for the trip id.
            if (Constant.TYPE_SERVICE_CAR_WASH == mTrip.getService_type()) {
                presenter.updateCheckCarWash(mTrip, 1);
            } else {
                presenter.driverAcceptTrip(mTrip.getId(), String.valueOf(Constant.TRIP_STATUS_ACCEPT), "");
            }
        });

    }

    /**
     * Closes the request detail. The countdown is cancelled first so its onFinish cannot reject a
     * trip the driver has left, then the home panels reappear.
     */
    private void onClickBackIncomingRequest() {
        cancelCountDownTimer();
        binding.layoutTripRequestDetail.getRoot().setVisibility(View.GONE);
        isShowDetailTrip = false;
        showOrHiddenLayoutHomePage(true);
    }

    /**
     * Nulls the field after cancelling, so a second call finds nothing to cancel.
     */
    private void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Bottom-anchored dialog that lists reject reasons as radio buttons. Yes with a reason
     * selected sends the reject status with that reason's text; Yes without one shows an alert; No
     * only dismisses.
     */
    public void showDialogReasonReject(Trip mTrip, ArrayList<ReasonReject> listReasonRejects) {
        final Dialog dialog = new Dialog(mMainActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_reason_reject);
        Window window = dialog.getWindow();
        // Without a window the method returns before show(), so no dialog appears and no reject is
        // sent.
        if (window == null) {
            return;
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.gravity = Gravity.BOTTOM;
        window.setAttributes(windowAttributes);
        // Not cancelable, so only the No and Yes buttons can close it.
        dialog.setCancelable(false);

        TextView tvNo = dialog.findViewById(R.id.tv_no);
        TextView tvYes = dialog.findViewById(R.id.tv_yes);
        final RadioGroup rdgReasonReject = dialog.findViewById(R.id.rdg_reason_reject);
        rdgReasonReject.setOrientation(RadioGroup.VERTICAL);
        //add radio button dynamic
        if (listReasonRejects != null && !listReasonRejects.isEmpty()) {
            for (int i = 0; i < listReasonRejects.size(); i++) {
                RadioButton radioButton = new RadioButton(mMainActivity);
                RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
                radioButton.setLayoutParams(param);
                // Each reason gets a radio button followed by a divider 1 pixel high, so the
                // group's children alternate: button, divider, button, divider.
                radioButton.setPadding(0, 30, 0, 30);
                radioButton.setText(listReasonRejects.get(i).getReasonReject());
                rdgReasonReject.addView(radioButton);

                TextView mTextViewLine = new TextView(mMainActivity);
                mTextViewLine.setBackgroundColor(getResources().getColor(R.color.textColorAccent));
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mLayoutParams.height = 1;
                mTextViewLine.setLayoutParams(mLayoutParams);

                rdgReasonReject.addView(mTextViewLine);
            }
        }


        tvNo.setOnClickListener(view -> dialog.dismiss());

        // RadioGroup gives each added button a generated id, so the checked id is -1 only when no
        // reason is selected.
        tvYes.setOnClickListener(view -> {
            //get selected radio button from radioGroup
            int selectedId = rdgReasonReject.getCheckedRadioButtonId();
            if (selectedId == -1) {
                showAlert(getString(R.string.specify_reason_rejecting));
            } else {
                // The checked button is found by its child index, which counts the dividers too,
                // so the third reason sits at index 4. The button's label text, not a reason id,
                // is what gets sent.
                int indexSelected = rdgReasonReject.indexOfChild(rdgReasonReject.findViewById(rdgReasonReject.getCheckedRadioButtonId()));
                RadioButton mRadioButton = (RadioButton) rdgReasonReject.getChildAt(indexSelected);
                String reasonReject = mRadioButton.getText().toString();


                presenter.updateTrip(mTrip, String.valueOf(Constant.TRIP_STATUS_REJECT), reasonReject);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows the go-to-pickup panel for an accepted trip, places the pickup marker, and binds the
     * navigation, call and arrived buttons.
     */
    public void acceptTripSuccess(Trip mTrip) {
        // The request's countdown stops, so it cannot reject the accepted trip.
        cancelCountDownTimer();
        showOrHiddenLayoutHomePage(false);
        binding.layoutTripRequestDetail.getRoot().setVisibility(View.GONE);
        isShowDetailTrip = false;
        //layout go to pickup
        binding.layoutGoPickup.getRoot().setVisibility(View.VISIBLE);
        //load layout go to pick up
        int mMarkerType;
        // Recovery and car passing use pick-up wording and marker type 1; other services use
        // customer-location wording and marker type 3.
        if ((Constant.TYPE_SERVICE_RECOVERY == mTrip.getService_type()) || (Constant.TYPE_SERVICE_CAR_PASSING == mTrip.getService_type())) {
            binding.layoutGoPickup.tvHeaderLayoutGoToPickup.setText(getString(R.string.pick_up_location));
            binding.layoutGoPickup.tvArrivedForPickup.setText(getString(R.string.arrived_for_pick_up));
            mMarkerType = 1;
        } else {
            binding.layoutGoPickup.tvHeaderLayoutGoToPickup.setText(getString(R.string.customer_location));
            binding.layoutGoPickup.tvArrivedForPickup.setText(getString(R.string.i_arrived));
            mMarkerType = 3;
        }

        //address pick up
        binding.layoutGoPickup.tvAddressGoToPickup.setText(mTrip.getPick_up());
        setMarkerOnMap(new ViewOnMap(mMarkerType, mTrip.getPickup_latitude(), mTrip.getPickup_longitude(), mTrip.getPick_up()));
        //open google map (navigation)
        binding.layoutGoPickup.layoutOpenGoogleMapPickUp.setOnClickListener(view -> {
            openGoogleMap(mTrip.getPickup_latitude(), mTrip.getPickup_longitude());
            // Opening navigation is what unlocks the arrived button and restyles it as active.
            isEnableButtonArrivedForPickup = true;
            binding.layoutGoPickup.tvArrivedForPickup.setBackgroundResource(R.drawable.bg_yellow_corner_radius_8);
            binding.layoutGoPickup.tvArrivedForPickup.setTextColor(getResources().getColor(R.color.textColorPrimary));
        });
        //call customer
        binding.layoutGoPickup.layoutCallCustomerGoToPickup.setOnClickListener(view -> {
            // Places the call only when the customer has a non-empty phone number.
            if (!StringUtil.isEmpty(mTrip.getUser().getPhone())) {
                Utils.callPhoneNumber(mMainActivity, mTrip.getUser().getPhone());
            }
        });


        //button arrived for pick up (update trip status --> started)
        binding.layoutGoPickup.tvArrivedForPickup.setOnClickListener(view -> {
            // Before navigation has been opened the tap does nothing; after that, it sends the
            // arrived status.
            if (isEnableButtonArrivedForPickup) {
                presenter.updateTrip(mTrip, String.valueOf(Constant.TRIP_STATUS_ARRIVED), "");
            }
        });

    }

    /**
     * Panel for services finished on site after arrival; Yes moves the trip straight to journey
     * completed.
     */
    private void serviceCompletedSuccess(Trip mTrip) {
        showOrHiddenLayoutHomePage(false);
        binding.layoutGoPickup.getRoot().setVisibility(View.GONE);
        binding.layoutServiceCompleted.getRoot().setVisibility(View.VISIBLE);
        binding.layoutServiceCompleted.layoutCallCustomerServiceCompleted.setOnClickListener(view -> {
            Utils.callPhoneNumber(mMainActivity, mTrip.getUser().getPhone());
        });
        //yes -> check done trip
        binding.layoutServiceCompleted.tvYesServiceCompleted.setOnClickListener(view -> {
            presenter.updateTrip(mTrip, String.valueOf(Constant.TRIP_STATUS_JOURNEY_COMPLETED), "");
        });

    }

    /**
     * Replaces everything on the map with a single labelled marker and centres on it at zoom 13.
     * It does nothing before the map is ready or for a null location.
     */
    private void setMarkerOnMap(ViewOnMap viewOnMap) {
        if (mGoogleMap == null) {
            return;
        }
        if (viewOnMap == null) {
            return;
        }
        // Clearing first keeps only one trip marker on the map, and it also removes the
        // current-location marker.
        mGoogleMap.clear();

        // Coordinates are stored as strings; Double.parseDouble throws NumberFormatException for
        // non-numeric text and NullPointerException for null.
        LatLng currentLocation = new LatLng(Double.parseDouble(viewOnMap.getLatitude()), Double.parseDouble(viewOnMap.getLongitude()));
        mGoogleMap.addMarker(new MarkerOptions()
                .position(currentLocation).title(viewOnMap.getAddress())
                .icon(BitmapDescriptorFactory.fromBitmap(createBitmapFromView(viewOnMap))));

        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder()
                        .target(currentLocation)
                        .zoom(13)
                        .build()
        );
        mGoogleMap.moveCamera(cameraUpdate);
    }

    /**
     * Renders the marker layout into a bitmap for use as a map icon. The label comes from the
     * marker type: 1 pick up, 2 drop off, 3 customer location, 4 testing center, and an empty
     * label for any other type.
     */
    public Bitmap createBitmapFromView(ViewOnMap viewOnMap) {
        LayoutInflater inflater = (LayoutInflater) mMainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customMarkerView = inflater.inflate(R.layout.layout_custom_marker_2, null);
        TextView tvLocationOnMap = customMarkerView.findViewById(R.id.tv_location_on_map);
        String locationOnMap;
        switch (viewOnMap.getType()) {
            case 1:
                locationOnMap = getString(R.string.pick_up);
                break;
            case 3:
                locationOnMap = getString(R.string.customer_location);
                break;
            case 2:
                locationOnMap = getString(R.string.drop_off);
                break;
            case 4:
                locationOnMap = getString(R.string.testing_center);
                break;
            default:
                locationOnMap = "";
                break;
        }
        tvLocationOnMap.setText(locationOnMap);
        // The inflated view is never attached to a window, so it must be measured and laid out by
        // hand before it has a size to draw.
        customMarkerView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
        // Sized to the measured view; Bitmap.createBitmap throws IllegalArgumentException if
        // either measured dimension is zero.
        Bitmap returnedBitmap = Bitmap.createBitmap(customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnedBitmap);
        customMarkerView.layout(customMarkerView.getLeft(), customMarkerView.getTop(), customMarkerView.getRight(), customMarkerView.getBottom());
        customMarkerView.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Starts turn-by-turn navigation to the given coordinates in driving mode (mode=d).
     */
    private void openGoogleMap(String latitude, String longitude) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude + "&mode=d");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Because the intent is restricted to the maps package, startActivity throws
        // ActivityNotFoundException when that app is not installed.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    /**
     * Second leg for recovery and car-passing trips: the drop-off panel replaces the pickup panel,
     * titled testing center for car passing and drop-off location otherwise. The completed button
     * is not bound here; onGoingTripSuccess binds it once the trip is on-going.
     */
    public void arrivedForPickupSuccess(Trip mTrip) {
        showOrHiddenLayoutHomePage(false);
        binding.layoutGoPickup.getRoot().setVisibility(View.GONE);
        binding.layoutGoDropOff.getRoot().setVisibility(View.VISIBLE);
        if (Constant.TYPE_SERVICE_CAR_PASSING == mTrip.getService_type()) {
            binding.layoutGoDropOff.tvTitleGoDropOff.setText(getString(R.string.testing_center));
            binding.layoutGoDropOff.tvJourneyCompleted.setText(getString(R.string.testing_completed));
        } else {
            binding.layoutGoDropOff.tvTitleGoDropOff.setText(getString(R.string.drop_off_location));
            binding.layoutGoDropOff.tvJourneyCompleted.setText(getString(R.string.journey_completed));
        }

        //address drop off
        binding.layoutGoDropOff.tvAddressGoToDropoff.setText(mTrip.getDrop_off());

        //open google map (navigation)
        setListenerOpenGoogleMapDropOff(mTrip);
    }

    /**
     * On-going leg, rebound from scratch each time this status arrives. A trip flagged as passing
     * center heads back to its pickup address, with the button locked until navigation is opened.
     * Any other trip heads to the drop-off with the button active at once.
     */
    public void onGoingTripSuccess(Trip mTrip) {
        showOrHiddenLayoutHomePage(false);
        binding.layoutGoPickup.getRoot().setVisibility(View.GONE);
        binding.layoutGoDropOff.getRoot().setVisibility(View.VISIBLE);
        setListenerOpenGoogleMapDropOff(mTrip);
        if (Constant.IS_PASSING_CENTER == mTrip.getIs_passing_center()) {
            isEnableButtonJourneyPassingCenter = false;
            binding.layoutGoDropOff.tvJourneyCompleted.setBackgroundResource(R.drawable.bg_disable_grey_corner_8);
            binding.layoutGoDropOff.tvJourneyCompleted.setTextColor(getResources().getColor(R.color.textColorSecondary));
            binding.layoutGoDropOff.tvTitleGoDropOff.setText(getString(R.string.drop_off_location));
            binding.layoutGoDropOff.tvJourneyCompleted.setText(getString(R.string.journey_completed));
            // In the passing-center case, the address shown and marked is the pickup point,
            // labelled as drop off (type 2).
            binding.layoutGoDropOff.tvAddressGoToDropoff.setText(mTrip.getPick_up());
            setMarkerOnMap(new ViewOnMap(2, mTrip.getPickup_latitude(), mTrip.getPickup_longitude(), mTrip.getPick_up()));

            //button journey completed
            binding.layoutGoDropOff.tvJourneyCompleted.setOnClickListener(view -> {
                if (isEnableButtonJourneyPassingCenter) {
                    presenter.updateTrip(mTrip, String.valueOf(Constant.TRIP_STATUS_JOURNEY_COMPLETED), "");
                }
            });
        } else {
            isEnableButtonJourneyCompleted = true;
            binding.layoutGoDropOff.tvJourneyCompleted.setBackgroundResource(R.drawable.bg_yellow_corner_radius_8);
            binding.layoutGoDropOff.tvJourneyCompleted.setTextColor(getResources().getColor(R.color.textColorPrimary));

            // Car-passing trips still heading to the testing center get marker type 4; all others
            // get a drop-off marker of type 2.
            if (Constant.TYPE_SERVICE_CAR_PASSING == mTrip.getService_type()) {
                binding.layoutGoDropOff.tvTitleGoDropOff.setText(getString(R.string.testing_center));
                binding.layoutGoDropOff.tvJourneyCompleted.setText(getString(R.string.testing_completed));
                setMarkerOnMap(new ViewOnMap(4, mTrip.getDropoff_latitude(), mTrip.getDropoff_longitude(), mTrip.getDrop_off()));
            } else {
                binding.layoutGoDropOff.tvTitleGoDropOff.setText(getString(R.string.drop_off_location));
                binding.layoutGoDropOff.tvJourneyCompleted.setText(getString(R.string.journey_completed));
                setMarkerOnMap(new ViewOnMap(2, mTrip.getDropoff_latitude(), mTrip.getDropoff_longitude(), mTrip.getDrop_off()));
            }
            //address drop off
            binding.layoutGoDropOff.tvAddressGoToDropoff.setText(mTrip.getDrop_off());


            //button journey completed
            binding.layoutGoDropOff.tvJourneyCompleted.setOnClickListener(view -> {
                if (isEnableButtonJourneyCompleted) {

                    // For a car-passing trip not yet flagged as passing center, the button marks
                    // the trip as passing the center instead of completing it; a trip that already
                    // carries the flag completes the journey.
                    if ((Constant.TYPE_SERVICE_CAR_PASSING == mTrip.getService_type())
                            && (Constant.IS_PASSING_CENTER != mTrip.getIs_passing_center())) {
                        presenter.updateTripPassingCenter(mTrip, Constant.IS_PASSING_CENTER);
                    } else {
                        presenter.updateTrip(mTrip, String.valueOf(Constant.TRIP_STATUS_JOURNEY_COMPLETED), "");
                    }
                }
            });
        }

    }

    /**
     * Binds the navigation row of the drop-off panel. A passing-center trip navigates to its
     * pickup point, and that branch also unlocks the completed button; any other trip navigates to
     * the drop-off point.
     */
    private void setListenerOpenGoogleMapDropOff(Trip mTrip) {
        binding.layoutGoDropOff.layoutOpenGoogleMapDropoff.setOnClickListener(view -> {
            if (Constant.IS_PASSING_CENTER == mTrip.getIs_passing_center()) {
                //open google map pickup
                openGoogleMap(mTrip.getPickup_latitude(), mTrip.getPickup_longitude());
                isEnableButtonJourneyPassingCenter = true;
                binding.layoutGoDropOff.tvJourneyCompleted.setBackgroundResource(R.drawable.bg_yellow_corner_radius_8);
                binding.layoutGoDropOff.tvJourneyCompleted.setTextColor(getResources().getColor(R.color.textColorPrimary));
            } else {
                //open google map
                openGoogleMap(mTrip.getDropoff_latitude(), mTrip.getDropoff_longitude());
            }

            // Opening navigation on an arrived trip also moves it to on-going; the check reads the
            // status the trip had when this handler was bound.
            if (Constant.TRIP_STATUS_ARRIVED == mTrip.getStatus()) {
                presenter.updateTrip(mTrip, String.valueOf(Constant.TRIP_STATUS_ON_GOING), "");
            }
        });
    }

    /**
     * Final payment panel: clears the map, hides the leg panels, shows a trip summary over the
     * map, and fills in service, customer, order id, date, price and payment type.
     */
    public void journeyCompletedSuccess(Trip mTrip) {
        showOrHiddenLayoutHomePage(false);
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        binding.layoutGoDropOff.getRoot().setVisibility(View.GONE);
        binding.layoutServiceCompleted.getRoot().setVisibility(View.GONE);

        //layout trip info on map
        showLayoutOnMapTripInfo(mTrip);

        //show layout payment
        binding.layoutPaymentTrip.getRoot().setVisibility(View.VISIBLE);
        GlobalFuntion.setInforService(mMainActivity, mTrip, binding.layoutPaymentTrip.tvServiceNamePayment, binding.layoutPaymentTrip.imgServiceOptionPayment, binding.layoutPaymentTrip.tvServiceOptionPayment);
        binding.layoutPaymentTrip.tvCustomerNamePayment.setText(mTrip.getUser().getFull_name());
        binding.layoutPaymentTrip.tvOrderIdPayment.setText(String.valueOf(mTrip.getId()));

        if (Constant.IS_SCHEDULE == mTrip.getIs_schedule()) {
            binding.layoutPaymentTrip.labelDateTimePayment.setText(getString(R.string.scheduled_date_and_time));
        } else {
            binding.layoutPaymentTrip.labelDateTimePayment.setText(getString(R.string.booking_date_and_time));
        }

        if (Constant.TYPE_SERVICE_CAR_WASH == mTrip.getService_type()) {
            String timeCarWash = mTrip.getCar_wash_time_name() + ", " + DateTimeUtils.convertTimeStampToDateFormat7(mTrip.getPickup_date());
            binding.layoutPaymentTrip.tvDateTimePayment.setText(timeCarWash);
        } else {
            binding.layoutPaymentTrip.tvDateTimePayment.setText(DateTimeUtils.convertTimeStampToDateFormat5(mTrip.getPickup_date()));
        }

        // Recovery and car passing show an estimated price; other services label the amount as a
        // service charge and, except for car wash, add the road-side vehicle and note block.
        if ((Constant.TYPE_SERVICE_RECOVERY == mTrip.getService_type()) || (Constant.TYPE_SERVICE_CAR_PASSING == mTrip.getService_type())) {
            binding.layoutPaymentTrip.labelEstimatedPricePayment.setText(getString(R.string.estimated_price));
            binding.layoutPaymentTrip.layoutRoadSidePayment.setVisibility(View.GONE);
        } else {
            binding.layoutPaymentTrip.labelEstimatedPricePayment.setText(getString(R.string.service_charge));

            if (Constant.TYPE_SERVICE_CAR_WASH == mTrip.getService_type()) {
                binding.layoutPaymentTrip.layoutRoadSidePayment.setVisibility(View.GONE);
            } else {
                binding.layoutPaymentTrip.layoutRoadSidePayment.setVisibility(View.VISIBLE);
                if ((1 == mTrip.getService_option())
                        || (2 == mTrip.getService_option())) {
                    binding.layoutPaymentTrip.layoutVehicleDetailPayment.setVisibility(View.VISIBLE);
                    String make = mTrip.getVehicle().getMake() + " - " + mTrip.getVehicle().getModel();
                    binding.layoutPaymentTrip.tvVehicleDetailPayment.setText(make);
                } else {
                    binding.layoutPaymentTrip.layoutVehicleDetailPayment.setVisibility(View.GONE);

                }
                binding.layoutPaymentTrip.tvNotePayment.setText(mTrip.getNote());

            }

        }

        String priceTrip = GlobalFuntion.getTextPriceOfDriver(mTrip) + " " + getString(R.string.unit_price);
        binding.layoutPaymentTrip.tvEstimatePricePayment.setText(priceTrip);

        // Bound before the payment branches below set isEnableButtonDonePayment; the click reads
        // the flag at tap time, so the branch that runs last decides.
        binding.layoutPaymentTrip.tvDonePayment.setOnClickListener(view -> {
            if (isEnableButtonDonePayment) {
                presenter.updateTrip(mTrip, String.valueOf(Constant.TRIP_STATUS_COMPLETE), "");
            }
        });

        if (Constant.TYPE_PAYMENT_CASH.equals(mTrip.getPayment_type())) {
            binding.layoutPaymentTrip.imgPaymentTypePayment.setImageResource(R.drawable.ic_cash);
            binding.layoutPaymentTrip.tvPaymentTypePayment.setText(getString(R.string.cash));
        } else {
            binding.layoutPaymentTrip.imgPaymentTypePayment.setImageResource(R.drawable.ic_card);
            binding.layoutPaymentTrip.tvPaymentTypePayment.setText(getString(R.string.card));
        }

        // Credit trips enable done at once. Cash enables it when already paid; otherwise tapping
        // the cash row records the cash payment. A paid card enables done; a declined card offers
        // a cash-received confirmation; any other card status hides the done button.
        if (Constant.IS_CREDIT == mTrip.getIs_credit()) {
            binding.layoutPaymentTrip.layoutCheckCashReceived.setVisibility(View.GONE);
            binding.layoutPaymentTrip.tvPaymentCardStatus.setVisibility(View.GONE);
            binding.layoutPaymentTrip.tvDonePayment.setVisibility(View.VISIBLE);
            setStatusButtonDoneTrip(true);
        } else if (Constant.TYPE_PAYMENT_CASH.equals(mTrip.getPayment_type())) {
            binding.layoutPaymentTrip.tvPaymentCardStatus.setVisibility(View.GONE);
            // Paid cash removes the row's click handler so the payment cannot be recorded a second
            // time.
            if (Constant.PAYMENT_STATUS_PAYMENT_SUCCESS.equals(mTrip.getPayment_status())) {
                //cash
                setStatusButtonDoneTrip(true);
                binding.layoutPaymentTrip.layoutCheckCashReceived.setOnClickListener(null);
            } else {
                setStatusButtonDoneTrip(false);
                binding.layoutPaymentTrip.layoutCheckCashReceived.setOnClickListener(view -> presenter.updatePaymentStatus(mTrip.getId(), Constant.TYPE_PAYMENT_CASH, Constant.PAYMENT_STATUS_PAYMENT_SUCCESS));
            }
        } else {
            // card: success, fail, processing (pending)
            binding.layoutPaymentTrip.tvPaymentCardStatus.setVisibility(View.VISIBLE);
            // Card status text and colour follow the payment status string: success is green, fail
            // is red, and anything else is orange as processing.
            if (Constant.PAYMENT_STATUS_PAYMENT_SUCCESS.equals(mTrip.getPayment_status())) {
                //payment success
                binding.layoutPaymentTrip.tvPaymentCardStatus.setText(getString(R.string.payment_successful));
                binding.layoutPaymentTrip.tvPaymentCardStatus.setTextColor(getResources().getColor(R.color.button_green));
                binding.layoutPaymentTrip.layoutCheckCashReceived.setVisibility(View.GONE);
                binding.layoutPaymentTrip.tvDonePayment.setVisibility(View.VISIBLE);
                setStatusButtonDoneTrip(true);

            } else if (Constant.PAYMENT_STATUS_PAYMENT_FAIL.equals(mTrip.getPayment_status())) {
                //payment fail
                binding.layoutPaymentTrip.tvPaymentCardStatus.setText(getString(R.string.payment_declined));
                binding.layoutPaymentTrip.tvPaymentCardStatus.setTextColor(getResources().getColor(R.color.button_red));
                binding.layoutPaymentTrip.layoutCheckCashReceived.setVisibility(View.VISIBLE);
                binding.layoutPaymentTrip.tvDonePayment.setVisibility(View.VISIBLE);

                // A declined card keeps done disabled; the driver can confirm cash received
                // instead, which updates the payment status through the presenter.
                setStatusButtonDoneTrip(false);
                binding.layoutPaymentTrip.layoutCheckCashReceived.setOnClickListener(view -> {
                    showDialogConfirmCashReceived(mTrip.getId());
                });

            } else {
                //payment processing or pending
                binding.layoutPaymentTrip.tvPaymentCardStatus.setText(getString(R.string.payment_processing));
                binding.layoutPaymentTrip.tvPaymentCardStatus.setTextColor(getResources().getColor(R.color.orange));
                binding.layoutPaymentTrip.layoutCheckCashReceived.setVisibility(View.GONE);
                // While the card payment is processing, the done button is hidden, so the trip
                // cannot be finished from this panel until it is redrawn with a settled status.
                binding.layoutPaymentTrip.tvDonePayment.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Summary card over the map: a pickup-to-drop-off route for recovery and car passing, and a
     * single customer location for other services.
     */
    private void showLayoutOnMapTripInfo(Trip mTrip) {
        binding.layoutTripInforOnMap.getRoot().setVisibility(View.VISIBLE);

        if ((Constant.TYPE_SERVICE_RECOVERY == mTrip.getService_type()) || (Constant.TYPE_SERVICE_CAR_PASSING == mTrip.getService_type())) {
            binding.layoutTripInforOnMap.layoutDropOffOnMap.setVisibility(View.VISIBLE);
            binding.layoutTripInforOnMap.imgInforTripOnMap.setImageResource(R.drawable.ic_pickup_to_dropoff);
            binding.layoutTripInforOnMap.labelPickupOnMap.setText(getString(R.string.pick_up));
            binding.layoutTripInforOnMap.tvAddressDropOffOnMap.setText(mTrip.getDrop_off());
        } else {
            binding.layoutTripInforOnMap.layoutDropOffOnMap.setVisibility(View.GONE);
            binding.layoutTripInforOnMap.imgInforTripOnMap.setImageResource(R.drawable.ic_drop_off_small);
            binding.layoutTripInforOnMap.labelPickupOnMap.setText(getString(R.string.customer_location));
        }

        binding.layoutTripInforOnMap.tvAddressPickUpOnMap.setText(mTrip.getPick_up());
    }

    /**
     * Keeps the done-payment gate flag, the received icon and the button's styling in step; true
     * enables, false disables.
     */
    private void setStatusButtonDoneTrip(boolean isDone) {
        if (isDone) {
            isEnableButtonDonePayment = true;
            binding.layoutPaymentTrip.imgPaymentReceived.setImageResource(R.drawable.ic_payment_success);
            binding.layoutPaymentTrip.tvDonePayment.setBackgroundResource(R.drawable.bg_yellow_corner_radius_8);
            binding.layoutPaymentTrip.tvDonePayment.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else {
            isEnableButtonDonePayment = false;
            binding.layoutPaymentTrip.imgPaymentReceived.setImageResource(R.drawable.ic_not_payment);
            binding.layoutPaymentTrip.tvDonePayment.setBackgroundResource(R.drawable.bg_disable_grey_corner_8);
            binding.layoutPaymentTrip.tvDonePayment.setTextColor(getResources().getColor(R.color.textColorSecondary));
        }
    }


    /**
     * Binds the home panels; it returns early when the host activity is missing, which leaves the
     * adapter null.
     */
    private void initUi() {
        // The cast assumes the host is MainActivity; any other host throws ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        if (mMainActivity == null) {
            return;
        }

        //show toolbar
        mMainActivity.showActionToolbar(MainActivity.FRAGMENT_HOME, getString(R.string.app_name));

        // The back arrow image is chosen by the stored language flag: left when false, right when
        // true.
        if (!DataStoreManager.getPrefLanguage()) {
            binding.layoutTripRequestDetail.imgBackIncomingRequest.setImageResource(R.drawable.ic_arrow_left);
        } else {
            binding.layoutTripRequestDetail.imgBackIncomingRequest.setImageResource(R.drawable.ic_arrow_right);
        }

        //show layout schedule and trip count from driver status
        showOrHiddenLayout(Constant.IS_ONLINE.equals(DataStoreManager.getUser().getDrivers().getIs_online()));

        binding.layoutScheduled.setOnClickListener(new IOnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                GlobalFuntion.startActivity(mMainActivity, ScheduledTripActivity.class);
            }
        });

        //detail trip incoming
        binding.layoutTripRequestDetail.imgBackIncomingRequest.setOnClickListener(view -> onClickBackIncomingRequest());

        //list trip request
        tripRequestAdapter = new TripRequestAdapter(mMainActivity, presenter.getListTripRequest(), new TripRequestAdapter.IListenerViewDetail() {
            // Tapping a request fills and opens the detail panel for that trip.
            @Override
            public void onClickViewDetail(Trip mTrip) {
                goToTripIncomingRequestDetail(mTrip);
            }

            @Override
            public void callRejectTrip(Trip mTrip) {
                // Uses the same reject arguments as the countdown's onFinish in
                // goToTripIncomingRequestDetail.
                presenter.rejectTrip(mTrip, String.valueOf(Constant.TRIP_STATUS_REJECT), 1, "No driver accepted");
            }

        });
        tripRequestAdapter.injectInto(binding.layoutTripRequest.rcvTripRequest);
    }

    /**
     * Confirmation dialog for cash received after a declined card; Yes records cash payment
     * success and closes it. Unlike the reject dialog, a missing window only skips the styling,
     * and the dialog is still shown.
     */
    public void showDialogConfirmCashReceived(int mIdTrip) {
        final Dialog dialog = new Dialog(mMainActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_confirm_cash_receiver);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            windowAttributes.gravity = Gravity.BOTTOM;
            window.setAttributes(windowAttributes);
        }

        dialog.setCancelable(false);

        TextView tvNo = dialog.findViewById(R.id.tv_no_received_cash);
        TextView tvYes = dialog.findViewById(R.id.tv_yes_received_cash);

        tvNo.setOnClickListener(view -> dialog.dismiss());

        tvYes.setOnClickListener(view -> {
            presenter.updatePaymentStatus(mIdTrip, Constant.TYPE_PAYMENT_CASH, Constant.PAYMENT_STATUS_PAYMENT_SUCCESS);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * MAIN thread mode delivers on the main thread, so views can be changed here; events arrive
     * from onStart until onDestroyView, including while the fragment is stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DriverStatusEvent event) {
        showOrHiddenLayout(event.isOnline());
    }

    /**
     * Shows the scheduled entry and the bottom bar only while the driver is online.
     */
    private void showOrHiddenLayout(boolean isOnline) {
        if (isOnline) {
            binding.layoutScheduled.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.VISIBLE);
        } else {
            binding.layoutScheduled.setVisibility(View.GONE);
            binding.layoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the tracking action with the trip id to the TrackingLocation service; repeated
     * startService calls for each status reach the same running service.
     */
    private void startUpdateTripLocation(int mTripId) {
        if (mMainActivity==null){
            return;
        }
        Intent intent = new Intent(mMainActivity, TrackingLocation.class);
        intent.putExtra("action", TrackingLocation.ACTION_TRACKING_TRIP);
        intent.putExtra("trip_id_tracking", mTripId);
        mMainActivity.startService(intent);
    }

    private void stopUpdateTripLocation() {
        if (mMainActivity == null) {
            return;
        }
        Intent intent = new Intent(mMainActivity, TrackingLocation.class);
        // Stopping is requested through another startService call that carries the stop action,
        // not through stopService, so the service handles its own stopping.
        intent.putExtra("action", TrackingLocation.ACTION_STOP_TRACKING_TRIP);
        mMainActivity.startService(intent);
    }

}
