/*
 * Registration form for signing up as a driver. onCreate reads the JPush registration ID once and
 * gives the confirm button a RegisterDriverClickListener that holds this activity. validateInput
 * copies the six text fields into the package-private string fields, then checks them in a fixed
 * order. It shows a toast for the first failure only and returns whether every check passed. The
 * strings, registerHandler and progressDialog are package-private, so other classes in this
 * package can reach them through the activity.
 */
package com.fenmerix.yigouapp.view.car;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.PhoneValidator;
import com.fenmerix.yigouapp.util.ToastUtil;

/**
 * 注册司机
 */
public class CarBeDriverActivity extends Activity{

	private Button confirmButton;
	private EditText phoneEditText;
	private EditText drivingNumEditText;
	private EditText designateNumEditText;
	private EditText alipayNameEditText;
	private EditText bankCardNumEditText;
	private EditText drivingYearsEditText;
	
	String phone;
	String pushId;
	String drivingNum;
	String designateNum;
	String alipayName;
	String drivingYears;
	String bankCardNum;
	/**
	 * While false, the drivingYears field (shown to the user as expected daily pay) is required.
	 * It starts false and this class never changes it.
	 */
	boolean salaryOptional = false;
	
	String registerUrl = "http://api.example:8080/new_ebam/phone/rentCar/regDriver";

	Dialog progressDialog;

	Handler registerHandler = new RegisterDriverHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_be_driver);
		ExitUtil.getInstance().addActivity(this);
		
		// The ID is read only here. validateInput rejects a null or empty ID, so a missing one
		// blocks every submit until the activity is created again.
		pushId = JPushInterface.getRegistrationID(getApplicationContext());
		
		phoneEditText = (EditText) this.findViewById(R.id.car_be_driver_edt);
		drivingNumEditText = (EditText)this.findViewById(R.id.car_be_driver_driving_num);
		designateNumEditText = (EditText)this.findViewById(R.id.car_be_driver_designateNum);
		alipayNameEditText = (EditText)this.findViewById(R.id.car_be_driver_alipay_name);
		bankCardNumEditText = (EditText)this.findViewById(R.id.car_be_driver_bank_card_num);
		drivingYearsEditText = (EditText)this.findViewById(R.id.car_be_driver_driving_years);

		confirmButton = (Button) findViewById(R.id.car_be_driver_confirm);

		confirmButton.setOnClickListener(new RegisterDriverClickListener(this));

		getIntent().getStringExtra("car_rent_short");

	}
	
	/**
	 * The fields are copied even when the result is false, so they always hold the latest text.
	 * Example: an empty phone plus an empty bank card gives only the phone toast and returns
	 * false.
	 */
	public final boolean validateInput(){
		phone = phoneEditText.getText().toString();
		drivingNum = drivingNumEditText.getText().toString();
		designateNum = designateNumEditText.getText().toString();
		alipayName = alipayNameEditText.getText().toString();
		bankCardNum = bankCardNumEditText.getText().toString();
		drivingYears = drivingYearsEditText.getText().toString();
		// equals("") rejects only truly empty text, so input made only of spaces passes.
		if(phone.equals("")){
			ToastUtil.showMessage(this, "请完善手机号");
		}else if(drivingNum.equals("")){
			ToastUtil.showMessage(this, "请完善准驾号");
		}else if(designateNum.equals("")){
			ToastUtil.showMessage(this, "请完善代驾号");
		}else if(alipayName.equals("")){
			ToastUtil.showMessage(this, "请完善支付宝账号");
		}else if(bankCardNum.equals("")){
			ToastUtil.showMessage(this, "请完善银行卡号");
		}else if(!salaryOptional && drivingYears.equals("")){
			ToastUtil.showMessage(this, "请完善期望日薪");
		}else if(!PhoneValidator.isPhoneNumber(phone)){
			ToastUtil.showMessage(this, "手机号格式有误");
		}else if(pushId == null){
			ToastUtil.showMessage(this, "获取推送ID失败，请重新登陆");
		}else if(pushId.equals("")){
			ToastUtil.showMessage(this, "获取推送ID失败，请重新登陆");
		}else{
			return true;
		}
		return false;
		
	}
}
