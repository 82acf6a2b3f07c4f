/*
 * Dialog button listener that dismisses the dialog and then finishes TouristCarTeamDetail, so
 * choosing it leaves the team detail screen as well.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

class TeamDetailDismissListener implements android.content.DialogInterface.OnClickListener {
    final TouristCarTeamDetail host;

    TeamDetailDismissListener(TouristCarTeamDetail touristcarteamdetail) {
        host = touristcarteamdetail;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        host.finish();
    }
}
