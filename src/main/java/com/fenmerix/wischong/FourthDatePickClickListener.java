/*
 * Opens the date picker for a result with request code 3. The adtime_set extra matches the other
 * pickers, so the request code alone identifies this field's result.
 */
package com.fenmerix.wischong;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

/**
 * 打开日期选择界面（请求码 3）
 */
class FourthDatePickClickListener implements View.OnClickListener {

	final TouristCarDriverCarUnkeepInfo unkeepInfo;

	FourthDatePickClickListener(TouristCarDriverCarUnkeepInfo unkeepInfo) {
		this.unkeepInfo = unkeepInfo;
	}

	@Override
	public void onClick(View v) {
	
		Intent intent = new Intent(unkeepInfo, DatePickerActivity.class);
		intent.putExtra("adtime_set", "3");
		unkeepInfo.startActivityForResult(intent, 3);
		
	}

}
