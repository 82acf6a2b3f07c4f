package com.fenmerix.yigouapp.view.touristbus;

import android.util.Log;

class OrderGrabThread extends Thread {
    final AirDriverGetList list;
    private final String orderId;

    OrderGrabThread(final AirDriverGetList list, final String orderId) {
        super();
        this.list = list;
        this.orderId = orderId;
    }

    /**
     * Runs getStatusById on this thread and passes the status to handler as the message code.
     */
    public void run() {
        String result = this.list.instance.getStatusById(this.orderId);
        Log.i("info", "抢单返回：" + result);
        // The server answers with a numeric status code that the handler dispatches on
        this.list.handler.sendEmptyMessage(Integer.parseInt(result));
    }
}
