/*
 * Shows a paged coupon list with pull-to-refresh and load-more, with the activity itself as the
 * list's refresh listener. onRefresh resets page to 1 and clears records, and onLoadMore advances
 * page. Both, like onCreate, show a loading dialog and queue the same CouponLoadTask on a
 * single-thread executor. The user id comes from the "wischong_userid" preference and is empty
 * when that preference is absent.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TouristCarCouponActivity extends Activity implements
		PullRefreshListener {
	XListView listView; // xlistview下拉刷新组件
	ArrayList couponItems; // 列表项
	CouponListAdapter adapter; // 列表适配器
	ExecutorService executor; // 线程池
	private TextView backView; // 返回
	SharedPreferences preferences = null;
	Dialog loadingDialog;
	YigouDataService loginManager = YigouDataService.getInstance();
	CouponLoadTask couponLoadTask;
	String userId = null;
	/**
	 * Starts at 1 and is reset to 1 on each refresh.
	 */
	int page = 1;// 页数
	ArrayList records = new ArrayList();

	/**
	 * 异步处理模块
	 */
	Handler handler = new CouponHandler(this);

	/**
	 * 加载优惠券列表
	 */
	private void loadCoupons() {
		executor.execute(couponLoadTask);
	}

	/**
	 * 加载本地用户id
	 */
	private void loadUserId() {
		userId = preferences.getString("wischong_userid", "");
	}

	/**
	 * 配置listview
	 */
	protected void initListView() {
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshListener(this);
		backView.setOnClickListener(new CloseClickListener(this));

	}

	protected void findViews() {
		listView = (XListView) findViewById(R.id.tourist_car_coupon_xl);
		backView = (TextView) findViewById(R.id.tourist_car_coupon_back);
	}

	@Override
	public void onRefresh() {
		loadingDialog = SpecialDialog.create(
				TouristCarCouponActivity.this, "读取中...");
		loadingDialog.show();
		page = 1;
		records.clear();
		loadCoupons();
		// The header stops right after queueing rather than when the load ends, leaving the dialog
		// as the only sign of the pending load.
		listView.stopRefresh();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		// 加载更多数据，在list后面填充数据
		loadingDialog = SpecialDialog.create(
				TouristCarCouponActivity.this, "读取中...");
		loadingDialog.show();
		// Incremented before queueing so the task sees the next page, going from 1 to 2 on the
		// first load-more; records is not cleared here.
		page++;
		loadCoupons();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏系统自带的title
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tourist_car_coupon);
		executor = Executors.newFixedThreadPool(1);
		couponLoadTask = new CouponLoadTask(this);
		// Must be assigned before loadUserId, which reads from it.
		preferences = getSharedPreferences("prefsname", MODE_PRIVATE);
		loadUserId();
		// findViews must run before initListView, which configures listView and backView.
		findViews();
		initListView();
		loadingDialog = SpecialDialog.create(TouristCarCouponActivity.this,
				"读取中...");
		loadingDialog.show();
		loadCoupons();
	}
}
