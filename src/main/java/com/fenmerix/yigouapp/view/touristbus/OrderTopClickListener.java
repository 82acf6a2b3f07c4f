/*
 * Click handler for a row's pin-to-top button that handles only status "0" orders. It opens
 * TouristCarUserPay with the order number and id; any other status shows a cannot-pin alert and
 * returns.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

class OrderTopClickListener implements View.OnClickListener {
    private final int position;
    final TouristCarOrderAdapter adapter;

    OrderTopClickListener(TouristCarOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!((UserProfile) this.adapter.orders.get(this.position)).getPath().equals("0")) {
            MessageUtil.showAlert(adapter.reviewActivity, "当前订单状态不可置顶");
            return;
        }
        Intent intent = new Intent(this.adapter.reviewActivity, TouristCarUserPay.class);
        intent.putExtra("pay_order_num", ((UserProfile) this.adapter.orders.get(this.position)).getType());
        // pay_flag "2" sets this launch apart from the "1" balance payment and "0" deposit payment
        // sent by the other listeners in this package. The result returns under request code 1.
        intent.putExtra("pay_flag", "2");
        intent.putExtra("pay_order_id", ((UserProfile) this.adapter.orders.get(this.position)).getName());
        this.adapter.reviewActivity.startActivityForResult(intent, 1);
    }
}
