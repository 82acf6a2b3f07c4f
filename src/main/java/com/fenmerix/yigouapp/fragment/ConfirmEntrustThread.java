/*
 * Runs on its own thread: calls getPair with the order number and "3", parses the returned string
 * as an integer and posts it as the message code to the screen's updateHandler.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class ConfirmEntrustThread extends Thread {
    final EntrustChoiceListener parent;
    private final String orderNum;

    ConfirmEntrustThread(EntrustChoiceListener parent, String orderNum) {
        this.parent = parent;
        this.orderNum = orderNum;
    }

    @Override
    public void run() {
        String result = parent.activity.dataService.getPair(orderNum, "3");
        System.out.println("确定委托平台代收尾款" + result);
        Message message = new Message();
        message.what = Integer.parseInt(result);
        parent.activity.updateHandler.sendMessage(message);
    }
}
