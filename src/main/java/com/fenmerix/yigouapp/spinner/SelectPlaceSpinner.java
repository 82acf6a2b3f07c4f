/*
 * A Spinner that replaces the standard dropdown with a dialog holding a search field and a list of
 * allItems. performClick builds a fresh dialog on each click and wires PlaceTextWatcher, which
 * narrows filteredItems, and PlaceItemClickListener, which turns a tap into selectedIndex and
 * dismisses the dialog. Callers supply the list with setItems before a click and read the choice
 * from getSelectedIndex as a decimal string.
 */
package com.fenmerix.yigouapp.spinner;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenmerix.wischong.R;

import java.util.ArrayList;

/**
 * 
 * @描述 自定义Spinner，从本地选择地点或者其他适配数据
 */
public class SelectPlaceSpinner extends Spinner {

	Dialog dialog = null;

	/*
	 * 存放所有的选项
	 */
	ArrayList allItems;

	/*
	 * 存放筛选后的项
	 */
	ArrayList filteredItems = new ArrayList();

	/**
	 * Stays null until a tap in the dialog list stores an index.
	 */
	String selectedIndex = null;

	public String getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * Values other than 1 and 2 leave the layout's own hint and title text.
	 */
	private int hintMode = 0; // 1:选择用车单位 2:选择所属银行

	public void setHintMode(int hintMode) {
		this.hintMode = hintMode;
	}

	/**
	 * Keeps the caller's list itself, and filtering reads it on each keystroke.
	 */
	public void setItems(ArrayList items) {
		allItems = items;
	}

	public ArrayList getItems() {
		return allItems;
	}

	public SelectPlaceSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean performClick() {

		Context c = getContext();

		// 将spinner_custom_listview.xml解析成View
		View contentView = LayoutInflater.from(getContext()).inflate(
				R.layout.spinner_custom_listview, null);

		// 获得Listview对象
		ListView lv_select_place = (ListView) contentView
				.findViewById(R.id.tourist_car_rent_select_place);

		lv_select_place.setAdapter(new TextListAdapter(c, getItems()));

		// 设置提示信息
		TextView tv_hint = (TextView) contentView
				.findViewById(R.id.tourist_car_rent_hint);
		EditText et_place = (EditText) contentView
				.findViewById(R.id.tourist_car_rent_place);

		/*
		 * 根据hintMode的值设置提示文字
		 */
		if (this.hintMode == 1) {
			et_place.setHint("请输入用车单位信息");
			tv_hint.setText("请选择用车单位");
		}

		if (this.hintMode == 2) {
			et_place.setHint("请输入银行名称");
			tv_hint.setText("请选择所属银行");
		}

		/*
		 * 对EditText输入内容监听
		 */
		et_place.addTextChangedListener(new PlaceTextWatcher(this, et_place, c,
				lv_select_place));

		lv_select_place
				.setOnItemClickListener(new PlaceItemClickListener(this));

		// The width of 500 is in pixels, and the content view is attached after show().
		dialog = new Dialog(c, R.style.dialog);
		LayoutParams layoutParams = new LayoutParams(500,
				LayoutParams.MATCH_PARENT);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		dialog.addContentView(contentView, layoutParams);

		// Returning true without calling super keeps the standard Spinner popup from opening.
		return true;
	}
}
