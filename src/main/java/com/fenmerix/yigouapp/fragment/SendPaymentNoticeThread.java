/*
 * Calls getOrderStatusByOrder for the order on a separate thread and posts the reply to
 * updateHandler as the message code, parsed as an integer.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class SendPaymentNoticeThread extends Thread {
    final ConfirmChoiceListener parent;
    private final String orderNum;

    SendPaymentNoticeThread(ConfirmChoiceListener parent, String orderNum) {
        this.parent = parent;
        this.orderNum = orderNum;
    }

    @Override
    public void run() {
        String result = parent.activity.dataService.getOrderStatusByOrder(orderNum);
        System.out.println("确定发送定金通知" + result);
        Message message = new Message();
        message.what = Integer.parseInt(result);
        parent.activity.updateHandler.sendMessage(message);
    }
}
