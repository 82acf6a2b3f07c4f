/*
 * Click listener that builds and shows the recharge dialog from a shared driver-dialog layout. It
 * hides the message field, shows the recharge group, and wires the two type checkboxes and the
 * buttons. The created dialog is stored in purse.loadingDialog. The purse handlers dismiss
 * loadingDialog whenever it is showing, so a handler message also closes this dialog.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenmerix.wischong.R;

class RechargeDialogListener implements View.OnClickListener {
	final TouristCarPurse purse;

	RechargeDialogListener(TouristCarPurse purse) {
		this.purse = purse;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(purse);
		View layout = LayoutInflater.from(purse).inflate(
				R.layout.dialog_tourist_car_driver_vieway, null);
		EditText amount = (EditText) layout
				.findViewById(R.id.dialog_tourist_car_driver_quote_edt);
		EditText message = (EditText) layout
				.findViewById(R.id.dialog_tourist_car_driver_root_in_edt);
		message.setVisibility(View.GONE);
		LinearLayout llEditGroup = (LinearLayout) layout
				.findViewById(R.id.dialog_tourist_car_driver_recharge_ll);
		llEditGroup.setVisibility(View.VISIBLE);
		CheckBox cbLeft = (CheckBox) layout
				.findViewById(R.id.dialog_tourist_car_driver_balance_recharge);
		CheckBox cbRight = (CheckBox) layout
				.findViewById(R.id.dialog_tourist_car_driver_pledge_recharge);
		// 两个充值类型互斥选择
		cbLeft.setOnCheckedChangeListener(new BalanceCheckedListener(this, cbRight));
		cbRight.setOnCheckedChangeListener(new PledgeCheckedListener(this, cbLeft));
		// Plain number input, so only digits can be typed, with no decimal point or sign.
		amount.setInputType(InputType.TYPE_CLASS_NUMBER);
		builder.setTitle("请输入充值金额");
		builder.setView(layout);
		// The confirm listener receives the amount field and both boxes by reference and reads
		// them only when clicked.
		builder.setPositiveButton("充值", new RechargeConfirmListener(this, amount, cbLeft, cbRight))
				.setNegativeButton("取消", new EmptyDialogClickListener(this));
		purse.loadingDialog = builder.create();
		purse.loadingDialog.show();
	}
}
