/*
 * Turns result codes posted as Message.what into feedback for a TouristCarDriverSucceedOrder
 * fragment. Each message first closes the fragment's loading dialog if it is showing, then shows
 * an alert, and some codes also reload or rebind the list. It reads and writes the fragment's
 * loadingDialog, loadingMore and reloadOnCreate fields directly.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * Handles the results of loading and confirming orders.
 */

class AcceptOrderHandler extends Handler {

    final TouristCarDriverSucceedOrder fragment;

    AcceptOrderHandler(TouristCarDriverSucceedOrder cold) {
        this.fragment = cold;
    }
    @Override
    public void handleMessage(Message msg) {

        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }

        switch (msg.what) {
            case 1:
                MessageUtil.showAlert(fragment.getActivity(), "成功");
                // Only codes 1 and 11 call refreshData; every other code leaves the current data
                // in place.
                fragment.refreshData();
                break;
            case 0:
                MessageUtil.showAlert(fragment.getActivity(), "订单已过期");
                break;
            case -1:
                MessageUtil.showAlert(fragment.getActivity(), "错误访问");
                break;
            case 4:
                MessageUtil.showAlert(fragment.getActivity(), "获取失败，请重试");
                break;
            case 3:
                // Code 3 clears loadingMore but still rebinds, so rows already held stay shown
                // beside the no-more-orders alert.
                fragment.loadingMore = false;
                fragment.bindAdapter();
                MessageUtil
                        .showAlert(fragment.getActivity(), "无更多订单");
                break;
            case 2:
                // setupListView runs only for the first data message after reloadOnCreate is set;
                // clearing the flag makes later pages just rebind.
                if (fragment.reloadOnCreate) {
                    fragment.setupListView();
                    fragment.reloadOnCreate = false;
                }
                fragment.bindAdapter();
                break;
            case 11:
                MessageUtil.showAlert(fragment.getActivity(),
                        (String) msg.obj);
                fragment.refreshData();
                break;
            case 401:
                MessageUtil.showAlert(fragment.getActivity(), "出现了一个未知错误，请重新登录");

                break;
            default:
                MessageUtil.showAlert(fragment.getActivity(), "获取失败，请重试");
        }
    }
}
