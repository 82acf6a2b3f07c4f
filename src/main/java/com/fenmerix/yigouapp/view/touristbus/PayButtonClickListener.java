package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.PayUtils;

class PayButtonClickListener implements View.OnClickListener {
	final TouristCarUserPay activity;
	PayButtonClickListener(TouristCarUserPay activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		if (activity.paid) {
			MessageUtil.showAlert(activity, "你已支付金额，无需再次提交");
		} else {
			switch (activity.payType) {
			case 0:
				if (activity.serviceType.equals("0")) {
					activity.showPasswordDialog(activity.depositAmount);
				} else if (activity.serviceType.equals("1")) {
					activity.showPasswordDialog(activity.tailAmount);
				} else if (activity.serviceType.equals("2")) {
					activity.redPacketId = "0";
					activity.redPacketValue = "0";
					activity.showPasswordDialog(activity.mainFee);
				} else if (activity.serviceType.equals("3")) {
					activity.showPasswordDialog(activity.thirdFee);
				} else if (activity.serviceType.equals("4")) {
					if (activity.servicePeriod.equals("")) {
						MessageUtil.showAlert(activity, "请选择充值会员时限");
					} else if (activity.roleType.equals("")) {
						MessageUtil.showAlert(activity, "请选择充值角色");
					} else {
						activity.payParams = activity.servicePeriod + "," + activity.roleType;
						activity.showPasswordDialog(activity.serviceFee);
					}
				} else if (activity.serviceType.equals("7")) {
					activity.showPasswordDialog(activity.parkingFee);
				}
				break;
			case 1:
				if (activity.serviceType.equals("0")) {
					activity.orderNo = PayUtils.generateOrderNo();
					activity.payByAlipay(activity.depositAmount, activity.orderNo, "5");
				} else if (activity.serviceType.equals("1")) {
					activity.orderNo = PayUtils.generateOrderNo();
					activity.payByAlipay(activity.tailAmount, activity.orderNo, "6");
				} else if (activity.serviceType.equals("2")) {
					activity.orderNo = PayUtils.generateOrderNo();
					activity.payByAlipay(activity.mainFee, activity.orderNo, "2");
				} else if (activity.serviceType.equals("3")) {
					activity.orderNo = PayUtils.generateOrderNo();
					activity.payByAlipay(activity.thirdFee, activity.orderNo, "3");
				} else if (activity.serviceType.equals("4")) {
					if (activity.servicePeriod.equals("")) {
						MessageUtil.showAlert(activity, "请选择充值会员时限");
					} else if (activity.roleType.equals("")) {
						MessageUtil.showAlert(activity, "请选择充值角色");
					} else {
						activity.payParams = activity.servicePeriod + "," + activity.roleType;
						activity.orderNo = PayUtils.generateOrderNo();
						activity.payByAlipay(activity.serviceFee, activity.orderNo, "4");
					}
				} else if (activity.serviceType.equals("7")) {
					activity.orderNo = activity.parkingOrderNo;
					activity.payByAlipay(activity.parkingFee, activity.orderNo, "7");
				}
				break;
			}
		}
	}
}
