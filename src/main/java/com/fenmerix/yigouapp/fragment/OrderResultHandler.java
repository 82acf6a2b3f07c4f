/*
 * Turns the fragment's background results, keyed by Message.what, into alerts, toasts and list
 * updates. Every message first closes the loading dialog if it is showing. Codes 2, 3 and 4 come
 * from OrderLoadTask4. Codes 1 and 12 show an outcome and then call refreshData, which resets to
 * page 1 and reloads. The handler reads and sets the fragment's firstLoad, listReady and
 * loadingMore flags, which decide how refreshList rebuilds the list.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

class OrderResultHandler extends Handler {
    final TouristCarHistoryFragment fragment;

    OrderResultHandler(TouristCarHistoryFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.fragment.loadingDialog != null && this.fragment.loadingDialog.isShowing()) {
            this.fragment.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case -1:
                MessageUtil.showAlert(this.fragment.getActivity(), "错误访问");
                return;
            case 0:
                MessageUtil.showAlert(this.fragment.getActivity(), "订单已过期");
                return;
            case 1:
                MessageUtil.showAlert(this.fragment.getActivity(), "成功");
                this.fragment.refreshData();
                // A first order whose getCode() value has no '*' switches the prompt to the VIP
                // notice; the isEmpty check keeps get(0) from throwing.
                if (!this.fragment.orders.isEmpty() && !((UserProfile) this.fragment.orders.get(0)).getCode().contains("*")) {
                    this.fragment.phonePrompt.setText("您是【VIP】会员，可直接查看电话");
                    return;
                }
                return;
            case 2:
                // listReady is true only until the first successful page, so pull-to-refresh and
                // load-more are switched on once.
                if (this.fragment.listReady.booleanValue()) {
                    this.fragment.enableListPulling();
                    this.fragment.listReady = Boolean.valueOf(false);
                }
                // OrderLoadTask4 sends code 2 only after adding at least one order, so get(0) has
                // an element here.
                if (!((UserProfile) this.fragment.orders.get(0)).getCode().contains("*")) {
                    this.fragment.phonePrompt.setText("您是【VIP】会员，可直接查看电话");
                }
                // Setting firstLoad sends refreshList down its first branch, which builds a new
                // adapter, also when this page came from a load-more.
                this.fragment.firstLoad = Boolean.valueOf(true);
                this.fragment.refreshList();
                return;
            case 3:
                this.fragment.loadingMore = Boolean.valueOf(false);
                this.fragment.firstLoad = Boolean.valueOf(true);
                this.fragment.refreshList();
                MessageUtil.showAlert(this.fragment.getActivity(), "无更多订单");
                return;
            case 4:
                MessageUtil.showAlert(this.fragment.getActivity(), "获取失败，请重试");
                return;
            case 7:
                // The text comes from DriverQuote.getDefaultOperator(); a null or empty value
                // falls back to a generic error alert.
                if (DriverQuote.getDefaultOperator() == null || DriverQuote.getDefaultOperator().equals("")) {
                    MessageUtil.showAlert(this.fragment.getActivity(), "错误访问，请重试或与我们联系");
                    return;
                } else {
                    MessageUtil.showAlert(this.fragment.getActivity(), DriverQuote.getDefaultOperator());
                    return;
                }
            case 11:
                String phoneNumber = (String) msg.obj;
                // arg1 == -1 means the balance is too low; any other arg1 treats obj as the phone
                // number for the call dialog.
                if (msg.arg1 == -1) {
                    MessageUtil.showAlert(this.fragment.getActivity(), "余额不足请充值");
                    return;
                } else {
                    this.fragment.showCallDialog(phoneNumber);
                    return;
                }
            case 12:
                String result = (String) msg.obj;
                // The reply codes are "0" expired, "1" success, "-1" bad access and "-2" already
                // taken; any other string is shown after an unknown-error prefix. Duration 0 is
                // Toast.LENGTH_SHORT.
                if (result.equals("0")) {
                    Toast.makeText(this.fragment.getActivity(), "订单已过期", 0).show();
                } else if (result.equals("1")) {
                    Toast.makeText(this.fragment.getActivity(), "处理成功", 0).show();
                } else if (result.equals("-1")) {
                    Toast.makeText(this.fragment.getActivity(), "错误访问", 0).show();
                } else if (result.equals("-2")) {
                    Toast.makeText(this.fragment.getActivity(), "该订单已被抢", 0).show();
                } else {
                    Toast.makeText(this.fragment.getActivity(), "未知错误" + result, 0).show();
                }
                this.fragment.refreshData();
                return;
            case 401:
                MessageUtil.showAlert(this.fragment.getActivity(), "出现了一个未知错误，请重新登录");
                return;
            default:
                System.out.println("result-->" + msg.what);
                MessageUtil.showAlert(this.fragment.getActivity(), "获取失败，请重试");
                return;
        }
    }
}
