/*
 * Shows time slots from a list of TimeObject in a three-column grid, setting each cell's border
 * and text colour from the slot's status. Taps on slots that are not booked go to
 * IListenerViewTimeDetail with the item and its current position. injectInto attaches a
 * GridLayoutManager and this adapter to a RecyclerView. Binding reads colours through the context,
 * so no row may be bound after release clears it.
 */
package com.driver.towr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.towr.R;
import com.driver.towr.adapter.base.Releasable;
import com.driver.towr.constant.Constant;
import com.driver.towr.databinding.ItemTimeBinding;
import com.driver.towr.injection.ActivityContext;
import com.driver.towr.listener.IOnSingleClickListener;
import com.driver.towr.models.TimeObject;

import java.util.List;

import javax.inject.Inject;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.TimeViewHolder> implements Releasable {

    /**
     * The caller's list object itself; changes become visible after the caller notifies the
     * adapter.
     */
    private final List<TimeObject> listTime;
    private final IListenerViewTimeDetail iListenerViewTimeDetail;

    private Context context;

    @Inject
    public TimeAdapter(@ActivityContext Context context, List<TimeObject> listTime, IListenerViewTimeDetail iListenerViewTimeDetail) {
        this.context = context;
        this.listTime = listTime;
        this.iListenerViewTimeDetail = iListenerViewTimeDetail;
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTimeBinding binding = ItemTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TimeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
        final TimeObject timeObject = listTime.get(position);
        if (timeObject == null) {
            return;
        }

        holder.binding.tvTime.setText(timeObject.getName());

        // Any other status keeps the background and text colour from the slot this holder showed
        // before.
        switch (timeObject.getStatus()) {
            // Disabled slots get red styling but stay clickable below, so the listener must reject
            // them itself.
            case Constant.STATUS_TIME_DISABLE:
                holder.binding.layoutItem.setBackgroundResource(R.drawable.bg_white_corner_8_red_border);
                holder.binding.tvTime.setTextColor(context.getResources().getColor(R.color.red));
                break;
            case Constant.STATUS_TIME_ENABLE:
                holder.binding.layoutItem.setBackgroundResource(R.drawable.bg_white_corner_8_accent_border);
                holder.binding.tvTime.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                break;
            case Constant.STATUS_TIME_BOOKED:
                holder.binding.layoutItem.setBackgroundResource(R.drawable.bg_grey_corner_8);
                holder.binding.tvTime.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                break;
        }

        // Status 2 slots are not clickable
        if (Constant.STATUS_TIME_BOOKED == timeObject.getStatus()) {
            // Cleared explicitly because holders are recycled; a holder last bound to a clickable
            // slot would otherwise keep its old listener.
            holder.binding.layoutItem.setOnClickListener(null);
        } else {
            holder.binding.layoutItem.setOnClickListener(new IOnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Read when tapped, so it may differ from position after moves, or be
                    // NO_POSITION after removal.
                    iListenerViewTimeDetail.onClickTimeDetail(timeObject, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (listTime == null) {
            return 0;
        }
        return listTime.size();
    }

    public void injectInto(RecyclerView recyclerView) {
        // Three slots per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public void release() {
        context = null;
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        private final ItemTimeBinding binding;

        private TimeViewHolder(@NonNull ItemTimeBinding itemBind) {
            super(itemBind.getRoot());
            binding = itemBind;
        }
    }

    public interface IListenerViewTimeDetail {
        void onClickTimeDetail(TimeObject time, int position);
    }
}
