/*
 * Handler that turns result codes from the phone-binding flow into toasts for PhoneBindActivity,
 * after dismissing the loading dialog if it is showing. Codes -6 to -2 are failures, 4 and 5 are
 * success for sending the code and for binding, and 6 and 7 report on the verify code.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

class PhoneBindHandler extends Handler {
    final PhoneBindActivity activity;

    PhoneBindHandler(PhoneBindActivity phoneBindActivity) {
        this.activity = phoneBindActivity;
    }

    @Override
    public void handleMessage(Message message) {
        if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
        // Any code not listed, such as 0 or 1, does nothing beyond dismissing the dialog.
        switch (message.what) {
            case -6:
                MessageUtil.showToast(this.activity, "发送异常，请稍后再试");
                return;
            case -5:
                MessageUtil.showToast(this.activity, "请先获取验证码");
                return;
            case -4:
                MessageUtil.showToast(this.activity, "绑定失败,验证码错误");
                return;
            case -3:
                MessageUtil.showToast(this.activity, "手机号已被使用！");
                return;
            case -2:
                MessageUtil.showToast(this.activity, "系统繁忙，请稍后再试");
                return;
            case 4:
                MessageUtil.showToast(this.activity, "发送成功");
                // Once a code is sent the phone field loses its KeyListener, so the number can no
                // longer be edited.
                this.activity.phoneEdit.setKeyListener(null);
                return;
            case 5:
                MessageUtil.showToast(this.activity, "绑定成功");
                // On a successful bind both fields are locked and the activity closes.
                this.activity.phoneEdit.setKeyListener(null);
                this.activity.smsEdit.setKeyListener(null);
                this.activity.finish();
                return;
            case 6:
                MessageUtil.showToast(this.activity, "正确的验证码");
                return;
            // Code 7 shows the verify code stored on the application's user info, or an error
            // toast when it is null or empty.
            case 7:
                if (MyApplication.getUserInfo().getVerifyCode() == null ||
                        MyApplication.getUserInfo().getVerifyCode().equals("")) {
                    MessageUtil.showToast(this.activity, "错误访问，请稍后再试");
                    return;
                }
                MessageUtil.showToast(this.activity, MyApplication.getUserInfo().getVerifyCode());
                return;
        }
    }
}
