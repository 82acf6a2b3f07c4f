/*
 * Fragment showing a list of quote orders, with pull-to-refresh and load-more on an XListView,
 * grouped by status code before display. onCreateView compares the stored last time with now and
 * checks the login name, and only then starts a single-thread executor, a loading dialog and the
 * quote list loader. refreshData and onLoadMore queue that loader again. updateAdapter sorts
 * orderList in place, copies it into adapterList and builds a new adapter for a first page or a
 * load-more. Dialogs for viewing a phone number, a priced single view and calling it, plus weekday
 * names for dates, round it out.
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
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.dialog.SpecialDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 司机报价订单列表
 * 
 */
public class TouristCarDriverQuoteOrder extends Fragment implements
		PullRefreshListener {
	private XListView listView;
	private View rootView = null;
	/**
	 * Comma-separated text read by showPhoneDialog; it must be non-null before that dialog opens.
	 */
	ProfileText profileText;

	TextView phonePrompt;

	// 新建线程等
	ExecutorService executor;
	QuoteListLoader listTask;

	// 数据加载状态
	private Boolean isFirstPage = true;
	Boolean needRefresh = true;
	/**
	 * Set by onLoadMore and cleared by updateAdapter after a load-more is shown.
	 */
	Boolean loadingMore = false;

	// 订单列表
	List orderList = new ArrayList();
	private List adapterList = new ArrayList();

	// 对话框
	Dialog loadingDialog;

	// 数据服务类
	YigouDataService dataService = YigouDataService.getInstance();

	// 载入更多处理
	Integer previousSize = 0;

	// 分页处理
	int pageNum = 1;

	String userKey = null;

	// Handler处理
	Handler dataHandler = new QuoteOrderHandler(this);
	Handler errorHandler = new CancelOrderHandler3(this);

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, since Calendar numbers Sunday 1 through Saturday
	 * 7.
	 */
	public static String[] weekdays = new String[] { "星期日", "星期一", "星期二",
			"星期三", "星期四", "星期五", "星期六" };

	// 两个时间相差超过30天返回1，否则返回0
	public static int isOverThirtyDays(String str_data_max, String str_data_min) {
		int i = 0;
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置日期格式

		Date d_max;
		Date d_min;
		try {
			d_max = df.parse(str_data_max);
			d_min = df.parse(str_data_min);
			long diff = d_max.getTime() - d_min.getTime();// 这样得到的差值是毫秒级别
			// Whole days only, truncated: 31 days 0 hours returns 1, while 30 days 23 hours or any
			// negative difference returns 0. Hours and minutes only feed the log line.
			long days = diff / (1000 * 60 * 60 * 24);
			long hours = (diff - days * (1000 * 60 * 60 * 24))
					/ (1000 * 60 * 60);
			long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
					* (1000 * 60 * 60))
					/ (1000 * 60);
			System.out.println("days距离上次时间为======" + days + "天" + hours + "小时"
					+ minutes + "分钟");

			if (days > 30) {
				i = 1;
			}
		} catch (Exception e) {
			// A string that fails to parse ends up here, and the method returns 0, which is
			// treated as not expired.
			e.printStackTrace();
		}

		return i;
	}

	/*
	 * 返回日期对应的星期几
	 */
	public static String weekdayName(Date date) {
		String dayName = null;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int day = cal.get(Calendar.DAY_OF_WEEK);

		// For a Sunday, DAY_OF_WEEK is 1, so index 0 gives 星期日. Any value outside 1 to 7 leaves
		// the result null.
		if ((day >= 1) && (day <= 7))
			dayName = weekdays[day - 1];

		return dayName;
	}

	// 按状态排序：1、5、0，其余在后
	private List sortByStatus(List list) {
		// These are four buckets for status 1, 5, 0 and everything else. Each item goes into
		// exactly one of them.
		List one_carTypelist = new ArrayList();
		List five_carTypelist = new ArrayList();
		List zero_carTypelist = new ArrayList();
		List another_carTypelist = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// The status is the integer parsed from getPath(). A null or non-numeric value throws
			// NumberFormatException and aborts the sort.
			Integer os = Integer
					.valueOf(((UserProfile) list.get(i)).getPath());
			switch (os) {
			case 1:
				one_carTypelist.add((UserProfile) list.get(i));
				break;
			case 5:
				five_carTypelist.add((UserProfile) list.get(i));
				break;
			case 0:
				zero_carTypelist.add((UserProfile) list.get(i));
				break;

			default:
				another_carTypelist.add((UserProfile) list.get(i));
				break;
			}
		}
		// The input list itself is emptied and refilled, so the caller's list is reordered in
		// place and order within each bucket is kept. For example, statuses 0,3,1,5,1 become
		// 1,1,5,0,3.
		list.clear();
		list.addAll(one_carTypelist);
		list.addAll(five_carTypelist);
		list.addAll(zero_carTypelist);
		list.addAll(another_carTypelist);
		return list;
	}

	public void showExpiredDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new LoginRedirectListener7(this));
		builder.setNegativeButton("退出", new DismissFinishListener(this));
		builder.create().show();
	}
	
	// 查看电话
	protected void showPhoneDialog(final String phone) {
		// 以逗号分隔，第6项为单次查看价格
		String content = profileText.getContent();
		// ss[5] is the sixth comma-separated field, used as the single-view price. Content with
		// fewer than six fields throws ArrayIndexOutOfBoundsException.
		String[] ss = content.split(",");

		// Item中的信息对话框
		AlertDialog.Builder callbuilder = new AlertDialog.Builder(getActivity());
		String str0 = "1、成为会员每天仅1元可享全年无限制查看电话！\n" + "2、免收3%手续费全年节省数千元！\n"
				+ "3、 提前5分钟获得平台订单，占先机！\n" + "4、 电话将展示给用车方增加接单的机率\n"
				+ "5、 非会员单次查看需" + ss[5] + "元余额或红包（红包通过推荐师傅或客户注册赠送5元/位";
		callbuilder.setTitle("查看电话");
		callbuilder.setMessage(str0);

		// The single-view listener keeps the phone number; the member and cancel buttons get only
		// this fragment.
		callbuilder.setPositiveButton("单次查看", new CallOnceListener(this,
				phone));
		callbuilder.setNeutralButton("成为会员", new BecomeMemberListener(this));
		callbuilder.setNegativeButton("取消", new QuoteOrderNoOpListener(this));
		// 生成对话框
		callbuilder.create().show();
	}

	public void refreshData() {
		isFirstPage = true;
		pageNum = 1;
		orderList.clear();
		// This needs the executor and loader created in onCreateView when a login name existed.
		executor.execute(listTask);
		Log.i("info", "updateData");
	}

	protected void showCallDialog(String phone) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("查看电话");
		// The number itself is the message. The call listener receives it, and closing uses a
		// separate listener.
		builder.setMessage(phone);
		builder.setPositiveButton("立即呼叫", new CallPhoneListener(this, phone))
				.setNegativeButton("关闭", new QuoteOrderDismissListener(this));
		builder.create().show();
	}

	public void updateAdapter() {
		// 赋值
		adapterList.clear();
		// Each call sorts the whole orderList before copying, so rows from every loaded page are
		// regrouped by status.
		adapterList.addAll(sortByStatus(orderList));

		// 首页
		if (isFirstPage) {
			Log.i("info", "加载数据");
			QuoteOrderAdapter adapter = new QuoteOrderAdapter(this,
					getActivity(), adapterList, listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			// Clearing the flag routes later calls to the load-more branch. When neither flag is
			// set, only adapterList is refilled.
			isFirstPage = false;
		}
		// 载入更多
		else if (loadingMore) {
			QuoteOrderAdapter adapter = new QuoteOrderAdapter(this,
					getActivity(), adapterList, listView);
			listView.setAdapter(adapter);
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
			// This uses the size after sorting. With 30 orders and previousSize 20, the list moves
			// to row 10.
			int position = orderList.size() - previousSize;
			listView.setSelection(position);
			listView.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			loadingMore = false;
		}
	}

	public void setupPullList() {
		listView.setPullRefreshEnable(true);
		// 在onLoadMore()处理载入更多
		listView.setPullLoadEnable(true);
		listView.setPullRefreshListener(this);
	}

	public void checkLogin() {
		userKey = MyApplication.getUserInfo().getLoginName();

		// Both null and empty names show the prompt, but only a null name skips the loading setup
		// in onCreateView.
		if (userKey == null || userKey.equals("")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new LoginDialogClickListener2(this));
			builder.setNegativeButton("取消", new FinishDialogClickListener2(this));
			builder.create().show();
		}
	}

	@Override
	public void onRefresh() {
		// Queues the reload and closes the header and footer immediately, without waiting for
		// results.
		refreshData();
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		String sessionId = MyApplication.getInstance().getSessionId();
		// A missing or empty session id shows an alert and queues nothing.
		if (sessionId != null && !sessionId.equals("")) {
			loadingMore = true;
			executor.execute(listTask);
			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
		} else {
			MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
		}
	}

	/**
	 * Any activity result triggers a reload from page one.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 刷新
		refreshData();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_tourist_car_his_common,
				null);
		phonePrompt = (TextView) rootView
				.findViewById(R.id.tourist_car_order_phone_prompt);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String nowTime = sdf.format(new Date());
		System.out.println(nowTime);
		// The stored lastTime defaults to now, so a missing value gives a zero difference and
		// passes the check.
		int i = isOverThirtyDays(nowTime, WelcomeActivity.preferences
				.getString("lastTime", nowTime));
		System.out.println("i-----" + i);
		if (i == 0) {
			if (!needRefresh) {
				isFirstPage = true;
			}

			// 登录检查
			checkLogin();

			listView = (XListView) rootView
					.findViewById(R.id.tourist_car_his_common_list);
			// 线程池
			if (userKey != null) {
				// The single worker thread runs loader submissions one at a time, in order.
				executor = Executors.newFixedThreadPool(1);
				// 加载对话框
				loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
				loadingDialog.show();
				// 列表加载任务
				listTask = new QuoteListLoader(this);
				executor.execute(listTask);
			}
		} else {
			showExpiredDialog();
		}
		return rootView;
	}
}
