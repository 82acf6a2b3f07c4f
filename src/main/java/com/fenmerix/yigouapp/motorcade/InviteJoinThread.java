/*
 * Sends the invite request for one car on its own thread by calling viewHelper.getFour, which it
 * reaches through the dialog listener's activity, and reports the outcome to the activity's
 * handler. A result of 1 is reported as message 2. Any other numeric result is forwarded with the
 * number itself as the message code.
 */
package com.fenmerix.yigouapp.motorcade;

import android.os.Message;

/**
 * 邀请车辆加入车队异步接口调用
 */
class InviteJoinThread extends Thread {

    final ChoiceDialogClickListener dialogListener;
    private final String code;
    private final String name;
    private final String phone;
    private final String plate;

    InviteJoinThread(ChoiceDialogClickListener location, String code,
                     String name, String phone, String plate) {
        this.dialogListener = location;
        this.code = code;
        this.name = name;
        this.phone = phone;
        this.plate = plate;

    }

    @Override
    public void run() {
        String result = dialogListener.invite.viewHelper.getFour(code, name, phone,
                plate);
        System.out.println("\u662f\u5426\u9080\u8bf7\u53f8\u673a\u52a0\u5165\u8f66\u961f" + result);
        Message msg = new Message();
        // The result must be an integer string: null or non-numeric text makes parseInt throw, and
        // then no message is sent. For example, "1" becomes what 2, while "0" stays what 0.
        msg.what = Integer.parseInt(result);
        if (Integer.parseInt(result) == 1) {
            msg.what = 2;
            dialogListener.invite.handler.sendMessage(msg);
        } else {
            dialogListener.invite.handler.sendMessage(msg);
        }
    }
}
