/*
 * Dialog button listener that dismisses the dialog, starts LoginActivity with the login_flag extra
 * set to "1", and finishes TouristCarTeamDetail, so the team detail screen is closed behind the
 * login screen.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class TeamDetailLoginListener implements android.content.DialogInterface.OnClickListener {
    final TouristCarTeamDetail host;

    TeamDetailLoginListener(TouristCarTeamDetail touristcarteamdetail) {
        host = touristcarteamdetail;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        Intent intent = new Intent(host, LoginActivity.class);
        intent.putExtra("login_flag", "1");
        host.startActivity(intent);
        host.finish();
    }
}
