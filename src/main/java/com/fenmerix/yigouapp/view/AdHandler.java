package com.fenmerix.yigouapp.view;

import android.os.Handler;
import android.os.Message;
import android.widget.SimpleAdapter;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 广告加载结果：1-显示各标签页的广告列表，0-失败
 */
class AdHandler extends Handler {

	private static final String[] FROM = { "title", "brief", "time" };
	private static final int[] TO = { R.id.net_ad_item_title, R.id.net_ad_item_brief, R.id.net_ad_item_time };

	final NetADActivity activity;

	AdHandler(NetADActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			NetADActivity.initViews(activity);
			activity.adapter1 = new SimpleAdapter(activity, activity.list1, R.layout.net_ad_list_item, FROM, TO);
			activity.adapter2 = new SimpleAdapter(activity, activity.list2, R.layout.net_ad_list_item, FROM, TO);
			activity.adapter3 = new SimpleAdapter(activity, activity.list3, R.layout.net_ad_list_item, FROM, TO);
			activity.adapter4 = new SimpleAdapter(activity, activity.list4, R.layout.net_ad_list_item, FROM, TO);
			activity.listView1.setAdapter(activity.adapter1);
			activity.listView2.setAdapter(activity.adapter2);
			activity.listView3.setAdapter(activity.adapter3);
			activity.listView4.setAdapter(activity.adapter4);
			break;
		default:
			MessageUtil.showToast(activity, "获取广告失败，请检查网络");
			break;
		}
	}
}
