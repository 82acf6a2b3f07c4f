/*
 * Click listener that starts the ForgetPassword activity from the held LoginActivity without
 * finishing the login screen.
 */
package com.fenmerix.yigouapp.view;

import android.content.Intent;
import android.view.View;

class OpenForgetListener implements View.OnClickListener {
    final LoginActivity loginActivity;

    OpenForgetListener(LoginActivity menu) {
        loginActivity = menu;
    }

    public void onClick(View v) {
        Intent intent = new Intent(loginActivity, ForgetPassword.class);
        loginActivity.startActivity(intent);
    }
}
