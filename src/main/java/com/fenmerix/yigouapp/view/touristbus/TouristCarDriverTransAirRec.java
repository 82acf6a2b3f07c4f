/*
 * Lists airport pickup orders for a driver in a pull-to-refresh XListView. onCreate checks the
 * login name first and sets up views, the back listener and a single-thread executor only when a
 * name exists; otherwise a dialog offers to log in or leave. The same loadTask runnable serves the
 * first load, pull-down refresh through reloadData, and pull-up load-more, and updateList rebuilds
 * the adapter from dataList. Package-private fields such as dataList, pageIndex, lastCount and
 * handler can be reached by the same-package helpers that receive this activity.
 */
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
 *空港接送-司机接订单-空港接送列表
 *
 */
public class TouristCarDriverTransAirRec extends Activity implements
		PullRefreshListener {
	ExecutorService executor;
	TransAirRecLoadTask loadTask;
	private XListView listView;
	private Button backButton;

	Dialog loadingDialog;
	/**
	 * These Boolean flags pick the updateList branch: firstLoad for a fresh first page and
	 * loadingMore for an appended page.
	 */
	Boolean canLoadMore = true;
	private Boolean loadingMore = false;
	private Boolean firstLoad = true;

	/**
	 * dataList accumulates the data, and displayList is refilled from it on every updateList and
	 * handed to each new adapter.
	 */
	List dataList = new ArrayList();
	private List displayList = new ArrayList();

	YigouDataService dataManager = YigouDataService.getInstance();
	Integer lastCount = 0;
	int pageIndex = 0;
	String userToken = null;

	Handler handler = new TransAirRecHandler(this);

	private void initViews() {	
		listView = (XListView) findViewById(R.id.tourist_car_his_common_list);
		backButton = (Button) findViewById(R.id.leave_msg_back);
	}

	public void checkLogin() {

		userToken = MyApplication.getUserInfo().getLoginName();
		if (userToken == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(TouristCarDriverTransAirRec.this);
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new TransAirRecLoginDialogListener(this));
			builder.setNegativeButton("取消", new TransAirRecFinishDialogListener(this));
			builder.create().show();
		}

	}

	public void bindListeners() {
		backButton.setOnClickListener(new TransAirRecFinishClickListener(this));

	}

	/**
	 * When neither flag is set, only displayList's contents change and no adapter is set.
	 */
	public void updateList() {
		displayList.clear();
		displayList.addAll(dataList);

		if (firstLoad) {
			TransAirRecAdapter adapter = new TransAirRecAdapter(
					TouristCarDriverTransAirRec.this, this, displayList, listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			firstLoad = false;
		} else {
			if (loadingMore) {
				TransAirRecAdapter adapter = new TransAirRecAdapter(
						TouristCarDriverTransAirRec.this, this, displayList, listView);
				listView.setAdapter(adapter);
				listView.stopLoadMore();
				listView.setRefreshTime("刚刚");
				// Scrolls to the start of the rows counted by lastCount; for example, with 30
				// items and lastCount 10 the selection is row 20.
				int position = dataList.size() - lastCount;
				listView.setSelection(position);
				listView.setRefreshTime("刚刚");
				adapter.notifyDataSetChanged();
				loadingMore = false;
			}
		}

	}

	/**
	 * Enables pull-up loading and routes both refresh and load-more gestures to this activity.
	 */
	public void setupPullLoad() {
		listView.setPullLoadEnable(true);
		listView.setPullRefreshListener(this);
	}

	/**
	 * Resetting firstLoad and pageIndex and clearing dataList before running loadTask makes the
	 * next updateList build a new adapter from the first page.
	 */
	public void reloadData() {
		firstLoad = true;
		pageIndex = 0;
		dataList.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	/**
	 * 下拉刷新数据
	 */
	@Override
	public void onRefresh() {
		// The refresh header stops at once, and the reload then runs on the executor.
		listView.stopRefresh();
		listView.setRefreshTime("刚刚");
		reloadData();
	}

	/**
	 * 加载更多数据
	 */
	@Override
	public void onLoadMore() {
		loadingMore = true;
		executor.execute(loadTask);
	}

	/**
	 * 启动的其它activity返回到这里
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any return from a started activity triggers a reload, whatever the request and result
		// codes are.
		reloadData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_his_common);

		checkLogin();

		if (userToken != null) {
			initViews();

			bindListeners();

			ExitUtil.getInstance().addActivity(this);

			// One worker thread runs loads in submission order, so a refresh and a load-more never
			// overlap.
			executor = Executors.newFixedThreadPool(1);
			loadTask = new TransAirRecLoadTask(this);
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
