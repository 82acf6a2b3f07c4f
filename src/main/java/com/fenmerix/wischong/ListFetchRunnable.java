package com.fenmerix.wischong;

import android.os.Message;

import java.util.ArrayList;

/**
 * Loads the list at index 2 from viewCache and posts it as code 13 to orderHandler. The fetch runs
 * on whatever thread runs this Runnable.
 */
class ListFetchRunnable implements Runnable {
    final TouristCarDriverAddOrder order;

    ListFetchRunnable(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // java.lang.Runnable
    public void run() {
        Message msg = new Message();
        ArrayList drivers = this.order.viewCache.loadByIndex(2);
        this.order.driverSpinner.setFocusable(true);
        msg.obj = drivers;
        // Code 13 carries the loaded list in obj, which may be null if loadByIndex returns null.
        msg.what = 13;
        this.order.orderHandler.sendMessage(msg);
    }
}
