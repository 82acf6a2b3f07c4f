/*
 * Click handler for a row's pay-balance button that reads the row's UserProfile by position and
 * branches on its status string from getPath(). Status "5" opens TouristCarUserPay for the
 * balance, "6" shows a trade-complete alert, and "1" passes order number, driver, price and id to
 * the review activity's showPaymentDialog. Any other status shows an alert that the deposit must
 * be paid first.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

class OrderBalancePayListener implements View.OnClickListener {
    private final int position;
    final TouristCarOrderAdapter adapter;

    OrderBalancePayListener(TouristCarOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The pay screen gets pay_flag "1", the deposit from getModelName() and the total from
        // getLink(), and its result returns under request code 1. There is no return here, so the
        // later checks still run, and the empty "5" branch adds nothing.
        if (((UserProfile) this.adapter.orders.get(this.position)).getPath().equals("5")) {
            Intent intent = new Intent(this.adapter.reviewActivity, TouristCarUserPay.class);
            intent.putExtra("pay_flag", "1");
            intent.putExtra("pay_handsel", ((UserProfile) this.adapter.orders.get(this.position)).getModelName());
            intent.putExtra("pay_order_sum", ((UserProfile) this.adapter.orders.get(this.position)).getLink());
            intent.putExtra("pay_driver", ((UserProfile) this.adapter.orders.get(this.position)).getBrand());
            intent.putExtra("pay_order_num", ((UserProfile) this.adapter.orders.get(this.position)).getType());
            intent.putExtra("pay_order_id", ((UserProfile) this.adapter.orders.get(this.position)).getName());
            this.adapter.reviewActivity.startActivityForResult(intent, 1);
        }
        if (((UserProfile) this.adapter.orders.get(this.position)).getPath().equals("6")) {
            MessageUtil.showAlert(adapter.reviewActivity, "交易已完成");
            return;
        }
        if (((UserProfile) this.adapter.orders.get(this.position)).getPath().equals("1")) {
            String orderNum = ((UserProfile) this.adapter.orders.get(this.position)).getType();
            String driverLoginName = ((UserProfile) this.adapter.orders.get(this.position)).getBrand();
            String price = ((UserProfile) this.adapter.orders.get(this.position)).getLink();
            String orderId = ((UserProfile) this.adapter.orders.get(this.position)).getName();
            this.adapter.reviewActivity.showPaymentDialog(orderNum, driverLoginName, price, orderId);
        } else if (((UserProfile) this.adapter.orders.get(this.position)).getPath().equals("5")) {

        } else {
            // Statuses 0, 2, 3 and 4 land here; for example, an order still waiting for quotes
            // gets the pay-deposit-first alert.
            MessageUtil.showAlert(adapter.reviewActivity, "支付定金后才能付尾款");
        }
    }
}
