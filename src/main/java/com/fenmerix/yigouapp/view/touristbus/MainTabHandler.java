/*
 * Handles messages for TouristCarMainTab. Code 2 carries the server's version code and may show an
 * update dialog; code 11 carries a comma-separated string of unprocessed orders; other codes are
 * ignored.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.UpdateUtil;

class MainTabHandler extends Handler {
	
	final TouristCarMainTab mainTab;

	MainTabHandler(TouristCarMainTab mainTab) {
		super();
		this.mainTab = mainTab;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // 获取版本号
			// 获取当前版本号
			int vc = UpdateUtil.getVersionCode(mainTab);
			// msg.obj must be an Integer; the cast and unboxing throw if it holds another type or
			// null.
			int serVerCode = (Integer) msg.obj;
			System.out.println("serversion--" + serVerCode);
			System.out.println("locVerCode--" + vc);
			if (serVerCode > vc && serVerCode > vc) {
				String updateMessage = UpdateUtil
						.getVersionName(mainTab);
				String updateInfo = "当前版本："
						+ updateMessage + "\n" + "发现新版本："
						+ mainTab.tabModelHolder.getName() + "\n"
						+ "新特性：" + mainTab.tabModelHolder.getUnit();
				UpdateUtil.showUpdateDialog(
						"http://updates.example/newapp/app/zhuanche.apk",
						mainTab, mainTab.mainHandler, updateInfo);
			}
			break;
		case 11:
			String unconfirmedOrders = (String) msg.obj;
			if (unconfirmedOrders != null) {
				// For example, "a,b" yields two entries passed to showUnprocessedOrders; a null
				// string shows nothing.
				String orderInfo[] = unconfirmedOrders.split(",");
				mainTab.showUnprocessedOrders(orderInfo);
			}
			break;
		default:
			break;
		}
	}
}
