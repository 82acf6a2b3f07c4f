/*
 * Background job that loads the entries under the first name in UserProfile.history via
 * loginManager.loadByIdList. It stores them in districtList, then sends what 2 if the list is
 * empty or what 1 otherwise.
 */
package com.fenmerix.yigouapp.view;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;

class PlaceLoadTask implements Runnable {

  final SelectDistrictOrPlaceActivity activity;

  PlaceLoadTask(SelectDistrictOrPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Message msg = new Message();
    // Reset first, so a failed call leaves an empty list and produces what 2.
    activity.districtList = new ArrayList<>();
    try {
      // history must already hold at least one name, which the click listener adds before running
      // this task.
      activity.districtList = activity.loginManager
          .loadByIdList((String) UserProfile.history.get(0));
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (activity.districtList.size() == 0) {
      msg.what = 2;
      activity.handler.sendMessage(msg);
    } else if (activity.districtList != null) {
      msg.what = 1;
      activity.handler.sendMessage(msg);
    }
  }
}
