/*
 * Turns the registration result code into UI on the main thread. Code 1 means success and routes
 * by roleType: "0" or "1" opens the user-info screen, "2" opens the add-car screen with 状态 set to
 * 添加, and every other role opens the fleet creation screen. Each success path finishes this
 * activity. Codes 0, -1, -2 and -3 show alerts for an existing user, an unknown referrer, a wrong
 * code and a code not yet requested.
 */
package com.fenmerix.yigouapp.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenmerix.yigouapp.motorcade.TouristCarMotorcadeRegist;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.touristbus.TouristCarAlterUserInfo;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverRegCar;

class RegisterResultHandler extends Handler {
	final RolePageActivity activity;
	RegisterResultHandler(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		// loadingDialog must exist by now. SendCodeClickListener creates it before the submit
		// starts.
		if(activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			if(activity.roleType.equals("0") ||activity.roleType.equals("1")){
				 	Toast.makeText(activity, "注册成功,请认证身份", Toast.LENGTH_SHORT).show(); 
					Intent intent2=new Intent(activity,TouristCarAlterUserInfo.class);
					activity.startActivity(intent2);
					activity.finish();
			}
			else if(activity.roleType.equals("2")){
	             Toast.makeText(activity, "注册成功,请添加车辆", Toast.LENGTH_SHORT).show();
	             Intent intent2=new Intent(activity,TouristCarDriverRegCar.class);
	             intent2.putExtra("状态", "添加");
					activity.startActivity(intent2);
					activity.finish();
			}
			else {
				Toast.makeText(activity, "注册成功,请创建车队", Toast.LENGTH_SHORT).show(); 
				Intent intent2=new Intent(activity,TouristCarMotorcadeRegist.class);
				activity.startActivity(intent2);
				activity.finish();
			}
			break;
		case 0:
			MessageUtil.showAlert(activity, "用户已存在");
			break;
		case -1:
			MessageUtil.showAlert(activity, "推荐人不存在");
			break;
		case -2:
			MessageUtil.showAlert(activity, "验证码错误");
			break;
		case -3:
			MessageUtil.showAlert(activity, "请先获取验证码");
			break;
		default:
			break;
		}
	}
}
