/*
 * Handles the two buttons of the payment choice dialog for one order, whose driver, number, sum
 * and id are fixed at construction. Cancel only dismisses owner.tipDialog. Confirm starts
 * TouristCarUserPay for a result, passing pay_flag "0" and the four order values as string extras,
 * then dismisses the dialog.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ChoiceListener;

class PayChoiceListener implements ChoiceListener {//付款时的选择窗口//
    final TouristCarUserOrderReview owner;

    private final String driver;
    private final String orderNum;
    private final String orderSum;
    private final String orderId;

    PayChoiceListener(TouristCarUserOrderReview aTouristCarUserOrderReview, String aDriver,
                      String aOrderNum, String aOrderSum, String aOrderId) {
        owner = aTouristCarUserOrderReview;
        driver = aDriver;
        orderNum = aOrderNum;
        orderSum = aOrderSum;
        orderId = aOrderId;
    }

    public void onChoiceClick(View v) {

        switch (v.getId()) {
            case R.id.chocie_dialog_cancel:// 取消
                owner.tipDialog.dismiss();
                break;
            case R.id.chocie_dialog_confirm:// 确认支付
                Intent intent = new Intent(owner, TouristCarUserPay.class);
                intent.putExtra("pay_flag", "0");
                intent.putExtra("pay_driver", driver);
                intent.putExtra("pay_order_num", orderNum);
                intent.putExtra("pay_order_sum", orderSum);
                intent.putExtra("pay_order_id", orderId);
                // Request code 0 is what the owner's onActivityResult receives for this payment;
                // the dialog is closed right after launching, so it is gone when the user returns.
                owner.startActivityForResult(intent, 0);
                owner.tipDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
