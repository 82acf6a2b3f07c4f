package com.fenmerix.yigouapp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送接收器：保存推送标识，欢迎页和各列表据此进入对应页面
 * 推送附加字段(EXTRA_EXTRA)：type 为 grab(新的旅游单)、offer(新的报价)、agree(同意报价)、
 * driver(司机订单)、user(用户订单)、invite(车队邀请)，以及订单号等
 */
public class JPushReceiver extends BroadcastReceiver {

	public static SharedPreferences preferences = null;

	/**
	 * 按推送类型保存标识，新推送覆盖旧的标识
	 */
	private void saveFlags(String extra) {
		if (extra == null || extra.equals("")) {
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject(extra);
			String type = jsonObject.optString("type");
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("Jpuse_flag", 0);
			editor.putInt("Jpuse_Detailflag", 0);
			editor.putInt("Jpuse_Driverflag", 0);
			editor.putInt("Jpuse_Userflag", 0);
			editor.putInt("Jpuse_Inviteflag", 0);
			if (type.equals("grab")) { // 新的旅游单，进入抢单
				editor.putInt("Jpuse_flag", 1);
			} else if (type.equals("offer")) { // 司机报价，用户去查看
				editor.putInt("Jpuse_Detailflag", 1);
				editor.putString("Jpuse_Detail_orderNum", jsonObject.optString("orderNum"));
				editor.putString("Jpuse_Detail_orderId", jsonObject.optString("orderId"));
			} else if (type.equals("agree")) { // 用户同意报价
				editor.putInt("Jpuse_Detailflag", 2);
				editor.putString("Jpuse_Detail_orderNum", jsonObject.optString("orderNum"));
				editor.putString("Jpuse_Detail_orderOfferState", jsonObject.optString("offerState", "0"));
				editor.putString("Jpuse_Detail_orderOfferName", jsonObject.optString("offerName"));
				editor.putString("Jpuse_Detail_orderOfferByName", jsonObject.optString("offerByName"));
			} else if (type.equals("driver")) { // 司机订单有新单
				editor.putInt("Jpuse_Driverflag", 1);
			} else if (type.equals("user")) { // 用户订单有变化
				editor.putInt("Jpuse_Userflag", 1);
			} else if (type.equals("invite")) { // 车队邀请
				editor.putInt("Jpuse_Inviteflag", 1);
			}
			editor.commit();
		} catch (JSONException e) {
			Log.i("info", "推送附加字段异常：" + e.toString());
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		preferences = context.getSharedPreferences("jpush_flag", Context.MODE_PRIVATE);
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			bundle = new Bundle();
		}
		String action = intent.getAction();
		Log.i("info", "收到推送：" + action);
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
			Log.i("info", "推送注册id：" + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
			Log.i("info", "推送通知：" + bundle.getString(JPushInterface.EXTRA_ALERT));
			saveFlags(bundle.getString(JPushInterface.EXTRA_EXTRA));
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
			saveFlags(bundle.getString(JPushInterface.EXTRA_EXTRA));
			// 打开欢迎页，自动登录后按推送标识进入对应页面
			Intent welcome = new Intent(context, WelcomeActivity.class);
			welcome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(welcome);
		}
	}
}
