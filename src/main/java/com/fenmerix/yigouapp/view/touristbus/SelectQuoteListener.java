/*
 * Click handler that takes the item at position in the AirDriverListAdapter's orders list, casts
 * it to DriverInfo and passes its id to the adapter owner's submit method.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.model.DriverInfo;

class SelectQuoteListener implements View.OnClickListener {
    final AirDriverListAdapter holder;
    private final int position;

    SelectQuoteListener(AirDriverListAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the orders list to hold a DriverInfo at this position; any other
        // element type throws ClassCastException.
        String orderId = ((DriverInfo) holder.orders.get(position)).getId();
        holder.owner.submit(orderId);
    }
}
