/*
 * Opens the motorcade order list, a class from this same package, with no extras; the context
 * comes from the fragment's host activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

/** 车队订单按钮绑定监听. */
class MotorcadeOrderClickListener implements View.OnClickListener {
    final TouristCarMainTabMotorcadeEntry motorcadeEntryFragment;

    MotorcadeOrderClickListener(TouristCarMainTabMotorcadeEntry motorcadeEntryFragment) {
        this.motorcadeEntryFragment = motorcadeEntryFragment;
    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(motorcadeEntryFragment.getActivity(), TouristCarDriverMotocadeOrderMyList.class);
        motorcadeEntryFragment.startActivity(intent);
    }
}
