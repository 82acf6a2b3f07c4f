/*
 * A Spinner whose click opens a SpinnerDialog listing the items set by setItems. A tap is handled
 * by ShopingMoneyItemClickListener, which writes the static selectedMoney and closes the dialog.
 * Because selectedMoney and dialog are static, every instance shares one current choice and one
 * dialog reference.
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

public class ShopingMoneySpinner extends Spinner {

	/**
	 * getSelectedMoney on any instance returns the last amount chosen through any of them, and it
	 * starts as null.
	 */
	public static String selectedMoney; // 选择的金额
	public static SpinnerDialog dialog = null; // 对话框spinnerdialog

	public ArrayList getItems() {
		return items;
	}

	ArrayList items; // 存储金额列表

	public ShopingMoneySpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置选择的金额 type:String
	 */
	public void setSelectedMoney(String selectedMoney) {
		ShopingMoneySpinner.selectedMoney = selectedMoney;
	}

	/**
	 * 设置金额列表数据
	 * items:ArrayList
	 */
	public void setItems(ArrayList items) {
		this.items = items;
	}

	/**
	 * 获取选择的金额
	 */
	public String getSelectedMoney() {
		return selectedMoney;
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
				.setOnItemClickListener(new ShopingMoneyItemClickListener(this));

		// Opening another instance replaces this static reference, so only the latest dialog is
		// reachable through it.
		dialog = new SpinnerDialog(c, R.style.dialog);
		LayoutParams layoutParams = new LayoutParams(500,
				LayoutParams.MATCH_PARENT);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		dialog.addContentView(contentView, layoutParams);
		// True reports the click as handled; super.performClick is not called, so the built-in
		// popup is skipped.
		return true;
	}
}
