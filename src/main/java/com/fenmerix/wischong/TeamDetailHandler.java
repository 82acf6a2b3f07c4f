/*
 * Main-thread handler for TouristCarTeamDetail that hides the loading dialog and then dispatches
 * on the result code, including the codes posted by TeamDetailLoadTask.
 */
package com.fenmerix.wischong;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class TeamDetailHandler extends Handler {
    final TouristCarTeamDetail host;

    TeamDetailHandler(TouristCarTeamDetail touristcarteamdetail) {
        super();
        host = touristcarteamdetail;
    }

    public void handleMessage(Message message) {
        if (host.loadingDialog != null && host.loadingDialog.isShowing()) {
            host.loadingDialog.dismiss();
        }
        switch (message.what) {
            case -1:
                MessageUtil.showAlert(host, "错误访问");
                break;
            // Code 4, which the load task posts when nothing was loaded, refreshes the list
            // without an alert. Code 5 starts a new load.
            case 4:
                host.refreshList();
                break;
            case 5: // '\005'
                host.loadData();
                break;
            case 1: // '\001'
                // needReload limits the list setup to the first code 1; after that, code 1 only
                // refreshes the list.
                if (host.needReload) {
                    host.setupListView();
                    host.needReload = false;
                }
                host.refreshList();
                break;
            case 401:
                MessageUtil.showAlert(host, "出现了一个未知错误，请重新登录");
                break;

            default:
                MessageUtil.showAlert(host, "错误访问:" + message.what);
                break;
        }
    }
}
