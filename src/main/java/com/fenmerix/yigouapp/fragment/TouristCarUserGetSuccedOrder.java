/*
 * Shows the user's successful orders in a pull-to-refresh list that is filled in the background.
 * onCreateView first checks how old the saved "lastTime" preference is and whether a user is
 * logged in; only then does it create a one-thread executor, show a loading dialog and queue an
 * OrderLoadTask6. Refresh and load-more re-run that same task and set the needReload or loadMore
 * flag. updateList reads those flags to choose between rebuilding the list and keeping the scroll
 * position near the newly added rows.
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

/**
 * 成功订单
 */
public class TouristCarUserGetSuccedOrder extends Fragment implements PullRefreshListener{
	Handler handler = new Handler();
	private View rootView = null;
	private String userToken;// 用户令牌
	/**
	 * True while the next updateList call should rebuild the list from the first page; updateList
	 * clears it after use.
	 */
	private Boolean needReload = true;
	Boolean firstLaunch = true;
	ExecutorService executor;
	OrderLoadTask6 loadTask;
	/**
	 * Set by onLoadMore so that the next updateList takes the load-more branch; it is cleared
	 * there.
	 */
	Boolean loadMore = false;
	/**
	 * Accumulates loaded orders across pages; refreshData and onPause clear it so the next load
	 * starts again at page 1.
	 */
	List orderList = new ArrayList();
	private List displayList = new ArrayList();
	YigouDataService config = YigouDataService.getInstance();
	Integer lastCount = 0;
	private XListView listView;
	int pageIndex = 1;
	Dialog loadingDialog;
	Handler messageHandler = new OrderResultHandler3(this);
	/**
	 * Ordered Sunday first to match Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7
	 * (Saturday).
	 */
	public static String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
	ChoiceDialog payDialog;
	
	/**
	 * 比较两个日期之间天数
	 * 
	 * @param d1
	 *            日期
	 * @param d2
	 *            日期
	 * @return 相差超过30天返回1，否则返回0
	 */
	public static int compareDays(String d1, String d2) {
		int OneDaySeconds = 24 * 60 * 60 * 1000;
		int days = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date date = df.parse(d1);
			Date date2 = df.parse(d2);
			// A positive difference means d1 is later than d2; if d2 is the later date, day is
			// negative and the method returns 0.
			long diff = date.getTime() - date2.getTime();
			// Integer division keeps only whole days, so a gap of 30 days and 23 hours gives 30.
			long day = diff / (OneDaySeconds);
			long hour = (diff - day * (24 * 60 * 60 * 1000))
					/ (60 * 60 * 1000);
			long minute = (diff - day * (24 * 60 * 60 * 1000) - hour
					* (60 * 60 * 1000))
					/ (60 * 1000);
			System.out.println("days距离上次时间为======" + day + "天" + hour + "小时"
					+ minute + "分钟");
			// Only 31 or more whole days count; a gap of exactly 30 days returns 0.
			if(day>30){
				return 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// days is never reassigned, so this returns 0 for any gap up to 30 days and also after a
		// parse failure.
		return days;
	}

	public static String getWeekDay(Date tempDate) {
		Calendar cd = Calendar.getInstance(); // 获得一个日历
		cd.setTime(tempDate); // 设置为指定日期
		int day_of_week = cd.get(Calendar.DAY_OF_WEEK);
		String week = null;
		if (day_of_week >= 1 && day_of_week <= 7) {
			// For a Monday, DAY_OF_WEEK is 2, so the index is 1 and the result is "星期一".
			week = weekDays[day_of_week - 1];
		}
		return week;
	}

	final void showPayDialog(final String driver, final String order,
			final String orderNum, final String orderSum,final String orderId,
			final String plateNum) {
		// Every order detail is passed to the listener so that the confirm button has what it
		// needs to start payment.
		payDialog = new ChoiceDialog(getActivity(),R.style.MyDialogStyle, new OrderPayDialogListener(this,order,driver, orderNum, orderSum,orderId,plateNum));
		payDialog.show();
		payDialog.setTitleAndMessage("温馨提示", "检测到您还没付定金，是否前往支付定金？");
		payDialog.setConfirmText("前往");
		payDialog.setCancelText("取消");
	}

	public void refreshData() {
		// Forces updateList to rebuild the adapter rather than append. This needs executor and
		// loadTask, which onCreateView creates only when the session is current and a user is
		// logged in.
		needReload = true;
		pageIndex = 1;
		orderList.clear();
		executor.execute(loadTask);
		Log.i("info","updateData");
	}


	protected void showCallDialog(final String phone) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("查看电话");
		builder.setMessage(phone);
		builder.setPositiveButton("立即呼叫", new CallDriverDialogListener(this,phone))
				.setNegativeButton("关闭", new NoOpDialogListener2(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void updateList(){
		// displayList is refilled from orderList on every call; the adapter is only rebuilt when
		// one of the two flags is set.
		displayList.clear();
		this.displayList.addAll(orderList);
		if (needReload) {
			Log.i("info","加载数据");
			OrderListAdapter4 adapter = new OrderListAdapter4(
							this, getActivity(), displayList,this.listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			needReload = false;
		} else if(loadMore == true) {
				OrderListAdapter4 adapter = new OrderListAdapter4(this,
						getActivity(), displayList,this.listView);
				listView.setAdapter(adapter);
				listView.stopLoadMore();
				listView.setRefreshTime("刚刚");
				// Moves the view by the row count minus lastCount; with 20 orders and lastCount
				// 10, the selection is position 10.
				int selectionIndex = orderList.size() - lastCount;
				listView.setSelection(selectionIndex);
				listView.setRefreshTime("刚刚");
				adapter.notifyDataSetChanged();// 数据集变化后,通知adapter
				loadMore = false;
		}
	}
	
	public void checkLogin(){
		// onCreateView reads userToken right after this call, so a null login name means no load
		// task is started.
		userToken = MyApplication.getUserInfo().getLoginName();// 得到用户令牌
		if (userToken == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定",
					new LoginOnExpiredDialogListener(this));
			builder.setNegativeButton("取消", new FinishOrderDialogListener2(this));
			builder.create().show();
		}
	}
	
	public void showSessionExpired() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
		// Not cancelable, so the user has to choose either to log in again or to exit.
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new LoginDialogListener(
				this));
		builder.setNegativeButton("退出", new ExitDialogListener3(this));
		builder.create().show();
	}
	
	public void initListView(){
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		// Registers this fragment so that pulling calls onRefresh and onLoadMore.
		listView.setPullRefreshListener(this);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		Log.i("info","刷新状态");
		// Every result reloads from the first page; requestCode and resultCode are not checked.
		refreshData();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		this.rootView = inflater.inflate(R.layout.activity_tourist_car_his_common,
				null);
		// Uses the same pattern that compareDays parses. When "lastTime" is missing, the default
		// is the current time, so the gap is 0 and loading goes ahead.
		String date = new SimpleDateFormat("yyyy-MM-dd HH:mm")
		.format(new Date());
		System.out.println(date);
		if(compareDays(date, WelcomeActivity.preferences.getString("lastTime", date))==0){
			if(!firstLaunch){
				needReload = true;
			}
			checkLogin();
			listView = (XListView) this.rootView.findViewById(R.id.tourist_car_his_common_list);
			if(userToken!=null){
				// A single thread runs the queued loads one at a time, so a refresh and a
				// load-more never run at once.
				executor = Executors.newFixedThreadPool(1);
				loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
				loadingDialog.show();
				loadTask = new OrderLoadTask6(this);
				executor.execute(loadTask);
			}
		}else{
			showSessionExpired();
		}
		return this.rootView;
	}
	
	@Override
	public void onRefresh() {
		refreshData();
		// The refresh header stops as soon as the load is queued; it does not wait for the
		// results.
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		String sessionId = MyApplication.getInstance().getSessionId();
		// A null or empty session id stops the load before loadMore is set.
		if (sessionId == null || sessionId.equals("")) {
			MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
			return;
		}
		loadMore = true;
		// Reuses the same task instance that first-page loads run, with loadMore telling
		// updateList how to show the result.
		executor.execute(loadTask);
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
		
	}

	@Override
	public void onPause() {
		super.onPause();
		// Clears the paging state so that the next load after the fragment resumes starts at page
		// 1.
		pageIndex = 1;
		orderList.clear();
	}
}
