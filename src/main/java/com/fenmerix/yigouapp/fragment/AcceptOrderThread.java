/*
 * Sends the accept answer ("1") for the stored order on its own thread, then posts the reply to
 * the screen's updateHandler.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class AcceptOrderThread extends Thread {
    final ChoiceDialogListener parent;
    private final String orderNum;

    AcceptOrderThread(ChoiceDialogListener parent, String orderNum) {
        this.parent = parent;
        this.orderNum = orderNum;
    }

    @Override
    public void run() {
        String result = parent.activity.dataService.checkTeamInviteReply(orderNum, "1", "");
        System.out.println("同意订单" + result);
        Message message = new Message();
        // The reply must be a decimal integer string; parseInt turns it into the code the handler
        // switches on.
        message.what = Integer.parseInt(result);
        parent.activity.updateHandler.sendMessage(message);
    }
}
