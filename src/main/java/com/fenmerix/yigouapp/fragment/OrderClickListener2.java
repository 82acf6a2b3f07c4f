/*
 * Click handler that TallyMoneyReceiptAdapter binds to each receipt row. It reaches the fragment
 * through the adapter's owner field and opens the order details for the row's position.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;

/**
 * Opens the order details for the clicked receipt row.
 */
class OrderClickListener2 implements View.OnClickListener {
    final TallyMoneyReceiptAdapter owner;
    private final int position;

    OrderClickListener2(TallyMoneyReceiptAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.owner.reloadOnPause = false;
        Intent intent = new Intent(owner.owner.getActivity(), TouristCarDriverOrderDetails.class);
        // The row's getContactPhone value, also shown as the order number in the row, is sent as
        // the orderNum extra.
        intent.putExtra("orderNum", owner.orderList.getRecords().get(position).getContactPhone());
        intent.putExtra("teamOrderCade", 1);
        owner.owner.startActivity(intent);
    }
}
