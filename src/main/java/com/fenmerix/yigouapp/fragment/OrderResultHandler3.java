package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.CarOrTeamDetailsActivity;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDetail;

/**
 * Handler that turns result codes from the order fragment's workers into UI actions on that
 * fragment. Each message first closes the fragment's loading dialog if it is showing, then
 * dispatches on msg.what. Codes 2 and 3 come from the page loader and update the list. Codes 1, 6
 * and 8 show a message and reload, 9 and 10 open a detail screen for a string in msg.obj, and the
 * remaining codes only show an alert. An unknown code gets a generic alert that includes its
 * number.
 */
class OrderResultHandler3 extends Handler {
    final TouristCarUserGetSuccedOrder order;

    OrderResultHandler3(TouristCarUserGetSuccedOrder order2) {
        this.order = order2;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(this.order.loadingDialog == null || !this.order.loadingDialog.isShowing() || this.order.loadingDialog == null)) {
            this.order.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 0:
                MessageUtil.showAlert(this.order.getActivity(), "错误访问");
                return;
            case 1:
                MessageUtil.showAlert(this.order.getActivity(), "删除成功");
                this.order.refreshData();
                return;
            case 2:
                // For the first filled page, the list view is built once before the update; later
                // pages only call updateList.
                if (this.order.firstLaunch) {
                    this.order.initListView();
                    this.order.firstLaunch = false;
                }
                this.order.updateList();
                return;
            case 3:
                // Clearing loadMore records that there are no more pages, while the update keeps
                // orders already loaded on screen.
                this.order.loadMore = false;
                this.order.updateList();
                MessageUtil.showAlert(this.order.getActivity(), "无更多订单");
                return;
            case 4:
                MessageUtil.showAlert(this.order.getActivity(), "获取失败，请重试");
                return;
            case 5:
                MessageUtil.showAlert(this.order.getActivity(), "置顶成功");
                return;
            case 6:
                MessageUtil.showAlert(this.order.getActivity(), "取消成功");
                this.order.refreshData();
                return;
            case 8:
                // When UserProfile.getBaseUrl() returns non-empty text, case 8 reloads the data
                // and shows that text; otherwise it shows a fixed error.
                if (UserProfile.getBaseUrl() != null && !UserProfile.getBaseUrl().equals("")) {
                    String message = UserProfile.getBaseUrl();
                    this.order.refreshData();
                    MessageUtil.showAlert(this.order.getActivity(), message);
                    return;
                }
                MessageUtil.showAlert(this.order.getActivity(), "错误访问，请重试或与我们联系");
                return;
            case 9:
                Intent intent = new Intent(this.order.getActivity(), TouristCarDetail.class);
                // msg.obj must be a String for codes 9 and 10, or the cast throws
                // ClassCastException.
                intent.putExtra("plateNum", (String) msg.obj);
                this.order.startActivity(intent);
                return;
            case 10:
                Intent intent2 = new Intent(this.order.getActivity(), CarOrTeamDetailsActivity.class);
                intent2.putExtra("driver", (String) msg.obj);
                this.order.startActivity(intent2);
                return;
            case 401:
                MessageUtil.showAlert(this.order.getActivity(), "出现了一个未知错误，请重新登录");
                return;
            default:
                MessageUtil.showAlert(this.order.getActivity(), "错误访问:" + msg.what);
                return;
        }
    }
}
