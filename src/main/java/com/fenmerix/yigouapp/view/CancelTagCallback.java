/*
 * JPush tag/alias callback that only logs the result code of a cancel-tag request under the "info"
 * log tag.
 */
package com.fenmerix.yigouapp.view;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class CancelTagCallback implements TagAliasCallback {
    final LoginActivity loginActivity;

    CancelTagCallback(LoginActivity menu) {
        loginActivity = menu;
    }
    
    public void gotResult(int code,String alias,Set tags){
    	Log.i("info", "取消标签返回状态： " +code);
    }
}
