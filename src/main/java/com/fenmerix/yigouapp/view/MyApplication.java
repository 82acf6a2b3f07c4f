package com.fenmerix.yigouapp.view;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fenmerix.yigouapp.model.UserInfo;

/**
 * 应用入口：保存当前登录用户的资料和登录返回的会话Cookie
 */
public class MyApplication extends Application {

	private static MyApplication instance = null;
	// 当前登录用户的资料
	private static UserInfo userInfo = null;
	// 会话Cookie（JSESSIONID=...），请求时作为Cookie头发送
	private String sessionId = null;

	public static MyApplication getInstance() {
		return instance;
	}

	public static UserInfo getUserInfo() {
		if (userInfo == null) {
			userInfo = new UserInfo();
		}
		return userInfo;
	}

	// 退出时清掉缓存的用户信息
	public static void setUserInfo(UserInfo info) {
		userInfo = info;
	}

	public String getSessionId() {
		return sessionId;
	}

	/**
	 * 保存登录返回的会话Cookie，同时写入本地，重新启动后仍可使用
	 */
	public void saveCookie(String cookie, Context context) {
		sessionId = cookie;
		SharedPreferences.Editor editor = context.getSharedPreferences(
				"welcome_launch", Context.MODE_PRIVATE).edit();
		editor.putString("session_cookie", cookie);
		editor.commit();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		userInfo = new UserInfo();
		// 读取上次登录保存的会话
		sessionId = getSharedPreferences("welcome_launch", Context.MODE_PRIVATE)
				.getString("session_cookie", null);
		Log.i("info", "上次保存的会话：" + (sessionId == null ? "无" : "有"));
	}
}
