/*
 * Click listener that starts the NewRegistActivity screen from the held LoginActivity without
 * finishing the login screen.
 */
package com.fenmerix.yigouapp.view;

import android.content.Intent;
import android.view.View;

class OpenRegistListener implements View.OnClickListener {
    final LoginActivity loginActivity;

    OpenRegistListener(LoginActivity menu) {
        loginActivity = menu;
    }

    public void onClick(View v) {
        Intent intent = new Intent(loginActivity, NewRegistActivity.class);
        loginActivity.startActivity(intent);
    }
}
