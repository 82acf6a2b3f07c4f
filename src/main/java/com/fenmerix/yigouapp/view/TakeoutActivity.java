/*
 * Shows a title-less screen with an order-meal button and a takeout button. Each click goes to its
 * own listener object, built with this activity, and the screen registers itself with ExitUtil.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;

public class TakeoutActivity extends Activity {
	/*订外卖按钮*/
	private Button orderMealButton;
	/*外卖按钮*/
	private Button takeoutButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, or Android throws when the feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_takeout);
		ExitUtil.getInstance().addActivity(this);
		takeoutButton=(Button)findViewById(R.id.activity_takeout_takeout);
		orderMealButton=(Button)findViewById(R.id.activity_takeout_order_meal);
		orderMealButton.setOnClickListener(new OrderMealClickListener(this));
		takeoutButton.setOnClickListener(new TakeoutClickListener(this));



	}


}
