/*
 * Lists tourist car messages in a pull-to-refresh XListView on the same layout as the airport
 * list, with its leave-message bar made visible. onCreate wires the publish button, checks the
 * login name and, only when a name exists, sets up views, the back listener, a loading dialog and
 * a single-thread executor that runs loadTask. Load-more reruns loadTask, and onActivityResult
 * calls reloadData to start again from page 0, while updateList rebuilds the adapter from
 * dataList. Package-private fields let the same-package helpers that receive this activity read
 * and update the paging state.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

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
 * 旅游购车留言列表
 *
 */
public class TouristCarLeaveWords extends Activity implements
		PullRefreshListener {
	ExecutorService executor;
	LeaveWordsLoadTask loadTask;
	private XListView listView;
	private RelativeLayout leaveMsgLayout;
	private Button backButton;

	private Button publishButton;

	private Drawable arrowDrawable;

	/**
	 * Package-private so it can be reached outside onCreate, which shows it before the first load.
	 */
	Dialog loadingDialog;
	private Boolean firstLoad = true;
	Boolean canLoadMore = true;
	private Boolean loadingMore = false;

	/**
	 * dataList accumulates loaded rows, and displayList is refilled from it on each updateList and
	 * passed to the new adapter.
	 */
	List dataList = new ArrayList();
	private List displayList = new ArrayList();

	YigouDataService dataManager = YigouDataService.getInstance();

	Integer lastCount = 0;
	int pageIndex = 0;
	String userToken = null;

	Handler handler = new LeaveWordsHandler(this);

	private void initViews() {
		backButton = (Button) this.findViewById(R.id.leave_msg_back);
		listView = (XListView) findViewById(R.id.tourist_car_his_common_list);

		arrowDrawable = this.getResources().getDrawable(R.drawable.arror_right);
	}

	/**
	 * 重新加载数据（刷新）
	 */
	public void reloadData() {
		// Resetting firstLoad makes the next updateList take the first-load branch and create a
		// fresh adapter, while pageIndex 0 and an empty dataList start paging over.
		firstLoad = true;
		pageIndex = 0;
		dataList.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	public void checkLogin() {

		userToken = MyApplication.getUserInfo().getLoginName();

		// The login name is read a second time only when the first read returned null, and a null
		// after both reads shows the login dialog.
		if (userToken == null) {
			userToken = MyApplication.getUserInfo().getLoginName();
		}

		if (userToken == null) {

			AlertDialog.Builder builder = new AlertDialog.Builder(TouristCarLeaveWords.this);
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定",
					new LeaveWordsLoginDialogListener(this));
			builder.setNegativeButton("取消", new LeaveWordsFinishDialogListener(
					this));
			builder.create().show();
		}

	}

	public void bindListeners() {
		backButton.setOnClickListener(new LeaveWordsFinishClickListener(this));

	}

	public void updateList() {
		displayList.clear();
		displayList.addAll(dataList);

		if (firstLoad) {
			LeaveWordsAdapter adapter = new LeaveWordsAdapter(TouristCarLeaveWords.this, this,
					displayList, listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			firstLoad = false;
		} else {
			// When neither firstLoad nor loadingMore is set, only displayList is refreshed and the
			// adapter is left as it is.
			if (loadingMore) {
				LeaveWordsAdapter adapter = new LeaveWordsAdapter(TouristCarLeaveWords.this, this,
						displayList, listView);
				listView.setAdapter(adapter);
				listView.stopLoadMore();
				listView.setRefreshTime("刚刚");
				// Keeps the view at the first appended row; for example, with 25 items and
				// lastCount 5 the selection is row 20.
				int position = dataList.size() - lastCount;
				listView.setSelection(position);
				listView.setRefreshTime("刚刚");
				adapter.notifyDataSetChanged();
				loadingMore = false;
			}
		}

	}

	/**
	 * Turns on pull-up loading and sends refresh and load-more callbacks here.
	 */
	public void setupPullLoad() {
		listView.setPullLoadEnable(true);
		listView.setPullRefreshListener(this);
	}

	/**
	 * 下拉刷新数据
	 */
	@Override
	public void onRefresh() {
		// Only ends the refresh header and stamps the time; no data is loaded here.
		listView.stopRefresh();
		listView.setRefreshTime("刚刚");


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
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i("info", "刷新。");
		reloadData();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_tourist_car_his_common);

		leaveMsgLayout = (RelativeLayout) findViewById(R.id.leave_msg_rl);
		// This screen shows the shared layout's leave-message bar, which holds the publish button.
		leaveMsgLayout.setVisibility(View.VISIBLE);

		checkLogin();

		// The publish button is wired before the login result is used, so it responds even when
		// the setup below is skipped.
		publishButton = (Button) findViewById(R.id.leave_msg_publish);

		publishButton
				.setOnClickListener(new LeaveWordsCallCenterClickListener(this));

		if (userToken != null) {
			initViews();

			bindListeners();

			ExitUtil.getInstance().addActivity(this);

			loadingDialog = SpecialDialog.create(this, "获取中...");
			loadingDialog.show();

			// A one-thread pool runs loads one after another, so a load-more cannot overlap
			// another load.
			executor = Executors.newFixedThreadPool(1);
			loadTask = new LeaveWordsLoadTask(this);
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
