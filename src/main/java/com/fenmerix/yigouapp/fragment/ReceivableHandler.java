/*
 * Handler for query results posted to ReceivableListFragment: it dismisses the loading dialog,
 * then for code 1 parses the response string returned by UserProfile.getDeviceId into the
 * fragment's records, redraws the list and advances page.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

class ReceivableHandler extends Handler {
    final ReceivableListFragment fragment;

    ReceivableHandler(ReceivableListFragment receivableListFragment) {
        this.fragment = receivableListFragment;
    }

    @Override
    public void handleMessage(Message message) {
        // loadingDialog is created in onCreateView, so a message must not arrive before the view
        // is built.
        if (this.fragment.loadingDialog.isShowing()) {
            this.fragment.loadingDialog.dismiss();
        }
        switch (message.what) {
            case 0:
                MessageUtil.showAlert(this.fragment.getActivity(), "无订单数据");
                return;
            case 1:
                ReceivableListFragment receivableListFragment;
                // In load-more mode a parse result of "0", meaning the response held no rows,
                // shows a no-more-data alert and leaves page unchanged; otherwise page advances to
                // the next number.
                if (this.fragment.loadMore) {
                    this.fragment.loadMore = true;
                    if (this.fragment.parseReceivableList(UserProfile.getDeviceId()).equals("0")) {
                        MessageUtil.showAlert(this.fragment.getActivity(), "无更多数据");
                        return;
                    }
                    this.fragment.updateList();
                    receivableListFragment = this.fragment;
                    receivableListFragment.page++;
                    return;
                }
                // Outside load-more mode the parse result is not checked, so page advances even
                // when the response held no rows.
                this.fragment.parseReceivableList(UserProfile.getDeviceId());
                this.fragment.updateList();
                receivableListFragment = this.fragment;
                receivableListFragment.page++;
                return;
            // Code 11 shows the text carried in obj and then resets the list through onRefresh.
            case 11:
                MessageUtil.showAlert(this.fragment.getActivity(), (String) message.obj);
                this.fragment.onRefresh();
                return;
            // Code 999 appends obj to an error prefix; any other code is ignored.
            case 999:
                MessageUtil.showAlert(this.fragment.getActivity(), "错误提示:" + message.obj);
                return;
            default:
                return;
        }
    }
}
