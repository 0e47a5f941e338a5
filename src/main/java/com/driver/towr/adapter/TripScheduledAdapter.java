/*
 * Shows scheduled trips in a RecyclerView, styling each row as open or assigned from the trip's
 * status and running a response countdown only for open trips. Holders are recorded on creation so
 * release can cancel their timers. Each bind cancels the holder's previous timer before filling
 * the row, and a timer that expires asks the listener to reject its trip. The countdown starts
 * from the trip's creation time and the schedule window, and the row's time layout is hidden once
 * that window has passed.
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

import com.driver.towr.R;
import com.driver.towr.adapter.base.Releasable;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.ItemScheduledTripBinding;
import com.driver.towr.injection.ActivityContext;
import com.driver.towr.models.Trip;
import com.driver.towr.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TripScheduledAdapter extends RecyclerView.Adapter<TripScheduledAdapter.ScheduledTripViewHolder> implements Releasable {
    private Context context;
    private final List<Trip> listScheduledTrip;
    private final IClickDetailScheduled iClickDetailScheduled;
    /**
     * All holders created by this adapter, never removed, so release reaches the timers of holders
     * that are off screen or recycled.
     */
    private final List<ScheduledTripViewHolder> listHolder = new ArrayList<>();

    @Inject
    public TripScheduledAdapter(@ActivityContext Context context,
                                List<Trip> listScheduledTrip, IClickDetailScheduled iClickDetailScheduled) {
        this.context = context;
        this.listScheduledTrip = listScheduledTrip;
        this.iClickDetailScheduled = iClickDetailScheduled;
    }

    @NonNull
    @Override
    public ScheduledTripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemScheduledTripBinding binding = ItemScheduledTripBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ScheduledTripViewHolder holder = new ScheduledTripViewHolder(binding);
        listHolder.add(holder);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ScheduledTripViewHolder holder, int position) {
        Trip trip = listScheduledTrip.get(position);
        if (trip == null) return;

        // Cancelled before anything else because a recycled holder may carry a timer from another
        // trip, whose onFinish would otherwise still reject that trip.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }

        // Recovery and car passing rows label the address as a pickup; every other service labels
        // it as the customer location.
        if ((Constant.TYPE_SERVICE_RECOVERY == trip.getService_type()) || (Constant.TYPE_SERVICE_CAR_PASSING == trip.getService_type())) {
            holder.binding.labelPickup.setText(context.getString(R.string.pick_up));
        } else {
            holder.binding.labelPickup.setText(context.getString(R.string.customer_location));
        }

        // Only trips with the new status get the open styling and a details click handler; any
        // other status shows as assigned.
        if (Constant.TRIP_STATUS_NEW == trip.getStatus()) {
            holder.binding.layoutTimeRequest.setVisibility(View.VISIBLE);

            holder.binding.tvStatusTrip.setText(context.getString(R.string.open));
            holder.binding.tvStatusTrip.setBackgroundResource(R.drawable.bg_yellow_corner_radius_8);

            holder.binding.tvViewDetails.setBackgroundResource(R.drawable.bg_white_corner_8_border_purple_coal);

            holder.binding.labelPickup.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
            holder.binding.tvStatusTrip.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
            holder.binding.tvPickupLocation.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
            holder.binding.tvDateTime.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
            holder.binding.tvViewDetails.setTextColor(context.getResources().getColor(R.color.textColorPrimary));

            holder.binding.tvViewDetails.setOnClickListener(v -> iClickDetailScheduled.onClickDetailScheduled(trip));
        } else {
            holder.binding.layoutTimeRequest.setVisibility(View.GONE);

            holder.binding.tvStatusTrip.setText(context.getString(R.string.assigned));
            holder.binding.tvStatusTrip.setBackgroundResource(R.drawable.bg_disable_grey_corner_8);

            holder.binding.tvViewDetails.setBackgroundResource(R.drawable.bg_white_corner_8_accent_border);

            holder.binding.labelPickup.setTextColor(context.getResources().getColor(R.color.textColorAccent));
            holder.binding.tvStatusTrip.setTextColor(context.getResources().getColor(R.color.textColorAccent));
            holder.binding.tvPickupLocation.setTextColor(context.getResources().getColor(R.color.textColorAccent));
            holder.binding.tvDateTime.setTextColor(context.getResources().getColor(R.color.textColorAccent));
            holder.binding.tvViewDetails.setTextColor(context.getResources().getColor(R.color.textColorAccent));

            // Clearing the listener matters on recycled holders, which may still carry the click
            // handler of an open trip bound earlier.
            holder.binding.tvViewDetails.setOnClickListener(null);
        }

        holder.binding.tvPickupLocation.setText(trip.getPick_up());

        GlobalFuntion.setInforService(context, trip, holder.binding.tvServiceName, holder.binding.imgServiceOption, holder.binding.tvServiceOption);

        // The countdown needs all three: an open trip, a stored setting object and a positive
        // schedule window; otherwise no timer starts and tvTimeRequest is not written.
        if ((Constant.TRIP_STATUS_NEW == trip.getStatus()) && (DataStoreManager.getSettingObject() != null)
                && (DataStoreManager.getSettingObject().getTimeRequestSchedule() > 0)) {
            // Remaining response time in milliseconds, counted from the trip's creation time
            long timeCount = 1000L * (60L * DataStoreManager.getSettingObject().getTimeRequestSchedule() -
                    (Long.parseLong(DateTimeUtils.getCurrentTimeStamp()) - Long.parseLong(DateTimeUtils.convertDateToTimeStamp(trip.getCreated_at()))));

            // Taking both timestamps as seconds, as the formula does, a 30 minute window on a trip
            // created 600 s ago gives 1000 * (1800 - 600) = 1200000 ms, about 20 minutes. At zero
            // or below, the whole time layout is hidden instead of showing 00:00.
            if (timeCount > 0) {
                holder.countDownTimer = new CountDownTimer(timeCount, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Formats mm:ss with minutes taken modulo 60, so 125000 ms shows 02:05 and
                        // an hour or more drops the hours.
                        String timeLeft = String.format(Locale.getDefault(), "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                        holder.binding.tvTimeRequest.setText(timeLeft);
                    }

                    @Override
                    public void onFinish() {
                        // Clearing the field tells later binds and release that no timer is
                        // running for this holder.
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                            holder.countDownTimer = null;
                        }
                        holder.binding.tvTimeRequest.setText("00:00");
                        // Runs for the bound trip whenever this timer reaches its end, whether or
                        // not the trip is still in the list.
                        iClickDetailScheduled.callRejectTrip(trip);
                    }
                }.start();
            } else {
                holder.binding.layoutTimeRequest.setVisibility(View.GONE);
            }
        }

        // Car wash rows show the wash time name, a comma and the pickup date in format 7; all
        // others show the pickup date in format 5.
        if (Constant.TYPE_SERVICE_CAR_WASH == trip.getService_type()) {
            String timeWash = trip.getCar_wash_time_name() + ", " +
                    DateTimeUtils.convertTimeStampToDateFormat7(trip.getPickup_date());
            holder.binding.tvDateTime.setText(timeWash);
        } else {
            holder.binding.tvDateTime.setText(
                    DateTimeUtils.convertTimeStampToDateFormat5(trip.getPickup_date())
            );
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listScheduledTrip == null ? 0 : listScheduledTrip.size();
    }

    public interface IClickDetailScheduled {
        void onClickDetailScheduled(Trip trip);

        void callRejectTrip(Trip trip);
    }

    public static class ScheduledTripViewHolder extends RecyclerView.ViewHolder {
        private final ItemScheduledTripBinding binding;

        /**
         * Timer of the current binding, or null when none is running.
         */
        private CountDownTimer countDownTimer;

        public ScheduledTripViewHolder(ItemScheduledTripBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void release() {
        // The running countdowns stop with the screen.
        for (ScheduledTripViewHolder holder : listHolder) {
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
                holder.countDownTimer = null;
            }
        }
        // Rows must not be bound after this, since onBindViewHolder reads strings and colours from
        // context.
        this.context = null;
    }

    public void injectInto(RecyclerView rcv) {
        // Uses the stored context, so this must run before release; the list gets a vertical
        // layout manager with nested scrolling and focus turned off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        rcv.setNestedScrollingEnabled(false);
        rcv.setFocusable(false);
        rcv.setLayoutManager(linearLayoutManager);
        rcv.setAdapter(this);
    }
}
