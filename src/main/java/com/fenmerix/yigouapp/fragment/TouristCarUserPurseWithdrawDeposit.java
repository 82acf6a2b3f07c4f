/*
 * Activity for withdrawing wallet balance. onCreate hides the title, sets the layout, then
 * bindViews finds the amount and password fields and wires the back button, and bindListeners
 * wires the confirm button. The amount field's hint shows the cash balance from
 * MyApplication.getUserInfo(). withdrawAmount, accountNumber, payPassword and handler are
 * package-visible fields with no value set in this class.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

public class TouristCarUserPurseWithdrawDeposit extends Activity {
	ProfileText requestHelper = new ProfileText();
	YigouDataService sessionManager = YigouDataService.getInstance();
	private Button balanceButton;
	private Button sureButton;

	EditText dischargeMoneyEdit;
	EditText passwordEdit;
	String withdrawAmount;
	String accountNumber;
	String payPassword;

	/**
	 * The handler is created with the instance, holding a reference to this activity.
	 */
	Handler handler = new WithdrawHandler(this);

	public void bindViews() {
		this.balanceButton = ((Button) findViewById(R.id.tourist_get_driver_info_purse_balance));
		this.sureButton = ((Button) findViewById(R.id.tourist_car_new_purse_balance_sure));

		this.dischargeMoneyEdit = ((EditText) findViewById(R.id.tourist_car_new_purse_balance_discharge_money));

		// The balance is read once when the views are bound, so the hint does not change while the
		// screen stays open.
		String amount = MyApplication.getUserInfo().getCashBalance();
		this.dischargeMoneyEdit.setHint("可转出金额：" + amount + "元");

		this.passwordEdit = ((EditText) findViewById(R.id.tourist_car_new_purse_balance_discharge_money_password));

		this.balanceButton.setOnClickListener(new WithdrawBackListener(this));
	}

	public void bindListeners() {
		this.sureButton.setOnClickListener(new WithdrawClickListener(this));
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(1);

		setContentView(R.layout.activity_tourist_car_user_purse_withdraw_deposit);

		bindViews();

		// bindListeners must follow bindViews, because sureButton is only assigned there; in the
		// reverse order setOnClickListener would be called on null.
		bindListeners();
	}
}
