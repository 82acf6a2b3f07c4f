package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenmerix.yigouapp.alipay.AlipayResult;
import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.LoginActivity;

class PayResultHandler extends Handler {
	final TouristCarUserPay activity;
	PayResultHandler(TouristCarUserPay activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case -3:
			MessageUtil.showAlert(activity, "支付密码错误");
			break;
		case -2:
			MessageUtil.showAlert(activity, "错误访问");
			break;
		case -1:
			MessageUtil.showAlert(activity, "余额不足");
			break;
		case 0:
			MessageUtil.showAlert(activity, UserProfile.getBaseUrl());
			break;
		case 1:
			if (activity.payFlag.equals("3")) {
				MessageUtil.showToast(activity, "支付并申请成功，您需要重新登录才可查看并邀请车辆加入您的车队");
				Intent intent;
				try {
					intent = new Intent(activity, LoginActivity.class);
					intent.putExtra("login_flag", "1");
					activity.startActivity(intent);
					activity.finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
				activity.checked = true;
			} else {
				activity.showTradeSuccessDialog();
				activity.checked = true;
			}
			break;
		case 2:
			if (activity.payFlag.equals("0")) {
				activity.startAlipayPay("智能打车定金", "旅游车定金支付", activity.profileText.getStatus());
			} else if (activity.payFlag.equals("1")) {
				activity.startAlipayPay("智能打车定金", "客车帮尾款支付", activity.profileText.getStatus());
			} else if (activity.payFlag.equals("2")) {
				activity.startAlipayPay("智能打车", "客车帮置顶费用", activity.profileText.getStatus());
			} else if (activity.payFlag.equals("3")) {
				activity.startAlipayPay("智能打车", "客车帮申请车队费用", activity.profileText.getStatus());
			} else if (activity.payFlag.equals("4")) {
				activity.startAlipayPay("智能打车", "客车帮办理会员费用", activity.profileText.getStatus());
			} else if (activity.payFlag.equals("7")) {
				activity.startAlipayPay("智能打车", "客车帮接单押金", activity.profileText.getStatus());
			}
			break;
		case 4:
			MessageUtil.showToast(activity, "申请成功，您需要重新登录才可查看并邀请车辆加入您的车队");
			try {
				Intent intent = new Intent(activity, LoginActivity.class);
				intent.putExtra("login_flag", "1");
				activity.startActivity(intent);
				activity.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 8:
			if (UserProfile.getBaseUrl() == null || UserProfile.getBaseUrl().equals("")) {
				MessageUtil.showAlert(activity, "红包抵扣失败，请稍后再试或与我们联系");
				activity.payCode = activity.driverAccount + "," + activity.orderSum + "," + activity.orderId + ","
						+ activity.plateNum + "," + activity.driverPhone;
				break;
			}
			if (UserProfile.getBaseUrl().equals("获取成功！")) {
				System.out.println("实际支付" + DriverQuote.getCurrentOperator());
				activity.tailAmount = DriverQuote.getCurrentOperator();
				activity.amount = Double.parseDouble(activity.remainingAmount) - Double.parseDouble(activity.tailAmount);
				activity.sumView.setText("尾款：" + activity.tailAmount + "\t(红包已抵扣"
						+ Math.abs(activity.amount.doubleValue()) + ")");
				activity.payCode = activity.driverAccount + "," + activity.tailAmount + "," + activity.orderId + ","
						+ activity.plateNum + "," + activity.driverPhone;
			}
			break;
		case 100:
			AlipayResult payResult = new AlipayResult((String) msg.obj);
			String resultInfo = payResult.getResultStatus();
			// 判断resultStatus 为9000则代表支付成功
			if (TextUtils.equals(resultInfo, "9000")) {
				activity.showTradeSuccessDialog();
				activity.checked = true;
			} else {
				// “8000”代表支付结果还在等待确认
				if (TextUtils.equals(resultInfo, "8000")) {
					MessageUtil.showAlert(activity, "交易结果确认中");
				} else if (TextUtils.equals(resultInfo, "6001")) {
					// 用户中途取消
					MessageUtil.showAlert(activity, "取消支付");
				} else {
					// 其他值判断为支付失败
					MessageUtil.showAlert(activity, "交易失败");
				}
			}
			break;
		default:
			MessageUtil.showAlert(activity, "http错误" + msg.what);
			break;
		}
	}
}
