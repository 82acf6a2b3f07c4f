/*
 * Background loader for the driver's car list. It stores the result in the activity's carList,
 * then reports one of three outcomes to the activity's handler: 1 for a non-empty list, 0 for an
 * empty list, 401 for null. It also clears the "jpuse_flag" preference after a non-empty load.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.SharedPreferences;

import com.fenmerix.yigouapp.view.JPushReceiver;

class CarLoadThread extends Thread {
    final TouristCarDriverGetCars activity;

    CarLoadThread(TouristCarDriverGetCars touristCarDriverGetCars) {
        activity = touristCarDriverGetCars;
    }

    @Override
    public void run() {
        // carList must be assigned before any message is sent, because CarsHandler reads
        // activity.carList when it gets message 1.
        activity.carList = activity.carLoader.loadTeams();
        if (activity.carList != null && activity.carList.size() > 0) {
            activity.handler.sendEmptyMessage(1);
            // The preferences are static on JPushReceiver and may be unset, so the reset is
            // skipped when they are null.
            if (JPushReceiver.preferences != null) {
                SharedPreferences.Editor editor = JPushReceiver.preferences.edit();
                editor.putInt("jpuse_flag", 0);
                // commit writes synchronously, which is acceptable here because this runs off the
                // UI thread.
                editor.commit();
            }
        } else if (activity.carList != null && activity.carList.size() == 0) {
            activity.handler.sendEmptyMessage(0);
        } else if (activity.carList == null) {
            // A null result is treated as an access failure; the handler shows its generic error
            // for 401.
            activity.handler.sendEmptyMessage(401);
        }
    }
}
