/*
 * Click listener that finishes TouristCarTeamDetail, closing the team detail screen when its view
 * is tapped.
 */
package com.fenmerix.wischong;

import android.view.View;

class TeamDetailCloseListener implements android.view.View.OnClickListener {
    final TouristCarTeamDetail host;

    TeamDetailCloseListener(TouristCarTeamDetail touristcarteamdetail) {
        host = touristcarteamdetail;
    }

    public void onClick(View view) {
        host.finish();
    }
}
