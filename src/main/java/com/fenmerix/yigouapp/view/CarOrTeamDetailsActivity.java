package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 接单车队详情（订单由车队承接时查看车队信息）
 * 
 */
public class CarOrTeamDetailsActivity extends Activity {

	private TextView titleView;
	ListView contextListView;
	CarDetailsAdapter presenter;
	// 车队信息
	List items = new ArrayList();
	// 接单车队
	String driver;
	YigouDataService dataService = YigouDataService.getInstance();

	Handler handler = new CarDetailsHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_or_team_details);
		titleView = (TextView) findViewById(R.id.car_or_team_details_title);
		contextListView = (ListView) findViewById(R.id.car_or_team_details_list);
		titleView.setOnClickListener(new CarDetailsClickListener(this));
		presenter = new CarDetailsAdapter(this);
		driver = getIntent().getStringExtra("driver");
		// 加载车队信息
		new CarDetailsLoadThread(this).start();
	}
}
