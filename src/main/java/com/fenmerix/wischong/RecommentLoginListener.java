/*
 * Dialog button listener that dismisses the dialog, opens LoginActivity with login_flag set to
 * "1", and finishes PostToRecomment, so the comment screen is not left beneath the login screen.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class RecommentLoginListener implements android.content.DialogInterface.OnClickListener {
    final PostToRecomment host;

    RecommentLoginListener(PostToRecomment posttorecomment) {
        host = posttorecomment;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
    	dialoginterface.dismiss();
        Intent intent = new Intent(host, LoginActivity.class);
        intent.putExtra("login_flag", "1");
        host.startActivity(intent);
        host.finish();
    }
}
