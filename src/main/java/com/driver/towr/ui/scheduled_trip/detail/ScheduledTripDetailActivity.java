/*
 * Shows a scheduled trip passed in the intent extras, lets the driver accept it, and counts down
 * the time left to respond. onCreate injects and attaches the presenter, reads the trip, requests
 * the map and then calls initData. initData fills the trip card, starts the countdown and asks the
 * presenter to watch the trip in the Firebase database. The presenter reports back through
 * updateStatusTrip, which closes the screen once the trip leaves the new status, and through
 * acceptScheduledTripSuccess, which closes it after an accept. When the countdown runs out the
 * trip is rejected through the presenter, and onDestroy detaches the view, removes the database
 * listener and stops the timer.
 */
package com.driver.towr.ui.scheduled_trip.detail;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.driver.towr.R;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.ActivityScheduledTripDetailBinding;
import com.driver.towr.listener.IGetCurrentLocationListener;
import com.driver.towr.models.Trip;
import com.driver.towr.models.ViewOnMap;
import com.driver.towr.ui.base.BaseMVPDialogActivity;
import com.driver.towr.ui.map_view.MapViewActivity;
import com.driver.towr.utils.DateTimeUtils;
import com.driver.towr.utils.PermissionUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The MVP view for ScheduledTripDetailPresenter and the map-ready callback. mTrip and
 * mCountDownTimer are shared by onCreate, the timer callbacks and the presenter callbacks.
 */
public class ScheduledTripDetailActivity extends BaseMVPDialogActivity implements ScheduledTripDetailMVPView, OnMapReadyCallback {
    @Inject
    ScheduledTripDetailPresenter presenter;
    ActivityScheduledTripDetailBinding binding;
    /**
     * The trip read from the intent extras. It stays null if the extras are missing, and then
     * initData returns before showing anything.
     */
    private Trip mTrip;
    /**
     * The running request countdown, or null when none is running; only cancelCountDown clears it.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initialView, because presenter is only assigned by the
        // injector.
        getActivityComponent().inject(this);
        presenter.initialView(this);
        // Reads mTrip before initData, which depends on it.
        getDataIntent();

        binding.toolbar.tvTitleHeader.setText(getString(R.string.app_name));
        // The back icon follows the stored language preference: false picks ic_back and true picks
        // ic_back_right.
        if (!DataStoreManager.getPrefLanguage()) {
            binding.toolbar.imgMenu.setImageResource(R.drawable.ic_back);
        } else {
            binding.toolbar.imgMenu.setImageResource(R.drawable.ic_back_right);
        }
        binding.toolbar.imgMenu.setOnClickListener(v -> {
            onBackPressed();
        });


        // If the map fragment is not in the layout, onMapReady is never called and no location
        // marker appears.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view_map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        initData();
    }

    private void getDataIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.get returns null when the key is absent, which leaves mTrip null.
            mTrip = (Trip) bundle.get(Constant.OBJECT_TRIP);
        }
    }

    @Override
    protected View addContextView() {
        binding = ActivityScheduledTripDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        // The presenter's callbacks act only when getMvpView() is non-null, so the view is
        // detached first, before the listener and timer are dropped.
        presenter.destroyView();
        presenter.removeFirebaseRealtimeListener(this);
        super.onDestroy();
        // Stops the timer so that onFinish cannot fire later and send a reject.
        cancelCountDown();
    }

    @Override
    protected boolean bindView() {
        return true;
    }

    @Override
    public void showNoNetworkAlert() {
        showAlert(getString(R.string.msg_error_not_connect_to_internet));
    }

    @Override
    public void onErrorCallApi(int errorCode, String errorMessage) {
        GlobalFuntion.showMessageError(this, errorCode, errorMessage);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without location permission the map is left untouched and no location lookup is made.
        if (PermissionUtil.isLocationPermissionsDisable(this))
            return;
        GlobalFuntion.getCurrentLocation(this, new IGetCurrentLocationListener() {
            @Override
            public void getCurrentLocationSuccess(double latitude, double longitude) {
                LatLng currentLatLng = new LatLng(latitude, longitude);
                // Marks the current position and centres the camera on it at zoom level 13.
                googleMap.addMarker(new MarkerOptions().position(currentLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location)));
                CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                        new CameraPosition.Builder().target(currentLatLng).zoom(13).build());
                googleMap.moveCamera(update);
            }

            @Override
            public void getCurrentLocationError() {
                showMessage(R.string.msg_unble_trace_location);
            }
        });
    }

    private void initData() {
        // Hides any progress dialog before loading; only updateTrip shows it again.
        showProgressDialog(false);
        if (mTrip == null) return;
        // Starts listening for this trip in the database; each add or change event comes back
        // through updateStatusTrip.
        presenter.getTripDetail(this, mTrip.getId());
        // The countdown runs only when a setting object exists and its request time is positive.
        // Otherwise the label keeps its layout text and this screen never rejects the trip.
        if (DataStoreManager.getSettingObject() != null && DataStoreManager.getSettingObject().getTimeRequestSchedule() > 0) {
            // Remaining time of the request window, counted from the trip's creation
            long timeCountDownInMills = (DataStoreManager.getSettingObject().getTimeRequestSchedule() * 60L
                    - (Long.parseLong(DateTimeUtils.getCurrentTimeStamp()) - Long.parseLong(DateTimeUtils.convertDateToTimeStamp(mTrip.getCreated_at()))))
                    * 1000;
            // Example: a request time of 10 minutes and a trip created 120 seconds ago give (600 -
            // 120) * 1000 = 480000 ms. The arithmetic treats both timestamps as seconds. A zero or
            // negative result means the window has passed, and no timer starts.
            if (timeCountDownInMills > 0) {

                mCountDownTimer = new CountDownTimer(timeCountDownInMills, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Formats the remaining time as minutes and seconds, taking minutes modulo
                        // 60; 480000 ms shows 08:00 and 65000 ms shows 01:05.
                        String text = String.format(Locale.getDefault(), "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                        binding.tvTimeIncomingRequest.setText(text);
                    }

                    @Override
                    public void onFinish() {
                        binding.tvTimeIncomingRequest.setText("00:00");
                        cancelCountDown();
                        // Rejects with isReject 1 and a fixed note. The presenter reports nothing
                        // back, so only updateStatusTrip or acceptScheduledTripSuccess close the
                        // screen afterwards.
                        presenter.rejectTrip(mTrip, String.valueOf(Constant.TRIP_STATUS_REJECT), 1, "No driver accepted");
                    }
                }.start();

            }
        }

        // GlobalFuntion.setInforService fills the service name, option icon and option text from
        // the trip.
        GlobalFuntion.setInforService(this, mTrip, binding.layoutTripInfo.tvServiceNameIncoming, binding.layoutTripInfo.imgServiceOptionIncoming, binding.layoutTripInfo.tvServiceOptionIncoming);
        binding.layoutTripInfo.tvCustomerNameIncoming.setText(mTrip.getUser().getFull_name());
        binding.layoutTripInfo.tvAddressPickUpIncoming.setText(mTrip.getPick_up());

        // Service types with a pick-up and a drop-off
        if (Constant.TYPE_SERVICE_RECOVERY == mTrip.getService_type() || Constant.TYPE_SERVICE_CAR_PASSING == mTrip.getService_type()) {
            // Recovery and car passing show a drop-off row and label the price as an estimate.
            binding.layoutTripInfo.labelPickupIncoming.setText(getString(R.string.pick_up));
            binding.layoutTripInfo.labelEstimatedPriceIncoming.setText(getString(R.string.estimated_price));

            binding.layoutTripInfo.layoutDropOffIncoming.setVisibility(View.VISIBLE);
            binding.layoutTripInfo.tvAddressDropOffIncoming.setText(mTrip.getDrop_off());

            binding.layoutTripInfo.layoutRoadSideIncoming.setVisibility(View.GONE);
            binding.layoutTripInfo.layoutCarWashService.setVisibility(View.GONE);
        } else {
            // Every other service type shows only the customer location and labels the price as a
            // service charge.
            binding.layoutTripInfo.labelPickupIncoming.setText(getString(R.string.customer_location));
            binding.layoutTripInfo.labelEstimatedPriceIncoming.setText(getString(R.string.service_charge));
            binding.layoutTripInfo.layoutDropOffIncoming.setVisibility(View.GONE);

            // Car wash
            if (Constant.TYPE_SERVICE_CAR_WASH == mTrip.getService_type()) {
                // Car wash shows the provider, the service name and the car count in place of
                // road-side details.
                binding.layoutTripInfo.layoutRoadSideIncoming.setVisibility(View.GONE);
                binding.layoutTripInfo.layoutCarWashService.setVisibility(View.VISIBLE);
                String serviceProvider = mTrip.getCar_wash_name() + " - " + mTrip.getCar_wash_service_name();
                binding.layoutTripInfo.tvServiceProvider.setText(serviceProvider);
                binding.layoutTripInfo.tvNumberOfCars.setText(String.valueOf(mTrip.getCar_wash_count()));
            } else {
                // Road side
                binding.layoutTripInfo.layoutCarWashService.setVisibility(View.GONE);
                binding.layoutTripInfo.layoutRoadSideIncoming.setVisibility(View.VISIBLE);
                // Vehicle make and model are shown only for service options 1 and 2; any other
                // option hides the row.
                if (1 == mTrip.getService_option() ||
                        2 == mTrip.getService_option()) {
                    binding.layoutTripInfo.layoutVehicleDetailIncoming.setVisibility(View.VISIBLE);
                    String vehicleInfor = mTrip.getVehicle().getMake() + " - " + mTrip.getVehicle().getModel();
                    binding.layoutTripInfo.tvVehicleDetailIncoming.setText(vehicleInfor);
                } else binding.layoutTripInfo.layoutVehicleDetailIncoming.setVisibility(View.GONE);

                binding.layoutTripInfo.tvNoteIncoming.setText(mTrip.getNote());
            }
        }

        binding.layoutTripInfo.labelDateTimeBookingIncoming.setText(getString(R.string.scheduled_date_and_time));
        // Car wash shows the slot name, a comma and the date from convertTimeStampToDateFormat7;
        // other types show only the convertTimeStampToDateFormat5 date.
        if (Constant.TYPE_SERVICE_CAR_WASH == mTrip.getService_type()) {
            String carWashTime = mTrip.getCar_wash_time_name() + ", " + DateTimeUtils.convertTimeStampToDateFormat7(mTrip.getPickup_date());
            binding.layoutTripInfo.tvDateTimeBookingIncoming.setText(carWashTime);
        } else
            binding.layoutTripInfo.tvDateTimeBookingIncoming.setText(DateTimeUtils.convertTimeStampToDateFormat5(mTrip.getPickup_date()));

        // The price shown is the driver's price text followed by the unit string.
        String estimatedPrice = GlobalFuntion.getTextPriceOfDriver(mTrip) + " " + getString(R.string.unit_price);
        binding.layoutTripInfo.tvEstimatePriceIncoming.setText(estimatedPrice);
        // Any payment type other than Constant.TYPE_PAYMENT_CASH is shown as card.
        if (Constant.TYPE_PAYMENT_CASH.equals(mTrip.getPayment_type())) {
            binding.layoutTripInfo.imgPaymentTypeIncoming.setImageResource(R.drawable.ic_cash);
            binding.layoutTripInfo.tvPaymentTypeIncoming.setText(getString(R.string.cash));
        } else {
            binding.layoutTripInfo.imgPaymentTypeIncoming.setImageResource(R.drawable.ic_card);
            binding.layoutTripInfo.tvPaymentTypeIncoming.setText(getString(R.string.card));
        }

        // Opens MapViewActivity on the pickup point. The type passed is 1 for recovery and car
        // passing and 3 otherwise.
        binding.layoutTripInfo.tvViewOnMapPickupIncoming.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            int pickupType;
            if (Constant.TYPE_SERVICE_RECOVERY == mTrip.getService_type() ||
                    Constant.TYPE_SERVICE_CAR_PASSING == mTrip.getService_type())
                pickupType = 1;
            else
                pickupType = 3;
            bundle.putSerializable(Constant.OBJECT_VIEW_ON_MAP, new ViewOnMap(pickupType,
                    mTrip.getPickup_latitude(),
                    mTrip.getPickup_longitude(),
                    mTrip.getPick_up()));
            GlobalFuntion.startActivity(this, MapViewActivity.class, bundle);
        });

        // Opens MapViewActivity on the drop-off point with type 2; the drop-off row is only
        // visible for recovery and car passing.
        binding.layoutTripInfo.tvViewOnMapDropoffIncoming.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constant.OBJECT_VIEW_ON_MAP, new ViewOnMap(2,
                    mTrip.getDropoff_latitude(),
                    mTrip.getDropoff_longitude(),
                    mTrip.getDrop_off()));
            GlobalFuntion.startActivity(this, MapViewActivity.class, bundle);
        });

        binding.tvAcceptTripIncoming.setOnClickListener(v -> {
            // Sends TRIP_STATUS_ACCEPT to accept the trip; on success the presenter calls
            // acceptScheduledTripSuccess, which closes the screen.
            presenter.updateTrip(mTrip.getId(), String.valueOf(Constant.TRIP_STATUS_ACCEPT), "");
        });
    }

    @Override
    public void acceptScheduledTripSuccess() {
        // The presenter calls this after the accept request succeeds.
        finish();
    }

    @Override
    public void updateStatusTrip(Trip trip) {
        // Any status other than TRIP_STATUS_NEW closes the screen. Firebase child listeners also
        // fire on add for existing data, so a trip already past new closes it as soon as the
        // listener is registered.
        if (Constant.TRIP_STATUS_NEW != trip.getStatus()) {
            cancelCountDown();
            finish();
        }
    }

    /**
     * Sets the field to null, so after the first call the later calls from onFinish,
     * updateStatusTrip and onDestroy do nothing.
     */
    private void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
