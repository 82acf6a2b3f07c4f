/*
 * Collects a rental start date and end date for a small car, then hands submission to a background
 * thread. Each date button opens CarGetDateActivity with a request code: 0 for the start date and
 * 1 for the end date. The same code is sent as the "car_small_get_date" extra, which sets the
 * picker's title. onActivityResult parses the returned millisecond string, keeps it in
 * startDateMillis or endDateMillis, and shows it on the matching button. The submit button starts
 * a SubmitAppointmentThread that is given this activity.
 */
package com.fenmerix.yigouapp.view.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 预约小汽车
 */
public class CarAppointmentSmallCar extends Activity implements View.OnClickListener {

	private Button startDateButton;
	private Button endDateButton;
	private Button submitButton;
	private EditText startEditText;
	private EditText endEditText;
	/**
	 * Epoch milliseconds of the chosen dates. Each stays 0 until a successful result for its
	 * request code arrives.
	 */
	private long startDateMillis = 0;
	private long endDateMillis = 0;
	
	String rentCarListUrl = "http://api.example:8080/new_ebam/phone/car/rentCarList";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_small_car);
		ExitUtil.getInstance().addActivity(this);
		
		startDateButton = (Button)this.findViewById(R.id.car_small_car_date_st);
		endDateButton = (Button)this.findViewById(R.id.car_small_car_date_en);
		startEditText = (EditText)this.findViewById(R.id.car_small_car_st_edt);
		endEditText = (EditText)this.findViewById(R.id.car_small_car_en_edt);
		submitButton = (Button)this.findViewById(R.id.car_appointment_small_car_sub);
		
		startDateButton.setOnClickListener(this);
		endDateButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	// 监听获取日期的返回
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// MM is the 1-based month and is zero-padded like the day, unlike the 0-based
		// Calendar.MONTH used by the picker.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

		// 0表示获取开始时间的会返回，1表示结束时间
		if (requestCode == 0) {
			// -1 RESULT_OK表示获取时间成功，0表示失败
			if (resultCode == -1) {
				// The extra must be a decimal millisecond string. Long.parseLong throws
				// NumberFormatException on anything else, and a null data Intent throws before the
				// parse is reached.
				String date = data.getStringExtra("car_date_res");
				startDateMillis = Long.parseLong(date);
				String str = dateFormat.format(new Date(Long.parseLong(date)));
				startDateButton.setText(str);
			} else if (resultCode == 0) {
				// Result code 0 is RESULT_CANCELED, which Android also returns when the date
				// screen is left with Back. Any other result code is ignored.
				Toast.makeText(CarAppointmentSmallCar.this, "获取日期失败",
						Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 1) {
			// Mirrors the start-date branch but fills endDateMillis and the end button.
			if (resultCode == -1) {
				String date = data.getStringExtra("car_date_res");
				endDateMillis = Long.parseLong(date);
				String str = dateFormat.format(new Date(Long.parseLong(date)));
				endDateButton.setText(str);
			} else if (resultCode == 0) {
				Toast.makeText(CarAppointmentSmallCar.this, "获取日期失败",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.car_small_car_date_st:
			Intent i1 = new Intent(this, CarGetDateActivity.class);
			// The extra "0" gives the start-date title, and request code 0 routes the result to
			// the start branch, so the two must change together.
			i1.putExtra("car_small_get_date", "0");
			startActivityForResult(i1, 0);
			break;
		case R.id.car_small_car_date_en:
			Intent i2 = new Intent(this, CarGetDateActivity.class);
			i2.putExtra("car_small_get_date", "1");
			startActivityForResult(i2, 1);
			break;
		case R.id.car_appointment_small_car_sub:
			// A new thread is created and started on every tap.
			SubmitAppointmentThread submit = new SubmitAppointmentThread(this);
			submit.start();
			break;

		}
	}

}
