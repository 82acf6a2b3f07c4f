/*
 * Fragment listing orders waiting to be taken by a driver, with pull-to-refresh and load-more.
 * onCreateView hides the top bar and reads the logged-in user id. Only when an id exists does it
 * start an OrderLoadTask on a single-thread executor behind a loading dialog. refreshData and
 * onLoadMore rerun that same task after setting isRefresh or loadMore, and updateList reads those
 * flags to rebuild the adapter from the sorted orderList.
 */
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
import android.widget.RelativeLayout;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.ListComparator;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 司机获取待抢订单界面
 */
public class TouristCarDriverGetOrderNot extends Fragment implements
		PullRefreshListener {
	/**
	 * 待抢乘客订单数
	 */
	public static int orderCount = 0;
	private View rootView = null;
	private String seatNumber;// 绑定的座位信息
	private String plateNumber;//绑定车辆车牌号
	private RelativeLayout topLayout;// 顶部选车界面
	int page = 1;
	private XListView listView;// 显示“待接乘客”列表信息
	/**
	 * isRefresh and loadMore choose the branch in updateList, which clears each one after its
	 * branch runs; isRefresh wins when both are set.
	 */
	private Boolean isRefresh = true;
	Boolean autoRefresh = true;
	Boolean loadMore = false;
	/**
	 * updateList sorts this list in place with ListComparator and copies it into showList, which
	 * is the list the adapter displays.
	 */
	List orderList = new ArrayList();
	private List showList = new ArrayList();

	/**
	 * 是否是第一次加载数据
	 */
	public static boolean firstLoad = true;
	private String userId;

	/**
	 * 加载对话框
	 */
	Dialog loadingDialog;

	YigouDataService instance = YigouDataService.getInstance();
	OrderLoadTask loadTask;
	ExecutorService executor;
	/**
	 * updateList subtracts this from orderList's size to pick the row to scroll to after a
	 * load-more.
	 */
	Integer lastCount = 0;
	Handler uiHandler = new OrderMessageHandler(this);

	/**
	 * Clears orderList on the calling thread before queueing the task, so a refresh replaces
	 * rather than appends. This needs executor and loadTask, which onCreateView creates only when
	 * a user id was found.
	 */
	public void refreshData() {
		isRefresh = true;
		page = 1;
		orderList.clear();
		System.out.println("刷新----清空了吗");
		System.out.println("order_list----" + orderList);
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	public void updateList() {
		showList.clear();
		Collections.sort(orderList, new ListComparator());
		showList.addAll(orderList);
		System.out.println("刷新----清空了吗");
		System.out.println("show_list----" + showList);
		Log.i("info", "isRefresh:  " + isRefresh);

		if (isRefresh) {
			Log.i("info", "加载数据");
			OrderListAdapter2 adapter = new OrderListAdapter2(this,
					getActivity(), showList, listView);
			// Every refresh builds a new adapter over showList and replaces the previous one.
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			isRefresh = false;
		} else {
			if (loadMore) {
				OrderListAdapter2 adapter = new OrderListAdapter2(this,
						getActivity(), showList, listView);
				listView.setAdapter(adapter);
				listView.stopLoadMore();
				listView.setRefreshTime("刚刚");
				// For example, 30 orders with lastCount at 10 selects row 20.
				int index = orderList.size() - lastCount;
				listView.setSelection(index);
				listView.setRefreshTime("刚刚");
				adapter.notifyDataSetChanged();
				loadMore = false;
			}
		}
	}

	public void initListView() {
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setPullRefreshListener(this);
	}

	/**
	 * userId stays null when nobody is logged in, and onCreateView relies on the value set here to
	 * decide whether to load. Both dialog buttons get listeners built from this fragment.
	 */
	public void checkLogin() {
		userId = MyApplication.getUserInfo().getUserId();
		if (userId == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new LoginDialogClickListener(
					TouristCarDriverGetOrderNot.this));
			builder.setNegativeButton("取消", new FinishDialogClickListener(
					TouristCarDriverGetOrderNot.this));

			builder.create().show();

		}
	}


	/**
	 * 下拉刷新数据
	 */
	@Override
	public void onRefresh() {
		refreshData();
		// The indicators stop right after the task is queued, so the header closes before the load
		// finishes; updateList stops the refresh again in its refresh branch.
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * 上拉加载更多数据
	 */
	@Override
	public void onLoadMore() {
		String sessionId = MyApplication.getInstance().getSessionId();
		// Load-more runs only with a non-empty session id. loadMore is set before the task is
		// queued so that updateList takes its load-more branch.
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
		rootView = inflater.inflate(
				R.layout.fragment_tourist_car_get_orders_rent, null);
		//顶部选车界面
		topLayout = (RelativeLayout) rootView
				.findViewById(R.id.tourist_car_layout_top);
		topLayout.setVisibility(View.GONE);
		//获取司机绑定的车牌号和座位信息
		plateNumber = AppConfig.getRoleName(); 
		seatNumber = AppConfig.getUserId();
		Log.i("info", "选车的车牌号和座位： " + plateNumber + " ;" + seatNumber);
		//是否自动刷新，若否，则手动刷新
		if (autoRefresh == false) {
			isRefresh = true;
		}

		/**
		 * 检测是否登录
		 */
		checkLogin();
		/**
		 * 初始化listview
		 */
		listView = (XListView) rootView
				.findViewById(R.id.tourist_car_order_all_listview);
		// This check runs after checkLogin has set userId; with no user, only checkLogin's dialog
		// appears, and no executor or task is created.
		if (userId != null) {
			executor = Executors.newFixedThreadPool(1);
			/**
			 * 显示加载对话框
			 */
			loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
			loadingDialog.show();
			//创建加载任务
			loadTask = new OrderLoadTask(this);
			executor.execute(loadTask);
		}
		return rootView;
	}
}
