/*
 * Background thread that reads a flag from the user session and tells the fragment's callHandler
 * which path to take. Message 12 carries the Intent it was given, and message 13 carries nothing.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.os.Message;

class GrabOrderThread extends Thread {
    private final Intent intent;
    final TouristCarDriverGrabOrder fragment;

    GrabOrderThread(TouristCarDriverGrabOrder grabOrder, Intent intent) {
        this.fragment = grabOrder;
        this.intent = intent;
    }

    @Override
    public void run() {
        String cardNo = fragment.userSession.getSecret();
        Message message = new Message();
        // Only the exact string "1" selects 12; any other value, including an empty string,
        // selects 13, and a null return throws here.
        if (cardNo.equals("1")) {
            message.what = 12;
            message.obj = this.intent;
            fragment.callHandler.sendMessage(message);
        }else{
            message.what = 13;
            fragment.callHandler.sendMessage(message);
        }

    }
}
