/*
 * Click handler for a row's detail button that opens TouristCarUserOrderReviewDetail for the order
 * unless its status blocks it. The checks run in order and each returns early with an alert, so
 * only statuses 0, 2, 4 and unknown codes reach the intent.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

class OrderDetailClickListener implements View.OnClickListener {
    private final int position;
    final TouristCarOrderAdapter adapter;

    OrderDetailClickListener(TouristCarOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //status   0-等待司机报价或同意1-交易中2-已被司机拒绝3-已过期4-已取消5-已付订金6-交易完成
        if (((UserProfile) this.adapter.orders.get(this.position)).getPath().equals("3")) {
            MessageUtil.showAlert(adapter.reviewActivity, "该笔订单已过期");
            return;
        }
        if (((UserProfile) this.adapter.orders.get(this.position)).getPath().equals("6")) {
            MessageUtil.showAlert(adapter.reviewActivity, "交易已完成");
            return;
        }
        // Both in-progress and deposit-paid orders already have a driver, and the alert names that
        // driver from getBrand().
        if (((UserProfile) this.adapter.orders.get(this.position)).getPath().equals("5") ||
                ((UserProfile) this.adapter.orders.get(this.position)).getPath().equals("1")) {
            MessageUtil.showAlert(adapter.reviewActivity, "你已选定了司机：" + ((UserProfile) this.adapter.orders.get(this.position)).getBrand());
            return;
        }
        // The order number goes under "orderNum" with type "1". Request code 0 lets the review
        // activity tell this result apart from the pay and edit screens, which use 1.
        Intent intent = new Intent(this.adapter.reviewActivity, TouristCarUserOrderReviewDetail.class);
        intent.putExtra("orderNum", ((UserProfile) this.adapter.orders.get(this.position)).getType());
        intent.putExtra("type", "1");

        this.adapter.reviewActivity.startActivityForResult(intent, 0);
    }
}
