/*
 * Runs on the handler's thread with the result code of a leave-message submission. It hides the
 * loading dialog, then either clears the form and moves to the message list or shows the failure
 * code.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.touristbus.TouristCarLeaveWords;

class CallCenterLeaveWordsHandler extends Handler {
    final TouristCarMainTabCallCenter activity;

    CallCenterLeaveWordsHandler(TouristCarMainTabCallCenter activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // Only what == 1 counts as success; any other code, for example 0, is shown after the
        // failure text together with a re-login hint.
        if (msg.what == 1) {
            activity.titleEdit.setText("");
            activity.messageEdit.setText("");
            activity.leavePhoneEdit.setText("");
            MessageUtil.showAlert(activity, "留言成功");
            Intent intent = new Intent(activity, TouristCarLeaveWords.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            MessageUtil.showAlert(activity, "留言失败"
                    + msg.what + "\n请重新登录");
        }
    };
}
