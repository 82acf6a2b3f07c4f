/*
 * Shows a driver's order list in a pull-to-refresh list, loading pages on a single background
 * thread and rebuilding the list adapter when results arrive. On creation it first checks whether
 * more than 30 days have passed since the stored last time; if so, it shows a login-expired dialog
 * and loads nothing, otherwise it checks the login and starts the first load. Refresh resets the
 * page and order list before rerunning the same loader task, and load-more reruns it with a flag
 * set. The flags firstLoad and loadingMore pick how bindAdapter rebuilds the list.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.util.ChoiceDialog;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TouristCarDriverSucceedOrder extends Fragment implements
		PullRefreshListener {

	ExecutorService executor;
	OrderListLoader loadTask;
	private XListView listView;
	private View rootView = null;
	private Boolean firstLoad = true;
	Boolean reloadOnCreate = true;
	Boolean loadingMore = false;

	/**
	 * Holds every order gathered so far; bindAdapter copies it into showOrders, which is the list
	 * handed to the adapter.
	 */
	List allOrders = new ArrayList();
	private List showOrders = new ArrayList();

	Dialog loadingDialog;
	YigouDataService session = YigouDataService.getInstance();
	Integer lastCount = 0;
	int page = 1;

	String userId = null;
	private static String cachedUserId = null;
	private static String cachedToken = null;

	Handler dataHandler = new AcceptOrderHandler(this);

	Handler errorHandler = new CancelOrderHandler4(this);

	ChoiceDialog messageDialog;

	// 判断当前时间与上次登录时间差是否超过了30天
	public static int isOverThirtyDays(String currentTime, String lastTime) {
		int i = 0;
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date now;
		try {
			now = sdf.parse(currentTime);

			Date date = sdf.parse(lastTime);

			long l = now.getTime() - date.getTime();
			long day = l / (24 * 60 * 60 * 1000);
			// Hours and minutes are the remainders after whole days, and they are used only in the
			// printed message.
			long hour = (l / (60 * 60 * 1000) - day * 24);
			long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
			System.out.println("days距离上次时间为======" + day + "天" + hour + "小时" + min
					+ "分钟");
			if (day > 30) {
				i = 1;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return i;
	}

	public static String[] weekdayNames = { "星期日", "星期一", "星期二", "星期三",
			"星期四", "星期五", "星期六" };

	/**
	 * Calendar numbers the days from SUNDAY as 1 to SATURDAY as 7, so Monday (2) maps to index 1
	 * of weekdayNames; any value outside that range leaves the result null.
	 */
	public static String getWeekdayName(Date date) {
		String weekdayName = null;

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		if (dayOfWeek >= Calendar.SUNDAY && dayOfWeek <= Calendar.SATURDAY) {
			weekdayName = weekdayNames[dayOfWeek - 1];
		}

		return weekdayName;
	}

	final void showCommissionDialog(final String orderNo) {
		messageDialog = new ChoiceDialog(getActivity(),
				R.style.MyDialogStyle, new ConfirmDialogClickListener(this,
						orderNo));
		messageDialog.show();
		messageDialog.setTitleAndMessage("温馨提示", "是否委托平台代收尾款？");
		messageDialog.setConfirmText("确定");
		messageDialog.setCancelText("取消");
	}

	public void showLoginExpiredDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setPositiveButton("确定",
				new LoginRedirectClickListener2(this));

		builder.setNegativeButton("退出", new FinishOrderDialogListener(this));

		builder.create().show();
	}

	protected void showCallDialog(String curMobile) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("查看电话");
		builder.setMessage(curMobile);
		builder.setPositiveButton("立即呼叫",
				new CallDriverClickListener(this, curMobile)).setNegativeButton(
				"关闭", new NoOpClickListener(this));

		builder.create().show();
	}

	/**
	 * Returns 1 when the current tour time is earlier than the next one (08:00 against 09:00 on
	 * the same day gives 1), and otherwise 2, which includes equal times and parse failures
	 * because timeGap then stays 0.
	 */
	public int compareOrderTime(String curTourTime, String nextTourTime) {
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		long timeGap = 0;
		try {
			Date date = sdf.parse(curTourTime);
			Date next = sdf.parse(nextTourTime);
			timeGap = date.getTime() - next.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		int numTime = 2;

		if (timeGap < 0) {
			numTime = 1;
		}

		return numTime;
	}

	/**
	 * Resets paging, clears the gathered orders and sets firstLoad so the next bindAdapter
	 * installs a fresh adapter; it relies on executor and loadTask having been created in
	 * onCreateView.
	 */
	public void refreshData() {
		firstLoad = true;
		page = 1;
		allOrders.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	public void bindAdapter() {
		showOrders.clear();
		showOrders.addAll(allOrders);

		// First load or refresh: install a new adapter and end the pull-to-refresh state.
		if (firstLoad) {
			Log.i("info", "加载数据");
			TouristCarOrderAdapter2 adapter = new TouristCarOrderAdapter2(this,
					getActivity(), showOrders, listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			firstLoad = false;
		} else if (loadingMore) {
			TouristCarOrderAdapter2 adapter = new TouristCarOrderAdapter2(this,
					getActivity(), showOrders, listView);
			listView.setAdapter(adapter);
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
			// Keeps the user's place after appending a page; with 25 orders and lastCount 10 the
			// list jumps to row 15. If neither flag is set, only showOrders is refilled and no new
			// adapter is installed.
			int lastPosition = allOrders.size() - lastCount;
			listView.setSelection(lastPosition);
			listView.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			loadingMore = false;
		}
	}

	public void setupListView() {

		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setPullRefreshListener(this);

	}

	public void checkLogin() {
		userId = MyApplication.getUserInfo().getUserId();
		if (userId == null || userId.equals("")) {
			android.app.AlertDialog.Builder builder = new AlertDialog.Builder(
					getActivity());
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定",
					new LoginRedirectDialogListener(this));
			builder.setNegativeButton("取消",
					new FinishOrderConfirmListener(this));
			builder.create().show();

		}

	}

	/**
	 * The load runs on the executor, so the refresh indicator is stopped straight away rather than
	 * after the data arrives.
	 */
	@Override
	public void onRefresh() {
		refreshData();
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		// Loading more needs a non-empty session id; loadingMore makes the next bindAdapter take
		// its append branch.
		String loginStauts = MyApplication.getInstance().getSessionId();
		if (loginStauts != null && !loginStauts.equals("")) {
			loadingMore = true;
			executor.execute(loadTask);
			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
		} else {
			MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		refreshData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_tourist_car_his_common,
				null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date = new Date();
		String currentTime = sdf.format(date);
		System.out.println(currentTime);
		// The stored last time defaults to now, so with no saved value the gap is 0 and the
		// session does not count as expired.
		String lastTime = WelcomeActivity.preferences.getString("lastTime",
				currentTime);
		int i = isOverThirtyDays(currentTime, lastTime);
		System.out.println("i-----" + i);
		if (i == 0) {
			// When reloadOnCreate is false, firstLoad is set again so that returning to this view
			// reinstalls the adapter.
			if (!reloadOnCreate) {
				firstLoad = true;
			}
			// Sets userId, which decides below whether any load is started.
			checkLogin();
			listView = (XListView) rootView
					.findViewById(R.id.tourist_car_his_common_list);
			if (userId != null) {
				// A pool with one thread runs the loads one at a time in submission order,
				// including later refresh and load-more runs.
				executor = Executors.newFixedThreadPool(1);
				loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
				loadingDialog.show();
				loadTask = new OrderListLoader(this);
				executor.execute(loadTask);
			}

		} else {

			showLoginExpiredDialog();

		}

		return rootView;
	}

}
