package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 空港接送-用户接送机订单历史列表
 *
 */
public class TouristCarUserOrderHisAir extends Activity implements
		PullRefreshListener {
	ExecutorService executor;
	OrderHisLoadRunnable loadTask;
	private XListView listView;
	private Button backButton;

	Dialog tipDialog;
	boolean needsRefresh = true;
	private boolean loadingMore = false;
	private boolean firstLoad = true;

	List orderList = new ArrayList();// 已取得的订单
	private List showList = new ArrayList();// 显示的订单

	YigouDataService dataService = YigouDataService.getInstance();
	int pageSize = 0;// 上次取得的条数
	int pageNo = 0;// 上次取得的最后一条订单id
	String userId = null;

	Handler uiHandler = new OrderHisHandler(this);

	private void initViews() {
		listView = (XListView) findViewById(R.id.tourist_car_his_common_list);
		backButton = (Button) findViewById(R.id.leave_msg_back);
	}

	public void checkLogin() {
		userId = MyApplication.getUserInfo().getLoginName();
		if (userId == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new LoginRedirectListener(this));
			builder.setNegativeButton("取消", new OrderHisDismissFinishListener(this));
			builder.create().show();
		}
	}

	public void updateAdapter() {
		showList.clear();
		showList.addAll(orderList);

		if (firstLoad) {
			OrderHisAdapter adapter = new OrderHisAdapter(this, this, showList,
					listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			firstLoad = false;
		} else {
			if (loadingMore) {
				OrderHisAdapter adapter = new OrderHisAdapter(this, this,
						showList, listView);
				listView.setAdapter(adapter);
				listView.stopLoadMore();
				listView.setRefreshTime("刚刚");
				int position = orderList.size() - pageSize;
				listView.setSelection(position);
				adapter.notifyDataSetChanged();
				loadingMore = false;
			}
		}
	}

	public void enablePullRefresh() {
		listView.setPullLoadEnable(true);
		listView.setPullRefreshListener(this);
	}

	public void refreshData() {
		firstLoad = true;
		pageNo = 0;
		orderList.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		listView.stopRefresh();
		listView.setRefreshTime("刚刚");
		refreshData();
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		loadingMore = true;
		executor.execute(loadTask);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		refreshData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_his_common);

		checkLogin();

		if (userId != null) {
			initViews();
			backButton.setOnClickListener(new OrderHisFinishClickListener(this));
			ExitUtil.getInstance().addActivity(this);

			executor = Executors.newFixedThreadPool(1);
			loadTask = new OrderHisLoadRunnable(this);
			tipDialog = SpecialDialog.create(this, "加载中...");
			tipDialog.show();
			executor.execute(loadTask);
		}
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
