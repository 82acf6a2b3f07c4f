/*
 * Counterpart of AcceptOrderThread: it answers the order with "2" instead of "1" through
 * checkTeamInviteReply, then posts the parsed integer reply to updateHandler from this background
 * thread.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

/**
 * to reject the order
 *
 */
class RejectOrderThread extends Thread {
    final ChoiceDialogListener parent;
    private final String orderNum;

    RejectOrderThread(ChoiceDialogListener parent, String orderNum) {
        this.parent = parent;
        this.orderNum = orderNum;
    }

    @Override
    public void run() {
        String result = parent.activity.dataService.checkTeamInviteReply(orderNum, "2", "");
        Integer.parseInt(result);
        System.out.println("拒绝订单" + result);
        Message message = new Message();
        message.what = Integer.parseInt(result);
        parent.activity.updateHandler.sendMessage(message);
    }
}
