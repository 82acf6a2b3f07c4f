package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class InviteHandler extends Handler {
    final TouristCarDriverInviteHisList fragment;

    InviteHandler(TouristCarDriverInviteHisList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        if (this.fragment.loadingDialog != null && this.fragment.loadingDialog.isShowing()) {
            this.fragment.loadingDialog.dismiss();
        }
        switch (message.what) {
            case 0:
                MessageUtil.showAlert(this.fragment.getActivity(), "错误访问");
                return;
            case 2:
                // 加载成功
                if (this.fragment.wasLoaded) {
                    this.fragment.setupListView();
                    this.fragment.wasLoaded = false;
                }
                this.fragment.refreshList();
                return;
            case 3:
                // 没有更多数据
                this.fragment.refreshList();
                return;
            case 4:
                // 回复邀请结束，显示服务器返回的提示并刷新列表
                String result = (String) message.obj;
                if (result == null || result.equals("")) {
                    MessageUtil.showAlert(this.fragment.getActivity(), "操作失败，请重试");
                } else {
                    MessageUtil.showAlert(this.fragment.getActivity(), result);
                }
                this.fragment.reloadData();
                return;
            case 401:
                MessageUtil.showAlert(this.fragment.getActivity(), "出现了一个未知错误，请重新登录");
                return;
            default:
                MessageUtil.showAlert(this.fragment.getActivity(), "错误访问:" + message.what);
        }
    }
}
