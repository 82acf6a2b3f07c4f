/*
 * Click handler that finishes TouristCarDriverGetCars without starting another activity.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final TouristCarDriverGetCars activity;

    CloseClickListener(TouristCarDriverGetCars touristCarDriverGetCars) {
        activity = touristCarDriverGetCars;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
