/*
 * Shows incoming trip requests in a RecyclerView and gives each row that is not a car wash a
 * response countdown. When that countdown runs out, the listener is asked to reject the trip. The
 * injected constructor supplies the activity context, the trip list and the listener.
 * onCreateViewHolder records every holder, onBindViewHolder fills a row and starts its timer, and
 * release cancels the timers kept in those holders. The list is held by reference, so the caller's
 * changes to it decide both what is bound and whether an expired trip is still rejected.
 */
package com.driver.towr.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.towr.adapter.base.Releasable;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.ItemTripRequestBinding;
import com.driver.towr.injection.ActivityContext;
import com.driver.towr.models.Trip;
import com.driver.towr.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TripRequestAdapter extends RecyclerView.Adapter<TripRequestAdapter.TripRequestViewHolder> implements Releasable {
    private Context context;
    private final List<Trip> listTripRequest;
    private final IListenerViewDetail iListenerViewDetail;
    /**
     * Every holder ever created, kept for the adapter's lifetime and never removed, so release can
     * reach timers in holders that are off screen or waiting for reuse.
     */
    private final List<TripRequestViewHolder> listHolder = new ArrayList<>();

    @Inject
    public TripRequestAdapter(@ActivityContext Context context,
                              List<Trip> listTripRequest, IListenerViewDetail iListenerViewDetail) {
        this.context = context;
        this.listTripRequest = listTripRequest;
        this.iListenerViewDetail = iListenerViewDetail;
    }

    /**
     * Callbacks to the screen: onClickViewDetail runs on a tap of the details text, and
     * callRejectTrip runs when a row's countdown expires while its trip is still in the list.
     */
    public interface IListenerViewDetail {
        void onClickViewDetail(Trip trip);

        void callRejectTrip(Trip trip);
    }

    @NonNull
    @Override
    public TripRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTripRequestBinding binding = ItemTripRequestBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        TripRequestViewHolder holder = new TripRequestViewHolder(binding);
        listHolder.add(holder);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TripRequestViewHolder holder, int position) {
        final Trip trip = listTripRequest.get(position);
        if (trip == null) return;

        // A recycled holder may still run the timer of the trip it showed before; cancelling it
        // stops that timer writing into this row and stops its onFinish from rejecting the old
        // trip.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }

        GlobalFuntion.setInforService(context, trip, holder.binding.tvServiceName, holder.binding.imgServiceOption, holder.binding.tvServiceOption);

        holder.binding.tvViewDetails.setOnClickListener(v -> iListenerViewDetail.onClickViewDetail(trip));

        // Car wash rows get no countdown at all: the time layout is hidden and no timer starts.
        if (Constant.TYPE_SERVICE_CAR_WASH == trip.getService_type()) {
            holder.binding.layoutTime.setVisibility(View.GONE);
        } else {
            holder.binding.layoutTime.setVisibility(View.VISIBLE);

            // With no stored setting object, or a normal window of zero or less, the layout stays
            // visible but no timer starts and tvTimeRequest is not written.
            if (DataStoreManager.getSettingObject() != null
                    && DataStoreManager.getSettingObject().getTimeRequestNormal() > 0) {
                // Remaining response time in milliseconds, counted from the pickup timestamp
                long timeCount = 1000L * (60L * DataStoreManager.getSettingObject().getTimeRequestNormal()
                        - (Long.parseLong(DateTimeUtils.getCurrentTimeStamp()) - Long.parseLong(trip.getPickup_date())));
                // Both timestamps are parsed as seconds, and the window is in minutes. For
                // example, a 5 minute window with 120 s elapsed gives 1000 * (300 - 120) = 180000
                // ms. When the result is zero or less, no timer is started and no rejection is
                // sent from here; tvTimeRequest shows 00:00.
                if (timeCount > 0) {
                    holder.countDownTimer = new CountDownTimer(timeCount, 1000) {
                        @SuppressLint("SetTextI18n")
                        public void onTick(long millisUntilFinished) {
                            // For 125000 ms left, toMinutes gives 2 and toSeconds gives 125, so
                            // the text is 02:05; minutes are also taken modulo 60, so with an hour
                            // or more left only the minutes past the hour show.
                            String timeLeft = String.format(Locale.getDefault(), "%02d:%02d",
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                            holder.binding.tvTimeRequest.setText(timeLeft);
                        }

                        public void onFinish() {
                            // Clearing the field marks the holder as having no running timer, so
                            // the next bind or release does not cancel a finished one.
                            if (holder.countDownTimer != null) {
                                holder.countDownTimer.cancel();
                                holder.countDownTimer = null;
                            }
                            holder.binding.tvTimeRequest.setText("00:00");
                            // This fires once per started timer, and only if the timer was not
                            // cancelled by a rebind first; a trip that has left the list (accepted,
                            // taken or rejected meanwhile) is not rejected.
                            if (listTripRequest.contains(trip)) iListenerViewDetail.callRejectTrip(trip);
                        }
                    }.start();
                } else {
                    holder.binding.tvTimeRequest.setText("00:00");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return listTripRequest == null ? 0 : listTripRequest.size();
    }

    public static class TripRequestViewHolder extends RecyclerView.ViewHolder {
        private final ItemTripRequestBinding binding;

        /**
         * The timer of the current binding, or null when none is running.
         */
        private CountDownTimer countDownTimer;

        private TripRequestViewHolder(ItemTripRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void release() {
        // The running countdowns stop and the context is dropped. injectInto and any later bind
        // with GlobalFuntion need it, so they should not run after release.
        for (TripRequestViewHolder holder : listHolder) {
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
                holder.countDownTimer = null;
            }
        }
        this.context = null;
    }

    public void injectInto(RecyclerView rcv) {
        // LinearLayoutManager lays rows out vertically by default; nested scrolling and focus are
        // turned off on the list before this adapter is attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        rcv.setNestedScrollingEnabled(false);
        rcv.setFocusable(false);
        rcv.setLayoutManager(linearLayoutManager);
        rcv.setAdapter(this);
    }
}
