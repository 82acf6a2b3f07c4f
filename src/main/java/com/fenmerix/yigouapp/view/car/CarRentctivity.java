/*
 * Collects a car registration form of six text fields and two radio groups, and wires listeners
 * for radio changes and submission, each constructed with this activity. collectForm copies the
 * current text of every field and the JPush registration ID into package-visible fields for code
 * that receives the activity to read. regUrl and resultHandler are also kept here for that code.
 */
package com.fenmerix.yigouapp.view.car;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;

/**
 * 租承运商界面
 * 
 */
public class CarRentctivity extends Activity {
	private EditText carPhoneEdit;
	private EditText carNumberEdit;
	private EditText usedYearEdit;
	private EditText carTypeEdit;
	private EditText seatNumberEdit;
	private EditText salaryEdit;
	private RadioGroup carKindGroup;
	private RadioGroup gearsGroup;
	private Button submitButton;

	Dialog progressDialog;
	/**
	 * Both start at 0. Only the radio listeners constructed in onCreate receive the activity.
	 */
	int carKind = 0;
	int gearsType = 0;
	String carPhone;
	String carNumber;
	String usedYear;
	String carType;
	String seatNumber;
	String expectedSalary;
	String registrationId;

	Handler resultHandler = new CarRentHandler(this);
	String regUrl = "http://carservice.example:8080/new_ebam/phone/car/regCar";

	// 读取表单内容
	public final void collectForm() {
		// The fields are read as they are at call time, so empty inputs give empty strings, never
		// null.
		carPhone = carPhoneEdit.getText().toString();
		carNumber = carNumberEdit.getText().toString();
		usedYear = usedYearEdit.getText().toString();
		carType = carTypeEdit.getText().toString();
		seatNumber = seatNumberEdit.getText().toString();
		expectedSalary = salaryEdit.getText().toString();
		// 获取JPush的RegistrationID
		registrationId = JPushInterface
				.getRegistrationID(getApplicationContext());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_rent);
		// Registers with the ExitUtil singleton like the other car screens.
		ExitUtil.getInstance().addActivity(this);

		carPhoneEdit = (EditText) findViewById(R.id.car_rent_car_phone);
		carNumberEdit = (EditText) findViewById(R.id.car_rent_car_num);
		usedYearEdit = (EditText) findViewById(R.id.car_rent_used_year);
		carTypeEdit = (EditText) findViewById(R.id.car_rent_car_type);
		seatNumberEdit = (EditText) findViewById(R.id.car_rent_seat_num);
		salaryEdit = (EditText) findViewById(R.id.car_rent_expected_salary);
		carKindGroup = (RadioGroup) findViewById(R.id.car_rent_rdg);
		gearsGroup = (RadioGroup) findViewById(R.id.car_rent_gears);
		submitButton = (Button) findViewById(R.id.car_rent_sub);

		gearsGroup.setOnCheckedChangeListener(new GearsCheckedListener(this));

		// 车辆性质
		carKindGroup.setOnCheckedChangeListener(new CarKindCheckedListener(
				this));

		submitButton.setOnClickListener(new CarRentSubmitListener(this));
	}
}
