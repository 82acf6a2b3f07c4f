/*
 * Background runnable that submits one quoted item through the activity's appHelper and reports
 * the outcome to the activity's updateHandler.
 */
package com.fenmerix.wischong;

import android.os.Message;

import com.fenmerix.yigouapp.model.PageInfo;
import com.fenmerix.yigouapp.model.UserProfile;

class ItemPushTask implements Runnable {
    final QuotePriceConfirmDialogListener host;

    ItemPushTask(QuotePriceConfirmDialogListener quotePriceconfirmdialoglistener, int i) {
        host = quotePriceconfirmdialoglistener;
        itemIndex = i;
    }

    /**
     * Reads item itemIndex of the first quote's items, then sends its total as a string and its
     * label, with the fixed flag "1" and an empty last argument.
     */
    public void run() {
        String s = host.parent.parent.activity.appHelper.submitRecord(
                host.parent.parent.state, (new StringBuilder())
                        .append(((PageInfo) ((UserProfile) host.parent.parent.quotes.get(0)).getItems().get(itemIndex)).getTotal()).toString(),
                ((PageInfo) ((UserProfile) host.parent.parent.quotes.get(0)).getItems().get(itemIndex)).getLabel(), "1", "");
        Message message = new Message();
        // A reply of exactly "1" posts what 1, and any other reply posts what 0, so the handler
        // only ever sees these two codes from here.
        if (s.equals("1")) {
            message.what = 1;
            host.parent.parent.activity.updateHandler.sendMessage(message);
        } else {
            message.what = 0;
            host.parent.parent.activity.updateHandler.sendMessage(message);
        }
    }

    private final int itemIndex;
}
