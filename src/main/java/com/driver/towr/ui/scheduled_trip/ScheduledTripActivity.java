/*
 * Scheduled trip list screen: onCreate attaches the presenter and sets up the shared header as a
 * back-only toolbar. It then builds two adapters over the presenter's two trip lists with one
 * shared click listener and starts both loads, passing each load its adapter. onDestroy undoes
 * this in reverse order: it detaches the presenter, removes the realtime listener, releases the
 * adapters and then runs the base teardown.
 */
package com.driver.towr.ui.scheduled_trip;

import android.os.Bundle;
import android.view.View;

import com.driver.towr.R;
import com.driver.towr.adapter.TripScheduledAdapter;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.LayoutHeaderBinding;
import com.driver.towr.models.Trip;
import com.driver.towr.ui.base.BaseMVPDialogActivity;
import com.driver.towr.ui.scheduled_trip.detail.ScheduledTripDetailActivity;

import javax.inject.Inject;

/**
 * Lists the scheduled trips offered to this driver, the new ones (status 1_1) above the rest, both
 * kept live by the presenter's realtime listeners. View details opens ScheduledTripDetailActivity.
 */
public class ScheduledTripActivity extends BaseMVPDialogActivity implements ScheduledTripMVPView {

    @Inject
    ScheduledTripPresenter presenter;

    private TripScheduledAdapter mTripScheduledNewAdapter;
    private TripScheduledAdapter mTripScheduledAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.initialView(this);

        // The header layout is reused, so its driver status icon and online/offline toggles are
        // hidden, and the menu icon becomes a back arrow that faces the language's direction.
        LayoutHeaderBinding toolbar = LayoutHeaderBinding.bind(findViewById(R.id.toolbar));
        toolbar.tvTitleHeader.setText(getString(R.string.scheduled_trips));
        toolbar.imgStatusDriver.setVisibility(View.GONE);
        toolbar.layoutOnline.setVisibility(View.GONE);
        toolbar.layoutOffline.setVisibility(View.GONE);
        if (!DataStoreManager.getPrefLanguage()) {
            toolbar.imgMenu.setImageResource(R.drawable.ic_back);
        } else {
            toolbar.imgMenu.setImageResource(R.drawable.ic_back_right);
        }
        toolbar.imgMenu.setOnClickListener(v -> onBackPressed());

        TripScheduledAdapter.IClickDetailScheduled listener = new TripScheduledAdapter.IClickDetailScheduled() {
            @Override
            public void onClickDetailScheduled(Trip trip) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constant.OBJECT_TRIP, trip);
                GlobalFuntion.startActivity(ScheduledTripActivity.this, ScheduledTripDetailActivity.class, bundle);
            }

            @Override
            public void callRejectTrip(Trip trip) {
                // Rejection goes through the presenter with the reject status as a string, the
                // value 1 and a fixed reason text; nothing on this screen changes the lists
                // directly.
                presenter.rejectTrip(trip, String.valueOf(Constant.TRIP_STATUS_REJECT), 1, "No driver accepted");
            }
        };

        // Both adapters share one listener, so details and reject act the same from either list.
        mTripScheduledNewAdapter = new TripScheduledAdapter(this, presenter.getListTripScheduleNew(), listener);
        mTripScheduledNewAdapter.injectInto(findViewById(R.id.rcv_scheduled_trip_new));
        mTripScheduledAdapter = new TripScheduledAdapter(this, presenter.getListTripSchedule(), listener);
        mTripScheduledAdapter.injectInto(findViewById(R.id.rcv_scheduled_trip));

        // Loads start only after injectInto has run for both adapters.
        presenter.getTripScheduleNew(this, mTripScheduledNewAdapter);
        presenter.getTripSchedule(this, mTripScheduledAdapter);
    }

    @Override
    protected boolean bindView() {
        return true;
    }

    @Override
    protected View addContextView() {
        return getLayoutInflater().inflate(R.layout.activity_scheduled_trip, null);
    }

    @Override
    protected void onDestroy() {
        // Detached first, so any reply that arrives during teardown finds no view.
        presenter.destroyView();
        // Detached here so the realtime callbacks stop touching the adapters of a closed screen.
        presenter.removeFirebaseRealtimeListener(this);
        // Released after the listener is gone, so no callback reaches a released adapter.
        mTripScheduledNewAdapter.release();
        mTripScheduledAdapter.release();
        super.onDestroy();
    }

    @Override
    public void showNoNetworkAlert() {
        showAlert(getString(R.string.msg_error_not_connect_to_internet));
    }

    @Override
    public void onErrorCallApi(int code, String mess) {
        GlobalFuntion.showMessageError(this, code, mess);
    }
}
