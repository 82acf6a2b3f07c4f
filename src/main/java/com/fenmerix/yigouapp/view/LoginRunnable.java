/*
 * Runs the login call on a worker thread. It submits the static login name and password plus the
 * push id held in pendingValue. On success it saves the credentials to the welcome preferences,
 * and it always hands the numeric result to the login handler.
 */
package com.fenmerix.yigouapp.view;

import android.content.SharedPreferences;

class LoginRunnable implements Runnable {
    final LoginActivity loginActivity;

    LoginRunnable(LoginActivity loginactivity) {
        loginActivity = loginactivity;
    }

    public void run() {
        System.out.println("phoneId..3.." + loginActivity.pendingValue);
        // A null id is replaced with an empty string, so neither the submit call nor the later
        // putString ever receives null.
        if (loginActivity.pendingValue == null || loginActivity.pendingValue.equals(""))
            loginActivity.pendingValue = "";
        String result = loginActivity.clientManager.submitWithContext(
                LoginActivity.loginName, LoginActivity.loginPassword, loginActivity,
                loginActivity.pendingValue);
        // Result "1" means success. Only then are the user name, password, phone id and a false
        // exit flag committed, and WelcomeActivity reads these on the next launch to choose
        // auto-login.
        if (result.equals("1")) {
            SharedPreferences.Editor editor = WelcomeActivity.preferences.edit();
            editor.putString("user_name",
                    loginActivity.userNameField.getText().toString());
            editor.putString("psw", LoginActivity.loginPassword);
            editor.putString("phoneId", loginActivity.pendingValue);
            editor.putBoolean("exit_flag", false);
            editor.commit();
            System.out
                    .println((new StringBuilder(String.valueOf(loginActivity.userNameField
                            .getText().toString())))
                            .append(",")
                            .append("******").append(",")
                            .append(loginActivity.pendingValue));
        }
        loginActivity.loginHandler.sendEmptyMessage(Integer.parseInt(result));
    }
}
