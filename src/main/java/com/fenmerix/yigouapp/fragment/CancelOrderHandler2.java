package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * Handles the result of cancelling an order.
 */
class CancelOrderHandler2 extends Handler {
    final TouristCarDriverMotocadeOrderMyList activity;

    CancelOrderHandler2(TouristCarDriverMotocadeOrderMyList activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the loading dialog and shows the cancel result.
     *
     * @param msg
     */
    @Override
    public void handleMessage(Message msg) {
        // The loading dialog is closed whatever code arrives, so every branch ends the wait, the
        // default one included.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 0:
                // order not canceled
                MessageUtil.showAlert(activity, "请在接单十分钟后取消");
                break;
            case 1:
                // cancel successful
                MessageUtil.showAlert(activity, "取消成功");
                // Only a successful cancel reloads the list. Every other code leaves the rows as
                // they are.
                activity.refreshData();
                break;
            case -1:
                // order not canceled
                MessageUtil.showAlert(activity, "当前订单状态不允许取消");
                break;
            case -3:
                // not paid deposit
                MessageUtil.showAlert(activity, "请先催付定金至少一次");
                break;
            case 401:
                // not authorized
                MessageUtil.showAlert(activity, "出现了一个未知错误，请重新登录");
                break;
            // Any code not listed here, such as 2 or -2, ends up in this branch.
            default:
                // retry
                MessageUtil.showAlert(activity, "错误访问，请重试");
        }
    }
}
