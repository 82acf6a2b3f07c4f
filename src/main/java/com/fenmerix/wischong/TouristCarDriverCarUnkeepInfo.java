/*
 * Collects a driver's vehicle upkeep, insurance, driving-licence and certificate details in a form
 * whose four time values come back through onActivityResult. onCreate inflates the layout and then
 * calls initViews, which binds every button and input and attaches the click listeners;
 * onActivityResult writes into those inputs, so they must be bound first. Each returned time is
 * kept twice: as epoch milliseconds in one of the four long fields and as formatted text in the
 * matching input.
 */
package com.fenmerix.wischong;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TouristCarDriverCarUnkeepInfo extends Activity
{
	/**
	 * Epoch-millisecond values of the chosen times, 0 until an OK result for request code 0 to 3
	 * sets them; spareTimeMillis holds the time shown in the certificate time input.
	 */
	private long unkeepTimeMillis=0,insuranceTimeMillis=0
			,licenceTimeMillis=0,spareTimeMillis=0;
	Dialog dialog;
	Handler handler=new UnkeepInfoHandler(this);

	EditText unkeepNameInput,unkeepTimeInput,insuranceNameInput,insuranceTimeInput
			,licenceNameInput,licenceNumberInput,licenceTimeInput,certificateNameInput
			,certificateNumberInput,certificateTimeInput;

	private Button submitButton,backButton;


	String pendingValue1,pendingValue2,
			pendingValue3,pendingValue4,
			pendingValue5,pendingValue6,
			pendingValue7,pendingValue8,
			pendingValue9;
	String extraText;
	
	/**
	 * Must run after setContentView, because each findViewById here searches the inflated layout
	 * and would return null before it.
	 */
	public void initViews(){
		backButton   = (Button)this.findViewById(R.id.tourist_car_new_rent_title_back);
		submitButton = (Button)this.findViewById(R.id.tourist_car_new_rent_sub);
		
		unkeepNameInput 			= (EditText)this.findViewById(R.id.tourist_car_unkeep_info_unkeepname);
		unkeepTimeInput 			= (EditText)this.findViewById(R.id.tourist_car_unkeep_info_unkeeptime);
		insuranceNameInput 		= (EditText)this.findViewById(R.id.tourist_car_unkeep_info_insurance_name);
		insuranceTimeInput 		= (EditText)this.findViewById(R.id.tourist_car_unkeep_info_insurance_time);
		licenceNameInput 			= (EditText)this.findViewById(R.id.tourist_car_unkeep_info_drivinglicence_name);
		licenceNumberInput 		= (EditText)this.findViewById(R.id.tourist_car_unkeep_info_drivinglicence_number);
		licenceTimeInput 			= (EditText)this.findViewById(R.id.tourist_car_unkeep_info_drivinglicence_time);
		certificateNameInput 		= (EditText)this.findViewById(R.id.tourist_car_unkeep_info_certificate_name);
		certificateNumberInput 	= (EditText)this.findViewById(R.id.tourist_car_unkeep_info_certificate_number);
		certificateTimeInput 		= (EditText)this.findViewById(R.id.tourist_car_unkeep_info_certificate_time);

		backButton.setOnClickListener(new UnkeepInfoCloseClickListener(this));
		// Each time input gets its own listener class; onActivityResult tells the returned times
		// apart only by request code 0 to 3.
		unkeepTimeInput.setOnClickListener(new FirstDatePickClickListener(this));
		insuranceTimeInput.setOnClickListener(new SecondDatePickClickListener(this));
		licenceTimeInput.setOnClickListener(new ThirdDatePickClickListener(this));
		certificateTimeInput.setOnClickListener(new FourthDatePickClickListener(this));
		
		submitButton.setOnClickListener(new UnkeepSubmitClickListener(this));
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent arg2) {
		// One formatter serves all four branches; it uses the device's default time zone and drops
		// seconds, so a time of 12:30:45 is shown as 12:30.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// Request code picks the target: 0 upkeep, 1 insurance, 2 driving licence, 3 certificate.
		// A non-OK result for these codes does nothing and keeps the earlier value.
		if(requestCode==0){
			if(resultCode==RESULT_OK){
				// The time extra must be a decimal millisecond count; Long.parseLong throws
				// NumberFormatException if it is absent or not numeric.
				String time=arg2.getStringExtra("time");
				unkeepTimeMillis=Long.parseLong(time);
				String dataText=sdf.format(new Date(Long.parseLong(time)));
				unkeepTimeInput.setText(dataText);
			}
		}else if(requestCode==1){
			if(resultCode==RESULT_OK){
				String time=arg2.getStringExtra("time");
				insuranceTimeMillis=Long.parseLong(time);
				String dataText=sdf.format(new Date(Long.parseLong(time)));
				insuranceTimeInput.setText(dataText);
			}
		}else if(requestCode==2){
			if(resultCode==RESULT_OK){
				String time=arg2.getStringExtra("time");
				licenceTimeMillis=Long.parseLong(time);
				String dataText=sdf.format(new Date(Long.parseLong(time)));
				licenceTimeInput.setText(dataText);
			}
		}else if(requestCode==3){
			if(resultCode==RESULT_OK){
				String time=arg2.getStringExtra("time");
				spareTimeMillis=Long.parseLong(time);
				String dataText=sdf.format(new Date(Long.parseLong(time)));
				certificateTimeInput.setText(dataText);
			}
		}else{
			// Reached only for request codes outside 0 to 3, whatever the result code.
			Toast.makeText(this, "获取时间失败", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws an
		// AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_tourist_car_driver_car_unkeep_info);
		this.initViews();
	}

}
