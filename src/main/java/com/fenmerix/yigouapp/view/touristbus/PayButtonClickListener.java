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
		if (activity.checked) {
			MessageUtil.showAlert(activity, "你已支付金额，无需再次提交");
		} else {
			switch (activity.pendingCount) {
			case 0:
				if (activity.payFlag.equals("0")) {
					activity.showPasswordDialog(activity.handsel);
				} else if (activity.payFlag.equals("1")) {
					activity.showPasswordDialog(activity.tailAmount);
				} else if (activity.payFlag.equals("2")) {
					activity.driverAccount = "0";
					activity.orderSum = "0";
					activity.showPasswordDialog(activity.topFee);
				} else if (activity.payFlag.equals("3")) {
					activity.showPasswordDialog(activity.depositMoney);
				} else if (activity.payFlag.equals("4")) {
					if (activity.servicePeriod.equals("")) {
						MessageUtil.showAlert(activity, "请选择充值会员时限");
					} else if (activity.roleType.equals("")) {
						MessageUtil.showAlert(activity, "请选择充值角色");
					} else {
						activity.payCode = activity.servicePeriod + "," + activity.roleType;
						activity.showPasswordDialog(activity.remainingAmount);
					}
				} else if (activity.payFlag.equals("7")) {
					activity.showPasswordDialog(activity.orderDeposit);
				}
				break;
			case 1:
				if (activity.payFlag.equals("0")) {
					activity.orderNo = PayUtils.generateOrderNo();
					activity.submitOrder(activity.handsel, activity.orderNo, "5");
				} else if (activity.payFlag.equals("1")) {
					activity.orderNo = PayUtils.generateOrderNo();
					activity.submitOrder(activity.tailAmount, activity.orderNo, "6");
				} else if (activity.payFlag.equals("2")) {
					activity.orderNo = PayUtils.generateOrderNo();
					activity.submitOrder(activity.topFee, activity.orderNo, "2");
				} else if (activity.payFlag.equals("3")) {
					activity.orderNo = PayUtils.generateOrderNo();
					activity.submitOrder(activity.depositMoney, activity.orderNo, "3");
				} else if (activity.payFlag.equals("4")) {
					if (activity.servicePeriod.equals("")) {
						MessageUtil.showAlert(activity, "请选择充值会员时限");
					} else if (activity.roleType.equals("")) {
						MessageUtil.showAlert(activity, "请选择充值角色");
					} else {
						activity.payCode = activity.servicePeriod + "," + activity.roleType;
						activity.orderNo = PayUtils.generateOrderNo();
						activity.submitOrder(activity.remainingAmount, activity.orderNo, "4");
					}
				} else if (activity.payFlag.equals("7")) {
					activity.orderNo = activity.orderNum;
					activity.submitOrder(activity.orderDeposit, activity.orderNo, "7");
				}
				break;
			}
		}
	}
}
