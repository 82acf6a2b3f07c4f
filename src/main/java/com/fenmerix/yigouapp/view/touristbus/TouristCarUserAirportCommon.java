package com.fenmerix.yigouapp.view.touristbus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.ValidationUtils;
import com.fenmerix.yigouapp.view.DatePickerActivity;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 空港接送-用户发布接送机订单
 */
@SuppressLint("SimpleDateFormat")
public class TouristCarUserAirportCommon extends Activity implements View.OnClickListener {
	private Button backButton;// 返回
	private EditText startEdit;// 起点
	private EditText endEdit;// 终点
	private TextView useTimeView;// 用车时间
	private EditText flightEdit;// 航班号
	private EditText seatsEdit;// 座位数
	private EditText phoneEdit;// 联系电话
	private EditText remarkEdit;// 备注
	private Button submitButton;// 发布

	Dialog loadingDialog;
	YigouDataService requestService = YigouDataService.getInstance();
	Handler handler = new AirportCommonHandler(this);

	String orderId = "0";// 接送机订单编号，0为新发布
	String userId;// 发布人
	String contactPhone;// 联系电话
	String startPlace;// 起点
	String endPlace;// 终点
	String useTime;// 用车时间
	String flightNumber;// 航班号
	String passengerCount;// 座位数
	String remark;// 备注
	private long useTimeMillis = 0;

	/**
	 * 检查输入
	 */
	boolean checkInput() {
		startPlace = startEdit.getText().toString();
		endPlace = endEdit.getText().toString();
		useTime = useTimeView.getText().toString();
		flightNumber = flightEdit.getText().toString();
		passengerCount = seatsEdit.getText().toString();
		contactPhone = phoneEdit.getText().toString();
		remark = remarkEdit.getText().toString();
		if (startPlace.equals("")) {
			MessageUtil.showAlert(this, "请完善起点");
		} else if (endPlace.equals("")) {
			MessageUtil.showAlert(this, "请完善终点");
		} else if (useTimeMillis == 0) {
			MessageUtil.showAlert(this, "请完善用车时间");
		} else if (useTimeMillis < System.currentTimeMillis()) {
			MessageUtil.showAlert(this, "用车时间不能小于现在");
		} else if (passengerCount.equals("")) {
			MessageUtil.showAlert(this, "请完善座位数");
		} else if (contactPhone.equals("")) {
			MessageUtil.showAlert(this, "请完善联系电话");
		} else if (!ValidationUtils.isMobileNumber(contactPhone)) {
			MessageUtil.showAlert(this, "手机号格式有误");
		} else {
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.airport_common_back:
			finish();
			break;
		case R.id.airport_common_use_time:
			Intent intent = new Intent(this, DatePickerActivity.class);
			intent.putExtra("adtime_set", "1");
			startActivityForResult(intent, 0);
			break;
		case R.id.airport_common_sub:
			if (!checkInput()) {
				break;
			}
			userId = MyApplication.getUserInfo().getLoginName();
			Log.i("info", "发布接送机订单：" + startPlace + "-" + endPlace + " " + useTime);
			loadingDialog = SpecialDialog.create(this, "提交中...");
			loadingDialog.show();
			new AirportRequestThread(this).start();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 0 && resultCode == RESULT_OK) {
			String result = data.getStringExtra("st_time_res");
			useTimeMillis = Long.parseLong(result);
			useTimeView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(useTimeMillis)));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_user_airport_common);
		ExitUtil.getInstance().addActivity(this);

		backButton = (Button) findViewById(R.id.airport_common_back);
		startEdit = (EditText) findViewById(R.id.airport_common_st);
		endEdit = (EditText) findViewById(R.id.airport_common_en);
		useTimeView = (TextView) findViewById(R.id.airport_common_use_time);
		flightEdit = (EditText) findViewById(R.id.airport_common_flight);
		seatsEdit = (EditText) findViewById(R.id.airport_common_seats);
		phoneEdit = (EditText) findViewById(R.id.airport_common_phone);
		remarkEdit = (EditText) findViewById(R.id.airport_common_remark);
		submitButton = (Button) findViewById(R.id.airport_common_sub);

		phoneEdit.setText(MyApplication.getUserInfo().getUserId());
		backButton.setOnClickListener(this);
		useTimeView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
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
