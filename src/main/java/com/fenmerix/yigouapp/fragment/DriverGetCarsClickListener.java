/*
 * Opens the driver get-cars screen from the driver entry fragment with the extra flag set to "0";
 * DriverOrdersClickListener opens the same screen with flag "1".
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverGetCars;

/** 获得车选订单按钮绑定监听. */
class DriverGetCarsClickListener implements View.OnClickListener {
    final TouristCarMainTabDriverEntry entryFragment;

    DriverGetCarsClickListener(TouristCarMainTabDriverEntry entryFragment) {
        this.entryFragment = entryFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(entryFragment.getActivity(), TouristCarDriverGetCars.class);
        intent.putExtra("flag", "0");
        entryFragment.startActivity(intent);
    }
}
