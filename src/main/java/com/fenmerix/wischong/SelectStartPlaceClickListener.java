package com.fenmerix.wischong;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.SelectDistrictOrPlaceActivity;

/**
 * On click, it clears the shared UserProfile.history and opens SelectDistrictOrPlaceActivity for
 * the start place. Request code 100 separates this result from the end-place picker, which uses
 * 101.
 */
class SelectStartPlaceClickListener implements View.OnClickListener {
    final TouristCarDriverAddOrder order;

    SelectStartPlaceClickListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The history is static and shared, so it is emptied before each launch.
        UserProfile.history.clear();
        Intent intent = new Intent(this.order.getActivity(), SelectDistrictOrPlaceActivity.class);
        this.order.startActivityForResult(intent, 100);
    }
}
