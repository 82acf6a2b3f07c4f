/*
 * Back-button handler for TouristCarDriverGetCars. When the activity's sourceFlag is "1" it first
 * starts TouristCarMainTab, then it always finishes the activity.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final TouristCarDriverGetCars activity;

    BackClickListener(TouristCarDriverGetCars touristCarDriverGetCars) {
        activity = touristCarDriverGetCars;
    }

    @Override
    public void onClick(View view) {
        // sourceFlag must be non-null here, or equals throws NullPointerException and the activity
        // is not finished.
        if (activity.sourceFlag.equals("1")) {
            Intent intent = new Intent(activity, TouristCarMainTab.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
