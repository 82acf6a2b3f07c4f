/*
 * Entry screen with two buttons: one opens CarUserEntryActivity and the other opens
 * CarDriverEntryActivity. This activity never calls finish, so it stays under either screen. It
 * registers with ExitUtil on creation.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.view.car.CarDriverEntryActivity;
import com.fenmerix.yigouapp.view.car.CarUserEntryActivity;

public class SpecialCarActivity extends Activity implements View.OnClickListener{
	private Button userEntryButton;
	private Button driverEntryButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_special_car);
		ExitUtil.getInstance().addActivity(this);
		this.userEntryButton=(Button)findViewById(R.id.car_user_entry);
		this.driverEntryButton=(Button)findViewById(R.id.car_driver_entry);
		userEntryButton.setOnClickListener(this);
		driverEntryButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Views with any other id fall through the switch and do nothing.
		switch(view.getId()){
			case R.id.car_user_entry:
				Intent userIntent=new Intent(this,CarUserEntryActivity.class);
				this.startActivity(userIntent);
				break;
			case R.id.car_driver_entry:
				Intent driverIntent=new Intent(this,CarDriverEntryActivity.class);
				this.startActivity(driverIntent);
				break;
		}

	}
}
