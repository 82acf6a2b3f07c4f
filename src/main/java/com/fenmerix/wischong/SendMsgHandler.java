/*
 * Main-thread handler for TouristCarDriverSendMsg that hides the sending dialog and then shows an
 * alert chosen by the code that SendMsgThread posts.
 */
package com.fenmerix.wischong;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class SendMsgHandler extends Handler {
    final TouristCarDriverSendMsg host;

    SendMsgHandler(TouristCarDriverSendMsg touristcardrivercreateteam) {
        super();
        host = touristcardrivercreateteam;
    }

    public void handleMessage(Message message) {
        if (host.dialog != null && host.dialog.isShowing()) {
            host.dialog.dismiss();
        }
        // Codes 1 and 2 report push and text-message success, and 401 asks for a fresh login. Any
        // other code shows a generic error.
        switch (message.what) {
            case 1: // '\001'
            	 MessageUtil.showAlert(host, "消息推送成功");
            	break;
            case 2:
           	 MessageUtil.showAlert(host, "短信发送成功");
           	break;
            case 401:
                MessageUtil.showAlert(host, "出现了一个未知错误，请重新登录");
                break;

            default:
                MessageUtil.showAlert(host, "错误访问");
                break;
        }
    }
}
