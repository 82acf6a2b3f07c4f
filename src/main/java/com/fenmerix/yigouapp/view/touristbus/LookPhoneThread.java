/*
 * Background worker that refreshes the activity's priceConfig from appConfig.getProfile, then
 * sends message 12 to errorHandler. The message obj is the row's getOfferId2 joined with its
 * driver phone by a comma, in the form "id,phone".
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

class LookPhoneThread extends Thread {
    final LookPhoneListener parent;
    private final int position;

    LookPhoneThread(LookPhoneListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void run() {
        Message msg = new Message();
        try {
            // A failed profile load is swallowed and priceConfig keeps its previous value, but
            // message 12 is still sent.
            parent.adapter.detail.priceConfig = parent.adapter.detail.appConfig.getProfile();
        } catch (Exception e) {
        }
        msg.obj = parent.adapter.detail.displayList.get(position).getOfferId2() + ","
                + parent.adapter.detail.displayList.get(position).getDriverPhone();
        msg.what = 12;
        parent.adapter.detail.errorHandler.sendMessage(msg);
    }
}
