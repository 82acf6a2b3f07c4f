/*
 * Click listener that starts TouristCarMainTabCallCenter from PostToRecomment. Unlike the close
 * listeners, it does not finish the current activity, so that activity stays on the back stack.
 */
package com.fenmerix.wischong;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.fragment.TouristCarMainTabCallCenter;

class RecommentMainTabListener implements android.view.View.OnClickListener {
    final PostToRecomment host;

    RecommentMainTabListener(PostToRecomment posttorecomment) {
        host = posttorecomment;
    }

    public void onClick(View view) {
        Intent intent = new Intent(host, TouristCarMainTabCallCenter.class);
        host.startActivity(intent);
    }
}
