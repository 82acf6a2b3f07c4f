/*
 * Main-thread handler for PostToRecomment. It hides any showing progress dialog, then acts on the
 * result code posted by RecommentLoadTask or other senders.
 */
package com.fenmerix.wischong;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class RecommentHandler extends Handler {
    final PostToRecomment host;

    RecommentHandler(PostToRecomment posttorecomment) {
        super();
        host = posttorecomment;
    }

    public void handleMessage(Message message) {
        if (host.progressDialog != null && host.progressDialog.isShowing()) {
            host.progressDialog.dismiss();
        }
        switch (message.what) {
            case -1:
                MessageUtil.showAlert(host, "错误访问");
                break;
            case 2:
            	// Code 2 means new rows were appended. The list view is set up only on the first
            	// such load, while loadMoreEnabled is still true; later loads just refresh the
            	// adapter.
            	if (host.loadMoreEnabled) {
                    host.setupListView();
                    host.loadMoreEnabled = false;
                }
                host.updateAdapter();
                break;
            case 3://数据加载完了
                host.updateAdapter();
                break;
            // Shows a success alert, then reloads the data.
            case 1: // '\001'
                MessageUtil.showAlert(host, "成功");
                host.refreshData();
                break;
            case 4:
                MessageUtil.showAlert(host, "获取失败，请重试");
                break;
            case 401:
                MessageUtil.showAlert(host, "出现了一个未知错误，请重新登录");
                break;

            default:
                MessageUtil.showAlert(host, "获取失败，请重试");
                break;
        }
    }
}
