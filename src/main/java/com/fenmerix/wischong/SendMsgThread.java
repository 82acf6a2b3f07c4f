/*
 * Background thread that sends the host's type, name and content through YigouDataService. It
 * parses the returned status as an integer and posts it to the host's handler as the message code.
 */
package com.fenmerix.wischong;

import android.os.Message;

import com.fenmerix.yigouapp.view.YigouDataService;

class SendMsgThread extends Thread {
    final SendMsgClickListener host;

    SendMsgThread(SendMsgClickListener sendmsgclicklistener) {
        super();
        host = sendmsgclicklistener;
    }

    public void run() {
    	String s = YigouDataService.getInstance().getTripleStatus(host.host.type, host.host.name, host.host.content);
        Message message = new Message();
        // For example, a reply of "401" becomes what 401, which SendMsgHandler turns into its
        // re-login alert.
        int result = Integer.parseInt(s);
        message.what = result;
        host.host.handler.sendMessage(message);
    }
}
