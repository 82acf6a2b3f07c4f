/*
 * Positive-button callback for ReviewDetailHandler's quote dialog that branches on a mode flag
 * QuoteTypeCheckListener stores via AppConfig.setAppVersion. Mode "1" submits a new quote on a
 * QuoteSubmitThread behind a loading dialog. Mode "2" starts TouristCarUserPay for the deposit and
 * runs ContractAddThread for the same row, which is found in displayList by the constructor's
 * position.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.model.DriverQuote;

class QuoteConfirmListener implements DialogInterface.OnClickListener {
    final ReviewDetailHandler handler;
    private final EditText quoteEdit;
    private final int position;
    private final String driverPhone;

    QuoteConfirmListener(ReviewDetailHandler handler, EditText quoteEdit, int position, String driverPhone) {
        this.handler = handler;
        this.quoteEdit = quoteEdit;
        this.position = position;
        this.driverPhone = driverPhone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is shared static state, so the option last picked decides the branch; any value
        // other than "1" or "2" falls through both branches.
        String temp = AppConfig.getAppVersion();
        if (temp.equals("1")) {
            dialog.dismiss();
            String currentQuote = this.quoteEdit.getText().toString();
            // An empty quote only sets an error on the field, and nothing is submitted.
            if (currentQuote.equals("")) {
                this.quoteEdit.setError("报价不能为空");
            } else {
                String quoteId = ((DriverQuote) this.handler.activity.displayList.get(this.position)).getOfferId2();
                this.handler.activity.loadingDialog = SpecialDialog.create(this.handler.activity, "提交中...");
                this.handler.activity.loadingDialog.show();
                // The quote is sent against the row's getOfferId2() rather than the order number.
                // QuoteSubmitThread reports back with code 6 on success or 5 on failure.
                new QuoteSubmitThread(this, quoteId, currentQuote).start();
            }
        } else if (temp.equals("2")) {
            // 进行支付
            Intent intent = new Intent(this.handler.activity, TouristCarUserPay.class);
            intent.putExtra("pay_flag", "0");
            intent.putExtra("pay_driver", ((DriverQuote) this.handler.activity.displayList.get(this.position)).getDriverLoginName());
            intent.putExtra("pay_handsel", "0");
            intent.putExtra("pay_order_num", this.handler.activity.orderNum);
            intent.putExtra("pay_driver_phone", this.driverPhone);
            intent.putExtra("pay_order_plate_num", ((DriverQuote) this.handler.activity.displayList.get(this.position)).getPlateNum());
            intent.putExtra("pay_order_sum", ((DriverQuote) this.handler.activity.displayList.get(this.position)).getDriverQuote());
            intent.putExtra("pay_order_id", this.handler.activity.orderId);

            System.out.println("pay_order_id:    " + this.handler.activity.orderId);
            // The contract request and the pay screen start together; the contract result arrives
            // later on offerHandler, regardless of how payment ends.
            new ContractAddThread(this, this.position).start();
            this.handler.activity.startActivity(intent);
        }
    }
}
