/*
 * Runs the driver's main screen: a side drawer swaps fragments into one content frame, and the
 * header shows either the online/offline badge or a payment filter button, depending on which
 * fragment is current. On creation it fills in the driver's profile, the language highlight and
 * the header margins. It then asks for GPS, gets a location fix, and starts the TrackingLocation
 * service with that position before showing the home fragment. Status changes, tracking changes
 * and logout go through the injected presenter, which answers through the MainMVPView callbacks.
 * Status and filter changes go out on EventBus, and a GoHomePageEvent brings the screen back to
 * home.
 */
package com.driver.towr.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.towr.R;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.ActivityMainBinding;
import com.driver.towr.event.DriverStatusEvent;
import com.driver.towr.event.FilterTripEvent;
import com.driver.towr.event.GoHomePageEvent;
import com.driver.towr.listener.IGetCurrentLocationListener;
import com.driver.towr.models.Driver;
import com.driver.towr.service.TrackingLocation;
import com.driver.towr.ui.auth.SignInActivity;
import com.driver.towr.ui.base.BaseMVPDialogActivity;
import com.driver.towr.ui.main.availability.AvailabilityFragment;
import com.driver.towr.ui.main.home.HomeFragment;
import com.driver.towr.ui.main.my_account.MyAccountFragment;
import com.driver.towr.ui.main.my_bookings.MyBookingsFragment;
import com.driver.towr.ui.main.term_and_condition.TermAndConditionFragment;
import com.driver.towr.ui.splash.SplashActivity;
import com.driver.towr.utils.GpsUtils;
import com.driver.towr.utils.PermissionUtil;
import com.driver.towr.utils.Utils;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMVPDialogActivity implements MainMVPView {

    /**
     * Identifiers for the fragments. They are stored in mCurrentFragment and passed to
     * showActionToolbar, and are only ever compared for equality.
     */
    public static final int FRAGMENT_HOME = 1;
    public static final int FRAGMENT_MY_ACCOUNT = 2;
    public static final int FRAGMENT_MY_BOOKING = 3;
    public static final int FRAGMENT_AVAILABILITY = 4;
    public static final int FRAGMENT_TERMS_AND_CONDITIONS = 5;

    ActivityMainBinding binding;

    /**
     * Records which fragment the content frame shows. The header taps read it: the status badge
     * acts only on home, and the filter icon only on bookings. replaceFragment does not update it,
     * so every caller that swaps fragments must set it afterwards.
     */
    private int mCurrentFragment = FRAGMENT_HOME;

    /**
     * Assigned directly by MainActivity_MembersInjector. It stays null until the inject call in
     * onCreate, so nothing may use it before then.
     */
    @Inject
    MainPresenter presenter;

    //Get Location
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Built in checkCurrentLocation. It removes itself after its first non-null location, so
     * updates are one-shot. onDestroy also removes it if it is still registered.
     */
    private LocationCallback locationCallback;
    /**
     * Uses high accuracy, a 10000 ms interval and a 5000 ms fastest interval. It is only used when
     * no last known location exists.
     */
    private LocationRequest locationRequest;
    private MaterialDialog progressDialogLocation;

    /**
     * The payment filter currently highlighted in the bookings popup. Opening bookings from the
     * menu resets it to FILTER_NONE, and choosing cash or card in the popup sets it.
     */
    private String mTypeFilter = Constant.FILTER_NONE;

    @Override
    protected boolean bindView() {
        return true;
    }

    @Override
    protected View addContextView() {
        // The binding is kept in a field because every view lookup in this class, except
        // layout_close, goes through it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: presenter is null until this call returns, and initialView is
        // the first use of it.
        getActivityComponent().inject(this);
        presenter.initialView(this);

        setListenerDrawer();

        initSetupLanguage();

        setInfoDriver();

        initProgressDialogLocation();
        // Only a true result starts the lookup here. onActivityResult's GPS_REQUEST branch also
        // calls checkCurrentLocation on RESULT_OK, and closes the app on RESULT_CANCELED.
        new GpsUtils(this).turnGPSOn(isGPSEnable -> {
            if (isGPSEnable) {
                checkCurrentLocation();
            }
        });

        setListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, but unregistering happens
        // only in onDestroy. Without this check a second register call would fail, because
        // EventBus rejects a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.destroyView();
        // Stops any pending location request so the callback does not fire into a destroyed
        // activity. Both fields are null if no lookup was ever started.
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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

    /**
     * Builds the dialog once, from onCreate. progress(true, 0) makes it indeterminate, and its
     * progress bar then gets a FadingCircle sprite in the primary colour as its spinner.
     */
    public void initProgressDialogLocation() {
        progressDialogLocation = new MaterialDialog.Builder(this)
                .content(R.string.msg_accessing_location)
                .progress(true, 0)
                .build();

        ProgressBar progressView = (ProgressBar) progressDialogLocation.findViewById(android.R.id.progress);
        Sprite sprite = new FadingCircle();
        sprite.setColor(getResources().getColor(R.color.colorPrimary));
        progressView.setIndeterminateDrawable(sprite);
    }

    public void showProgressDialogLocation(boolean isShow) {
        // Does nothing while the activity is finishing, so no dialog is shown on, or dismissed
        // from, a window that is going away.
        if (isFinishing())
            return;
        if (isShow) {
            if (progressDialogLocation != null && !progressDialogLocation.isShowing()) {
                progressDialogLocation.show();
                // Made non-cancelable once shown, so only a later
                // showProgressDialogLocation(false) call can close it, from getLocation or
                // getCurrentLocation.
                progressDialogLocation.setCancelable(false);
            }
        } else {
            if (progressDialogLocation != null && progressDialogLocation.isShowing()) {
                progressDialogLocation.dismiss();
            }
        }
    }

    private void setListenerDrawer() {
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                GlobalFuntion.hideSoftKeyboard(MainActivity.this);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // layout_close is found by id rather than through the binding. A click on it closes the
        // start-side drawer, just as imgClose does.
        RelativeLayout layoutClose = findViewById(R.id.layout_close);
        layoutClose.setOnClickListener(view -> binding.drawerLayout.closeDrawer(Gravity.START));
    }

    private void setInfoDriver() {
        // With no stored user, the method returns and the drawer profile, header badge and
        // Availability entry keep their layout defaults.
        if (DataStoreManager.getUser() == null) {
            return;
        }
        Driver driver = DataStoreManager.getUser();
        binding.menuLeft.profile.tvDriverName.setText(driver.getFullName());
        binding.menuLeft.profile.tvDriverEmail.setText(driver.getEmail());

        // Online only when is_online exactly equals Constant.IS_ONLINE. Any other value, including
        // null, shows the offline badge.
        boolean isOnline = Constant.IS_ONLINE.equals(driver.getDrivers().getIs_online());

        showStatusOfDriver(isOnline);

        //Menu Availability
        binding.menuLeft.viewMenuAvailability.setVisibility(View.GONE);
        binding.menuLeft.tvMenuAvailability.setVisibility(View.GONE);
        // Both Availability views were hidden just above, so they show only when
        // is_car_wash_service is 1. A value of 0, or any other value, leaves the entry hidden.
        if (driver.getDrivers().getIs_car_wash_service() == 1) {
            binding.menuLeft.viewMenuAvailability.setVisibility(View.VISIBLE);
            binding.menuLeft.tvMenuAvailability.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Keeps exactly one of the two status badges visible.
     */
    private void showStatusOfDriver(boolean isOnline) {
        if (isOnline) {
            binding.header.layoutOnline.setVisibility(View.VISIBLE);
            binding.header.layoutOffline.setVisibility(View.GONE);
        } else {
            binding.header.layoutOffline.setVisibility(View.VISIBLE);
            binding.header.layoutOnline.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open drawer. A back press with the drawer closed
        // asks to exit, and OK runs finishAffinity, which closes every activity in this task.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            showDialogLogout();
        }
    }

    private void showDialogLogout() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.app_name))
                .content(getString(R.string.msg_exit_app))
                .positiveText(getString(R.string.action_ok))
                .onPositive((dialog, which) -> finishAffinity())
                .negativeText(getString(R.string.action_cancel))
                .cancelable(false).show();
    }

    /**
     * The new fragment replaces whatever the frame holds and is not added to the back stack, so
     * back never steps through earlier fragments. commitAllowingStateLoss lets the swap happen
     * even after the state is saved, for example when an event or location result arrives in the
     * background. A swap made then may not survive recreation.
     */
    public void replaceFragment(Fragment fragment, String nameFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragment, nameFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Home hides the filter icon and shows the badge from the stored user. Bookings shows the
     * filter icon and hides both badges. Any other id hides the icon and both badges. It requires
     * a stored user with driver details when idFragment is FRAGMENT_HOME.
     */
    public void showActionToolbar(int idFragment, String title) {
        binding.header.tvTitleHeader.setText(title);
        if (MainActivity.FRAGMENT_HOME == idFragment) {
            binding.header.imgStatusDriver.setVisibility(View.GONE);
            boolean isOnline = Constant.IS_ONLINE.equalsIgnoreCase(DataStoreManager.getUser().getDrivers().getIs_online());
            showStatusOfDriver(isOnline);
        } else if (FRAGMENT_MY_BOOKING == idFragment) {
            binding.header.imgStatusDriver.setVisibility(View.VISIBLE);
            binding.header.imgStatusDriver.setImageResource(R.drawable.ic_filter);
            binding.header.layoutOnline.setVisibility(View.GONE);
            binding.header.layoutOffline.setVisibility(View.GONE);
        } else {
            binding.header.imgStatusDriver.setVisibility(View.GONE);
            binding.header.layoutOnline.setVisibility(View.GONE);
            binding.header.layoutOffline.setVisibility(View.GONE);
        }
    }

    /**
     * True recomputes the badge from the stored user's is_online. False hides both badges,
     * whatever the status.
     */
    public void displayStatusDriver(boolean isShow) {
        if (isShow) {
            boolean isOnline = Constant.IS_ONLINE.equalsIgnoreCase(DataStoreManager.getUser().getDrivers().getIs_online());
            showStatusOfDriver(isOnline);
        } else {
            binding.header.layoutOnline.setVisibility(View.GONE);
            binding.header.layoutOffline.setVisibility(View.GONE);
        }
    }

    private void initSetupLanguage() {
        RelativeLayout.LayoutParams onlineParams = (RelativeLayout.LayoutParams) binding.header.tvDriverOnline.getLayoutParams();
        RelativeLayout.LayoutParams offlineParams = (RelativeLayout.LayoutParams) binding.header.tvDriverOffline.getLayoutParams();
        // A false preference means English: the English pill gets the yellow background and
        // primary text colour, and Urdu gets grey. The margins are then set as start-side (left)
        // offsets of 14 dp and 35 dp.
        if (!DataStoreManager.getPrefLanguage()) {
            binding.menuLeft.tvEnglish.setBackgroundResource(R.drawable.bg_yellow_corner_30);
            binding.menuLeft.tvUrdu.setBackgroundResource(R.drawable.bg_gray_corner_30);
            binding.menuLeft.tvEnglish.setTextColor(getResources().getColor(R.color.textColorPrimary));
            binding.menuLeft.tvUrdu.setTextColor(getResources().getColor(R.color.textColorSecondary));

            onlineParams.setMargins(getDpDimens(14), 0, 0, 0);
            offlineParams.setMargins(getDpDimens(35), 0, 0, 0);
        } else {
            binding.menuLeft.tvEnglish.setBackgroundResource(R.drawable.bg_gray_corner_30);
            binding.menuLeft.tvUrdu.setBackgroundResource(R.drawable.bg_yellow_corner_30);
            binding.menuLeft.tvEnglish.setTextColor(getResources().getColor(R.color.textColorSecondary));
            binding.menuLeft.tvUrdu.setTextColor(getResources().getColor(R.color.textColorPrimary));

            // The other language mirrors the layout: the highlight moves to Urdu, and the two
            // labels get right-hand margins of 35 dp and 14 dp instead of left ones.
            onlineParams.setMargins(0, 0, getDpDimens(35), 0);
            offlineParams.setMargins(0, 0, getDpDimens(14), 0);
        }

        // The params objects were changed in place, and setting them back makes the views lay out
        // again with the new margins.
        binding.header.tvDriverOnline.setLayoutParams(onlineParams);
        binding.header.tvDriverOffline.setLayoutParams(offlineParams);
    }

    /**
     * Converts dp to pixels with the screen density and truncates the result. At density 2.0, 14
     * dp gives 28 px. At 1.5, 35 dp gives 52.5, which becomes 52.
     */
    private int getDpDimens(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void updateStatusDriverSuccess() {
        // Reads the status back from the stored user rather than from the request. The badge and
        // the DriverStatusEvent that fragments receive therefore both follow the stored user.
        boolean isOnline = Constant.IS_ONLINE.equalsIgnoreCase(DataStoreManager.getUser().getDrivers().getIs_online());
        if (isOnline) {
            showStatusOfDriver(true);
            EventBus.getDefault().post(new DriverStatusEvent(true));
        } else {
            showStatusOfDriver(false);
            EventBus.getDefault().post(new DriverStatusEvent(false));
        }
    }

    private void setListener() {
        binding.header.imgStatusDriver.setOnClickListener(view -> onClickButtonFilter());
        binding.header.layoutOnline.setOnClickListener(view -> onClickLayoutOnline());
        binding.header.layoutOffline.setOnClickListener(view -> onClickLayoutOffline());
        binding.header.imgMenu.setOnClickListener(view -> binding.drawerLayout.openDrawer(Gravity.START));

        binding.menuLeft.imgClose.setOnClickListener(view -> binding.drawerLayout.closeDrawer(Gravity.START));
        binding.menuLeft.tvMenuHome.setOnClickListener(view -> onClickLayoutMenuHome());
        binding.menuLeft.tvMenuMyAccount.setOnClickListener(view -> onClickLayoutMenuMyAccount());
        binding.menuLeft.tvMenuMyBookings.setOnClickListener(view -> onClickLayoutMenuMyBookings());
        binding.menuLeft.tvMenuAvailability.setOnClickListener(view -> onClickLayoutMenuAvailability());
        binding.menuLeft.tvMenuTermAndCondition.setOnClickListener(view -> onClickLayoutMenuTermAndCondition());
        binding.menuLeft.tvLogout.setOnClickListener(view -> onClickLayoutLogout());
        binding.menuLeft.tvEnglish.setOnClickListener(view -> onClickEnglish());
        binding.menuLeft.tvUrdu.setOnClickListener(view -> onClickUrdu());
    }

    private void onClickButtonFilter() {
        if (mCurrentFragment == FRAGMENT_MY_BOOKING) {
            displayPopupFilter(binding.header.imgStatusDriver);
        }
    }

    /**
     * The badge works as a toggle: tapping the online badge requests IS_OFFLINE, and tapping the
     * offline badge requests IS_ONLINE. The result arrives in updateStatusDriverSuccess. Taps on
     * any fragment other than home are ignored.
     */
    private void onClickLayoutOnline() {
        if (mCurrentFragment == MainActivity.FRAGMENT_HOME) {
            presenter.updateStatusDriver(Constant.IS_OFFLINE);
        }
    }

    private void onClickLayoutOffline() {
        if (mCurrentFragment == MainActivity.FRAGMENT_HOME) {
            presenter.updateStatusDriver(Constant.IS_ONLINE);
        }
    }

    private void onClickLayoutMenuHome() {
        binding.drawerLayout.closeDrawer(Gravity.START);
        replaceFragment(new HomeFragment(), HomeFragment.class.getName());
        mCurrentFragment = MainActivity.FRAGMENT_HOME;
    }

    private void onClickLayoutMenuMyAccount() {
        binding.drawerLayout.closeDrawer(Gravity.START);
        replaceFragment(new MyAccountFragment(), MyAccountFragment.class.getName());
        mCurrentFragment = MainActivity.FRAGMENT_MY_ACCOUNT;
    }

    private void onClickLayoutMenuMyBookings() {
        binding.drawerLayout.closeDrawer(Gravity.START);
        replaceFragment(new MyBookingsFragment(), MyBookingsFragment.class.getName());
        mCurrentFragment = MainActivity.FRAGMENT_MY_BOOKING;
        // Opening bookings from the menu always starts with no filter, so the next popup shows
        // neither option highlighted.
        mTypeFilter = Constant.FILTER_NONE;
    }

    private void onClickLayoutMenuAvailability() {
        binding.drawerLayout.closeDrawer(Gravity.START);
        replaceFragment(new AvailabilityFragment(), AvailabilityFragment.class.getName());
        mCurrentFragment = MainActivity.FRAGMENT_AVAILABILITY;
    }

    private void onClickLayoutMenuTermAndCondition() {
        binding.drawerLayout.closeDrawer(Gravity.START);
        replaceFragment(new TermAndConditionFragment(), TermAndConditionFragment.class.getName());
        mCurrentFragment = MainActivity.FRAGMENT_TERMS_AND_CONDITIONS;
    }

    private void onClickLayoutLogout() {
        // Starts the logout chain. Tracking is disabled first, then updateStatusTrackingSuccess
        // logs out with the stored token, and logoutSuccess stops the tracking service and opens
        // sign-in.
        presenter.updateStatusTrackingDriver(Constant.IS_TRACKING_DISABLE);
    }

    private void onClickEnglish() {
        // Acts only when the language actually changes. It saves the new preference, restarts from
        // the splash screen and finishes the whole task, so no screen built with the old language
        // stays behind.
        if (DataStoreManager.getPrefLanguage()) {
            DataStoreManager.setPrefLanguage(false);
            GlobalFuntion.startActivity(this, SplashActivity.class);
            finishAffinity();
        }
    }

    private void onClickUrdu() {
        if (!DataStoreManager.getPrefLanguage()) {
            DataStoreManager.setPrefLanguage(true);
            GlobalFuntion.startActivity(this, SplashActivity.class);
            finishAffinity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // REQUEST_CODE_CALL_PHONE is the call-permission request. When it is granted, the support number
        // is dialed. REQUEST_CODE_PERMISSION is the location request of getLocation.
        if (requestCode == Utils.REQUEST_CODE_CALL_PHONE) {
            // grantResults can be empty when the request is interrupted, so the length check comes
            // before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.callPhoneNumber(this, getString(R.string.phone_number_call_towr));
            } else {
                showMessage(R.string.msg_permission_not_granted);
            }
        } else if (requestCode == PermissionUtil.REQUEST_CODE_PERMISSION) {
            // Checks the current permission state instead of reading grantResults. If neither
            // location permission is held, the user sees a message and no lookup starts.
            if (PermissionUtil.isLocationPermissionsDisable(this)) {
                showMessage(R.string.msg_permission_not_granted);
            } else {
                checkCurrentLocation();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 returns to home on success. GPS_REQUEST is the GPS-enable result: OK retries the
        // location, and cancel closes the app.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                goToHomePage();
            }
        } else if (requestCode == Constant.GPS_REQUEST) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    checkCurrentLocation();
                    break;
                case Activity.RESULT_CANCELED:
                    finishAffinity();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void updateStatusTrackingSuccess() {
        // Runs only after tracking has been disabled, and logs out with the stored token.
        presenter.logout(DataStoreManager.getUserToken());
    }

    @Override
    public void logoutSuccess() {
        //Stop service track location
        Intent intent = new Intent(this, TrackingLocation.class);
        // Sends ACTION_STOP to the tracking service through startService, so the service itself
        // handles stopping.
        intent.putExtra("action", TrackingLocation.ACTION_STOP);
        startService(intent);

        GlobalFuntion.startActivity(this, SignInActivity.class);
        finishAffinity();
    }

    /**
     * MAIN delivery means the fragment swap runs on the UI thread, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToHomePageEvent(GoHomePageEvent event) {
        goToHomePage();
    }

    public void goToHomePage() {
        replaceFragment(new HomeFragment(), HomeFragment.class.getName());
        mCurrentFragment = MainActivity.FRAGMENT_HOME;
    }

    /**
     * A new popup is built on each tap. Its highlight reflects mTypeFilter. Choosing cash or card
     * stores the choice, posts a FilterTripEvent and dismisses the popup. The popup cannot select
     * FILTER_NONE; that value returns only when bookings is reopened from the menu.
     */
    private void displayPopupFilter(View anchorView) {
        PopupWindow popupWindow = new PopupWindow(this);

        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.layout_popup_filter_trip, null);
        LinearLayout layoutCash = view.findViewById(R.id.layout_filter_cash);
        LinearLayout layoutCard = view.findViewById(R.id.layout_filter_card);

        switch (mTypeFilter) {
            case Constant.FILTER_NONE:
                layoutCash.setBackgroundResource(R.drawable.bg_white_corner_8_gray_border);
                layoutCard.setBackgroundResource(R.drawable.bg_white_corner_8_gray_border);
                break;
            case Constant.FILTER_CASH:
                layoutCash.setBackgroundResource(R.drawable.bg_white_corner_8_yellow_border);
                layoutCard.setBackgroundResource(R.drawable.bg_white_corner_8_gray_border);
                break;
            case Constant.FILTER_CARD:
                layoutCash.setBackgroundResource(R.drawable.bg_white_corner_8_gray_border);
                layoutCard.setBackgroundResource(R.drawable.bg_white_corner_8_yellow_border);
                break;
            default:
                break;
        }

        layoutCash.setOnClickListener(view1 -> {
            mTypeFilter = Constant.FILTER_CASH;
            EventBus.getDefault().post(new FilterTripEvent(Constant.FILTER_CASH));
            popupWindow.dismiss();
        });

        layoutCard.setOnClickListener(view1 -> {
            mTypeFilter = Constant.FILTER_CARD;
            EventBus.getDefault().post(new FilterTripEvent(Constant.FILTER_CARD));
            popupWindow.dismiss();
        });

        popupWindow.setContentView(view);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Outside-touchable, focusable and given a background, so a tap outside the popup or a
        // back press dismisses it without making a choice.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Shows the progress dialog, then creates the fused client and request. getLocation first
     * tries the last known location and falls back to periodic updates handled by the callback.
     * Either route ends in getCurrentLocation.
     */
    private void checkCurrentLocation() {
        showProgressDialogLocation(true);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        getLocation();

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        if (mFusedLocationClient != null) {
                            // Removing the callback stops further update batches, so the lookup
                            // runs once rather than tracking at the 10 s interval.
                            mFusedLocationClient.removeLocationUpdates(locationCallback);
                        }
                        getCurrentLocation();
                    }
                }
            }
        };
    }

    private void getLocation() {
        // When neither fine nor coarse permission is held, the progress dialog closes and the
        // permissions are asked for; a grant starts the location lookup again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showProgressDialogLocation(false);
            PermissionUtil.requestAllPermissions(this);
            return;
        }
        // The Location returned here only signals that a fix exists: getCurrentLocation gets its
        // own coordinates through GlobalFuntion. A null result, meaning no cached fix, falls back
        // to updates delivered on this thread's looper.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null) {
                getCurrentLocation();
            } else {
                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            }
        });
    }

    private void getCurrentLocation() {
        // The dialog closes before the coordinate lookup, and the outcome is shown only by the
        // service start or a toast.
        showProgressDialogLocation(false);

        GlobalFuntion.getCurrentLocation(this, new IGetCurrentLocationListener() {
            @Override
            public void getCurrentLocationSuccess(double latitude, double longitude) {
                // A coordinate of exactly 0 counts as no fix. For example, latitude 0.0 with
                // longitude 31.5 is rejected and shows the unable-to-trace toast.
                if (latitude != 0 && longitude != 0) {
                    Intent intent = new Intent(MainActivity.this, TrackingLocation.class);
                    intent.putExtra("action", TrackingLocation.ACTION_TRACKING_DRIVER);
                    // Coordinates go to the service as double extras under driver_latitude and
                    // driver_longitude, with ACTION_TRACKING_DRIVER as the action.
                    intent.putExtra("driver_latitude", latitude);
                    intent.putExtra("driver_longitude", longitude);
                    startService(intent);

                    // Every successful lookup replaces whatever fragment is shown with a fresh
                    // home fragment.
                    goToHomePage();
                } else {
                    Toast.makeText(MainActivity.this, R.string.msg_unble_trace_location, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getCurrentLocationError() {
                Toast.makeText(MainActivity.this, R.string.msg_unble_trace_location, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
