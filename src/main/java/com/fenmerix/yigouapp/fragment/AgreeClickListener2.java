/*
 * Click handler for one invite history row: it looks up the UserSession at its stored position and
 * asks the fragment to confirm acceptance with code "1" and the plain agree label.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserSession;

class AgreeClickListener2 implements View.OnClickListener {
    final InviteHisAdapter adapter;
    private final int position;

    AgreeClickListener2(InviteHisAdapter inviteHisAdapter, int i) {
        this.adapter = inviteHisAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.fragment.showAcceptDialog("1", ((UserSession)this.adapter.items.get(this.position)).getOpenId(), "同意");
    }
}
