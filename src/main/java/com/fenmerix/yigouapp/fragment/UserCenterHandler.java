/*
 * Handles results posted to the user center. Status codes 0 and 1 are only printed, and 401 shows
 * a re-login toast. Code 2 compares the server version code in msg.obj with the installed one,
 * then either confirms the app is current or offers an update.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.fenmerix.yigouapp.util.UpdateUtil;

class UserCenterHandler extends Handler {
	final  UserCenterFragment userFragment;

	UserCenterHandler(UserCenterFragment userFragment) {
		this.userFragment = userFragment;
	}

	@Override
	public void handleMessage(Message msg) {
	
		switch (msg.what) {
		case 0:
			System.out.println("错误访问");
			break;
		case 1:
			System.out.println("修改成功");
			break;
		case 2: // 获取应用版本
			int locVerCode = UpdateUtil.getVersionCode(userFragment.getActivity());
			Log.d("updata-----locVerCode", locVerCode + "");
			// msg.obj must be an Integer here, or the cast throws.
			int sversion = (Integer) msg.obj;
			Log.d("updata-----serversion", sversion + "");
			// Example: server 12 and local 12 shows the up-to-date toast with the version name,
			// while server 13 builds the update dialog text from the fragment's versionInfo.
			if (sversion <= locVerCode) {
				Toast.makeText(userFragment.getActivity(),
						"已是最新版本,版本为：" + UpdateUtil.getVersionName(userFragment.getActivity()),
						Toast.LENGTH_LONG).show();
			} else if (sversion > locVerCode) {
				String messageText = "当前版本："
						+ UpdateUtil.getVersionName(userFragment.getActivity()) + "\n发现新版本："
						+ userFragment.versionInfo.getName() + "\n新特性：" + userFragment.versionInfo.getUnit();
				UpdateUtil.showUpdateDialog(
						"http://apps.example/newapp/app/zhuanche.apk",
						userFragment.getActivity(), userFragment.handler, messageText);
			}
			break;
		case 401:  //需要重新登录
			Toast.makeText(userFragment.getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
			break;
		}
	}

}
