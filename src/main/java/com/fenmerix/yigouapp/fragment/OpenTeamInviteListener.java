package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

/** 查看车队邀请 */
class OpenTeamInviteListener implements View.OnClickListener {
    final TeamManagerFragment fragment;

    OpenTeamInviteListener(TeamManagerFragment teamManagerFragment) {
        this.fragment = teamManagerFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), TouristCarUserOrderHisTab.class);
        intent.putExtra("flag", "invite");
        this.fragment.startActivity(intent);
    }
}
