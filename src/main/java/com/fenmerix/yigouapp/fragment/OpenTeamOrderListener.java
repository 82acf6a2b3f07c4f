package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

/** 查看车队派给我的订单 */
class OpenTeamOrderListener implements View.OnClickListener {
    final TeamManagerFragment fragment;

    OpenTeamOrderListener(TeamManagerFragment teamManagerFragment) {
        this.fragment = teamManagerFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), TouristCarDriverMotocadeOrderMyList.class);
        this.fragment.startActivity(intent);
    }
}
