/*
 * Each RecyclerView holder exposes onBind(position) so adapters can bind an item by its position
 * alone.
 */
package com.pridarix.lg.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position);
}
