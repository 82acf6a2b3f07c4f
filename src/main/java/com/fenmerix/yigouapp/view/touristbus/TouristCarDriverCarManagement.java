package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.wischong.TouristCarDriverCarUnkeepInfo;
import com.fenmerix.yigouapp.calendar.CalendarActivity;

/**
 * 车辆管理：修改车辆信息、保养信息、车辆日程
 */
public class TouristCarDriverCarManagement extends Activity implements View.OnClickListener {
	private Button backButton;
	private TextView plateNumText;
	private Button alterCarButton;
	private Button unkeepButton;
	private Button scheduleButton;
	String plateNum;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tourist_car_driver_car_management_back:
			finish();
			break;
		case R.id.tourist_car_driver_car_management_alter:
			// 修改车辆信息
			Intent alter = new Intent(this, TouristCarDriverRegCar.class);
			alter.putExtra("状态", "修改");
			alter.putExtra("plate_num", plateNum);
			startActivity(alter);
			break;
		case R.id.tourist_car_driver_car_management_unkeep:
			// 保养信息
			startActivity(new Intent(this, TouristCarDriverCarUnkeepInfo.class));
			break;
		case R.id.tourist_car_driver_car_management_schedule:
			// 车辆日程
			Intent schedule = new Intent(this, CalendarActivity.class);
			schedule.putExtra("plate_num", plateNum);
			startActivity(schedule);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_driver_car_management);

		plateNum = getIntent().getStringExtra("plateNum");
		backButton = (Button) findViewById(R.id.tourist_car_driver_car_management_back);
		plateNumText = (TextView) findViewById(R.id.tourist_car_driver_car_management_plate_num);
		alterCarButton = (Button) findViewById(R.id.tourist_car_driver_car_management_alter);
		unkeepButton = (Button) findViewById(R.id.tourist_car_driver_car_management_unkeep);
		scheduleButton = (Button) findViewById(R.id.tourist_car_driver_car_management_schedule);

		plateNumText.setText("车牌号：" + plateNum);
		backButton.setOnClickListener(this);
		alterCarButton.setOnClickListener(this);
		unkeepButton.setOnClickListener(this);
		scheduleButton.setOnClickListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}
}
