/*
 * Holds the eight text views of one team detail row so that TeamDetailAdapter can rebind a
 * recycled row without repeating the view lookups.
 */
package com.fenmerix.wischong;

import android.widget.TextView;

public class TeamDetailViewHolder {

    public TeamDetailViewHolder(TeamDetailAdapter teamdetailadapter) {
        host = teamdetailadapter;
    }

    TextView name;
    TextView grade;
    TextView contacts;
    TextView contactsPhone;
    TextView num;
    TextView seats;
    TextView activateTime;
    TextView number;
    final TeamDetailAdapter host;
}
