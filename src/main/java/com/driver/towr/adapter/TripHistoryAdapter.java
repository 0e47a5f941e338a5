/*
 * Lists trips as booking cards in one of two modes fixed at construction. The completed mode shows
 * the payment type and a details button; the upcoming mode shows only a details link. setListData
 * swaps in the whole list and redraws it. Each bind fills in date, time, order id, price, service
 * info and addresses, and passes taps to IClickDetailListener with the bound Trip. Binding reads
 * colours and strings through mActivity.
 */
package com.driver.towr.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.towr.R;
import com.driver.towr.adapter.base.Releasable;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.databinding.ItemTripMyBookingBinding;
import com.driver.towr.injection.ActivityContext;
import com.driver.towr.models.Trip;
import com.driver.towr.utils.DateTimeUtils;
import com.driver.towr.utils.StringUtil;

import java.util.List;

import javax.inject.Inject;

public class TripHistoryAdapter extends RecyclerView.Adapter<TripHistoryAdapter.TripViewHolder> implements Releasable {
    /**
     * Null until setListData is first called; getItemCount reports zero until then.
     */
    private List<Trip> listTrip;
    private final boolean isCompleted;
    private final IClickDetailListener iClickDetailListener;
    private Activity mActivity;

    @Inject
    public TripHistoryAdapter(@ActivityContext Activity mActivity, boolean isCompleted, IClickDetailListener  iClickDetailListener) {
        this.mActivity = mActivity;
        this.isCompleted = isCompleted;
        this.iClickDetailListener = iClickDetailListener;
    }

    /**
     * Kept by reference, not copied; notifyDataSetChanged rebinds every visible row without item
     * animations.
     */
    public void setListData(List<Trip> listTrip) {
        this.listTrip = listTrip;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TripViewHolder(ItemTripMyBookingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TripViewHolder holder, int position) {
        final Trip trip = listTrip.get(position);

        if (trip == null) {
            return;
        }
        // even rows: purple
        // odd rows: yellow
        if (position%2 == 0) {
            holder.binding.layoutDateTimeBooking.setBackgroundResource(R.drawable.bg_purple_corner_right_bottom);
            holder.binding.tvDay.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            holder.binding.tvTime.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.binding.layoutDateTimeBooking.setBackgroundResource(R.drawable.bg_yellow_corner_right_bottom);
            holder.binding.tvDay.setTextColor(mActivity.getResources().getColor(R.color.textColorPrimary));
            holder.binding.tvTime.setTextColor(mActivity.getResources().getColor(R.color.textColorPrimary));
        }

        // The formatted date is split on commas and read by index: parts 2 and 3 fill day and
        // month, and parts 0 and 1 fill the two time lines, so the order depends on format 6 of
        // DateTimeUtils.
        String dateTrip = DateTimeUtils.convertTimeStampToDateFormat6(trip.getPickup_date());
        if (!StringUtil.isEmpty(dateTrip)) {
            String[] arrayStr = dateTrip.split(",");
            holder.binding.tvDay.setText(arrayStr[2]);
            holder.binding.tvMonth.setText(arrayStr[3]);
            // Car wash trips take their time range from the trip's own name field instead of the
            // pickup time and hide the second time line.
            if (Constant.TYPE_SERVICE_CAR_WASH == trip.getService_type()) {
                holder.binding.tvTime2.setVisibility(View.GONE);

                if(!StringUtil.isEmpty(trip.getCar_wash_time_name())){
                    String[] arrTime = trip.getCar_wash_time_name().split("-");
                    // For example, "9:00 - 10:00" becomes "9:00", "-" and "10:00" on three lines.
                    String strTime = arrTime[0].trim() + "\n" + "-" + "\n" + arrTime[1].trim();
                    holder.binding.tvTime.setText(strTime);
                }
            } else {
                holder.binding.tvTime2.setVisibility(View.VISIBLE);
                holder.binding.tvTime.setText(arrayStr[0]);
                holder.binding.tvTime2.setText(arrayStr[1]);
            }
        }
        // An empty date string skips every date and time view, so a recycled holder keeps the
        // previous trip's values there.
        holder.binding.tvOrderId.setText(String.valueOf(trip.getId()));

        String price = GlobalFuntion.getTextPriceOfDriver(trip) + " " + mActivity.getString(R.string.unit_price);
        holder.binding.tvPriceTrip.setText(price);

        GlobalFuntion.setInforService(mActivity, trip, holder.binding.tvServiceName, holder.binding.imgServiceOption, holder.binding.tvServiceOption);

        // Only these two services show a drop-off row and label the first address as pick-up; the
        // others label it as the customer location.
        if (Constant.TYPE_SERVICE_RECOVERY == trip.getService_type()
                || Constant.TYPE_SERVICE_CAR_PASSING == trip.getService_type()) {
            holder.binding.labelPickup.setText(mActivity.getString(R.string.pick_up));
            holder.binding.layoutDropOff.setVisibility(View.VISIBLE);
            holder.binding.tvAddressDropOff.setText(trip.getDrop_off());
        } else {
            holder.binding.labelPickup.setText(mActivity.getString(R.string.customer_location));
            holder.binding.layoutDropOff.setVisibility(View.GONE);
        }

        holder.binding.tvAddressPickUp.setText(trip.getPick_up());

        if (isCompleted) {
            holder.binding.layoutButtonCompleted.setVisibility(View.VISIBLE);
            holder.binding.tvViewDetailsUpcoming.setVisibility(View.GONE);
            // The constant is on the left, so a null payment type does not throw; any non-cash
            // type, null included, shows as card.
            if (Constant.TYPE_PAYMENT_CASH.equals(trip.getPayment_type())) {
                holder.binding.imgPaymentType.setImageResource(R.drawable.ic_cash);
                holder.binding.tvPaymentType.setText(mActivity.getString(R.string.cash));
            } else {
                holder.binding.imgPaymentType.setImageResource(R.drawable.ic_card);
                holder.binding.tvPaymentType.setText(mActivity.getString(R.string.card));
            }

            // The lambda captures the trip bound now, so a tap reports the item this holder showed
            // at bind time.
            holder.binding.tvViewDetails.setOnClickListener(view -> iClickDetailListener.onClickDetailTrip(trip));

        } else {
            holder.binding.layoutButtonCompleted.setVisibility(View.GONE);
            holder.binding.tvViewDetailsUpcoming.setVisibility(View.VISIBLE);
            holder.binding.tvViewDetailsUpcoming.setOnClickListener(view -> iClickDetailListener.onClickDetailTrip(trip));
        }
    }

    @Override
    public int getItemCount() {
        if (listTrip == null) {
            return 0;
        }

        return listTrip.size();
    }

    @Override
    public void release() {
        // No row may be bound after this point.
        mActivity = null;
    }

    public interface IClickDetailListener {
        void onClickDetailTrip(Trip trip);
    }

    public static class TripViewHolder extends RecyclerView.ViewHolder {
        private final ItemTripMyBookingBinding binding;

        public TripViewHolder(@NonNull ItemTripMyBookingBinding itemBind) {
            super(itemBind.getRoot());
            binding = itemBind;
        }
    }
}
