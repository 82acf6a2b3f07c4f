/*
 * Turns request results for the quote-order screen into UI updates, on the thread that owns this
 * handler. Every message first dismisses the shared loading dialog, then msg.what picks the
 * branch. Code 1 reloads after a success, 2 applies newly loaded data and 3 ends paging. Code 11
 * offers a call, 7 shows the DriverQuote default operator text, and the remaining cases show fixed
 * alerts. Unhandled codes fall through to a generic failure alert.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

class QuoteOrderHandler extends Handler{
    final TouristCarDriverQuoteOrder activity;

    public QuoteOrderHandler(TouristCarDriverQuoteOrder touristCarDriverQuoteOrder) {

        activity = touristCarDriverQuoteOrder;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        if ((activity.loadingDialog != null) && (activity.loadingDialog.isShowing())) {
            activity.loadingDialog.dismiss();
        }
        switch (paramMessage.what) {
            case 1:
                MessageUtil.showAlert(activity.getActivity(), "成功");
                activity.refreshData();
                // If the first order's getCode() value has no "*", the phone prompt switches to
                // the VIP text; an empty orderList makes get(0) throw IndexOutOfBoundsException.
                if(!((UserProfile)activity.orderList.get(0)).getCode().contains("*")){
                    activity.phonePrompt.setText("您是【VIP】会员，可直接查看电话");
                }
                return;
            case 0:
                MessageUtil.showAlert(activity.getActivity(), "订单已过期");
                return;
            case -1:
                MessageUtil.showAlert(activity.getActivity(), "错误访问");
                return;
            case 2:
                // setupPullList runs only while needRefresh is set, and the flag is cleared right
                // after, so later code-2 messages just update the adapter.
                if (activity.needRefresh) {
                    activity.setupPullList();
                    activity.needRefresh = false;
                }
                // Same check as in case 1, applied to the freshly loaded list.
                if(!((UserProfile)activity.orderList.get(0)).getCode().contains("*")){
                    activity.phonePrompt.setText("您是【VIP】会员，可直接查看电话");
                }
                activity.updateAdapter();
                return;
            case 4:
                MessageUtil.showAlert(activity.getActivity(), "获取失败，请重试");
                return;
            case 7:
                String data = DriverQuote.getDefaultOperator();
                // A null or empty operator text falls back to a generic error alert instead of
                // showing a blank one.
                if ((data == null) || (data.equals(""))) {
                    MessageUtil.showAlert(activity.getActivity(), "错误访问，请重试或与我们联系");
                    return;
                }
                MessageUtil.showAlert(activity.getActivity(), data);
                return;
            case 3:
                activity.loadingMore = false;
                activity.updateAdapter();
                MessageUtil.showAlert(activity.getActivity(), "无更多订单");
                return;
            case 11:
                String str1 = (String) paramMessage.obj;
                // An arg1 of -1 reports an insufficient balance and skips the call dialog;
                // otherwise obj, which must be a String, goes to showCallDialog.
                if (paramMessage.arg1 == -1) {
                    MessageUtil.showAlert(activity.getActivity(), "余额不足请充值");
                    return;
                }
                activity.showCallDialog(str1);
                return;
            case 401:
                MessageUtil.showAlert(activity.getActivity(), "出现了一个未知错误，请重新登录");
                return;
        }
        MessageUtil.showAlert(activity.getActivity(), "获取失败，请重试");
    }
}
