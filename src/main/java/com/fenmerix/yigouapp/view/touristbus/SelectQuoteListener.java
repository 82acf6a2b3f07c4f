package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class SelectQuoteListener implements View.OnClickListener {
    final AirDriverListAdapter holder;
    private final int position;

    SelectQuoteListener(AirDriverListAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String plateNum = holder.orders.get(position).getPlateNum();
        holder.owner.onPlateSelected(plateNum);
    }
}
