/*
 * Opens the order details screen for one deposit row. It passes the row's getRank value as
 * orderNum, the same value the adapter shows as the order number. The position is fixed when the
 * adapter binds the row.
 */
package com.fenmerix.wischong;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class OrderDetailClickListener implements View.OnClickListener {
    final HandselListAdapter adapter;

    private final int position;

    /**
     * 构造器传参
     */
    OrderDetailClickListener(HandselListAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.handselList,
                TouristCarDriverOrderDetails.class);
        intent.putExtra("orderNum", ((UserProfile) adapter.items
                .get(position)).getRank());
        adapter.handselList.startActivity(intent);

    }
}
