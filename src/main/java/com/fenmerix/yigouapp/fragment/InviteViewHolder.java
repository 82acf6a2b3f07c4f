/*
 * Holds seven package-private TextView fields for one InviteHisAdapter row plus a reference back
 * to that adapter; nothing here sets the views.
 */
package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

public class InviteViewHolder {
    final InviteHisAdapter adapter;
    TextView balanceView;
    TextView cashView;
    TextView nameView;
    TextView noteView;
    TextView plateView;
    TextView statusView;
    TextView timeView;

    public InviteViewHolder(InviteHisAdapter inviteHisAdapter) {
        this.adapter = inviteHisAdapter;
    }
}
