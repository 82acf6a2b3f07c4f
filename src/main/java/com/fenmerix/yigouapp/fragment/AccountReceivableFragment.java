/*
 * Shows a receivable list. A background task fetches data, parseOrderJson turns the reply into
 * OrderInfo rows inside the shared GroupBean orderInfo, and refreshSummary puts the total and a
 * fresh ReceivableAdapter on screen. Pull-to-refresh and the search button reuse the loadTask on
 * the one-thread executor built in onCreateView, so onRefresh and onLoadMore need onCreateView to
 * have run first. onPause resets orderInfo, orderList and pageNum so the next visit starts from
 * page one.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.LoadingDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.model.GroupBean;
import com.fenmerix.yigouapp.model.OrderInfo;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * fragment应收账款页面
 */
public class AccountReceivableFragment extends Fragment implements PullRefreshListener {
	private XListView listView;
	private TextView startDateView;
	private TextView endDateView;
	private TextView sumView;
	private  TextView searchButton;
	private ReceivableAdapter adapter;
	EditText phoneEdit;
	/**
	 * Epoch milliseconds from the start-date picker; it stays 0 until a date is chosen.
	 */
	private long startTime = 0;
	private long endTime = 0;

	GroupBean orderInfo = new GroupBean();
	/**
	 * Rows build up here across loads because parseOrderJson only appends; onRefresh and onPause
	 * empty it.
	 */
	ArrayList orderList = new ArrayList();
	YigouDataService orderManager = YigouDataService.getInstance();
	Handler handler;
	ExecutorService executor;
	QuoteSubmitTask loadTask;
	int pageNum = 1;
	boolean isFirstPage = true;

	boolean needRefresh = true;
	Dialog loadingDialog;

	public AccountReceivableFragment() {
		// Created in the constructor so the handler exists before onCreateView queues the first
		// load.
		handler = new OrderListHandler2(this);
	}

	/**
	 * 解析订单列表
	 */
	protected String parseOrderJson(String json) {
		// Returns "1" when the reply holds at least one entry in carOrderList or juniList, and "0"
		// otherwise. A JSONException is printed and swallowed, so rows added before the failure
		// stay in orderList, and the result reflects only the arrays read by then.
		JSONObject juniJson;
		JSONObject carOrderJson;

		JSONArray juniList = null;
		JSONArray carOrderList = null;

		try {
			juniJson = new JSONObject(json);
			if (juniJson != null) {
				String commSum = juniJson.getString("commSum");
				orderInfo.setTitle(commSum);
			}
			// getString throws when the key is absent, which jumps to the catch and skips both
			// loops.
			if (juniJson.getString("carOrderList") != null) {
				carOrderList = juniJson.getJSONArray("carOrderList");
			} else {
				carOrderList = null;
			}

			for (int i = 0; i < carOrderList.length(); i++) {
				carOrderJson = carOrderList.getJSONObject(i);
				OrderInfo order = new OrderInfo();
				// Marks the row's source: "2" for carOrderList entries, "1" for the juniList
				// entries below.
				order.setEndPhone("2");
				// JSON fields go into OrderInfo setters by position, not by name (orderNum into
				// startCity, useDayEnd into goodsVolume, and so on); readers of these rows depend
				// on this mapping, and the juniList loop repeats it exactly.
				order.setStartCity(carOrderJson.getString("orderNum"));// 订单编号
				order.setStartAddress(carOrderJson.getString("realName"));// 用车人
				order.setStartContact(carOrderJson.getString("customerPhone"));// 电话
				order.setStartPhone(carOrderJson.getString("driverPhone"));
				order.setEndCity(carOrderJson.getString("orderPrice"));
				order.setEndAddress(carOrderJson.getString("orderHandSelPrice"));
				order.setEndContact(carOrderJson.getString("remarkPos"));
				order.setGoodsName(carOrderJson.getString("askTime"));
				order.setGoodsWeight(carOrderJson.getString("useDayStart"));// 开始时间
				order.setGoodsVolume(carOrderJson.getString("useDayEnd"));// 结束时间
				orderList.add(order);
			}

			if (juniJson.getString("juniList") != null) {
				juniList = juniJson.getJSONArray("juniList");
			}

			for (int i = 0; i < juniList.length(); i++) {
				carOrderJson = juniList.getJSONObject(i);
				OrderInfo order = new OrderInfo();
				order.setEndPhone("1");
				order.setStartCity(carOrderJson.getString("orderNum"));// 订单编号
				order.setStartAddress(carOrderJson.getString("realName"));// 用车人
				order.setStartContact(carOrderJson.getString("customerPhone"));// 电话
				order.setStartPhone(carOrderJson.getString("driverPhone"));
				order.setEndCity(carOrderJson.getString("orderPrice"));
				order.setEndAddress(carOrderJson.getString("orderHandSelPrice"));
				order.setEndContact(carOrderJson.getString("remarkPos"));
				order.setGoodsName(carOrderJson.getString("askTime"));
				order.setGoodsWeight(carOrderJson.getString("useDayStart"));// 开始时间
				order.setGoodsVolume(carOrderJson.getString("useDayEnd"));// 结束时间
				orderList.add(order);
			}

			orderInfo.setTags(orderList);
			System.out.println("rowsList-->" + orderList);
		} catch (JSONException e) {
			e.printStackTrace();
			System.out.println("error-->" + e.toString());
		}
		// Example: 3 car orders and an empty juniList give "1"; both arrays empty or missing give
		// "0".
		if ((carOrderList == null || carOrderList.length() == 0) && (juniList == null || juniList.length() == 0)) {
			return "0";
		} else {
			return "1";
		}
	}

	/**
	 * Shows "合计:" plus the commSum stored as orderInfo's title, or 0 when none was parsed, and
	 * swaps in a new adapter rather than updating the old one.
	 */
	final void refreshSummary() {
		if (orderInfo.getTitle() == null) {
			sumView.setText("合计:0");
		} else {
			sumView.setText("合计:" + orderInfo.getTitle());
		}

		adapter = new ReceivableAdapter(this);
		adapter.setOrderList(orderInfo);
		listView.setAdapter(adapter);
	}

	public void setupPullList() {
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setPullRefreshListener(this);
	}

	@Override
	public void onRefresh() {
		// A refresh restarts at page one with an empty list and a cleared phone filter before
		// queuing the load.
		orderList.clear();
		phoneEdit.setText("");
		pageNum = 1;
		executor.execute(loadTask);
		// The refresh indicator stops as soon as the task is queued, not when the load finishes.
		listView.stopRefresh();// 停止加载操作
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		// Keeps orderList and pageNum as they are, so earlier rows remain.
		executor.execute(loadTask);
		listView.stopRefresh();// 停止加载操作
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String result;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		// Code 0 is the start-date picker and 1 the end-date picker. Each returns epoch
		// milliseconds as a string, which is stored and shown as yyyy-MM-dd HH:mm; a non-numeric
		// extra would make Long.parseLong throw.
		if (requestCode == 0) {// 开始时间
			if (resultCode == getActivity().RESULT_OK) {
				result = data.getStringExtra("st_time_res");
				startTime = Long.parseLong(result);
				String dateStr = sdf.format(new Date(Long.parseLong(result)));
				startDateView.setText(dateStr);
			} else if (resultCode == getActivity().RESULT_CANCELED) {
				Toast.makeText(getActivity(), "获取到时间失败", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (requestCode == 1) {// 结束时间
			if (resultCode == getActivity().RESULT_OK) {
				result = data.getStringExtra("ed_time_res");
				endTime = Long.parseLong(result);
				String dateStr = sdf.format(new Date(Long.parseLong(result)));
				endDateView.setText(dateStr);
			} else if (resultCode == getActivity().RESULT_CANCELED) {
				Toast.makeText(getActivity(), "获取到时间失败", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_tally_account_receivable_listview,null);

		listView = (XListView) rootView.findViewById(R.id.account_receivable_xlv);
		phoneEdit = (EditText) rootView.findViewById(R.id.account_receivable_select_order_phone);
		startDateView = (TextView) rootView.findViewById(R.id.account_receivable_select_order_date_st);
		endDateView = (TextView) rootView.findViewById(R.id.account_receivable_select_order_date_ed);
		sumView = (TextView) rootView.findViewById(R.id.account_receivable_select_order_date_sum);
		searchButton = (TextView) rootView.findViewById(R.id.account_receivable_select_order_btn);
		searchButton.setOnClickListener(new RefreshClickListener(this));
		startDateView.setOnClickListener(new OrderTimeClickListener(this));
		endDateView.setOnClickListener(new OrderTimeClickListener2(this));

		setupPullList();
		// A single worker runs loads one at a time in submission order, so overlapping refreshes
		// wait in a queue.
		executor = Executors.newFixedThreadPool(1);
		loadTask = new QuoteSubmitTask(this);
		loadingDialog = new LoadingDialog(getActivity());
		loadingDialog.show();
		executor.execute(loadTask);

		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Resetting here makes a return to the page load again from page one into a new, empty
		// orderInfo.
		if (needRefresh) {// 每次走到onPause时清空orderList
			orderInfo = new GroupBean();
			orderList.clear();
			needRefresh = true;
			pageNum = 1;
		}
	}
}
