/*
 * Requests a QR code id off the UI thread and stores it in recId before signalling 1, so the
 * handler sees it. If the request throws, it signals -1 instead.
 */
package com.fenmerix.yigouapp.view;

class PopularizeThread extends Thread {

    final PopularizeActivity activity;

    PopularizeThread(PopularizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        try {
            this.activity.recId = this.activity.requestQrCode();
            this.activity.handler.sendEmptyMessage(1);

        } catch (Exception e) {
            this.activity.handler.sendEmptyMessage(-1);
            e.printStackTrace();
        }
    }
}
