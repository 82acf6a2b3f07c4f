/*
 * Handler for TouristCarDriverInviteMyList results: it first dismisses the loading dialog if one
 * is showing, then maps message.what to an alert, a reload or an adapter update.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class InviteHandler2 extends Handler {
    final TouristCarDriverInviteMyList fragment;

    InviteHandler2(TouristCarDriverInviteMyList touristCarDriverInviteMyList) {
        this.fragment = touristCarDriverInviteMyList;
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
            case 1:
                MessageUtil.showAlert(this.fragment.getActivity(), "删除成功");
                // After a delete succeeds the fragment reloads its data.
                this.fragment.refreshData();
                return;
            case 2:
                // needRefresh makes setupPullList run only once, on the first page that returns
                // rows; later pages only refresh the adapter.
                if (this.fragment.needRefresh) {
                    this.fragment.setupPullList();
                    this.fragment.needRefresh = false;
                }
                this.fragment.updateAdapter();
                return;
            // Code 3, sent for an empty or failed load, still updates the adapter so the list
            // shows the rows already held.
            case 3:
                this.fragment.updateAdapter();
                return;
            case 401:
                MessageUtil.showAlert(this.fragment.getActivity(), "出现了一个未知错误，请重新登录");
                return;
            // Any other code, for example 500, is shown appended to the error text.
            default:
                MessageUtil.showAlert(this.fragment.getActivity(), "错误访问:" + message.what);
        }
    }
}
