/*
 * Sends the order number and the entered reason through getOrderInfo on its own thread, then posts
 * the reply to dataHandler as an empty message, parsed as an integer.
 */
package com.fenmerix.yigouapp.fragment;

class RefreshThread extends Thread {
    final ReasonDialogListener parent;
    private final String orderNum;
    private final String reason;

    RefreshThread(ReasonDialogListener parent, String orderNum, String reason) {
        this.parent = parent;
        this.orderNum = orderNum;
        this.reason = reason;
    }

    @Override
    public void run() {
        String result = parent.activity.dataService.getOrderInfo(orderNum, reason);
        System.out.println(result);
        parent.activity.dataHandler.sendEmptyMessage(Integer.parseInt(result));
    }
}
