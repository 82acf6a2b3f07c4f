/*
 * Positive button handler of the price input dialog. An empty price only raises an alert;
 * otherwise the dialog is dismissed, a 提交中 (submitting) progress dialog is stored in
 * activity.dialog, and QuoteSubmitThread sends the price for orderId, with
 * OrderDetailsMessageHandler closing that dialog when its result code arrives.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;
import android.widget.EditText;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 报价界面确定button监听
 * 
 *
 */
class QuoteInputConfirmListener implements DialogInterface.OnClickListener {
    private final EditText priceInput;
    private final int orderId;
    final TouristCarDriverOrderDetails activity;

    QuoteInputConfirmListener(TouristCarDriverOrderDetails tourist_Car_Driver_Order_Details, EditText priceInput, int orderId) {
        this.activity=tourist_Car_Driver_Order_Details;
    	this.priceInput = priceInput;
        this.orderId = orderId;
    }

    public void onClick(DialogInterface dialog, int which) {
        String price = this.priceInput.getText().toString();
        // Only the empty string is rejected; whitespace or non-numeric text is sent as typed.
        if (price.equals("")) {
            MessageUtil.showAlert(activity, "请输入报价");
        } else {
            dialog.dismiss();
            activity.dialog = SpecialDialog.create(activity, "提交中...");
            activity.dialog.show();
            new QuoteSubmitThread(this, this.orderId, price).start();
        }
    }
}
