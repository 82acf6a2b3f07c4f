package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;

import java.util.Calendar;

/**
 * 日期时间选择：adtime_set为1返回st_time_res（开始时间），2返回ed_time_res（结束时间），
 * 3返回time，值为所选时间的毫秒数
 */
public class DatePickerActivity extends Activity {

	DatePicker datePicker;
	TimePicker timePicker;
	private TextView titleView;
	private Button confirmButton;
	private Button backButton;
	String timeType;// 1-开始时间，2-结束时间，3-单个时间

	/**
	 * 返回结果使用的键
	 */
	String resultKey() {
		if ("1".equals(timeType)) {
			return "st_time_res";
		} else if ("2".equals(timeType)) {
			return "ed_time_res";
		}
		return "time";
	}

	/**
	 * 所选日期时间的毫秒数
	 */
	long selectedMillis() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(datePicker.getYear(), datePicker.getMonth(),
				datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
				timePicker.getCurrentMinute(), 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_date_picker);

		datePicker = (DatePicker) findViewById(R.id.date_picker_date);
		timePicker = (TimePicker) findViewById(R.id.date_picker_time);
		titleView = (TextView) findViewById(R.id.date_picker_title);
		confirmButton = (Button) findViewById(R.id.date_picker_confirm);
		backButton = (Button) findViewById(R.id.date_picker_back);

		timeType = getIntent().getStringExtra("adtime_set");
		if ("1".equals(timeType)) {
			titleView.setText("设置开始时间");
		} else if ("2".equals(timeType)) {
			titleView.setText("设置结束时间");
		} else {
			titleView.setText("设置时间");
		}

		// 默认为当前时间
		Calendar calendar = Calendar.getInstance();
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH), null);
		timePicker.setIs24HourView(true);
		timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

		confirmButton.setOnClickListener(new DateTimeConfirmListener(this));
		backButton.setOnClickListener(new DateTimeCancelListener(this));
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
