/*
 * Main-thread Handler for loader and submit results on TouristCarDriverOrderDetails. It first
 * closes the activity's progress dialog, then code 1 binds the order named in msg.obj, code 3
 * binds it only when the intent's flag extra is false and otherwise shows an order-missing dialog,
 * code 4 reports a network failure, code 5 reports success, resets page to 0 and reloads, and code
 * 7 shows DriverQuote's default operator text or a generic error when that is null or empty.
 */
package com.fenmerix.wischong;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 加载信息Handler
 * 
 * 
 */
class OrderDetailsMessageHandler extends Handler {
    final TouristCarDriverOrderDetails activity;

    OrderDetailsMessageHandler(TouristCarDriverOrderDetails tourist_Car_Driver_Order_Details) {
    	this.activity = tourist_Car_Driver_Order_Details;
    }

    public void handleMessage(Message msg) {
        // Closing first means the progress dialog opened by QuoteInputConfirmListener ends
        // whichever code arrives, including unknown ones.
        if ((activity.dialog != null) && (activity.dialog.isShowing())) {
        	activity.dialog.dismiss();
        }

        switch (msg.what) {
        case 1:
            String orderNum1 = (String)msg.obj;
            activity.bindOrder(orderNum1);
            break;
        case 3:
            boolean flag = activity.getIntent().getBooleanExtra("flag", false);
            if (!flag) {
                String orderNum = (String)msg.obj;
                activity.bindOrder(orderNum);
            } else {
            	activity.showMessageDialog(activity, "订单不存在");
            }
            break;
        case 4:
            MessageUtil.showAlert(activity, "获取失败，请检查网络连接或重试");
            break;
        case 5:
            MessageUtil.showAlert(activity, "成功");
            activity.page = 0;
            activity.loadData();
            break;
        case 7:
            String text = DriverQuote.getDefaultOperator();
            if ((text == null) || (text.equals(""))) {
                MessageUtil.showAlert(activity, "错误访问，请重试或与我们联系");
            } else {
                MessageUtil.showAlert(activity, text);
            }
            break;
        default:
            MessageUtil.showAlert(activity, "获取失败，请重试");
        }
    }
}
