/*
 * Holds the five TextViews of one invite row; InviteListAdapter stores it as the row's tag so
 * recycled rows skip findViewById.
 */
package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

public class InviteItemHolder {
    final InviteListAdapter adapter;
    TextView nameView;
    TextView noteView;
    TextView plateView;
    TextView statusView;
    TextView timeView;

    public InviteItemHolder(InviteListAdapter inviteListAdapter) {
        this.adapter = inviteListAdapter;
    }
}
