/*
 * Shows the driver's trips in two switchable lists: upcoming trips, kept live by a Firebase child
 * listener, and completed trips, loaded page by page from the API as the user scrolls. The
 * injected presenter owns both trip lists and fills them. The fragment binds those lists to two
 * TripHistoryAdapter instances and keeps only the page number, the payment filter and the scroll
 * state. A FilterTripEvent posted on EventBus clears both lists, resets paging and reloads both
 * lists with the chosen payment type. Injection and initialView must run before initUI, because
 * initUI hands the presenter's lists to the adapters.
 */
package com.driver.towr.ui.main.my_bookings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.towr.R;
import com.driver.towr.adapter.TripHistoryAdapter;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.databinding.FragmentMyBookingsBinding;
import com.driver.towr.event.FilterTripEvent;
import com.driver.towr.ui.base.BaseMVPFragmentWithDialog;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.ui.my_trip_detail.MyTripDetailActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBookingsFragment extends BaseMVPFragmentWithDialog implements MyBookingsMVPView {
    FragmentMyBookingsBinding binding;
    @Inject
    MyBookingsPresenter presenter;
    private MainActivity mMainActivity;

    /**
     * Gets its data only through loadListTripConpleted, after the first page of completed trips
     * has arrived.
     */
    private TripHistoryAdapter tripCompletedAdapter;
    /**
     * Wraps the presenter's upcoming list object itself, so the listener's in-place edits show up
     * when it calls notifyDataSetChanged.
     */
    private TripHistoryAdapter tripUpcomingAdapter;
    /**
     * True while the completed tab is selected; the tab handlers use it to ignore a tap on the tab
     * that is already selected.
     */
    private boolean mIsTabCompleted = true;
    /**
     * Next page to request; it starts at 1, grows by one after each successful page and goes back
     * to 1 when the filter changes.
     */
    private int mPage = 1;
    /**
     * Payment type sent with each completed-trips request; the empty string asks for all types.
     */
    private String mPaymentType = "";
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;
    /**
     * Item count recorded when the last requested page showed up in the list; a larger count means
     * the pending page has arrived.
     */
    private int previousTotal = 0;
    /**
     * True while a page request is pending. It starts true so the first page counts as outstanding
     * until its items appear.
     */
    private boolean loading = true;

    public MyBookingsFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyBookingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter field stays null until this injection, so every presenter call must come
        // after it.
        getActivityComponent().inject(this);
        presenter.initialView(this);
        // The toolbar call is guarded against a null activity; the later calls pass mMainActivity
        // through without a check.
        mMainActivity = (MainActivity) getActivity();
        if (null != mMainActivity) {
            mMainActivity.showActionToolbar(MainActivity.FRAGMENT_MY_BOOKING, getString(R.string.my_bookings));
        }
        initUI();
        setListener();
        // The presenter, with its lists, outlives this fragment; a re-opened screen starts empty.
        presenter.getListTripUpcoming().clear();
        presenter.getListTripCompleted().clear();
        // The first load asks for page 1 with the empty payment type, so completed trips of every
        // payment type are requested.
        presenter.getMyTripCompleted(mPage, mPaymentType);
        presenter.getTripUpcoming(mMainActivity, tripUpcomingAdapter, Constant.FILTER_NONE);
    }

    private void setListener() {
        binding.tvCompleted.setOnClickListener(view -> onClickSelectTabCompleted());
        binding.tvUpcoming.setOnClickListener(view -> onClickSelectTabUpcoming());
    }

    private void initUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mMainActivity);
        binding.rcvUpcoming.setNestedScrollingEnabled(false);
        binding.rcvUpcoming.setFocusable(false);
        binding.rcvUpcoming.setLayoutManager(layoutManager);
        // Opens the detail screen through the activity's startActivityForResult with request code
        // 1, so the result reaches MainActivity and not this fragment.
        tripUpcomingAdapter = new TripHistoryAdapter(mMainActivity, false, trip -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constant.OBJECT_TRIP, trip);
            bundle.putBoolean(Constant.IS_COMPLETED, false);
            Intent intent = new Intent(mMainActivity, MyTripDetailActivity.class);
            intent.putExtras(bundle);
            mMainActivity.startActivityForResult(intent, 1);
        });
        tripUpcomingAdapter.setListData(presenter.getListTripUpcoming());
        binding.rcvUpcoming.setAdapter(tripUpcomingAdapter);
        tripUpcomingAdapter.notifyDataSetChanged();

        LinearLayoutManager completedLayoutManager = new LinearLayoutManager(mMainActivity);
        binding.rcvCompleted.setNestedScrollingEnabled(false);
        binding.rcvCompleted.setFocusable(false);
        binding.rcvCompleted.setLayoutManager(completedLayoutManager);
        // Completed trips open the same detail screen, flagged as completed, without waiting for a
        // result.
        tripCompletedAdapter = new TripHistoryAdapter(mMainActivity, true, trip -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constant.OBJECT_TRIP, trip);
            bundle.putBoolean(Constant.IS_COMPLETED, true);
            GlobalFuntion.startActivity(mMainActivity, MyTripDetailActivity.class, bundle);
        });
        binding.rcvCompleted.setAdapter(tripCompletedAdapter);
        // Endless-scroll check: a new page is requested once the last item is visible and the
        // previous request has added its items.
        binding.rcvCompleted.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = completedLayoutManager.getItemCount();
                firstVisibleItem = completedLayoutManager.findFirstVisibleItemPosition();
                // The pending request counts as done only when the item count grows. A page that
                // adds nothing leaves loading true, which stops further requests.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Example: after a first page of 10 items, loading is false and previousTotal is
                // 10; when item 6 is first and 4 are visible, 6 + 4 == 10, so the next page is
                // requested.
                if ((firstVisibleItem + visibleItemCount == totalItemCount) && !loading) {
                    loading = true;
                    presenter.getMyTripCompleted(mPage, mPaymentType);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every onStop while the view still exists, and EventBus throws
        // if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroyView();
        //remove realtime database event
        presenter.removeFirebaseRealtimeListener(mMainActivity);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (tripCompletedAdapter != null) {
            tripCompletedAdapter.release();
        }
        if (tripUpcomingAdapter != null) {
            tripUpcomingAdapter.release();
        }
    }

    @Override
    public void showNoNetworkAlert() {
        showAlert(getString(R.string.msg_error_not_connect_to_internet));
    }

    @Override
    public void onErrorCallApi(int code, String message) {
        GlobalFuntion.showMessageError(mMainActivity, code, message);
    }

    /**
     * set event when select trip completed
     */
    private void onClickSelectTabCompleted() {
        if (!mIsTabCompleted) {
            mIsTabCompleted = true;
            binding.tvCompleted.setBackgroundResource(R.color.tab_selected);
            binding.tvCompleted.setTextColor(getResources().getColor(R.color.textColorAccent));
            binding.tvUpcoming.setBackgroundResource(R.color.textColorPrimary);
            binding.tvUpcoming.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.imgSelectCompleted.setVisibility(View.VISIBLE);
            binding.imgSelectUpcoming.setVisibility(View.GONE);
            binding.rcvCompleted.setVisibility(View.VISIBLE);
            binding.rcvUpcoming.setVisibility(View.GONE);
        }
    }

    /**
     * set event when select trip upcoming
     */
    private void onClickSelectTabUpcoming() {
        if (mIsTabCompleted) {
            mIsTabCompleted = false;
            binding.tvUpcoming.setBackgroundResource(R.color.tab_selected);
            binding.tvUpcoming.setTextColor(getResources().getColor(R.color.textColorAccent));
            binding.tvCompleted.setBackgroundResource(R.color.textColorPrimary);
            binding.tvCompleted.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.imgSelectCompleted.setVisibility(View.GONE);
            binding.imgSelectUpcoming.setVisibility(View.VISIBLE);
            binding.rcvCompleted.setVisibility(View.GONE);
            binding.rcvUpcoming.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageFilterTripEvent(FilterTripEvent filterTripEvent) {
        //reset lists of upcoming and completed trips
        presenter.getListTripUpcoming().clear();
        presenter.getListTripCompleted().clear();
        // Without this reset, the scroll state from the old filter would block or skew requests
        // for the new one.
        resetListCompleted();
        // "1" keeps cash trips, "2" card trips, and any other value shows all of them again.
        if (Constant.FILTER_CASH.equals(filterTripEvent.getTypeFilter())) {
            //filter cash payment
            mPaymentType = Constant.TYPE_PAYMENT_CASH;
            // The old listener is removed first, as getTripUpcoming returns early while one is
            // registered; the new one refills the upcoming list with this filter.
            presenter.removeFirebaseRealtimeListener(mMainActivity);
            presenter.getTripUpcoming(mMainActivity, tripUpcomingAdapter, Constant.FILTER_CASH);
        } else {
            if (Constant.FILTER_CARD.equals(filterTripEvent.getTypeFilter())) {
                //filter card payment
                mPaymentType = Constant.TYPE_PAYMENT_CARD;
                presenter.removeFirebaseRealtimeListener(mMainActivity);
                presenter.getTripUpcoming(mMainActivity, tripUpcomingAdapter, Constant.FILTER_CARD);
            } else {
                mPaymentType = "";
                presenter.removeFirebaseRealtimeListener(mMainActivity);
                presenter.getTripUpcoming(mMainActivity, tripUpcomingAdapter, Constant.FILTER_NONE);
            }
        }
        // This reloads page 1 under the new payment type. loading is true after the reset, so
        // scrolling requests nothing more until those items arrive.
        presenter.getMyTripCompleted(mPage, mPaymentType);

    }

    @Override
    public void loadListTripConpleted() {
        // mPage is raised only after a successful page, so a failed or non-success request retries
        // the same page. The same presenter list object is passed each time.
        mPage++;
        tripCompletedAdapter.setListData(presenter.getListTripCompleted());
    }

    private void resetListCompleted() {
        // These values match the field initialisers, so paging restarts as it did when the screen
        // first opened.
        mPage = 1;
        previousTotal = 0;
        loading = true;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
    }

    @Override
    protected void initToolbar() {
    }
}
