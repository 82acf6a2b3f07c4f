/*
 * Menu screen that routes four buttons to the rent, become-driver, order and driver-status
 * screens. One onClick, keyed on the clicked view's id, serves all four buttons. Each tap starts
 * the target activity without finishing this one, so pressing Back returns here.
 */
package com.fenmerix.yigouapp.view.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;

/**
 * 专车入口 包括租车，我也要当司机，查看司机订单，车主状态
 */
public class CarDriverEntryActivity extends Activity implements
		View.OnClickListener {

	private Button rentButton;
	private Button beDriverButton;
	private Button getOrderButton;
	private Button statusButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_driver_entry);
		// Registers with the ExitUtil singleton, as the other car screens here do except the date
		// picker.
		ExitUtil.getInstance().addActivity(this);
		
		rentButton = (Button)this.findViewById(R.id.special_car_for_rent);
		beDriverButton = (Button)this.findViewById(R.id.special_car_be_driver);
		getOrderButton = (Button)this.findViewById(R.id.special_car_get_order);
		statusButton = (Button)this.findViewById(R.id.special_car_driver_status);
		
		rentButton.setOnClickListener(this);
		beDriverButton.setOnClickListener(this);
		getOrderButton.setOnClickListener(this);
		statusButton.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		// Only these four buttons use this listener. An id with no case does nothing.
		switch (v.getId()) {
		case R.id.special_car_for_rent:
			// None of these Intents carry extras. CarGetOrderActivity therefore sees no
			// "newOrderNum" and shows only its fixed entries.
			Intent i = new Intent(CarDriverEntryActivity.this,
					CarRentctivity.class);
			startActivity(i);
			break;
		case R.id.special_car_be_driver:
			Intent id = new Intent(CarDriverEntryActivity.this,
					CarBeDriverActivity.class);
			startActivity(id);
			break;
		case R.id.special_car_driver_status:
			Intent is = new Intent(CarDriverEntryActivity.this,
					CarDriverStatusActivity.class);
			startActivity(is);
			break;
		case R.id.special_car_get_order:
			Intent io = new Intent(CarDriverEntryActivity.this,
					CarGetOrderActivity.class);
			startActivity(io);
			break;
		}
	}

}
