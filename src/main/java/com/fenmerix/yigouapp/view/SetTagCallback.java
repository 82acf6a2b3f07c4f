/*
 * JPush tag/alias callback that only logs the result code of a set-tag request under the "info"
 * log tag.
 */
package com.fenmerix.yigouapp.view;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class SetTagCallback implements TagAliasCallback {
    final LoginActivity loginActivity;

    SetTagCallback(LoginActivity menu) {
        loginActivity = menu;
    }
    public void gotResult(int code,String alias,Set tags){
    	Log.i("info", "设置tag结果: " +code);
    }
}
