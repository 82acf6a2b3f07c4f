package com.fenmerix.yigouapp.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

import java.io.IOException;
import java.util.Calendar;

/**
 * 截屏分享订单
 */
class SharePhotoClickListener implements View.OnClickListener {
	final TouristCarOrderHisTab activity;

	SharePhotoClickListener(TouristCarOrderHisTab touristCarOrderHisTab) {
		activity = touristCarOrderHisTab;
	}

	@Override
	public void onClick(View view) {
		long time = Calendar.getInstance().getTimeInMillis();
		// 一秒内重复点击不处理
		if (time - activity.lastClickTime > 1000L) {
			activity.lastClickTime = time;
			Bitmap bitmap = activity.captureScreen(activity);
			String name = TouristCarOrderHisTab.buildImageName("kcbSharePhoto");
			try {
				String path = activity.saveBitmap(bitmap, "/sdcard/sharePhoto", name);
				if (path.equals("0")) {
					MessageUtil.showToast(activity, "请检查SD卡是否插入");
				} else {
					activity.showShareDialog(path);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
