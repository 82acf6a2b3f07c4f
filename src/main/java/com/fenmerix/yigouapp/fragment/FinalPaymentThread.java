/*
 * Runs on a background thread: asks the owner's outer manager for getPair with this order number
 * and "3", logs the reply, and posts it as Message.what to the outer mainHandler.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class FinalPaymentThread extends Thread {
    final ChoiceDialogClickListener owner;
    private final String orderNo;

    FinalPaymentThread(ChoiceDialogClickListener owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }

    @Override
    public void run() {
        String result = this.owner.outer.manager.getPair(this.orderNo, "3");
        System.out.println("确定委托平台代收尾款" + result);
        Message message = new Message();
        // A reply that is not an integer string makes parseInt throw here, and the thread ends
        // without sending a message.
        message.what = Integer.parseInt(result);
        this.owner.outer.mainHandler.sendMessage(message);
    }
}
