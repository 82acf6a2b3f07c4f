package com.fenmerix.yigouapp.heartbeattool;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * 心跳服务：退出登录、修改密码时由ExitUtil停止
 */
public class HeartbeatService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("info", "心跳服务已停止");
	}
}
