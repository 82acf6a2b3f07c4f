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
    activity.places = new ArrayList<>();
    try {
      activity.places = activity.dataService
          .loadByIdList((String) UserProfile.history.get(0));
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (activity.places.size() == 0) {
      msg.what = 2;
      activity.handler.sendMessage(msg);
    } else if (activity.places != null) {
      msg.what = 1;
      activity.handler.sendMessage(msg);
    }
  }
}
