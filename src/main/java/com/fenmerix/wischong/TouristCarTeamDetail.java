/*
 * Shows a team list, keyed by the teamNo intent extra, in a pull-to-refresh XListView for a
 * logged-in user. onCreate reads teamNo and checks login; only when a login name exists does it
 * create the one-thread executor, show a loading dialog and run TeamDetailLoadTask. refreshList
 * copies teamList into displayList and sets a new TeamDetailAdapter, choosing its branch from the
 * firstLoad and refreshing flags that loadData and onLoadMore set. onDestroy stops the executor.
 */
package com.fenmerix.wischong;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.util.MessageUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TouristCarTeamDetail extends Activity implements PullRefreshListener {
	public static String[] WEEK_DAYS = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	private Button backButton;
	private XListView listView;
	

	// 加载中
	Dialog loadingDialog;
	ExecutorService executor;
	private String userId;
	String teamNo = "";
	TeamDetailLoadTask loadTask;
	// 系统程序
	com.fenmerix.yigouapp.view.YigouDataService appHelper = com.fenmerix.yigouapp.view.YigouDataService.getInstance();
	String text = "";
	/**
	 * firstLoad selects the initial branch of refreshList and refreshing selects the load-more
	 * branch; both are boxed Booleans that are unboxed when tested, so they must never be null.
	 */
	private Boolean firstLoad = true;
	Boolean needReload = true;
	private Boolean refreshing = false;
	// 车队集合
	List teamList = new ArrayList();
	// 显示列表集合
	private List displayList = new ArrayList();
	// 每次加载的数量
	Integer loadedCount = 0;
	Handler handler = new TeamDetailHandler(TouristCarTeamDetail.this);

	public static String weekdayOf(Date date) {
		String weekday = null;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int day = cal.get(Calendar.DAY_OF_WEEK); // SUNDAY, MONDAY, .., SATURDAY
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so a Saturday gives 7, index 6, which is 星期六.
		if (day >= 1 && day <= 7) {
			weekday = WEEK_DAYS[day - 1];
		}
		return weekday;
	}

	public void checkLogin() {
		userId = com.fenmerix.yigouapp.view.MyApplication
				.getUserInfo()
				.getLoginName();
		// A null login name shows a prompt instead of loading, and onCreate reads userId
		// afterwards to decide whether to create the executor.
		if (userId == null) {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("检测到用户未登录，请先登录...");
			ab.setTitle("提示");
			// 确定按钮
			ab.setPositiveButton("确定", new TeamDetailLoginListener(this));
			// 取消按钮
			ab
					.setNegativeButton("取消",
							new TeamDetailDismissListener(
									TouristCarTeamDetail.this));
			ab.create().show();
		}
	}

	public void setupListView() {
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setPullRefreshListener(this);
	}

	// 刷新列表
	public void refreshList() {
		// 去除以前数据
		displayList.clear();
		// Cleared and refilled each time, so displayList mirrors teamList exactly.
		displayList.addAll(teamList);
		// 查看是否刷新
		if (firstLoad) {
			Log.i("info", "加载数据");
			TeamDetailAdapter adapter = new TeamDetailAdapter(
					TouristCarTeamDetail.this, this, displayList, listView);
			listView.setAdapter(adapter);
			// 通知控件加载完毕
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			// Cleared so that later calls redraw only when refreshing is set; when neither flag is
			// set, nothing is redrawn.
			firstLoad = false;
		} else if (refreshing) {
			// 如果是刷新
			TeamDetailAdapter adapter = new TeamDetailAdapter(
					TouristCarTeamDetail.this, this, displayList, listView);
			listView.setAdapter(adapter);
			// 通知控件刷新完毕
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
			// 设置到上次加载的位置
			int position = teamList.size() - loadedCount;
			// Scrolls to where the newly loaded rows begin; with 30 teams and a loadedCount of 10,
			// position is 20.
			listView.setSelection(position);
			listView.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			refreshing = false;
		}
	}

	/**
	 * 加载数据就行
	 */
	public void loadData() {
		// firstLoad is set before queuing so the next refreshList rebuilds from the top, and
		// teamList is emptied on this thread before the task runs.
		firstLoad = true;
		teamList.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	/**
	 * 下拉时请求数据
	 */
	@Override
	public void onRefresh() {
		loadData();

		// execute returns at once, so the indicators close without waiting for the load to finish.
		listView.stopRefresh();
		// 隐藏脚部控件
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * 上拉刷新请求数据
	 */
	@Override
	public void onLoadMore() {
		String sessionId = com.fenmerix.yigouapp.view.MyApplication
				.getInstance().getSessionId();
		// A null or empty session id blocks load-more and shows an alert instead.
		if (sessionId != null && !sessionId.equals("")) {
			// Set before queuing so that refreshList takes the load-more branch.
			refreshing = true;
			// 上拉加载数据
			executor.execute(loadTask);
			listView.stopRefresh();
			// 隐藏脚部控件
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
		} else {
			MessageUtil.showAlert(TouristCarTeamDetail.this,
					"检测到用户信息异常，请重新登陆");
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_team_detail);
		backButton=(Button) findViewById(R.id.car_info_back);
		listView = (XListView) findViewById(R.id.user_driver_carteam_deatil_list);
		// needReload starts true and is not changed in this class, so this branch runs only if
		// something sets it to false first.
		if (needReload == false) {
			firstLoad = true;
		}
		teamNo = getIntent().getStringExtra("teamNo");
		checkLogin();
		// executor and loadTask are created only on this path, which is why onDestroy checks
		// executor for null.
		if (userId != null) {
			executor = Executors.newFixedThreadPool(1);
			// 创建加载进度框
			loadingDialog = SpecialDialog.create(TouristCarTeamDetail.this, "加载中...");
			loadingDialog.show();
			loadTask = new TeamDetailLoadTask(TouristCarTeamDetail.this);
			executor.execute(loadTask);
		}
		backButton.setOnClickListener(new TeamDetailCloseListener(this));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (executor != null) {
			// shutdownNow interrupts a running load and drops any queued ones when the activity is
			// destroyed.
			executor.shutdownNow();
		}
	}
}
