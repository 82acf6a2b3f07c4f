/*
 * Handles result messages for a cancel request on the quote-order screen, on the thread that owns
 * this handler. Each message first closes the host's loading dialog, then msg.what selects the
 * outcome. Codes -3, -1, 0 and 401 show fixed alerts. Code 1 reports success and reloads the data,
 * and code 4 opens the phone dialog. Any other code gets a generic retry alert.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class CancelOrderHandler3 extends Handler {
    final TouristCarDriverQuoteOrder activity;

    public CancelOrderHandler3(TouristCarDriverQuoteOrder touristCarDriverQuoteOrder) {
        activity = touristCarDriverQuoteOrder;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        // The null check is needed because the dialog exists only after a request has been
        // started.
        if ((activity.loadingDialog != null) && (activity.loadingDialog.isShowing())) {
            activity.loadingDialog.dismiss();
        }
        switch (paramMessage.what) {
            case -3:
                MessageUtil.showAlert(activity.getActivity(), "请先催付定金至少一次");
                return;
            case -1:
                MessageUtil.showAlert(activity.getActivity(), "当前订单状态不允许取消");
                return;
            case 0:
                MessageUtil.showAlert(activity.getActivity(), "请在接单十分钟后取消");
                return;
            case 1:
                MessageUtil.showAlert(activity.getActivity(), "取消成功");
                activity.refreshData();
                return;
            case 4:
                // Case 4 expects obj to be a String; any other type throws ClassCastException.
                String s = (String) paramMessage.obj;
                activity.showPhoneDialog(s);
                return;
            case 401:
                MessageUtil.showAlert(activity.getActivity(), "出现了一个未知错误，请重新登录");
                return;
        }
        // Reached only for codes without a case, because every case returns.
        MessageUtil.showAlert(activity.getActivity(), "错误访问，请重试");
    }
}
