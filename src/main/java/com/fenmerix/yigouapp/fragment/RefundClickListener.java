/*
 * Click handler for the confirm-receipt label: works out the unpaid remainder of the order at its
 * stored position and opens the adapter's refund dialog with it.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class RefundClickListener implements View.OnClickListener {
    final TouristOrderAdapter adapter;
    private final int position;

    RefundClickListener(TouristOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // amount still outstanding: final quote minus the amount already recorded
        Double expandMileage = Double.valueOf(Double.valueOf(((UserProfile) this.adapter.orders.get(this.position)).getLink()).doubleValue() - Double.valueOf(((UserProfile) this.adapter.orders.get(this.position)).getModelName()).doubleValue());
        // Example: getLink() "800" and getModelName() "300" give 500.0. The literal "1" goes into
        // the orderNo slot and getType() into flag. A non-numeric string makes Double.valueOf
        // throw NumberFormatException.
        this.adapter.showRefundDialog("1", ((UserProfile) this.adapter.orders.get(this.position)).getType(), expandMileage);
    }
}
