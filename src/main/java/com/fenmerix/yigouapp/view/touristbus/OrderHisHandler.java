/*
 * Turns result codes from the order-history loading and action work into UI updates on the owning
 * activity. Each message first closes the owner's tipDialog if it is showing. msg.what then picks
 * an alert, a refreshData call or an adapter update, and any unknown code shows an alert that
 * carries the number.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class OrderHisHandler extends Handler {

    final TouristCarUserOrderHisAir owner;

    OrderHisHandler(TouristCarUserOrderHisAir aTouristCarUserOrderHisAir) {
        owner = aTouristCarUserOrderHisAir;
    }

    @Override
    public void handleMessage(Message msg) {
        if ((owner.tipDialog != null) && (owner.tipDialog.isShowing())) {
            owner.tipDialog.dismiss();
        }
        switch (msg.what) {
            case 0:
                MessageUtil.showAlert(owner, "错误访问");
                break;
            case 1:
                MessageUtil.showAlert(owner, "删除成功");
                owner.refreshData();
                break;
            case 2:
                // needsRefresh is one-shot: the first code 2 turns on pull-to-refresh and clears
                // the flag, and later ones only update the adapter.
                if (owner.needsRefresh) {
                    owner.enablePullRefresh();
                    owner.needsRefresh = false;
                }
                owner.updateAdapter();
                break;
            case 3:
                owner.updateAdapter();
                break;
            case 4:
                MessageUtil.showAlert(owner, "获取失败，请重试");
                break;
            case 5:
                MessageUtil.showAlert(owner, "置顶成功");
                break;
            default:
                MessageUtil.showAlert(owner, "错误访问:" + msg.what);
                break;
        }
    }
}
