/*
 * Shows a pull-to-refresh list of orders for the signed-in user. When a login name exists,
 * onCreateView starts LoadOrdersTask3 on a single-thread executor behind a loading dialog. The
 * task appends a page to orderList and posts a code to OrderListHandler, which calls updateList.
 * updateList copies orderList into showList and installs a new TouristCarOrderAdapter, either as a
 * full refresh or as a load-more that scrolls to the first new row. refreshData and onLoadMore
 * reuse the same task, so both need onCreateView to have created the executor and the task first.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OrderListFragment extends Fragment implements PullRefreshListener {
	/**
	 * Counts successful grabs; OrderListHandler adds one on code 5.
	 */
	public static int grabCount = 0;

	public static boolean needsRefresh = true;

	private RelativeLayout topLayout;

	private View rootView = null;

	/**
	 * Next page to request. refreshData resets it to 1, and LoadOrdersTask3 advances it only after
	 * a non-empty page.
	 */
	int pageIndex = 1;

	/**
	 * Starts true so the first loaded page rebuilds the adapter in updateList.
	 */
	private Boolean isRefreshing = true;

	Boolean firstLoad = true;

	private XListView listView;

	private Boolean isLoadingMore = false;

	List orderList = new ArrayList();

	private List showList = new ArrayList();

	ExecutorService executor;

	Dialog loadingDialog;

	YigouDataService orderService = YigouDataService.getInstance();

	/**
	 * Size of the most recent non-empty page, which updateList uses to scroll to the first new
	 * row.
	 */
	Integer newCount = 0;

	LoadOrdersTask3 loadTask;

	private String userAccount;

	private String carPlate;

	private String seatPosition;

	public void refreshData() {
		isRefreshing = true;
		pageIndex = 1;
		orderList.clear();
		System.out.println("刷新----清空了吗");
		System.out.println("order_list----" + orderList);
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	Handler handler = new OrderListHandler(this);

	public void updateList() {
		showList.clear();
		showList.addAll(orderList);
		System.out.println("刷新----清空了吗");
		System.out.println("show_list----" + showList);
		Log.i("info", "isRefresh:  " + isRefreshing);
		if (isRefreshing) {
			Log.i("info", "加载数据");
			TouristCarOrderAdapter adpter = new TouristCarOrderAdapter(this,getActivity(),showList,listView);
			listView.setAdapter(adpter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			isRefreshing = false;
		} else if (isLoadingMore) {
			TouristCarOrderAdapter adpter1 = new TouristCarOrderAdapter(this,getActivity(),showList,listView);
			listView.setAdapter(adpter1);
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
			// With 10 new rows on top of 10, orderList holds 20 and newCount is 10, so the list
			// scrolls to row 10, the first new one.
			int selectIndex=orderList.size()-newCount;
			listView.setSelection(selectIndex);
			listView.setRefreshTime("刚刚");
			adpter1.notifyDataSetChanged();

			isLoadingMore = false;
		}
	}

	public void setupPullList() {
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setPullRefreshListener(this);
	}

	public void checkLogin() {
		userAccount = MyApplication.getUserInfo().getLoginName();
		// Only a null name triggers the prompt; an empty name passes here and leaves userAccount
		// non-null.
		if (userAccount == null) {
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
					getActivity());
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定",
					new LoginRedirectListener2(this));
			builder.setNegativeButton("取消", new ExitFragmentListener(this));
			builder.create().show();
		}
	}

	@Override
	public void onRefresh() {
		refreshData();
		// The pull indicators stop right away, while the load continues on the executor and its
		// result arrives later through the handler.
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		String account = MyApplication.getUserInfo().getLoginName();
		if (account == null || account.equals(""))
			MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
		else {
			isLoadingMore = true;
			executor.execute(loadTask);
			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
		}
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup,
							 Bundle bundle) {
		rootView = layoutinflater.inflate(
				R.layout.fragment_tourist_car_get_orders_rent,
				null);
		topLayout = (RelativeLayout) rootView
				.findViewById(R.id.tourist_car_layout_top);
		topLayout.setVisibility(8);
		carPlate = AppConfig.getRoleName();
		seatPosition = AppConfig.getUserId();
		Log.i("info", "选车的车牌号和座位： " + carPlate + " ;" + seatPosition);
		// When the view is recreated after the first page has loaded, the next result is treated
		// as a refresh so that it installs a fresh adapter.
		if (!firstLoad.booleanValue())
			isRefreshing = true;
		checkLogin();
		listView = (XListView) rootView
				.findViewById(R.id.tourist_car_order_all_listview);
		if (userAccount != null) {
			executor = Executors.newFixedThreadPool(1);
			loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
			loadingDialog.show();
			loadTask = new LoadOrdersTask3(this);
			executor.execute(loadTask);
		}
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// The next load asks for page 0 unless refreshData resets the page to 1 first.
		pageIndex = 0;
		orderList.clear();
	}
}
