/*
 * Receives the result codes posted by the draw-record load task and turns them into UI work on the
 * handler's thread: a list refresh on success, an alert otherwise.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class DrawRecordHandler extends Handler {
    final TouristCarPurseDrawRecord record;

    DrawRecordHandler(final TouristCarPurseDrawRecord record) {
        this.record = record;
    }

    public void handleMessage(final Message message) {
        // Every result, success or failure, first closes a showing progress dialog so no spinner
        // outlives the request.
        if (this.record.progressDialog != null && this.record.progressDialog.isShowing()) {
            this.record.progressDialog.dismiss();
        }
        switch (message.what) {
            case 1: {
                // loadData runs only on the first successful load; later pages only refresh the
                // list.
                if (this.record.firstLoad) {
                    this.record.loadData();
                    this.record.firstLoad = false;
                }
                this.record.updateList();
                break;
            }
            case -1: {
                MessageUtil.showAlert(this.record, "没有提现记录");
                break;
            }
            case 401: {
                MessageUtil.showAlert(this.record, "出现了一个未知错误，请重新登录");
                break;
            }
            default: {
                MessageUtil.showAlert(this.record, "错误访问:" + message.what + "，请稍后再试或与我们联系");
            }
        }
    }
}
