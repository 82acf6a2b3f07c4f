/*
 * Opens the motorcade list screen from the motorcade entry fragment with no extras. The fragment
 * must be attached when tapped, since getActivity supplies the Intent's context.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.motorcade.TouristCarMotorcadeUI;

/** 车队列表按钮绑定监听. */
class MotorcadeEntryClickListener implements View.OnClickListener {
    final TouristCarMainTabMotorcadeEntry motorcadeEntryFragment;

    MotorcadeEntryClickListener(TouristCarMainTabMotorcadeEntry motorcadeEntryFragment) {
        this.motorcadeEntryFragment = motorcadeEntryFragment;
    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(motorcadeEntryFragment.getActivity(), TouristCarMotorcadeUI.class);
        motorcadeEntryFragment.startActivity(intent);
    }
}
