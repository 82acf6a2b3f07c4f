package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.motorcade.TouristCarMotorcadeInvite;

/** 邀请车辆加入车队 */
class OpenMotorcadeInviteListener implements View.OnClickListener {
    final MotorcadeFragment fragment;

    OpenMotorcadeInviteListener(MotorcadeFragment motorcadeFragment) {
        this.fragment = motorcadeFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), TouristCarMotorcadeInvite.class);
        this.fragment.startActivity(intent);
    }
}
