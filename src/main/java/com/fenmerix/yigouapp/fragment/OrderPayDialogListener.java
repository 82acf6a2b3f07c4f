/*
 * Choice-dialog listener that either cancels payment or forwards one order to the payment screen.
 * It is built with the driver, order number, sum, id, plate number and driver phone. On confirm it
 * copies all six into an intent for TouristCarUserPay, along with pay_flag and pay_handsel both
 * set to "0". Because the screen is started through the fragment for a result with request code 0,
 * the outcome comes back to the order fragment's onActivityResult.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ChoiceListener;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserPay;

class OrderPayDialogListener implements ChoiceListener {
    final TouristCarUserGetSuccedOrder order;
    private final String driver;
    private final String orderNum;
    private final String orderSum;
    private final String orderId;
    private final String plateNum;
    private final String driverPhone;

    OrderPayDialogListener(TouristCarUserGetSuccedOrder order2, String driver2, String orderNum2, String orderSum2, String orderId2, String plateNum2, String driverPhone2) {
        this.order = order2;
        this.driver = driver2;
        this.orderNum = orderNum2;
        this.orderSum = orderSum2;
        this.orderId = orderId2;
        this.plateNum = plateNum2;
        this.driverPhone = driverPhone2;
    }

    @Override
    public void onChoiceClick(View view) {
        switch (view.getId()) {
            case R.id.chocie_dialog_cancel:
                // Both buttons dismiss the fragment's payDialog, so that field must be set before
                // this listener can receive a click.
                this.order.payDialog.dismiss();
                return;
            case R.id.chocie_dialog_confirm:
                Intent intent = new Intent(this.order.getActivity(), TouristCarUserPay.class);
                intent.putExtra("pay_flag", "0");
                intent.putExtra("pay_handsel", "0");
                intent.putExtra("pay_driver", this.driver);
                intent.putExtra("pay_order_num", this.orderNum);
                intent.putExtra("pay_order_sum", this.orderSum);
                intent.putExtra("pay_order_id", this.orderId);
                intent.putExtra("pay_order_plate_num", this.plateNum);
                intent.putExtra("pay_driver_phone", this.driverPhone);
                // The dialog closes only after the payment screen is started; any other view id
                // falls through and leaves the dialog open.
                this.order.startActivityForResult(intent, 0);
                this.order.payDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
