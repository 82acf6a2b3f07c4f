package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * Dispatches cancel order messages.
 */
class CancelOrderHandler extends Handler {
  final TouristCarDriverGrabOrder orderFragment;

  CancelOrderHandler(TouristCarDriverGrabOrder fragment) {
    this.orderFragment = fragment;
  }

  @Override
  public void handleMessage(Message msg) {
    // Dismissed before the switch so every result code, including errors, clears the loading
    // spinner.
    if (orderFragment.loadingDialog != null && orderFragment.loadingDialog.isShowing()) {
      orderFragment.loadingDialog.dismiss();
    }
    switch (msg.what) {
    case -3:
      // Deposit payment must be requested at least once before cancelling
      MessageUtil.showAlert(orderFragment.getActivity(), "请先催付定金至少一次");
      break;
    case -1:
      // Order status does not allow cancellation
      MessageUtil.showAlert(orderFragment.getActivity(), "当前订单状态不允许取消");
      break;
    case 0:
      // Can only cancel ten minutes after accepting order
      MessageUtil.showAlert(orderFragment.getActivity(), "请在接单十分钟后取消");
      break;
    case 1:
      // Cancel succeeded
      MessageUtil.showAlert(orderFragment.getActivity(), "取消成功");
      // Only a successful cancel reloads; every other code leaves the current list as it is.
      orderFragment.reloadData();
      break;
    case 4:
      // For code 4, msg.obj must be a String; any other payload makes this cast throw
      // ClassCastException.
      String phone = (String) msg.obj;
      orderFragment.showPhoneViewDialog(phone);
      break;
    case 401:
      // Session expired
      MessageUtil.showAlert(orderFragment.getActivity(), "出现了一个未知错误，请重新登录");
      break;
    // Any code not listed above, such as 2 or 3, ends up here with a generic retry alert.
    default:
      MessageUtil.showAlert(orderFragment.getActivity(), "错误访问，请重试");
      break;
    }
  }
}
