/*
 * Handler for CarOrTeamDetailsActivity. On what 1 it gives the activity's items to its presenter
 * and sets that presenter as the list's adapter. On what 3 it shows a no-fleet-data alert, and it
 * ignores every other code.
 */
package com.fenmerix.yigouapp.view;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class CarDetailsHandler extends Handler {

  final CarOrTeamDetailsActivity activity;

  CarDetailsHandler(CarOrTeamDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
    case 1:
      activity.presenter.setItems(activity.items);
      activity.contextListView.setAdapter(activity.presenter);
      break;
    case 3:
      MessageUtil.showAlert(activity, "暂无车队数据");
      break;
    default:
      break;
    }
  }
}
