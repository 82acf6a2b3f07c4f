/*
 * Opens the motorcade invitation screen with no extras. The fragment must be attached when tapped,
 * because its activity is the Intent's context; only the target screen differs from the other
 * motorcade entry listeners.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.motorcade.TouristCarMotorcadeInvite;

/** 车队邀请按钮绑定监听. */
class MotorcadeInviteClickListener implements View.OnClickListener {
    final TouristCarMainTabMotorcadeEntry motorcadeEntryFragment;

    MotorcadeInviteClickListener(TouristCarMainTabMotorcadeEntry motorcadeEntryFragment) {
        this.motorcadeEntryFragment = motorcadeEntryFragment;
    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(motorcadeEntryFragment.getActivity(), TouristCarMotorcadeInvite.class);
        motorcadeEntryFragment.startActivity(intent);
    }
}
