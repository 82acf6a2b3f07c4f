/*
 * Background job that loads districts through loginManager.loadLocal into the activity's
 * districtList. It then tells the handler the outcome: what 2 for an empty list, what 0 otherwise.
 */
package com.fenmerix.yigouapp.view;

import android.os.Message;

import java.util.ArrayList;

class DistrictLoadTask implements Runnable {

  final SelectDistrictOrPlaceActivity activity;

  DistrictLoadTask(SelectDistrictOrPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Message msg = new Message();
    // Starting from an empty list means an exception from loadLocal leaves districtList empty, so
    // the handler still receives what 2.
    activity.districtList = new ArrayList<>();
    try {
      activity.districtList = activity.loginManager.loadLocal();
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (activity.districtList.size() == 0) {
      msg.what = 2;
      activity.handler.sendMessage(msg);
    } else if (activity.districtList != null) {
      msg.what = 0;
      activity.handler.sendMessage(msg);
    }
  }
}
