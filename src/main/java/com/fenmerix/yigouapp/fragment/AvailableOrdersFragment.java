package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 车主抢单 - > 可接订单
 */
public class AvailableOrdersFragment extends Fragment implements
		PullRefreshListener {
	private View rootView = null;
	private RelativeLayout topLayout;// 顶部选车界面
	private XListView listView;

	/**
	 * 列表类型：1 平台推荐订单，2 车队成员的推荐订单，3 车队子订单，4 车队管理的推荐订单
	 */
	String listType = "1";
	/**
	 * 订单类型：1 平台订单，2 车队订单，4 其它
	 */
	String orderType = "1";

	String plateNumber;// 绑定车辆车牌号
	String seatNumber;// 绑定的座位信息
	private String userName;

	int page = 1;
	Integer totalCount = 0;
	private Boolean isRefresh = true;
	Boolean firstLoad = true;
	Boolean loadMore = false;

	List orders = new ArrayList();
	private List showList = new ArrayList();
	List<UserProfile> pagedList;
	// 司机在当前订单上的报价
	List driverQuotes = new ArrayList();

	Dialog loadingDialog;
	YigouDataService dataService = YigouDataService.getInstance();
	ExecutorService executor;
	LoadOrdersTask2 loadTask;
	Handler handler = new AvailableOrdersHandler(this);

	/**
	 * 比较两个时间（yyyy-MM-dd HH:mm），前者早于后者返回-1，晚于后者返回1，相同或无法比较返回0
	 */
	public static int compareTimes(String time1, String time2) {
		int result = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date d1 = df.parse(time1);
			Date d2 = df.parse(time2);
			if (d1.getTime() < d2.getTime()) {
				result = -1;
			} else if (d1.getTime() > d2.getTime()) {
				result = 1;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 发布时间距现在多久
	 */
	public static String describeTimeLeft(Date date) {
		if (date == null) {
			return "";
		}
		long diff = System.currentTimeMillis() - date.getTime();
		long minutes = diff / (1000 * 60);
		long hours = diff / (1000 * 60 * 60);
		long days = diff / (1000 * 60 * 60 * 24);
		if (days > 0) {
			return days + "天前";
		}
		if (hours > 0) {
			return hours + "小时前";
		}
		if (minutes > 0) {
			return minutes + "分钟前";
		}
		return "刚刚";
	}

	/**
	 * 将后台返回的时间戳转换为 yyyy-MM-dd HH:mm:ss
	 */
	public String convertTime(String time) {
		return MessageUtil.formatTimestamp(time);
	}

	/**
	 * 抢单
	 */
	public void grabOrder(String orderNo, String plateNo) {
		new OrderScrapeThread(this, orderNo, plateNo).start();
	}

	/**
	 * 报价对话框（未报价的订单）
	 */
	public void showQuoteDialog(String orderNo) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.dialog_tourist_car_driver_quote, null);
		builder.setTitle("报价");
		builder.setView(view);
		EditText priceInput = (EditText) view
				.findViewById(R.id.dialog_tourist_car_driver_quote_edt);
		priceInput.setHint("请输入您的报价/总金额");
		builder.setPositiveButton("确定", new QuoteConfirmListener(this,
				priceInput, orderNo));
		builder.setNegativeButton("取消", new DismissDialogListener(this));
		builder.show();
	}

	/**
	 * 修改报价对话框（已报价的订单）
	 */
	public void showModifyDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.dialog_tourist_car_driver_quote, null);
		builder.setTitle("修改报价");
		builder.setView(view);
		EditText priceInput = (EditText) view
				.findViewById(R.id.dialog_tourist_car_driver_quote_edt);
		priceInput.setHint("您已报价，请输入要修改的报价/总金额");
		builder.setPositiveButton("确定", new PriceSubmitListener(this,
				priceInput));
		builder.setNegativeButton("取消", new CancelDialogListener(this));
		builder.show();
	}

	public void refreshData() {
		isRefresh = true;
		page = 1;
		orders.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	public void updateList() {
		showList.clear();
		showList.addAll(orders);
		if (isRefresh) {
			Log.i("info", "加载数据");
			OrderListAdapter3 adapter = new OrderListAdapter3(this,
					getActivity(), showList, listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			isRefresh = false;
		} else if (loadMore) {
			OrderListAdapter3 adapter = new OrderListAdapter3(this,
					getActivity(), showList, listView);
			listView.setAdapter(adapter);
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
			listView.setSelection(orders.size() - totalCount);
			adapter.notifyDataSetChanged();
			loadMore = false;
		}
	}

	public void initListView() {
		listView.setPullRefreshEnable(true);
		// 推荐订单一次返回全部，不分页
		listView.setPullLoadEnable(listType.equals("3") || listType.equals("4"));
		listView.setPullRefreshListener(this);
	}

	public void checkLogin() {
		userName = MyApplication.getUserInfo().getLoginName();
		if (userName == null || userName.equals("")) {
			userName = null;
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new LoginRedirectListener(this));
			builder.setNegativeButton("取消", new FinishActivityListener2(this));
			builder.create().show();
		}
	}

	@Override
	public void onRefresh() {
		refreshData();
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		String sessionId = MyApplication.getInstance().getSessionId();
		if (sessionId != null && !sessionId.equals("")) {
			loadMore = true;
			executor.execute(loadTask);
			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
		} else {
			MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_tourist_car_get_orders_rent,
				null);
		topLayout = (RelativeLayout) rootView
				.findViewById(R.id.tourist_car_layout_top);
		topLayout.setVisibility(View.GONE);
		// 获取司机绑定的车牌号和座位信息
		plateNumber = AppConfig.getRoleName();
		seatNumber = AppConfig.getUserId();
		Log.i("info", "选车的车牌号和座位： " + plateNumber + " ;" + seatNumber);
		// 从车队进入时带有车队编号
		String teamNo = getActivity().getIntent().getStringExtra("teamNo");
		if (teamNo != null && !teamNo.equals("")) {
			listType = "2";
		}
		// 每次显示都重新加载列表
		page = 1;
		orders.clear();
		firstLoad = true;
		isRefresh = true;
		checkLogin();
		listView = (XListView) rootView
				.findViewById(R.id.tourist_car_order_all_listview);
		if (userName != null) {
			executor = Executors.newFixedThreadPool(1);
			loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
			loadingDialog.show();
			loadTask = new LoadOrdersTask2(this);
			executor.execute(loadTask);
		}
		return rootView;
	}
}
