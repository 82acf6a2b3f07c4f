/*
 * Background thread that asks the user session for a status by phone and forwards the reply as a
 * numeric message code to the fragment's callHandler.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class SendDepositNoticeThread extends Thread {
    private final String phone;
    final DialogChoiceListener listener;

    SendDepositNoticeThread(DialogChoiceListener dialogChoiceListener, String phone) {
        this.listener = dialogChoiceListener;
        this.phone = phone;
    }

    @Override
    public void run() {
        String result = listener.fragment.userSession.getOrderStatusByOrder(phone);

        System.out.println("确定发送定金通知" + result);
        Message message = new Message();
        // The reply must be a plain integer string, so "0" becomes what = 0; non-numeric or null
        // text makes parseInt throw, and then no message is sent.
        message.what = Integer.parseInt(result);
        listener.fragment.callHandler.sendMessage(message);
    }
}
