/*
 * Driver status screen with an activate button and a rest button, each given its own listener that
 * holds this activity. submitStatus shows a loading dialog and runs a ChangeStatusThread with the
 * driver id and status off the main thread. startLocationService launches CarLocationService. The
 * dialog is kept in the package-private progressDialog, and nothing in this class dismisses it.
 */
package com.fenmerix.yigouapp.view.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.widget.DialogUtil;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.view.YigouDataService;

/**
 * 更改车主状态 车主信息
 */
public class CarDriverStatusActivity extends Activity {

	private Button activateButton;
	private Button restButton;

	Dialog progressDialog = null;
	
	private YigouDataService session = YigouDataService.getInstance();

    Handler handler = new StatusHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_driver_status);
		ExitUtil.getInstance().addActivity(this);
		
		activateButton = (Button)this.findViewById(R.id.car_driver_status_activate);
		restButton = (Button)this.findViewById(R.id.car_driver_status_rest);
		
		activateButton.setOnClickListener(new ActivateClickListener(this));
		restButton.setOnClickListener(new RestClickListener(this));
	

	}
	
	/**
	 * Each call reaches the service's onStart, which stops the current location client and builds
	 * a new one.
	 */
	public final void startLocationService(Context ctx){
		Intent startLocation = new Intent(ctx,CarLocationService.class);
		startService(startLocation);
	}
	
	/**
	 * Must run on the UI thread because it creates and shows a dialog. Each call replaces the
	 * progressDialog reference, so an earlier dialog can no longer be reached through that field.
	 */
	public final void submitStatus(String driverId,String status){
		progressDialog = DialogUtil.createLoadingDialog(this, "提交中...");
		progressDialog.show();
		ChangeStatusThread statusThread = new ChangeStatusThread(this,driverId,status);
		statusThread.start();
	}
}
