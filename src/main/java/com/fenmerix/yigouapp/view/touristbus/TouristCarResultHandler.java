/*
 * Receives results from PayOrderThread and any other sender on the fragment's thread. It dismisses
 * the open confirm dialog, then acts on msg.what: 0 shows an order-missing toast, 1 starts payment
 * with the Intent in obj, and 2 and 3 open detail screens with a String from obj.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenmerix.yigouapp.view.CarOrTeamDetailsActivity;

class TouristCarResultHandler extends Handler {
	final TouristCarHisFragment fragment;

	TouristCarResultHandler(TouristCarHisFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// Runs for every message, including codes the switch ignores.
		if (fragment.confirmDialog != null) {
			fragment.confirmDialog.dismiss();
		}
		switch (msg.what) {
		// 订单不存在
		case 0:
			Toast.makeText(fragment.getActivity(), "订单不存在,无法生成合同", Toast.LENGTH_SHORT)
					.show();
			break;
		// 跳转支付页面
		case 1:
			Intent i = (Intent) msg.obj;
			fragment.startPayActivity(i);
			break;
		case 2:
			Intent i2 = new Intent(fragment.getActivity(),
					TouristCarDetail.class);
			i2.putExtra("plateNum", (String) msg.obj);
			fragment.startActivity(i2);
			break;
		case 3:
			Intent i3 = new Intent(fragment.getActivity(),
					CarOrTeamDetailsActivity.class);
			i3.putExtra("driver", (String) msg.obj);
			fragment.startActivity(i3);
			break;
		}
	}
}
