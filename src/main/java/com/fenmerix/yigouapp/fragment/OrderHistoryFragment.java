/*
 * Shows the driver's order history in a pull-to-refresh XListView and runs the order actions
 * behind it. onCreateView checks the stored lastTime and the login state, then runs OrderLoadTask3
 * on a single-thread executor. Load results and action replies come back through loadHandler
 * (OrderLoadHandler) and resultHandler (CancelResultHandler). Each dialog method hands its order
 * action to a listener that starts a worker thread, and those threads report through the two
 * handlers. Shared state such as orderList, pageIndex, loadingDialog and choiceDialog is
 * package-visible so the helper classes can read and replace it.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.util.ChoiceDialog;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OrderHistoryFragment extends Fragment implements
		PullRefreshListener {
	private static String cachedStringA = null;
	private static String cachedStringB = null;
	/**
	 * Created only in onCreateView, and only when a user id is present. With one thread, queued
	 * loads of the same loadTask run one after another.
	 */
	ExecutorService executor;

	/** 框架控件 **/
	private XListView listView;
	// view
	private View rootView = null;
	// 首次进来加载的数据
	private Boolean firstLoad = true;
	/**
	 * Stays true until OrderLoadHandler first gets code 2 and configures the list. onCreateView
	 * uses it to force a fresh adapter when the view is rebuilt.
	 */
	Boolean firstVisit = true;

	// 当拉到底部时，是否正在加载数据
	private Boolean loadingMore = false;

	// handler与load方法中需要频繁访问的变量
	List orderList = new ArrayList();
	// 用于存储显示的列表
	private List displayList = new ArrayList();
	/**
	 * Used by the agree, reject, cancel, entrust and notify threads for their order requests.
	 */
	YigouDataService orderApi = YigouDataService.getInstance();

	/**
	 * Receives the replies from CancelOrderThread.
	 */
	Handler resultHandler;
	/**
	 * Receives load results and the replies of the agree, reject, entrust and notify threads.
	 */
	Handler loadHandler;
	/**
	 * showOrderList subtracts this from orderList's size to choose the row to scroll to after a
	 * load-more.
	 */
	Integer lastCount = 0;
	// 页面变量
	int pageIndex = 1;
	String userId = null;

	/**
	 * Each action that shows progress replaces this dialog. Both handlers dismiss it only if it is
	 * showing.
	 */
	Dialog loadingDialog;
	OrderLoadTask3 loadTask;
	/**
	 * Holds the latest choice dialog. Callbacks dismiss it through this field, so opening a new
	 * one replaces the reference.
	 */
	ChoiceDialog choiceDialog;

	/**
	 * Returns 1 when time1 is more than 30 whole days after time2, and 0 otherwise. Both strings
	 * must use the yyyy-MM-dd HH:mm format.
	 */
	public static int isOverThirtyDays(String time1, String time2) {
		int i = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date begin = sdf.parse(time1);
			Date end = sdf.parse(time2);
			long between = (begin.getTime() - end.getTime());// 得到两者的毫秒数
			// There are 86,400,000 ms in a day, which fits in an int, and integer division drops
			// the remainder. For example, 31 days 5 hours gives day 31, and a time2 later than
			// time1 gives a negative day.
			long day = between / (24 * 60 * 60 * 1000);
			// hour and min are only used in the log line.
			long hour = (between / (60 * 60 * 1000) - day * 24);
			long min = ((between / (60 * 1000)) - day * 24 * 60 - hour * 60);
			System.out.println("days距离上次时间为======" + day + "天" + hour + "小时"
					+ min + "分钟");

			// The test is strictly greater, so exactly 30 days gives 0.
			if (day > 30)
				i = 1;
		} catch (Exception e) {
			// If parsing fails, i stays 0, so the dates count as within range.
			e.printStackTrace();
		}

		return i;
	}

	/**
	 * Handlers built with the no-argument constructor use the looper of the thread that creates
	 * the fragment. Worker threads post to them so results are handled on that thread.
	 */
	public OrderHistoryFragment() {
		loadHandler = new OrderLoadHandler(this);
		resultHandler = new CancelResultHandler(this);
	}

	/**
	 * Replaces choiceDialog. The callback keeps payId as the order number for NotifyPaymentThread.
	 */
	final void showNotifyPaymentDialog(String payId) {
		choiceDialog = new ChoiceDialog(getActivity(), R.style.MyDialogStyle,
				new NotifyPaymentCallback(this, payId));
		choiceDialog.show();
		choiceDialog.setTitleAndMessage("温馨提示", "是否通知用户支付定金？");
		choiceDialog.setConfirmText("确定");
		choiceDialog.setCancelText("取消");
	}

	/**
	 * Replaces choiceDialog with one whose confirm button runs EntrustThread for code.
	 */
	final void showEntrustDialog(String code) {
		choiceDialog = new ChoiceDialog(getActivity(), R.style.MyDialogStyle,
				new EntrustCallback(this, code));
		choiceDialog.show();
		choiceDialog.setTitleAndMessage("温馨提示", "是否委托平台代收尾款？");
		choiceDialog.setConfirmText("确定");
		choiceDialog.setCancelText("取消");
	}

	/** 同意或拒绝订单对话框 **/
	final void showAgreeDialog(String code, String resion) {
		// Both buttons act here: confirm (同意) agrees and cancel (拒绝) rejects through
		// AgreeDialogCallback.
		choiceDialog = new ChoiceDialog(getActivity(), R.style.MyDialogStyle,
				new AgreeDialogCallback(this, code));
		choiceDialog.show();
		choiceDialog.setTitleAndMessage("温馨提示", "是否同意该条订单？");
		choiceDialog.setConfirmText("同意");
		choiceDialog.setCancelText("拒绝");
	}

	/** 登录失效提示框 **/
	public void showLoginExpiredDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
		// Not cancelable, so the user must choose either to log in again or to exit.
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new LoginRedirectClickListener(this));
		builder.setNegativeButton("退出", new ExitClickListener(this));
		builder.create().show();
	}

	/** 显示对话框并获取reason **/
	public void showCancelReasonDialog(Context context, String orderNum) {
		// The layout is inflated from the activity, while the dialog itself is built on the passed
		// context.
		LayoutInflater factory = LayoutInflater.from(getActivity());
		View myView = factory.inflate(R.layout.dialoglayout, null);
		final EditText reasonInput = (EditText) myView
				.findViewById(R.id.edtInput);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("请输入取消原因");
		builder.setView(myView);
		builder.setPositiveButton("确认", new CancelReasonClickListener(this,
				reasonInput, orderNum));// 点击确认执行对应方法 （判断输入的信息是否为空，为空叫输入，不为空则取消
		builder.setNegativeButton("取消", new DismissClickListener(this));
		builder.show();
	}

	/**
	 * Resets to page 1 and empties orderList before queuing loadTask. firstLoad is set to true so
	 * showOrderList builds a new adapter. This needs executor and loadTask from onCreateView.
	 */
	public void reloadData() {
		firstLoad = true;
		pageIndex = 1;
		orderList.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	public void showOrderList() {
		// Copies orderList into displayList. The adapter is rebuilt only for a first load or a
		// load-more; when neither flag is set, the copy is made but the list view is left as it
		// is.
		displayList.clear();
		displayList.addAll(orderList);

		if (firstLoad) {// 加载新数据
			Log.i("info", "加载数据");
			DriverOrderAdapter adapter = new DriverOrderAdapter(this,
					getActivity(), displayList, listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();// 停止刷新
			listView.setRefreshTime("刚刚");// 显示停止加载
			firstLoad = false;
		} else if (loadingMore) {// 加载旧的数据
			DriverOrderAdapter adapter = new DriverOrderAdapter(this,
					getActivity(), displayList, listView);
			listView.setAdapter(adapter);
			listView.stopLoadMore(); // 停止加载
			listView.setRefreshTime("刚刚");// 显示停止加载
			// With 30 rows and lastCount 10, position 20 is selected.
			int currentPosition = orderList.size() - lastCount;
			listView.setSelection(currentPosition);
			listView.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			loadingMore = false;
		}
	}

	/** 配置列表框 **/
	public void configureListView() {
		// Enables both pull directions and routes them to onRefresh and onLoadMore.
		// OrderLoadHandler calls this once, on the first code 2.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setPullRefreshListener(this);
	}

	/** 判断登录共的用户名不为空 **/
	public void checkLoginState() {
		// onCreateView reads userId and starts loading only when it is non-null.
		userId = MyApplication.getUserInfo().getLoginName();
		if (userId == null || userId.equals("")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new LoginClickListener(this));
			builder.setNegativeButton("取消",
					new DismissAndFinishClickListener(this));
			builder.create().show();
		}
	}

	@Override
	public void onRefresh() {
		// The stop calls run right after the task is queued. showOrderList redraws the list when
		// the result arrives.
		reloadData();
		// 更新停止刷新时间
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		String sid = MyApplication.getInstance().getSessionId();
		// Load-more runs only with a non-empty session id. loadingMore tells showOrderList to keep
		// the scroll position for the next result.
		if (sid != null && !sid.equals("")) {
			loadingMore = true;
			executor.execute(loadTask);
			// 更新停止刷新时间
			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
		} else {
			MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any returning result, whatever its request or result code, reloads from page 1.
		reloadData();
	}

	/** 加载布局，并用线程池执行OrderLoadTask3加载数据 **/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_tourist_car_his_common,
				null);
		// Uses the same format as isOverThirtyDays, so the current time parses back.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置日期格式
		String date = df.format(new Date());
		System.out.println(date);
		// lastTime defaults to now, so a missing preference gives a zero difference and 0.
		int i = isOverThirtyDays(date, WelcomeActivity.preferences.getString(
				"lastTime", date));
		System.out.println("i-----" + i);
		if (i == 0) {

			// When the view is rebuilt after the first visit, the next result is forced to build a
			// fresh adapter.
			if (!firstVisit) {
				firstLoad = true;
			}
			checkLoginState();
			listView = (XListView) rootView
					.findViewById(R.id.tourist_car_his_common_list);

			if (userId != null) {
				// A new single-thread executor is created each time the view is built for a
				// logged-in user.
				executor = Executors.newFixedThreadPool(1);
				loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
				loadingDialog.show();
				loadTask = new OrderLoadTask3(this);
				executor.execute(loadTask);
			}
		} else {
			showLoginExpiredDialog();
		}

		return rootView;
	}

}
