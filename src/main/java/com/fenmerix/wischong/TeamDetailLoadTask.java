/*
 * Background runnable that loads team members for host.teamNo through appHelper. It copies them
 * into host.teamList and posts code 1 on success, or 4 when nothing came back.
 */
package com.fenmerix.wischong;

import android.os.Message;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import com.fenmerix.yigouapp.model.UserSession;

public class TeamDetailLoadTask implements Runnable {
    final TouristCarTeamDetail host;

    public TeamDetailLoadTask(TouristCarTeamDetail touristcarteamdetail) {
        host = touristcarteamdetail;
    }

    public void run() {
        Message message;
        List infos = new ArrayList();
        message = new Message();
        // stays empty when loading fails, so the "nothing found" branch runs
        List<UserSession> profiles = infos;
        try {
        	 profiles = host.appHelper.loadTeamInfo(host.teamNo);
            // A null result posts 4 and returns at once, which leaves teamList unchanged.
            if (profiles == null) {
            	message.what = 4;
                host.handler.sendMessage(message);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (profiles.size() != 0) {
        	// The list is cleared before copying, so each successful load replaces the earlier
        	// rows rather than appending to them. loadedCount is then set to the new size.
        	host.teamList.clear();
            for (UserSession profile : profiles) {
            	host.teamList.add(profile);
            }

            if (profiles.size() != 0) {
            	host.loadedCount = profiles.size();
                message.what = 1;
                host.handler.sendMessage(message);
            }
        } else {
        	PrintStream printstream = System.out;
        	printstream.println(profiles.size());
        	message.what = 4;
            host.handler.sendMessage(message);
        }
    }
}
