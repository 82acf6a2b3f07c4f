/*
 * Click handler for one invite history row: it looks up the UserSession at its stored position and
 * asks the fragment to confirm acceptance with code "2" and the agree-and-authorize label.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserSession;

class AgreeAuthorizeListener implements View.OnClickListener {
    final InviteHisAdapter adapter;
    private final int position;

    AgreeAuthorizeListener(InviteHisAdapter inviteHisAdapter, int i) {
        this.adapter = inviteHisAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.fragment.showAcceptDialog("2", ((UserSession)this.adapter.items.get(this.position)).getOpenId(), "同意并授权");
    }
}
