package com.fenmerix.wischong;

import android.widget.TextView;

/**
 * 线下订单列表缓存类
 */
public class OfflineOrderViewHolder {

    final OfflineOrderAdapter adapter;

    public OfflineOrderViewHolder(OfflineOrderAdapter adapter) {
        this.adapter = adapter;
    }

    TextView addTimeText;
    TextView routeDetailText;
    TextView nameText;
    TextView phoneText;
    TextView priceText;
    TextView receiptedText;
    TextView plateText;
    TextView startDateText;
    TextView endDateText;
    TextView alterButton;
}
