/*
 * Dispatches the motorcade popup menu: the get-order item puts AppConfig in team mode and opens
 * TouristCarDriverGetOrdersTab, the send-horn item asks for confirmation before
 * SendMessageConfirmListener opens the SMS screen, and the find-car item opens
 * TouristCarDriverTeamCar with the team number.
 */
package com.fenmerix.yigouapp.motorcade;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.model.UserSession;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverGetOrdersTab;

class MotorcadeMenuItemListener implements PopupMenu.OnMenuItemClickListener
{
	final TouristCarMotorcadeUI uiActivity;

	MotorcadeMenuItemListener(TouristCarMotorcadeUI uiActivity)
	{
		this.uiActivity = uiActivity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		switch (item.getItemId())
		{
		// 点击查收订单
		case R.id.action_carteams_getorder:
			Intent intent = new Intent(uiActivity, TouristCarDriverGetOrdersTab.class);
			// 设置用户类型为车队
			AppConfig.setUserType("team");
			System.out.println("车队座位数：" + UserSession.getNotifyUrl());
			// A null, empty or "0" getNotifyUrl value stores user id "0" and leaves the role name
			// unchanged; any other value becomes the user id and getSignType becomes the role
			// name.
			if (UserSession.getNotifyUrl() == null || //
					UserSession.getNotifyUrl().equals("") //
					|| UserSession.getNotifyUrl().equals("0") //
					)
			{
				AppConfig.setUserId("0");
			}
			else
			{
				AppConfig.setUserId(UserSession.getNotifyUrl());
				AppConfig.setRoleName(UserSession.getSignType());
			}
			uiActivity.startActivity(intent);
			MessageUtil.showToast(uiActivity, "暂未开放");
			break;
		// 点击发送喇叭
		case R.id.action_sendhorn:
			AlertDialog.Builder builder = new AlertDialog.Builder(uiActivity);
			builder.setMessage("发送短信时造成的短信费用由车队承担");

			builder.setTitle("提示");

			builder.setPositiveButton("确定", new SendMessageConfirmListener(this));

			builder.setNegativeButton("取消",
					new DialogDismissListener(this));

			builder.create().show();
			break;
		// 点击查询车辆
		case R.id.action_findcar:
			Intent intent2 = new Intent(uiActivity, TouristCarDriverTeamCar.class);
			// TeamCarLoadRunnable reads this "teamNo" extra back from the intent when it loads the
			// team's cars.
			intent2.putExtra("teamNo", UserSession.getSignType());
			uiActivity.startActivity(intent2);
			break;
		}
		// Returns false for every item, including unknown ids, which fall through the switch
		// without action.
		return false;
	}
}
