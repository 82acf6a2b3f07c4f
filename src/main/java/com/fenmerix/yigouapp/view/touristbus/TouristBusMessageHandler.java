/*
 * Handler for the holder fragment that turns result codes posted by its worker threads into UI
 * work on the handler's thread. Each message first closes any loading dialog left open by the
 * click listeners, then msg.what picks the action: alerts for success, failure and unknown codes,
 * a reload after successful changes, list binding after a page of orders, and call dialogs after
 * phone lookups. Codes 1 and 7 come from the quote and trip submit threads, 2 and 3 from
 * OrderListLoader, and 13 from LoadOrderThread2.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

class TouristBusMessageHandler extends Handler {
    final TouristCarHisFragment holder;

    TouristBusMessageHandler(TouristCarHisFragment holder) {
        this.holder = holder;
    }

    public void handleMessage(Message msg) {
        // Done before the switch so every code, errors and the default branch included, clears the
        // spinner.
        if (this.holder.loadingDialog != null && this.holder.loadingDialog.isShowing()) {
            this.holder.loadingDialog.dismiss();
        }

        switch (msg.what) {
            case 0:
                MessageUtil.showAlert(this.holder.getActivity(), "错误访问");
                break;
            case 1:
                MessageUtil.showAlert(this.holder.getActivity(), "成功");
                this.holder.reloadData();
                break;
            case 2:
                // The list view is set up only on the first successful page; later pages just
                // rebind the data.
                if (this.holder.isFirst) {
                    this.holder.initListView();
                    this.holder.isFirst = false;
                }

                this.holder.bindOrderList();
                break;
            case 3:
                // Reached when a fetch brought no orders; clears the fragment's load flag and
                // rebinds so orders already held stay shown.
                this.holder.load = false;
                this.holder.bindOrderList();
                MessageUtil.showAlert(this.holder.getActivity(), "无更多订单");
                break;
            case 4:
                MessageUtil.showAlert(this.holder.getActivity(), "获取失败，请重试");
                break;
            case 5:
                MessageUtil.showAlert(this.holder.getActivity(), "置顶成功");
                break;
            case 6:
                MessageUtil.showAlert(this.holder.getActivity(), "取消成功");
                this.holder.reloadData();
                break;
            case 7:
                // Shows the text from DriverQuote.getDefaultOperator as the alert when it is
                // non-empty, otherwise a generic error.
                if (DriverQuote.getDefaultOperator() != null && !DriverQuote.getDefaultOperator().equals("")) {
                    String error = DriverQuote.getDefaultOperator();
                    MessageUtil.showAlert(this.holder.getActivity(), error);
                } else {
                    MessageUtil.showAlert(this.holder.getActivity(), "错误访问，请重试或与我们联系");
                }
                break;
            case 8:
                // When UserProfile.getBaseUrl returns non-empty text, data is reloaded and that
                // text is shown; otherwise only a generic error appears.
                if (UserProfile.getBaseUrl() != null && !UserProfile.getBaseUrl().equals("")) {
                    String baseUrl = UserProfile.getBaseUrl();
                    this.holder.reloadData();
                    MessageUtil.showAlert(this.holder.getActivity(), baseUrl);
                } else {
                    MessageUtil.showAlert(this.holder.getActivity(), "错误访问，请重试或与我们联系");
                }
                break;

            case 11:
                String phone = (String) msg.obj;
                // arg1 -1 means a balance shortfall; any other value, 0 included, opens the call
                // dialog with the number carried in obj.
                if (msg.arg1 == -1) {
                    MessageUtil.showAlert(this.holder.getActivity(), "余额不足请充值");
                } else {
                    this.holder.showCallDialog(phone);
                }
                break;
            case 12:
                String orderNo = (String) msg.obj;
                this.holder.showViewPhoneDialog(orderNo);
                break;
            case 13:
                String cphone = (String) msg.obj;
                // Same rule as case 11, applied to replies from LoadOrderThread2.
                if (msg.arg1 == -1) {
                    MessageUtil.showAlert(this.holder.getActivity(), "余额不足请充值");
                } else {
                    this.holder.showCallDialog(cphone);
                }
                break;
            case 401:
                MessageUtil.showAlert(this.holder.getActivity(), "出现了一个未知错误，请重新登录");
                break;
            default:
                // Unknown codes are shown with their number, so what 9 gives the error text
                // followed by 9.
                MessageUtil.showAlert(this.holder.getActivity(), "错误访问:" + msg.what);
        }

    }
}
