/*
 * Runs an activity for editing the areas where a driver accepts orders. onCreate binds the views,
 * starts a background route load behind a progress dialog, and reads a comma-separated "city"
 * extra. Each city becomes a clickable tag in the flow layout and an entry in areaList.
 * sendSmsCode checks the phone number, starts a countdown on the SMS button, and fetches on a
 * worker thread. joinWithComma turns a list back into the comma form.
 */
package com.fenmerix.wischong;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.spinner.SelectPlaceSpinner;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.ValidationUtils;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.viewgroup.XCFlowLayout;
import com.fenmerix.yigouapp.timer.CountdownButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

// 修改接单区域
public class TouristCarDriverAlterOrderArea extends Activity {
	/**
	 * Static, so one list is shared by every instance of this activity.
	 */
	public static ArrayList cityList = new ArrayList();
	SelectPlaceSpinner placeSpinner;
	EditText phoneEdit;
	EditText smsEdit;
	String cityName;
	String areaName;
	private Button titleButton;
	private Button smsButton;
	private Button submitButton;
	String phone;

	String cityCode;

	Dialog progressDialog;
	String selectedArea = "";
	YigouDataService viewCache = YigouDataService.getInstance();
	public ArrayList selectedAreas = new ArrayList();
	List loadedCities = new ArrayList();
	List chosenCities = new ArrayList();
	List areaList = new ArrayList();
	ArrayAdapter placeAdapter;
	Handler handler = new AreaResultHandler(this);
	// 传递过来的选中城市名称
	String[] cityNames;
	XCFlowLayout areaFlowLayout;
	Comparator areaComparator = new ByInitialComparator(this);

	// 用逗号替代数组list中所有元素之间的分隔符
	public static String joinWithComma(List list) {
		// A null list gives null and an empty list gives "". For ["a", "b", "c"], the i flag skips
		// the comma before the first element and the result is "a,b,c". Elements that are not
		// Strings cause a ClassCastException.
		if (list != null) {
			StringBuilder retStr = new StringBuilder();

			int i = 0;
			for (Iterator localIterator = list.iterator(); localIterator
					.hasNext();) {
				String t = (String) localIterator.next();
				if (i == 0)
					i = 1;
				else {
					retStr.append(",");
				}
				retStr.append(t);
			}
			return retStr.toString();
		}
		return null;
	}

	/** 添加flowlayout的内容 */
	final void addAreaViews() {
		TextView textView = null;
		ViewGroup.MarginLayoutParams lp;
		// 给flowLayout界面设置间距
		lp = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 5;
		lp.rightMargin = 5;
		lp.topMargin = 5;
		lp.bottomMargin = 5;

		for (int i = 0; i < this.cityNames.length; i++) {
			// One tag per city name, each given a listener that holds that tag's own view.
			textView = new TextView(this);
			textView.setText(this.cityNames[i]);
			textView.setTextColor(Color.WHITE);
			textView.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.textview_bg));
			textView.setOnClickListener(new RemovePlaceClickListener(this, textView));
			areaFlowLayout.addView(textView, lp);
			System.out.println("接单区域：" + textView.getText().toString());
			areaList.add(textView.getText().toString());
			
		}

	}

	public void sendSmsCode() {
		phone = phoneEdit.getText().toString();
		// The empty check runs before the format check, so an empty field gets its own message.
		if (phone.equals("")) {
			MessageUtil.showToast(TouristCarDriverAlterOrderArea.this, "请完善手机号");
		} else if (!ValidationUtils.isMobileNumber(phone)) {
			MessageUtil.showToast(TouristCarDriverAlterOrderArea.this, "手机号格式错误");
		} else {
			// The countdown starts at the same time as the progress dialog and the send thread.
			CountdownButton btnSendCode = new CountdownButton(smsButton, "发送",
					30, 1);
			btnSendCode.setCallback(new NoopCallback(this));
			btnSendCode.start();

			progressDialog = SpecialDialog.create(
					TouristCarDriverAlterOrderArea.this, "发送中...");
			progressDialog.show();
			new FetchDataThread(this).start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除TITLE
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_driver_alter_order_area);
		placeSpinner = ((SelectPlaceSpinner) findViewById(R.id.tourist_car_rent_add_car_orderplace));

		smsButton = ((Button) findViewById(R.id.tourist_car_alter_orderarea_get_sms));
		submitButton = ((Button) findViewById(R.id.tourist_car_driver_alter_orderarea_sub));
		phoneEdit = ((EditText) findViewById(R.id.tourist_car_alter_orderarea_phone_edt));
		smsEdit = (EditText) findViewById(R.id.tourist_car_alter_orderarea_sms);
		titleButton = (Button) findViewById(R.id.tourist_car_driver_alter_orderarea_title);
		areaFlowLayout = ((XCFlowLayout) findViewById(R.id.flowlayout));

		// 加载数据
		if (loadedCities.size() != 0) {
			loadedCities.clear();
		}
		progressDialog = SpecialDialog.create(
				TouristCarDriverAlterOrderArea.this, "数据加载中，请稍后...");
		progressDialog.show();
		// Loading runs on a worker thread, while the tags below are built on the UI thread right
		// away.
		new LoadRouteListThread(this).start();

		// 接受从上一个activity传递过来的参数
		Intent mIntent = getIntent();
		String cities_str = mIntent.getStringExtra("city"); // 接收区域字符串
		// The intent must carry a "city" extra, because a missing one gives null and split then
		// fails; "A,B" yields two tags.
		cityNames = cities_str.split(",");
		System.out.println(Arrays.toString(cityNames) + "  " + cityNames.length);
		addAreaViews();
		if (areaList.size() != 0) {
			areaList.clear();
		}
		// Copied into an ArrayList because Arrays.asList returns a fixed-size list, and this one
		// must allow adding and removing.
		areaList = new ArrayList(Arrays.asList(cityNames)); // 将数组转换为列表
		System.out.println("转换后的list_order_place：" + areaList);
		placeSpinner.setOnItemSelectedListener(new AreaSelectListener(this));
		smsButton.setOnClickListener(new AreaConfirmClickListener(this));
		submitButton.setOnClickListener(new SubmitOrderClickListener(this));
		titleButton.setOnClickListener(new FinishOnClickListener(this));

	}

}
