/*
 * Dialog button listener that dismisses its dialog first and then finishes PostToRecomment, so
 * leaving through the dialog closes both the dialog and the screen.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

class RecommentDismissListener implements android.content.DialogInterface.OnClickListener {
    final PostToRecomment host;

    RecommentDismissListener(PostToRecomment posttorecomment) {
        host = posttorecomment;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
    	dialoginterface.dismiss();
        host.finish();
    }
}
