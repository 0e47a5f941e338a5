/*
 * Supplies a view holder base that binds annotated view fields to the item view when each holder
 * is built.
 */
package com.driver.towr.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseRecyclerViewAdapter {

    public static abstract class BaseViewHolder<DATA extends Object> extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the base constructor, so bound fields are already usable in a
            // subclass constructor body.
            ButterKnife.bind(this, itemView);
        }
    }
}
