/*
 * Starts TouristCarMotorcadeUI from the driver entry fragment without extras;
 * MotorcadeEntryClickListener opens the same screen from the motorcade entry fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.motorcade.TouristCarMotorcadeUI;

/** 车队管理按钮绑定监听. */
class DriverMotorcadeClickListener implements View.OnClickListener {
    final TouristCarMainTabDriverEntry entryFragment;

    DriverMotorcadeClickListener(TouristCarMainTabDriverEntry entryFragment) {
        this.entryFragment = entryFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(entryFragment.getActivity(),
                TouristCarMotorcadeUI.class);
        entryFragment.startActivity(intent);
    }
}
