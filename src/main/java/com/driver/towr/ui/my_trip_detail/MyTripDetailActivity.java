/*
 * Shows the details of one trip handed in through the launching intent, either as a completed trip
 * or as an upcoming one. For upcoming trips it also lets the driver call the customer or start the
 * trip. onCreate injects the presenter, attaches this view to it, reads the extras, then sets up
 * the toolbar and fills the layout; both setup steps use binding, which is assigned only in
 * addContextView. Starting a trip first gets the device location and sends it through the
 * presenter. When that succeeds, updateTripLocationSuccess asks the presenter to post an arrived
 * status, and success of that call returns RESULT_OK and closes the screen.
 */
package com.driver.towr.ui.my_trip_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.driver.towr.R;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.ActivityTripCompletedDetailBinding;
import com.driver.towr.listener.IGetCurrentLocationListener;
import com.driver.towr.models.Trip;
import com.driver.towr.models.ViewOnMap;
import com.driver.towr.ui.base.BaseMVPDialogActivity;
import com.driver.towr.ui.map_view.MapViewActivity;
import com.driver.towr.utils.DateTimeUtils;
import com.driver.towr.utils.Utils;

import javax.inject.Inject;

public class MyTripDetailActivity extends BaseMVPDialogActivity implements MyTripDetailMVPView {

    /**
     * Assigned by the component in onCreate; it must be set before initialView or any button
     * listener runs.
     */
    @Inject
    MyTripDetailPresenter presenter;

    ActivityTripCompletedDetailBinding binding;
    /**
     * Stays null when the intent has no extras, and then initData fills nothing and wires no
     * buttons.
     */
    private Trip mTrip;
    /**
     * Defaults to false, so a missing flag shows the trip as upcoming.
     */
    private boolean mIsCompleted;

    @Override
    protected boolean bindView() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the presenter call on the next line, which would otherwise
        // hit a null field.
        getActivityComponent().inject(this);
        presenter.initialView(this);
        // The intent is read first because initUi depends on mIsCompleted and initData depends on
        // mTrip.
        getDataIntent();
        initUi();
        initData();
    }

    private void getDataIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTrip = (Trip) bundle.get(Constant.OBJECT_TRIP);
            mIsCompleted = bundle.getBoolean(Constant.IS_COMPLETED);
        }
    }

    private void initUi() {
        if (mIsCompleted) {
            binding.toolbar.tvTitleHeader.setText(getString(R.string.completed_trips));
        } else {
            binding.toolbar.tvTitleHeader.setText(getString(R.string.upcoming_trips));
        }
        // The stored language flag picks between two back-arrow images: false gives ic_back and
        // true gives ic_back_right.
        if (!DataStoreManager.getPrefLanguage()) {
            binding.toolbar.imgMenu.setImageResource(R.drawable.ic_back);
        } else {
            binding.toolbar.imgMenu.setImageResource(R.drawable.ic_back_right);
        }
        binding.toolbar.imgMenu.setOnClickListener((v) -> {
            onBackPressed();
        });
    }

    @Override
    protected View addContextView() {
        // The base activity takes its content view from this method, and this is the only place
        // binding is created.
        binding = ActivityTripCompletedDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        // The view is detached from the presenter before the activity is torn down.
        presenter.destroyView();
        super.onDestroy();
    }

    @Override
    public void showNoNetworkAlert() {
        showAlert(getString(R.string.msg_error_not_connect_to_internet));
    }

    @Override
    public void onErrorCallApi(int code, String message) {
        GlobalFuntion.showMessageError(this, code, message);
    }

    private void initData() {
        if (mTrip == null) {
            return;
        }

        binding.layoutDetailTrip.tvOrderId.setText(String.valueOf(mTrip.getId()));
        // The booking label reads "scheduled" only when is_schedule equals Constant.IS_SCHEDULE;
        // any other value gets the plain booking label.
        if (mTrip.getIs_schedule() == Constant.IS_SCHEDULE) {
            binding.layoutDetailTrip.labelDateTimeBooking.setText(getString(R.string.scheduled_date_and_time));
        } else {
            binding.layoutDetailTrip.labelDateTimeBooking.setText(getString(R.string.booking_date_and_time));
        }

        // Car-wash trips show the time-slot name, then the pickup date in format 7, for example
        // "<slot>, <date>". Other services show the pickup timestamp in format 5.
        if (mTrip.getService_type() == Constant.TYPE_SERVICE_CAR_WASH) {
            String dateTime = mTrip.getCar_wash_time_name() + ", " + DateTimeUtils.convertTimeStampToDateFormat7(mTrip.getPickup_date());
            binding.layoutDetailTrip.tvDateTimeBooking.setText(dateTime);
        } else {
            binding.layoutDetailTrip.tvDateTimeBooking.setText(DateTimeUtils.convertTimeStampToDateFormat5(mTrip.getPickup_date()));
        }

        GlobalFuntion.setInforService(this, mTrip, binding.layoutDetailTrip.tvServiceName,
                binding.layoutDetailTrip.imgServiceOption, binding.layoutDetailTrip.tvServiceOption);

        if (mTrip.getUser() != null) {
            binding.layoutDetailTrip.tvCustomerName.setText(mTrip.getUser().getFull_name());
        }
        // Recovery and car-passing trips have two points, so the drop-off row, divider and step
        // icons are shown and the car-wash block is hidden.
        if (mTrip.getService_type() == Constant.TYPE_SERVICE_RECOVERY
                || mTrip.getService_type() == Constant.TYPE_SERVICE_CAR_PASSING) {
            binding.layoutDetailTrip.tvTypeOfService.setText(getString(R.string.recovery_type));

            // Car passing overwrites the recovery label that was set just above.
            if (mTrip.getService_type() == Constant.TYPE_SERVICE_CAR_PASSING) {
                binding.layoutDetailTrip.tvTypeOfService.setText(getString(R.string.service_type));
            }

            binding.labelPickup.setText(getString(R.string.pick_up));

            binding.layoutDropOff.setVisibility(View.VISIBLE);
            binding.imgStepPickup.setImageResource(R.drawable.ic_pickup_small);
            binding.viewStepDivider.setVisibility(View.VISIBLE);
            binding.imgStepDropoff.setVisibility(View.VISIBLE);

            binding.tvAddressDropOff.setText(mTrip.getDrop_off());
            binding.layoutRoadSideInfor.setVisibility(View.GONE);

            binding.layoutDetailTrip.layoutCarWashService.setVisibility(View.GONE);
            binding.layoutDetailTrip.viewCarWashService.setVisibility(View.GONE);
        } else {
            // All other service types use a single customer location, so the drop-off row and the
            // step divider are hidden.
            if (mTrip.getService_type() == Constant.TYPE_SERVICE_CAR_WASH) {
                binding.layoutDetailTrip.tvTypeOfService.setText(getString(R.string.service_type));
            }

            binding.labelPickup.setText(getString(R.string.customer_location));

            binding.layoutDropOff.setVisibility(View.GONE);
            binding.imgStepPickup.setImageResource(R.drawable.ic_drop_off_small);
            binding.viewStepDivider.setVisibility(View.GONE);
            binding.imgStepDropoff.setVisibility(View.GONE);

            if (mTrip.getService_type() == Constant.TYPE_SERVICE_CAR_WASH) {
                binding.layoutDetailTrip.layoutCarWashService.setVisibility(View.VISIBLE);
                binding.layoutDetailTrip.viewCarWashService.setVisibility(View.VISIBLE);
                binding.layoutRoadSideInfor.setVisibility(View.GONE);

                String serviceName = mTrip.getCar_wash_name() + " - " + mTrip.getCar_wash_service_name();
                binding.layoutDetailTrip.tvServiceProvider.setText(serviceName);
                binding.layoutDetailTrip.tvNumberOfCars.setText(String.valueOf(mTrip.getCar_wash_count()));
            } else {

                binding.layoutDetailTrip.layoutCarWashService.setVisibility(View.GONE);
                binding.layoutDetailTrip.viewCarWashService.setVisibility(View.GONE);
                binding.layoutRoadSideInfor.setVisibility(View.VISIBLE);

                // Only service options 1 and 2 show the vehicle make and model; any other option
                // hides that block.
                if (mTrip.getService_option() == 1 ||
                        mTrip.getService_option() == 2) {
                    binding.layoutVehicleDetailCompleted.setVisibility(View.VISIBLE);
                    String vehicleDetail = mTrip.getVehicle().getMake() + " - " + mTrip.getVehicle().getModel();
                    binding.tvVehicleDetail.setText(vehicleDetail);
                } else {
                    binding.layoutVehicleDetailCompleted.setVisibility(View.GONE);
                }

                binding.tvNote.setText(mTrip.getNote());
            }

            // Car-wash trips label the start button as arriving for service, while the other
            // single-location services use the normal start text.
            if (mTrip.getService_type() == Constant.TYPE_SERVICE_CAR_WASH) {
                binding.tvStartTrip.setText(getString(R.string.arrived_for_service));
            } else {
                binding.tvStartTrip.setText(getString(R.string.start_trip));
            }

        }

        // The pickup address is filled for every service type; only its label changes above.
        binding.tvAddressPickUp.setText(mTrip.getPick_up());

        binding.tvViewOnMapPickup.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The pickup marker defaults to type 3, used for single-location services. It becomes
            // 1 for recovery and car passing, and 2 is used for drop-off.
            int markerType = 3;

            //get type when click view on map = source<pick up>
            if (mTrip.getService_type() == Constant.TYPE_SERVICE_RECOVERY ||
                    mTrip.getService_type() == Constant.TYPE_SERVICE_CAR_PASSING) {
                markerType = 1;
            }

            bundle.putSerializable(Constant.OBJECT_VIEW_ON_MAP,
                    new ViewOnMap(markerType, mTrip.getPickup_latitude(), mTrip.getPickup_longitude(), mTrip.getPick_up()));
            GlobalFuntion.startActivity(this, MapViewActivity.class, bundle);
        });

        // The listener is set for every type, even when the drop-off layout was hidden above.
        binding.tvViewOnMapDropoff.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            int markerType = 2;

            //get type when click view on map = destination<drop off>
            bundle.putSerializable(Constant.OBJECT_VIEW_ON_MAP,
                    new ViewOnMap(markerType, mTrip.getDropoff_latitude(), mTrip.getDropoff_longitude(), mTrip.getDrop_off()));
            GlobalFuntion.startActivity(this, MapViewActivity.class, bundle);
        });


        // The driver's price text comes from GlobalFuntion, with the unit string appended after a
        // space.
        String price = GlobalFuntion.getTextPriceOfDriver(mTrip) + " " + getString(R.string.unit_price);
        binding.tvPriceTrip.setText(price);

        // equals is called on the constant, so a null payment type does not throw and is shown as
        // card.
        if (Constant.TYPE_PAYMENT_CASH.equals(mTrip.getPayment_type())) {
            binding.imgPaymentType.setImageResource(R.drawable.ic_cash);
            binding.tvPaymentType.setText(getString(R.string.cash));
        } else {
            binding.imgPaymentType.setImageResource(R.drawable.ic_card);
            binding.tvPaymentType.setText(getString(R.string.card));
        }

        // Completed trips show only their own button row and get no call or start listeners.
        if (mIsCompleted) {
            binding.layoutButtonCompleted.setVisibility(View.VISIBLE);
            binding.layoutButtonUpcoming.setVisibility(View.GONE);
        } else {
            binding.layoutButtonCompleted.setVisibility(View.GONE);
            binding.layoutButtonUpcoming.setVisibility(View.VISIBLE);

            binding.layoutCallCustomer.setOnClickListener((view) -> {
                // As in the name binding above, a trip without a user has no one to call.
                if (mTrip.getUser() != null) {
                    Utils.callPhoneNumber(this, mTrip.getUser().getPhone());
                }
            });

            binding.tvStartTrip.setOnClickListener((view) -> {

                // The location is fetched each time the button is tapped. Only a successful fix
                // reaches the presenter, and a failure just shows a message.
                GlobalFuntion.getCurrentLocation(this, new IGetCurrentLocationListener() {
                    @Override
                    public void getCurrentLocationSuccess(double latitude, double longitude) {
                        presenter.updateLocationTrip(mTrip.getId(), latitude, longitude);

                    }

                    @Override
                    public void getCurrentLocationError() {
                        showMessage(R.string.msg_unble_trace_location);
                    }
                });
            });
        }
    }

    @Override
    public void startScheduleTripSuccess() {
        showProgressDialog(false);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void updateTripLocationSuccess(int tripId) {
        presenter.updateTrip(tripId, String.valueOf(Constant.TRIP_STATUS_ARRIVED), "");
    }
}
