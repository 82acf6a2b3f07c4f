/*
 * Worker thread that submits a payment for one trade through the session of the adapter's order
 * object. It posts the server's reply string to that object's dataHandler as message code 11.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;
import android.util.Log;

class RechargeThread extends Thread {
    final RechargeDialogListener listener;
    private final double amount;
    private final String note;
    private final String tradeId;
    private final String tradeType;

    RechargeThread(RechargeDialogListener listener2, String tradeId, String tradeType, double amount, String note) {
        this.listener = listener2;
        this.tradeId = tradeId;
        this.tradeType = tradeType;
        this.amount = amount;
        this.note = note;
    }

    @Override
    public void run() {
        try {
            // The amount is sent as Java's double text form, so 50 becomes "50.0".
            String result = this.listener.adapter.order.session.submitThreeFields(this.tradeId, this.tradeType, new StringBuilder(String.valueOf(this.amount)).toString(), this.note);
            Message msg = new Message();
            msg.what = 11;
            msg.obj = result;
            this.listener.adapter.order.dataHandler.sendMessage(msg);
        } catch (Exception e) {
            // On failure the error is only logged, and no message is posted.
            Log.i("info", "尾款" + e.toString());
        }
    }
}
