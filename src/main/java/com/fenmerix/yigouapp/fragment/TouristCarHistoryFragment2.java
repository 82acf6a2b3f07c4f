/*
 * Shows the tourist-car order history in a pull-to-refresh list. onCreateView checks the time
 * since the stored last use and the login state, then queues OrderLoadRunnable on a one-thread
 * executor. Results return through HistoryMessageHandler, which calls refreshList to copy
 * orderList into displayList and redraw. reloadData, onRefresh and onLoadMore reuse that executor
 * and loadTask, so onCreateView must have created them.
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

public class TouristCarHistoryFragment2 extends Fragment implements
		PullRefreshListener {

	private XListView listView;
	private View rootView = null;
	private Boolean isFirstLoad = true;
	/**
	 * True until the first data arrives; HistoryMessageHandler then enables pull gestures once and
	 * clears it.
	 */
	Boolean hasCheckedLogin = true;
	OrderLoadRunnable loadTask;
	ExecutorService executor;
	Handler mainHandler = new HistoryMessageHandler(this);
	Handler cancelHandler = new CancelOrderMessageHandler(this);

	/**
	 * Set by onLoadMore so refreshList takes its load-more branch; cleared by that branch or by a
	 * "no more" reply.
	 */
	Boolean isLoadingMore = false;

	private static String cachedPhone = null;
	private static String cachedTime = null;
	// 加载数据源
	List orderList = new ArrayList();
	/**
	 * Copy of orderList that the adapter shows, so the source list can be cleared or refilled
	 * without changing the adapter's list until refreshList runs.
	 */
	private List displayList = new ArrayList();
	YigouDataService manager = YigouDataService.getInstance();
	Dialog loadingDialog;
	ChoiceDialog dialog;
	Integer lastCount = 0;

	int pageNum = 1;// 分页

	String userId = null;

	// 判断时间是否超过一个月
	public static int daysExceedMonth(String startDateString,
			String endDateString) {

		// Returns 1 when startDateString is more than 30 whole days after endDateString, and 0
		// otherwise, including when either string fails to parse as yyyy-MM-dd HH:mm. Example: a
		// gap of 31 days 5 hours gives days 31 and returns 1, while exactly 30 days, or an end
		// later than the start, gives 0. Hours and minutes only feed the printout.
		int i = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置日期格式
		try {
			Date start = df.parse(startDateString);
			Date end = df.parse(endDateString);
			// 通过时间秒毫秒数判断两个时间的间隔
			long distanceTime = start.getTime() - end.getTime();
			long days = distanceTime / (60 * 60 * 1000 * 24);
			long hours = (distanceTime - days * (60 * 60 * 1000 * 24))
					/ (60 * 60 * 1000);
			long minutes = (distanceTime - days * (60 * 60 * 1000 * 24) - hours
					* (60 * 60 * 1000))
					/ (60 * 1000);
			System.out.println("days距离上次时间为======" + days + "天" + hours + "小时"
					+ minutes + "分钟");

			if (days > 30) {
				i = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}

	public static String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五",
			"星期六" };

	public static String getWeekdayName(Date date) {
		String weekdayName = null;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Monday, which is 2, maps to
		// weekDays[1].
		if (dayOfWeek >= 1 && dayOfWeek <= 7) {
			weekdayName = weekDays[dayOfWeek - 1];
		}
		return weekdayName;
	}

	final void showDelegateDialog(String orderNum) {
		// Confirming starts a FinalPaymentThread for orderNum through ChoiceDialogClickListener;
		// the texts are set after show().
		dialog = new ChoiceDialog(getActivity(), R.style.MyDialogStyle,
				new ChoiceDialogClickListener(this, orderNum));
		dialog.show();// 显示dialog
		dialog.setTitleAndMessage("温馨提示", "是否委托平台代收尾款？");
		dialog.setConfirmText("确定");
		dialog.setCancelText("取消");
	}

	public void showSessionExpiredDialog() {
		AlertDialog.Builder createDialog = new AlertDialog.Builder(
				getActivity());
		createDialog.setMessage("用户长时间未登录，已失效啦！请重新登录");
		// Not cancelable, so the user must choose between logging in again and leaving.
		createDialog.setCancelable(false);
		createDialog.setTitle("提示");
		createDialog.setPositiveButton("确定", new LoginRedirectListener9(this));
		createDialog.setNegativeButton("退出", new ExitActivityListener(this));
		createDialog.create().show();
	}

	protected void showCallDialog(String phone) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				getActivity());
		builder.setTitle("查看电话");
		builder.setMessage(phone);
		builder.setPositiveButton("立即呼叫", new CallPhoneClickListener3(this, phone))
				.setNegativeButton("关闭", new CancelDialogClickListener(this));
		builder.create().show();
	}

	/**
	 * 比较两个时间的先后
	 */
	public int compareTime(String startDateString, String endDateString) {
		// Returns 1 when the start is strictly earlier than the end, and 2 otherwise; equal times
		// or a parse failure leave the difference at 0 and give 2.
		int i = 2;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置日期格式
		long distanceTime = 0;
		try {
			Date start = df.parse(startDateString);
			Date end = df.parse(endDateString);
			// 通过时间秒毫秒数判断两个时间的间隔
			distanceTime = start.getTime() - end.getTime();

		} catch (Exception e) {
			e.printStackTrace();
		}
		if (distanceTime < 0) {
			i = 1;
		}

		return i;
	}

	public void reloadData() {
		// Setting isFirstLoad makes the next refreshList build a new adapter and stop the refresh
		// header, as on the first load.
		isFirstLoad = true;
		pageNum = 1;
		orderList.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	public void refreshList() {
		// With neither flag set, only displayList is refilled and the list view is not reset.
		displayList.clear();
		displayList.addAll(orderList);
		if (isFirstLoad) {
			// 如果是第一次加载，直接在当前展示页加载订单
			Log.i("info", "加载数据");
			TouristOrderAdapter adapter = new TouristOrderAdapter(this,
					getActivity(), displayList, listView);
			listView.setAdapter(adapter);
			// 停止加载操作
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			isFirstLoad = false;
		} else if (isLoadingMore == true) {
			// 如果是加载更多操作，展示新加载订单
			TouristOrderAdapter adapter = new TouristOrderAdapter(this,
					getActivity(), displayList, listView);
			listView.setAdapter(adapter);
			// 停止加载操作
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
			// Example: 30 orders with lastCount 20 scrolls to row 10.
			int selectionIndex = orderList.size() - lastCount;
			listView.setSelection(selectionIndex);
			listView.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			isLoadingMore = false;
		}
	}

	/**
	 * 设置下拉刷新和上拉加载更多
	 */
	public void enablePullRefresh() {
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setPullRefreshListener(this);
	}

	public void checkLogin() {
		userId = MyApplication.getUserInfo().getUserId();
		// A null or empty id shows a login prompt; confirm goes to login and cancel closes the
		// activity.
		if (userId == null || userId.equals("")) {
			AlertDialog.Builder createDialog = new AlertDialog.Builder(
					getActivity());
			createDialog.setMessage("检测到用户未登录，请先登录...");
			createDialog.setTitle("提示");
			createDialog.setPositiveButton("确定", new LoginRedirectListener10(this));
			createDialog.setNegativeButton("取消", new FinishActivityListener5(this));
			createDialog.create().show();
		}
	}

	@Override
	public void onRefresh() {
		reloadData();
		// 停止加载操作
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		String sessionid = MyApplication.getInstance().getSessionId();
		// Without a session id nothing is queued and only an alert appears.
		if (sessionid == null || sessionid.equals("")) {
			MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
		} else {
			isLoadingMore = true;
			executor.execute(loadTask);
			listView.stopRefresh();

			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any returning activity triggers a reload, whatever the request or result code.
		reloadData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater
				.inflate(R.layout.activity_tourist_car_his_common, null);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置日期格式
		String date = sdf.format(new Date());
		System.out.println(date);

		// The stored time defaults to now, so a first run gives a gap of 0 days and passes the
		// check.
		String lastconntime = WelcomeActivity.preferences.getString(
				"lastTime", date);

		int i = daysExceedMonth(date, lastconntime);
		System.out.println("i-----" + i);
		if (i == 0) {
			// When the view is rebuilt after the first data, isFirstLoad is reset so refreshList
			// builds an adapter for the new list view.
			if (hasCheckedLogin == false) {
				isFirstLoad = true;
			}
			checkLogin();
			listView = (XListView) rootView
					.findViewById(R.id.tourist_car_his_common_list);
			// checkLogin sets userId, and only a non-null id creates the executor and starts
			// loading; an empty id still passes this test.
			if (userId != null) {
				executor = Executors.newFixedThreadPool(1);
				loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
				loadingDialog.show();
				loadTask = new OrderLoadRunnable(this);
				executor.execute(loadTask);
			}
		} else {

			showSessionExpiredDialog();

		}

		return rootView;

	}

	@Override
	public void onPause() {
		super.onPause();
		// Leaving resets paging and empties the source list, while displayList keeps its rows
		// until the next refreshList.
		pageNum = 1;
		orderList.clear();
	}
}
