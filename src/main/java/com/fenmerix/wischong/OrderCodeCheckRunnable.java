package com.fenmerix.wischong;

import android.os.Message;

/**
 * Splits the end-place text on "-" and looks up a token for its third part. For "A-B-C" it passes
 * "C" to fetchToken.
 */
class OrderCodeCheckRunnable implements Runnable {

    OrderCodeCheckRunnable(RouteClickListener listener) {
    	holder = listener;
    }

    final RouteClickListener holder;
    @Override // java.lang.Runnable
    public void run() {
        // Fewer than three parts, for example "A-B", sends code 14 and nothing is fetched.
        if (this.holder.activity.edPlaceView.getText().toString().split("-").length < 3) {
            this.holder.activity.orderHandler.sendEmptyMessage(14);
            return;
        }
        String message = this.holder.activity.viewCache.fetchToken(this.holder.activity.edPlaceView.getText().toString().split("-")[2]);
        // A "-1" reply is sent as code -1. Any other reply goes out as code 9 with the reply in
        // obj.
        if (message.equals("-1")) {
            this.holder.activity.orderHandler.sendEmptyMessage(-1);
            return;
        }
        Message response = new Message();
        response.what = 9;
        response.obj = message;
        this.holder.activity.orderHandler.sendMessage(response);
    }
}
