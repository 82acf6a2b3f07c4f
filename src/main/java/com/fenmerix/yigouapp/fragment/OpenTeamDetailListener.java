package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarTeamDetail;
import com.fenmerix.yigouapp.model.UserSession;

/** 查看车队详情 */
class OpenTeamDetailListener implements View.OnClickListener {
    final TeamManagerFragment fragment;

    OpenTeamDetailListener(TeamManagerFragment teamManagerFragment) {
        this.fragment = teamManagerFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), TouristCarTeamDetail.class);
        intent.putExtra("teamNo", UserSession.getSignType());
        this.fragment.startActivity(intent);
    }
}
