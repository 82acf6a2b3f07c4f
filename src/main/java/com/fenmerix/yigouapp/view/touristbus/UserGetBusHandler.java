/*
 * Runs on the UI thread and acts on results posted by the background list, price and refresh
 * workers. Every message first closes the loading dialog if it is showing. It then acts by code:
 * list results (2, 3, 4), price query (11), call request (12), quote outcome (0, 1), or a generic
 * error for any other code.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.util.MessageUtil;

class UserGetBusHandler extends Handler {
    final UserGetBusActivity activity;
    
    UserGetBusHandler(UserGetBusActivity a) {
    	activity = a;
    }

    @Override
	public void handleMessage(Message msg) {
    	if (activity.loadingDialog.isShowing()) {
    		activity.loadingDialog.dismiss();
    	}
    	Log.i("info", "加载列表结果:" + msg.what);
    	switch (msg.what) {
    		case 2:
    			// After a reset, the first page with rows turns load-more back on, and only once.
    			if (activity.resetFlag) {
    				activity.enableLoadMore();
    				activity.resetFlag = false;
    			}
    			activity.refreshList();
    			// The page index advances only when rows arrived, so after code 3 or 4 the same
    			// page is asked for again.
    			activity.pageIndex++;
             	break;
            case 3: //加载为空
            	activity.refreshList();
            	MessageUtil.showAlert(activity, "无更多车辆");
            	break;
            case 4:
            	MessageUtil.showAlert(activity, "获取失败，请重试");
        		break;
            case 11:
            	String priceInfo = (String)msg.obj;
            	
            	// An arg1 of -1 from the price query means the balance is too low. Any other
            	// value, including the default 0, goes on to the call confirmation.
            	if (msg.arg1 == -1) {
            		MessageUtil.showAlert(activity, "余额不足请充值");
            	} else {
            		activity.showCallConfirm(priceInfo);
            	}
            	break;
            case 12:
            	String phone = (String)msg.obj;
            	// For code 12 the payload is used as the phone number.
            	activity.showCallDialog(phone);
            	break;
        	// Codes 0 and 1 report a failed or successful quote.
        	case 0: 
            	MessageUtil.showAlert(activity, "报价失败");
        		break;
        	case 1: 
            	MessageUtil.showAlert(activity, "报价成功");
        		break;
        	default:
        		MessageUtil.showAlert(activity, "错误访问，请重试");
    	}
    }

}
