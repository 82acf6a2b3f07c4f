/*
 * Background thread that sends one row's driver quote, driver login name and plate number, along
 * with the activity's order number, through appConfig.updateWithFour. It then posts the returned
 * flag to offerHandler as message code 2.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.fenmerix.yigouapp.model.DriverQuote;

class ContractAddThread extends Thread {
    final QuoteConfirmListener listener;
    private final int position;

    ContractAddThread(QuoteConfirmListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        Message message = new Message();
        String flag = this.listener.handler.activity.appConfig.updateWithFour(
                this.listener.handler.activity.orderNum,
                ((DriverQuote) this.listener.handler.activity.displayList.get(this.position)).getDriverQuote(),
                ((DriverQuote) this.listener.handler.activity.displayList.get(this.position)).getDriverLoginName(),
                ((DriverQuote) this.listener.handler.activity.displayList.get(this.position)).getPlateNum());
        // Code 2 marks this as the contract result, and obj carries the flag string.
        // ReviewDetailHandler's case 2 treats "0" as a missing order and any other value as
        // success.
        message.what = 2;
        message.obj = flag;
        this.listener.handler.activity.offerHandler.sendMessage(message);
    }
}
