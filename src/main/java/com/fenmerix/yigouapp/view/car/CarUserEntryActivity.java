/*
 * Entry menu for the car features. One button opens the map screen to take a ride now, and the
 * other opens the small-car appointment screen; both are routed through one click handler.
 */
package com.fenmerix.yigouapp.view.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;

public class CarUserEntryActivity extends Activity implements OnClickListener {
	private Button takeRideButton;
	private Button appointmentButton;

	@Override
	public void onClick(View v) {
		// Dispatches on the view ID, because this activity is the click listener for both buttons.
		// Any other ID does nothing.
		switch (v.getId()) {
		// 立刻打车
		case R.id.car_take_ride_at_once:
			startActivity(new Intent(this, CarMapActivity.class));
			break;

		// 预约小轿车
		case R.id.car_appointment_saloon_car:
			startActivity(new Intent(this, CarAppointmentSmallCar.class));
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_user_entry);
		// Registers with the ExitUtil singleton before the buttons are wired.
		ExitUtil.getInstance().addActivity(this);
		takeRideButton = (Button) findViewById(R.id.car_take_ride_at_once);
		appointmentButton = (Button) findViewById(R.id.car_appointment_saloon_car);
		takeRideButton.setOnClickListener(this);
		appointmentButton.setOnClickListener(this);
		
	}

}
