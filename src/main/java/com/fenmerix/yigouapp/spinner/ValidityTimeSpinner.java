/*
 * A Spinner that shows its items in a SpinnerDialog on click instead of the built-in dropdown,
 * while ValidityTimeItemClickListener turns a tap into the static selectedTime and dismisses the
 * dialog. Items must be set before a click and must be Strings to pass the listener's cast. The
 * static fields mean all instances share one choice and one dialog.
 */
package com.fenmerix.yigouapp.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.fenmerix.wischong.R;

import java.util.ArrayList;

public class ValidityTimeSpinner extends Spinner {

	/**
	 * Because it is static, it holds the latest choice from any ValidityTimeSpinner, and it starts
	 * as null.
	 */
	public static String selectedTime; // 选择的时效
	public static SpinnerDialog dialog = null; // 对话框spinnerdialog

	public ArrayList getItems() {
		return items;
	}

	ArrayList items; // 存储时效列表

	public ValidityTimeSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置选择的时间 type:String
	 */
	public void setSelectedTime(String selectedTime) {
		ValidityTimeSpinner.selectedTime = selectedTime;
	}

	/**
	 * 设置时效列表数据
	 * items:ArrayList
	 */
	public void setItems(ArrayList items) {
		this.items = items;
	}

	/**
	 * 获取选择的时效
	 */
	public String getSelectedTime() {
		return selectedTime;
	}

	@Override
	public boolean performClick() {
		Context c = getContext();

		// 将formcustomspinner.xml解析成View
		View contentView = LayoutInflater.from(getContext()).inflate(
				R.layout.formcustomspinner, null);

		// 获得Listview对象
		ListView lv_select_time = (ListView) contentView
				.findViewById(R.id.formcustomspinner_list);

		lv_select_time.setAdapter(new TextListAdapter(c, getItems()));

		lv_select_time
				.setOnItemClickListener(new ValidityTimeItemClickListener(this));

		dialog = new SpinnerDialog(c, R.style.dialog);
		// The width is a fixed 500 pixels and the height fills the parent; content is attached
		// after show().
		LayoutParams layoutParams = new LayoutParams(500,
				LayoutParams.MATCH_PARENT);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// Returning true marks the click handled without invoking the superclass popup.
		dialog.addContentView(contentView, layoutParams);
		return true;
	}
}
