/*
 * Shows the tourist-bus order history as a pull-to-refresh list and hosts the dialogs for
 * deposits, cancellations, route or quote edits and phone lookups. onCreateView checks the stored
 * last-login time and the login name, then queues OrderListLoader on a one-thread executor;
 * refresh and load-more reuse that same task. Background threads report through statusHandler and
 * resultHandler, which are built with the fragment and so run on its creating thread.
 * bindOrderList sorts orders by status and uses the refresh and load flags to choose which
 * list-view state to reset.
 */
package com.fenmerix.yigouapp.view.touristbus;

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
import com.fenmerix.yigouapp.model.ProfileText;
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
 * 旅游车历史订单列表页
 */
public class TouristCarHisFragment extends Fragment implements PullRefreshListener{

	private XListView listView;
 
	/**
	 * Login name read by checkLogin; onCreateView starts loading only when it is non-null.
	 */
	private String userToken;
	/**
	 * Spinner shared with the listeners and threads; each new operation replaces it with a fresh
	 * dialog.
	 */
	Dialog loadingDialog;
	/**
	 * Created in onCreateView only for a logged-in user. reloadData and onLoadMore queue work on
	 * it, so they need it to exist. With one thread, queued loads run one at a time.
	 */
	ExecutorService executor;
	/**
	 * The single OrderListLoader reused for the first load, for refresh and for load-more.
	 */
	OrderListLoader loadTask;
	/**
	 * Kept so PayChoiceClickListener and TouristCarResultHandler can dismiss the deposit prompt.
	 */
	ChoiceDialog confirmDialog;
	Handler uiHandler = new Handler();

	/**
	 * When true, bindOrderList installs a fresh adapter and ends the pull-to-refresh, then resets
	 * this to false.
	 */
	private Boolean refresh = true;
	/**
	 * When false, onCreateView sets refresh again so the new view rebuilds its adapter.
	 */
	Boolean isFirst = true;
	/**
	 * Set by onLoadMore so bindOrderList takes the load-more branch; that branch clears it.
	 */
	Boolean load = false;

	/**
	 * Raw list of UserProfile entries for all loaded pages; sortByStatus reorders it in place.
	 */
	List orders = new ArrayList();
	/**
	 * Copy handed to the adapter, rebuilt on each bindOrderList call.
	 */
	private List sortedOrders = new ArrayList();

	YigouDataService service = YigouDataService.getInstance();
	ProfileText configStore;
	/**
	 * Subtracted from orders.size() in the load-more branch to pick the row to scroll to.
	 */
	Integer previousCount = 0;
	int pageIndex = 1;
	
	@Override
	public void onPause() {
		super.onPause();
		// Coming back to the fragment then starts again from page one instead of appending to old
		// pages.
		pageIndex = 1;
		orders.clear();
	}
	// 接收后台操作完成的消息
	Handler statusHandler = new TouristBusMessageHandler(this);

	// 处理支付跳转及详情跳转消息
	Handler resultHandler = new TouristCarResultHandler(this);

	// ********************service方法************************

	// 重新加载数据
	public void reloadData() {
		// refresh makes bindOrderList replace the adapter. The cleared list and page 1 mean the
		// reload yields only the first page.
		refresh = true;
		pageIndex = 1;
		orders.clear();
		// Runs on the single executor, so it waits behind any load already queued.
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}


	// 获取星期几
	public static String[] WEEKDAY_NAMES = { "星期日", "星期一", "星期二", "星期三", "星期四",
			"星期五", "星期六" };

	public static String getWeekdayName(Date date) {
		String weekdayName = null;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), one above the WEEKDAY_NAMES index. A
		// Monday gives 2, index 1, "星期一"; a value outside 1 to 7 would leave null.
		int weekday = calendar.get(Calendar.DAY_OF_WEEK);
		if (weekday >= 1 && weekday <= 7) {
			weekdayName = WEEKDAY_NAMES[weekday - 1];
		}
		return weekdayName;
	}

	// 按状态0、1、其他的顺序重排订单
	private List sortByStatus(List orders) {
		List orders1 = new ArrayList();
		List orders2 = new ArrayList();
		List orders3 = new ArrayList();

		for (int i = 0; i < orders.size(); i++) {
			// The status is read from the profile's path as an integer; non-numeric text makes
			// parseInt throw NumberFormatException.
			int a = Integer.parseInt(((com.fenmerix.yigouapp.model.UserProfile) orders
					.get(i)).getPath());
			switch (a) {
			case 0:
				orders1.add((com.fenmerix.yigouapp.model.UserProfile) orders
						.get(i));
				break;
			case 1:
				orders2.add((com.fenmerix.yigouapp.model.UserProfile) orders
						.get(i));
				break;
			default:
				orders3.add((com.fenmerix.yigouapp.model.UserProfile) orders
						.get(i));
				break;
			}
		}
		// The list passed in is cleared and refilled, so the caller's list changes in place.
		// Statuses 2,0,1,0 come out as 0,0,1,2, keeping arrival order inside each group.
		orders.clear();
		orders.addAll(orders1);
		orders.addAll(orders2);
		orders.addAll(orders3);
		return orders;
	}

	// 两个字符串日期比较，相差超过30天返回1
	public static int compareDaysGap(String data0, String data1) {
		int result = 0;
		// Both strings must match yyyy-MM-dd HH:mm; a parse failure is caught and the method
		// returns 0.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date date0 = df.parse(data0);
			Date date1 = df.parse(data1);
			long diff = date0.getTime() - date1.getTime();
			// Integer division keeps whole days: a gap of 31 days 5 hours gives 31 and returns 1,
			// while 30 days 23 hours gives 30 and returns 0. A negative gap, where data1 is later,
			// also returns 0. Hours and minutes serve only the log line.
			long days = diff / (1000 * 60 * 60 * 24);
			long hours = (diff - days * (1000 * 60 * 60 * 24))
					/ (1000 * 60 * 60);
			long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
					* (1000 * 60 * 60))
					/ (1000 * 60);
			System.out.println("days距离上次时间为======" + days + "天" + hours + "小时"
					+ minutes + "分钟");

			if (days > 30) {
				result = 1;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 选择支付费用确认框
	 * 
	 * @param orderNum
	 * @param driverName
	 * @param orderSum
	 * @param orderId
	 * @param plateNum
	 * @param driverPhone
	 */
	final void showPayPrompt(String orderNum, String driverName,
			String orderSum, String orderId, String plateNum, String driverPhone) {
		// The listener gets every order field so that on confirm it can fill the payment intent.
		confirmDialog = new ChoiceDialog(getActivity(), R.style.MyDialogStyle,
				new PayChoiceClickListener(this, driverName, orderNum, orderSum, orderId, plateNum,
						driverPhone));
		confirmDialog.show();
		confirmDialog.setTitleAndMessage("温馨提示",
				"检测到您还没付定金，是否前往支付定金？");
		confirmDialog.setConfirmText("前往");
		confirmDialog.setCancelText("取消");
	}

	/**
	 * 显示输入原因(抢单阶段）
	 * 
	 * @param context
	 *            作用域
	 * @param id
	 *            订单号
	 */
	public void showCancelDialog(Context context, final String id) {
		View codev = LayoutInflater.from(getActivity()).inflate(
				R.layout.dialoglayout, null);
		final EditText et = (EditText) codev.findViewById(R.id.edtInput);
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle("请输入取消原因");
		dialog.setView(codev);
		dialog.setPositiveButton("确认",
				new ReasonInputClickListener(this, et, id));
		dialog.setNegativeButton("取消", new CloseDialogClickListener(this));
		dialog.show();
	}

	/**
	 * 显示输入原因（支付阶段）
	 * 
	 * @param context
	 *            作用域
	 * @param id
	 *            订单号
	 * @param driverId
	 *            司机ID
	 */
	public void showCancelDialogWithId(final Context context,final String id, final String driverId) {
		View codev = LayoutInflater.from(getActivity()).inflate(
				R.layout.dialoglayout, null);
		final EditText et = (EditText) codev.findViewById(R.id.edtInput);
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle("请输入取消原因");
		dialog.setView(codev);
		// Leads through CancelReasonConfirmListener and CancelReasonThread to message 8 on
		// statusHandler.
		dialog.setPositiveButton("确认", new CancelReasonConfirmListener(this, et, id, driverId));
		dialog.setNegativeButton("取消", new DismissDialogListener3(this));
		dialog.show();
	}

	public void startPayActivity(Intent intent) {
		// Started through the host activity, so the result for request code 0 goes to the
		// activity's onActivityResult, not to the fragment's.
		getActivity().startActivityForResult(intent, 0);
	}

	/**
	 * 查看电话提示对话框
	 * 
	 * @param orderNum
	 */
	protected void showViewPhoneDialog(final String orderNum) {
		// configStore content is split on commas. Index 5 is the single-view price put into the
		// message, so it needs at least six fields or the lookup throws
		// ArrayIndexOutOfBoundsException.
		String[] sv = configStore.getContent().split(",");
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("查看电话");
		builder.setMessage("1、成为会员每天仅1元可享全年无限制查看电话！"
				+ "\n2、免收3%手续费全年节省数千元！\n3、 提前5分钟获得平台订单，占先机！\n4、 电话将展示给用车方增加接单的机率\n5、 非会员单次查看需"
				+ sv[5] + "元余额或红包（红包通过推荐师傅或客户注册赠送5元/位");
		builder.setPositiveButton("单次查看",new LoadOrderClickListener(TouristCarHisFragment.this, orderNum));
		builder.setNeutralButton("成为会员",new PayHandselClickListener(TouristCarHisFragment.this));
		builder.setNegativeButton("取消", new NoOpClickListener(
				TouristCarHisFragment.this)).create().show();
	}
	
	/**
	 * 改行程或报价对话框
	 * @param routeContent
	 * 				用户提交的行程单
	 * @param orderNum
	 * 				订单号
	 * @param firstOrLast
	 * 				1为补充行程，其他为修改报价
	 */
	public void showEditRouteOrQuoteDialog(final String routeContent, final String orderNum, int firstOrLast){
		AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		final EditText edt;
		View customLayout;
		// 1 opens the route editor prefilled with routeContent; any other value opens the quote
		// editor.
		switch (firstOrLast) {
		case 1:
			customLayout = inflater.inflate(R.layout.dialog_tourist_car_driver_vieway,null);
			dialog.setView(customLayout);
			edt = (EditText) customLayout.findViewById(R.id.dialog_tourist_car_driver_quote_edt);
			EditText edt1 = (EditText) customLayout.findViewById(R.id.dialog_tourist_car_driver_root_in_edt);
			// The route layout's second input is hidden so only one field is shown.
			edt1.setVisibility(View.GONE);
			// Input type 1 is InputType.TYPE_CLASS_TEXT, plain text.
			edt.setInputType(1);
			dialog.setTitle("补充行程");
			edt.setText(routeContent);
			edt.setHint("请输入您要修改的行程详细信息、景点、购物点、合同外师傅有权拒绝(400字以内)");
			dialog.setPositiveButton("确定", new RouteEditConfirmListener(
					TouristCarHisFragment.this, routeContent, edt, orderNum));
			break;
		default:
			customLayout = inflater.inflate(R.layout.dialog_tourist_car_driver_quote,null);
			dialog.setView(customLayout);
			edt = (EditText) customLayout.findViewById(R.id.dialog_tourist_car_driver_quote_edt);
			dialog.setTitle("修改报价");
			edt.setHint("请输入您要修改的报价/总金额");
			dialog.setPositiveButton("确定", new QuotePriceClickListener(
					TouristCarHisFragment.this, edt, orderNum));
			break;
		}
		dialog.setNegativeButton("取消", new DismissDialogClickListener(
				TouristCarHisFragment.this));
		dialog.show();
	}

	/**
	 * 绑定订单历史列表数据
	 */
	public void bindOrderList() {
		sortedOrders.clear();
		sortedOrders.addAll(sortByStatus(orders));
		// Only one branch runs per call; with neither flag set the list is re-sorted but the
		// adapter stays as it was.
		if (refresh == true) {
			Log.i("info", "加载数据");
			TouristCarOrderAdapter2 orderListAdapter = new TouristCarOrderAdapter2(TouristCarHisFragment.this,
					getActivity(), sortedOrders, listView);
			listView.setAdapter(orderListAdapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			refresh = false;
		} else if (load == true) {
			TouristCarOrderAdapter2 orderListAdapter = new TouristCarOrderAdapter2(TouristCarHisFragment.this,
					getActivity(), sortedOrders, listView);
			listView.setAdapter(orderListAdapter);
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
			// Scrolls to where the new page begins: with 30 orders and previousCount at 20, row 10
			// is selected.
			int pos = orders.size() - previousCount;
			listView.setSelection(pos);
			listView.setRefreshTime("刚刚");
			orderListAdapter.notifyDataSetChanged();
			load = false;
		}

	}

	/**
	 * 电话号码显示对话框
	 * 
	 * @param driverPhone
	 */
	protected void showCallDialog(String driverPhone) {
		AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
		alert.setTitle("查看电话");
		alert.setMessage(driverPhone);
		alert.setPositiveButton("立即呼叫",
				new CallPhoneClickListener(TouristCarHisFragment.this, driverPhone))
				.setNegativeButton("关闭",
						new NoOpDialogClickListener(TouristCarHisFragment.this));
		alert.create().show();
	}

	/**
	 * 查询订单状态
	 * 
	 * @param id
	 * @param status
	 */
	public void checkOrderStatus(String id, String status) {
		// OrderCheckThread answers with message 6 when the service returns "1" and with 0
		// otherwise.
		loadingDialog = SpecialDialog.create(getActivity(), "数据刷新中...");
		loadingDialog.show();
		new OrderCheckThread(TouristCarHisFragment.this, id, status).start();
	}

	public void checkLogin() {
		userToken = MyApplication.getUserInfo().getLoginName();

		// The prompt only offers login or exit; onCreateView still checks userToken itself before
		// loading.
		if (userToken == null) {
			AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
			b.setMessage("检测到用户未登录，请先登录...");
			b.setTitle("提示");
			b.setPositiveButton("确定", new LoginFlagRedirectListener2(TouristCarHisFragment.this));
			b.setNegativeButton("取消", new NotLoggedInCancelListener(
					TouristCarHisFragment.this));
			b.create().show();
		}
	}

	public void showSessionExpiredDialog() {
		AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
		b.setMessage("用户长时间未登录，已失效啦！请重新登录");
		// Not cancelable, so the user must choose between logging in and exiting.
		b.setCancelable(false);
		b.setTitle("提示");
		b.setPositiveButton("确定", new LoginRedirectListener3(
				TouristCarHisFragment.this));
		b.setNegativeButton("退出", new NotLoggedInExitListener(
				TouristCarHisFragment.this));
		b.create().show();
	}

	/**
	 * 初始化historylistview 
	 */
	public void initListView() {

		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setPullRefreshListener(this);


	}

	@Override
	public void onRefresh() {
		// reloadData only queues the load, so the pull indicator stops right away and not when the
		// data arrives.
		reloadData();
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		String sessionId = MyApplication.getInstance().getSessionId();
		// A null or empty session id means the user info is unusable, so no load is queued.
		if (sessionId != null && !sessionId.equals("")) {
			load = true;

			executor.execute(loadTask);
			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");

		} else {
			MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
		}
	}


	private View rootView = null; // 打开的界面
    
	/**
	 * 初始化UI
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.activity_tourist_car_his_common,
				null);

			//**********************************判断条件开始************************************
		    String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
			System.out.println(currentTime);
			// With no stored time this defaults to now, giving a gap of zero, so a first run
			// counts as within 30 days.
			String lastTime = WelcomeActivity.preferences.getString("lastTime", currentTime);
			// More than 30 whole days since lastTime leads to the session-expired dialog and no
			// list setup.
			int status = compareDaysGap(currentTime, lastTime);
			if (status == 0) {
				if (!isFirst) {
					refresh = true;
				}
				checkLogin();

				// listView is only looked up in this branch, so the other methods that use it
				// depend on a recent login time.
				listView = (XListView) rootView
						.findViewById(R.id.tourist_car_his_common_list);

				if (userToken != null) {

					executor = Executors.newFixedThreadPool(1);

					loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
					loadingDialog.show();
					loadTask = new OrderListLoader(this);
					executor.execute(loadTask);
				}
			} else {
				showSessionExpiredDialog();
			}
		return rootView;
	}
}
