package com.fenmerix.wischong;

import android.os.Message;

import java.util.ArrayList;

/**
 * Does the same fetch as ListFetchRunnable but reaches the order through SpinnerLoadListener. It
 * loads the list at index 2 and posts it to orderHandler as code 13.
 */
class SpinnerListFetchRunnable implements Runnable {
    final SpinnerLoadListener parent;

    SpinnerListFetchRunnable(SpinnerLoadListener parent2) {
        parent = parent2;
    }

    @Override // java.lang.Runnable
    public void run() {
        Message msg = new Message();
        ArrayList drivers = parent.order.viewCache.loadByIndex(2);
        parent.order.driverSpinner.setFocusable(true);
        msg.obj = drivers;
        // Code 13 carries the loaded list in obj.
        msg.what = 13;
        parent.order.orderHandler.sendMessage(msg);
    }
}
