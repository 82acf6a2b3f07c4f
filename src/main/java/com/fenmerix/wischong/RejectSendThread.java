/*
 * Background thread that submits a rejection for one quoted item through the activity's appHelper
 * and reports the result to the activity's updateHandler.
 */
package com.fenmerix.wischong;

import android.os.Message;

import com.fenmerix.yigouapp.model.PageInfo;
import com.fenmerix.yigouapp.model.UserProfile;

class RejectSendThread extends Thread {
    final RejectReasonItemListener host;

    RejectSendThread(RejectReasonItemListener rejectreasonitemlistener, int i, String as[], int j) {
        super();
        host = rejectreasonitemlistener;
        itemIndex = i;
        reasons = as;
        reasonIndex = j;
    }

    public void run() {
        // Uses the same call shape as ItemPushTask, but passes flag "2" and the chosen reason text
        // in place of the empty last argument. The item is read from the first quote at itemIndex.
        String s = host.host.host.activity.appHelper.submitRecord(host.host.host.state, (new StringBuilder())
                .append(((PageInfo) ((UserProfile) host.host.host.quotes.get(0)).getItems().get(itemIndex)).getTotal()).toString(),
                ((PageInfo) ((UserProfile) host.host.host.quotes.get(0)).getItems().get(itemIndex)).getLabel(), "2",
                reasons[reasonIndex]);
        Message message = new Message();
        // A reply of "1" posts what 2, which differs from the 1 that ItemPushTask posts; any other
        // reply posts 0.
        if (s.equals("1")) {
            message.what = 2;
            host.host.host.activity.updateHandler.sendMessage(message);
        } else {
            message.what = 0;
            host.host.host.activity.updateHandler.sendMessage(message);
        }
    }

    private final int itemIndex;
    private final String reasons[];
    private final int reasonIndex;
}
