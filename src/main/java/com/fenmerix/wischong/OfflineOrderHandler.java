/*
 * Main-thread Handler that turns result codes from OfflineOrderLoader and other workers into UI
 * work on TouristCarDriverOfflineOrder. Each message first closes the loading dialog, so the
 * spinner ends on every outcome; the what code then picks an alert, a refresh after success, or a
 * list update.
 */
package com.fenmerix.wischong;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class OfflineOrderHandler extends Handler {
    final TouristCarDriverOfflineOrder activity;

    /**
     * The implicit Handler() constructor binds to the looper of the constructing thread, so this
     * object must be created on the UI thread for handleMessage to touch views.
     */
    OfflineOrderHandler(TouristCarDriverOfflineOrder tourist_Car_Driver_Offerline_Order_RoutingDetails) {
    	this.activity = tourist_Car_Driver_Offerline_Order_RoutingDetails;
    }

    public void handleMessage(Message msg) {
    	if ((activity.loadingDialog != null)
                && (activity.loadingDialog.isShowing())) {
        	activity.loadingDialog.dismiss();
        }

        switch (msg.what) {
        case -1:
            MessageUtil.showAlert(activity, "错误访问");
            break;
        case 1:
            MessageUtil.showAlert(activity, "成功");
            activity.refreshData();
            break;
        case 2:
            // needReload is cleared after configListView, so the list view is set up once after a
            // reload request and later pages only update the list.
            if (activity.needReload) {
            	activity.configListView();
            	activity.needReload = false;
            }
            activity.updateList();
            break;
        case 3:
            activity.updateList();
            break;
        case 4:
            MessageUtil.showAlert(activity, "获取失败，请重试");
            break;
        case 401:
            MessageUtil.showAlert(activity, "出现了一个未知错误，请重新登录");
            break;
        default:
            MessageUtil.showAlert(activity, "获取失败，请重试");
        }
    }
}
