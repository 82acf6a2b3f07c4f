/*
 * Lets the user choose a date from a DatePicker, starting on today. The date field begins as
 * today's date in year-month-day form, and the listener objects receive this activity to change it
 * or confirm it. The month from Calendar is zero-based, so 1 is added and nothing is zero-padded:
 * month index 2 with day 5 ends in "-3-5".
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;

import java.util.Calendar;

/**
 * 时间选择器
 */
public class DatePickerPop extends Activity{
	
	private Button backButton;
	private Button confirmButton;
	/**
	 * The chosen date as text. It starts as today, so confirming without a change still gives a
	 * value.
	 */
	String date;
	int year;
	int month;
	int day;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate and setContentView, while the window has no content yet.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_datepicker_pop);
		DatePicker datePicker = (DatePicker)findViewById(R.id.datepicker_pop_datepicker);
		backButton = (Button)findViewById(R.id.datepicker_pop_back);
		backButton.setOnClickListener(new DatePickerCloseListener(this));
		confirmButton = (Button)findViewById(R.id.datepicker_pop_confirm);
		
		//1.获取当前的年、月、日
		Calendar c = Calendar.getInstance();
		//年
		int year = c.get(Calendar.YEAR);
		//月
		int month = c.get(Calendar.MONTH);
		//日
		int day = c.get(Calendar.DAY_OF_MONTH);
		date = year+"-"+(month+1)+"-"+day;
		//2.设置日历控件的日期改变的监听器
		datePicker.init(year, month, day, new DatePickerChangeListener(this));
		confirmButton.setOnClickListener(new DatePickConfirmListener(this));
		
	}
	@Override
	protected void onPause() {
		super.onPause();
		//极光推送onPause
		JPushInterface.onPause(getApplicationContext());
	}
	@Override
	protected void onResume() {
		super.onResume();
		//极光推送onResume
		JPushInterface.onResume(getApplicationContext());
	}
}
