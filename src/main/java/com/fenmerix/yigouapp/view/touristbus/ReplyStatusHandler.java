/*
 * Logs the outcome of a reply status update: 1 is logged as read, while 0 and any other code are
 * logged as failure, the latter with its code.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ReplyStatusHandler extends Handler
{

    public void handleMessage(Message msg)
    {
    	switch (msg.what) {
    	case 0:
    		Log.i("info", "更新状态失败");
    		break;
    	case 1:
    		Log.i("info", "已读");
    		break;
    	default:
    		Log.i("info", "更新状态失败： " + msg.what);
    	}
    }

	final RePlyContentActivity activity;

    ReplyStatusHandler(RePlyContentActivity replycontentactivity)
    {
    	activity  = replycontentactivity;
    }
}
