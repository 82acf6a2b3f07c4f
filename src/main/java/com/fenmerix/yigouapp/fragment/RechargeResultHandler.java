/*
 * Main-thread handler for the deposit recharge flow. Each message first hides the loading dialog,
 * then acts on its code: 1 posts a signed recharge request for the amount in pendingText, 2
 * interprets an Alipay result string, 3 and 4 report recharge success or failure, 11 shows text
 * sent by the server, and any other code reports an HTTP error.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.fenmerix.yigouapp.alipay.AlipayResult;
import com.fenmerix.yigouapp.util.MessageUtil;

class RechargeResultHandler extends Handler {
    final TouristCarDriverGrabOrder fragment;

    RechargeResultHandler(TouristCarDriverGrabOrder grabOrder) {
        this.fragment = grabOrder;
    }

    @Override
    public void handleMessage(Message message) {
        // loadingDialog is used without a null check, so it must already exist before any message
        // arrives here.
        if (fragment.loadingDialog.isShowing()){
            fragment.loadingDialog.dismiss();
        }
        switch (message.what) {
            case 1:
                // The two strings are the subject and body of the deposit top-up; the amount is
                // whatever pendingText holds when this message is handled.
                fragment.postSignedRequest("接单定金充值费用", "接单定金充值", fragment.pendingText);
                Log.i("alipay", "充值金额" + fragment.pendingText);
                break;
            case 2:
                AlipayResult payResult = new AlipayResult((String) message.obj);
                String resultStatus = payResult.getResultStatus();
                // Alipay status 9000 means paid and shows nothing here, 8000 means the result is
                // still being confirmed, 6001 means the user cancelled, and anything else is a
                // failure.
                if (TextUtils.equals(resultStatus, "9000")) {

                } else if (TextUtils.equals(resultStatus, "8000"))
                    MessageUtil.showAlert(fragment.getActivity(), "交易结果确认中");
                else {
                    if (TextUtils.equals(resultStatus, "6001")) {
                        MessageUtil.showAlert(fragment.getActivity(), "取消支付");
                        // Returning skips the generic failure alert, so a cancel shows only one
                        // message.
                        return;
                    }
                    MessageUtil.showAlert(fragment.getActivity(), "交易失败");
                }
                break;
            case 3:
                MessageUtil.showAlert(fragment.getActivity(), "充值成功");
                break;
            case 4:
                MessageUtil.showAlert(fragment.getActivity(), "充值失败");
                break;
            case 11:
                MessageUtil.showAlert(fragment.getActivity(), (String) message.obj);
                break;
            default:
                MessageUtil.showAlert(fragment.getActivity(), "http错误");
                break;
        }
    }
}
