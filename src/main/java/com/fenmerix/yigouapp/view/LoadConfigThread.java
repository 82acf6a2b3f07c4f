/*
 * Background thread that fetches version data with UpdateUtil.checkVersion, stores it in the
 * activity's userSession and sends a message with what set to 2 and its quantity to the login
 * handler; any exception is only logged.
 */
package com.fenmerix.yigouapp.view;

import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.util.UpdateUtil;

class LoadConfigThread extends Thread {
    final LoginActivity loginActivity;

    LoadConfigThread(LoginActivity menu) {
        loginActivity = menu;
    }
    
    public void run() {
        try {
        	loginActivity.userSession = UpdateUtil.checkVersion();
			Message msg = new Message();
			msg.what = 2;
			msg.obj = loginActivity.userSession.getQuantity();
			loginActivity.loginHandler.sendMessage(msg);
        } catch (Exception e) {
				Log.i("info", e.toString());  
        }
    }
}
