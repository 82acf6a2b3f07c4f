/*
 * Receives result codes from the deposit list's background work on the UI thread and turns each
 * code into a list refresh or an alert.
 */
package com.fenmerix.wischong;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 消息处理
 */
class HandselListHandler extends Handler {

    final TouristCarDriverHandselList handselList;

    HandselListHandler(TouristCarDriverHandselList handselList) {
        this.handselList = handselList;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message first closes the loading dialog if it is showing, so the dialog ends up
        // hidden whatever code arrives.
        if (handselList.loadingDialog != null
                && handselList.loadingDialog.isShowing()) {
            handselList.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1:// 返回提示信息
                MessageUtil.showAlert(handselList, "处理成功");
                handselList.refreshData();
                break;
            case 2:// 列表刷新
                // configListView runs only while needReload is set; clearing the flag means later
                // code-2 messages only call updateList.
                if (handselList.needReload) {
                    handselList.configListView();
                    handselList.needReload = false;
                }
                handselList.updateList();
                break;
            case 3:
                handselList.updateList();
                break;
            case 5:
                // Code 5 reloads the data and shows the text returned by UserProfile.getBaseUrl
                // when that text is non-empty; otherwise it shows a generic error.
                if (UserProfile.getBaseUrl() != null
                        && !UserProfile.getBaseUrl().equals("")) {
                    String cause = UserProfile.getBaseUrl();
                    handselList.refreshData();
                    MessageUtil.showAlert(handselList, cause);
                } else {
                    MessageUtil.showAlert(handselList, "错误访问，请重试或与我们联系");
                }
                break;
            case 401:
                MessageUtil.showAlert(handselList, "出现了一个未知错误，请重新登录");
                break;
            case 0:
                MessageUtil.showAlert(handselList, "错误访问");
                break;
            // Any code not listed, e.g. 404, is shown in the alert as 错误访问:404.
            default:
                MessageUtil.showAlert(handselList, "错误访问:" + msg.what);
                break;
        }
    }

}
