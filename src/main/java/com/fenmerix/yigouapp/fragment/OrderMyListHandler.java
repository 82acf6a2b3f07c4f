/*
 * Turns result codes from the order list's background work into UI updates on the handler's
 * thread. Codes 2, 3 and 4 are the ones OrderLoadTask2 sends to updateHandler, for a loaded page,
 * an empty page and a null result. Every other code only shows an alert, except 1, which also
 * calls refreshData.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * Handles results of order list loading and order actions.
 */
class OrderMyListHandler extends Handler {
    final TouristCarDriverMotocadeOrderMyList activity;

    OrderMyListHandler(TouristCarDriverMotocadeOrderMyList activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the loading dialog and reacts to the result code.
     */
    @Override
    public void handleMessage(Message msg) {
        // The loading dialog is dismissed for every code, so whichever result arrives, a dialog
        // shown before the request is closed.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case -1:
                // action unsuccessful
                MessageUtil.showAlert(activity, "错误访问");
                break;
            case 0:
                // order expired
                MessageUtil.showAlert(activity, "订单已过期");
                break;
            case 1:
                // action successful
                MessageUtil.showAlert(activity, "成功");
                // Only the success code calls refreshData; the failure codes leave the list as it
                // is.
                activity.refreshData();
                break;
            case 2:
                // new page loaded
                if (activity.needRefresh) {
                    activity.setupPullList();
                    activity.needRefresh = false;
                }
                activity.updateAdapter();
                break;
            case 3:
                // no more items
                activity.updateAdapter();
                break;
            case 4:
                // loading failed
                MessageUtil.showAlert(activity, "获取失败，请重试");
                break;
            case 401:
                // not authorized
                MessageUtil.showAlert(activity, "出现了一个未知错误，请重新登录");
                break;
            default:
                // retry
                MessageUtil.showAlert(activity, "获取失败，请重试");
                break;
        }
    }
}
