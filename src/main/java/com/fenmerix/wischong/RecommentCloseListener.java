/*
 * Click listener that finishes PostToRecomment when its view is tapped, which closes the comment
 * screen.
 */
package com.fenmerix.wischong;

import android.view.View;

class RecommentCloseListener implements android.view.View.OnClickListener {
    final PostToRecomment host;

    RecommentCloseListener(PostToRecomment posttorecomment) {
        host = posttorecomment;
    }

    public void onClick(View view) {
        host.finish();
    }
}
