/*
 * Shows a horizontal row of day cells from a list of DayObject, giving the item flagged as
 * selected the shape_circle_yellow background and every other item the bordered one. A tap passes
 * the item and its current adapter position to IListenerViewDayDetail, which decides what
 * selection means. injectInto attaches a horizontal LinearLayoutManager and this adapter to a
 * RecyclerView, and release drops the context afterwards.
 */
package com.driver.towr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.towr.R;
import com.driver.towr.adapter.base.Releasable;
import com.driver.towr.databinding.ItemDayBinding;
import com.driver.towr.injection.ActivityContext;
import com.driver.towr.listener.IOnSingleClickListener;
import com.driver.towr.models.DayObject;

import java.util.List;

import javax.inject.Inject;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> implements Releasable {

    /**
     * Stored by reference, so later changes the caller makes to this list show up once the adapter
     * is notified.
     */
    private final List<DayObject> listDay;
    private final IListenerViewDayDetail iListenerViewDayDetail;

    /**
     * Read only by injectInto, and release sets it to null, so injectInto must run before release.
     */
    private Context context;

    @Inject
    public DayAdapter(@ActivityContext Context context, List<DayObject> listDay, IListenerViewDayDetail iListenerViewDayDetail) {
        this.context = context;
        this.listDay = listDay;
        this.iListenerViewDayDetail = iListenerViewDayDetail;
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDayBinding binding = ItemDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        final DayObject dayObject = listDay.get(position);
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (dayObject == null) {
            return;
        }
        // Set Selected DayObject
        if (dayObject.isSelected()) {
            holder.binding.layoutItem.setBackgroundResource(R.drawable.shape_circle_yellow);
        } else {
            holder.binding.layoutItem.setBackgroundResource(R.drawable.shape_circle_white_border_gray);
        }

        holder.binding.tvDay.setText(dayObject.getDay());
        holder.binding.tvDayMonth.setText(dayObject.getDayMonth());
        holder.binding.layoutItem.setOnClickListener(new IOnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at tap time, so it reflects moves since binding and is
                // NO_POSITION (-1) if the item was removed.
                iListenerViewDayDetail.onClickDayDetail(dayObject, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (listDay == null) {
            return 0;
        }
        return listDay.size();
    }

    public void injectInto(RecyclerView recyclerView) {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public void release() {
        context = null;
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        private final ItemDayBinding binding;

        private DayViewHolder(@NonNull ItemDayBinding itemBind) {
            super(itemBind.getRoot());
            binding = itemBind;
        }
    }

    public interface IListenerViewDayDetail {
        void onClickDayDetail(DayObject day, int position);
    }
}
