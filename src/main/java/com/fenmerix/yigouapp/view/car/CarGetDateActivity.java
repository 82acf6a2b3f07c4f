/*
 * Date-picking screen. The "car_small_get_date" extra chooses the title: "0" for the start date,
 * "1" for the end date, and a null or other value keeps the layout's title. The picker opens on
 * today's date and reports changes to a DatePickerChangeListener, while ConfirmDateClickListener
 * handles the confirm button. Both listeners are given this activity. year, month and day are
 * package-private, and toMillis turns such a triple into epoch milliseconds.
 */
package com.fenmerix.yigouapp.view.car;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmerix.wischong.R;

import java.util.Calendar;

/**
 * 选择时间的界面
 */
public class CarGetDateActivity extends Activity {

	EditText dateEditText = null;
	private TextView titleText;
	private String dateType = null;
	private Button confirmButton;
	/**
	 * month follows DatePicker and Calendar.MONTH, so it is 0-based: January is 0.
	 */
	int year;
	int month;
	int day;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_get_date);
		dateEditText = (EditText) findViewById(R.id.car_small_get_date_edt);
		titleText = (TextView) findViewById(R.id.car_small_get_date_title);
		DatePicker datePicker = (DatePicker) findViewById(R.id.car_small_get_date_datepicker);
		confirmButton = (Button)this.findViewById(R.id.car_get_date_confirm);
		
		//判断时间选择的类型，是开始时间还是结束时间
		dateType = this.getIntent().getStringExtra("car_small_get_date");
		
		if(dateType != null){
			if(dateType.equals("0")){
				titleText.setText("设置租车开始日期");
			}else if(dateType.equals("1")){
				titleText.setText("设置租车结束日期");
			}
		}
		
		
		confirmButton.setOnClickListener(new ConfirmDateClickListener(this));
		
		Calendar calendar = Calendar.getInstance();
		datePicker.init(calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH),
				new DatePickerChangeListener(this));
	}
	
	/**
	 * set(year, month, day) leaves the current time of day and local zone in place, so the result
	 * is that date at the moment of the call. The Calendar is lenient, so toMillis(y, 12, 1) rolls
	 * over to January 1 of year y+1.
	 */
	public static long toMillis(int year,int month,int day){
		  Calendar cal = Calendar.getInstance();
		  cal.set(year, month, day);
		  long dayTime = cal.getTimeInMillis();
		  return dayTime;
	}
}
