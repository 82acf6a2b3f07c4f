/*
 * Fragment that lists tourist-car orders in a pull-to-refresh XListView, runs page loads on a
 * single-thread executor and applies the results on the main thread through OrderResultHandler4.
 * onCreateView checks the login first, and only when a login name exists does it create the
 * executor, loading dialog and LoadOrdersTask and start the first load; refresh and load-more
 * reuse that same task. allOrders is cleared on refresh and on pause, and it is copied into
 * displayOrders for each new adapter.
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

public class TouristCarOrdersFragment extends Fragment implements
		PullRefreshListener {

	private View rootView = null;
	/**
	 * Created only in onCreateView and only when logged in; refreshData and onLoadMore use it
	 * directly, so they depend on that setup.
	 */
	ExecutorService executor;
	Dialog loadingDialog;
	LoadOrdersTask loadTask;
	int pageNum = 1;
	/**
	 * refreshAdapter checks isRefresh before loadMore, so a refresh takes priority when both flags
	 * are set.
	 */
	private Boolean isRefresh = true;
	Boolean firstLoad = true;
	private Boolean loadMore = false;
	List allOrders = new ArrayList<String>();
	private List displayOrders = new ArrayList<String>();
	private String userId;
	YigouDataService userSession = YigouDataService.getInstance();
	/**
	 * Subtracted from allOrders.size() to choose the row selected after a load-more.
	 */
	Integer previousCount = 0;
	private String carPlate;
	private String seatNumber;
	/**
	 * Static, so the value survives fragment recreation; OrderResultHandler4 increments it on a
	 * successful grab.
	 */
	public static int grabCount=0;
	private XListView orderListView;
	public static boolean grabEnabled = true;
	private RelativeLayout topLayout;

	/**
	 * A Handler built with the no-argument constructor binds to the looper of the thread that
	 * constructs the fragment.
	 */
	Handler resultHandler = new OrderResultHandler4(this);

	public void refreshData()
	{
		// Resets paging to page 1 and empties the buffer before queuing loadTask, so the next
		// refreshAdapter takes the isRefresh branch and builds a fresh adapter.
		isRefresh = true;
		pageNum = 1;
		allOrders.clear();
		System.out.println("刷新----清空了吗");
		System.out.println("order_list----" + allOrders);
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}
	
	public void refreshAdapter()
	{
		displayOrders.clear();
		displayOrders.addAll(allOrders);
		System.out.println("刷新----清空了吗");
		System.out.println("show_list----" + displayOrders);
		Log.i("info", "isRefresh:  " + isRefresh);
		// Each branch builds a new OrderListAdapter over displayOrders instead of updating the
		// current one.
		if (isRefresh) {
			Log.i("info", "加载数据");
			OrderListAdapter adapter = new OrderListAdapter(this,getActivity(), displayOrders,
					orderListView);
			orderListView.setAdapter(adapter);
			orderListView.stopRefresh();
			orderListView.setRefreshTime("刚刚");
			
			isRefresh = false;
			
		}
		else if(loadMore)
		{
			OrderListAdapter adapter = new OrderListAdapter(this,getActivity(), displayOrders,
					orderListView);
			orderListView.setAdapter(adapter);
			orderListView.stopLoadMore();
			orderListView.setRefreshTime("刚刚");
			// For example, 30 orders after the load with previousCount 20 selects position 10.
			int selectIndex=allOrders.size()-previousCount;
			orderListView.setSelection(selectIndex);
			orderListView.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			loadMore = false;
		}
	}
	
	public void initListView(){
		orderListView.setPullLoadEnable(true);
		orderListView.setPullRefreshEnable(true);
		orderListView.setPullRefreshListener(this);
	}	
		
	public void checkLogin(){
			userId = MyApplication.getUserInfo().getLoginName();		
			// Only a null login name triggers the prompt; its buttons either go to login or use
			// FinishActivityListener.
			if (userId == null) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage("检测到用户未登录，请先登录...");
				builder.setTitle("提示");
				builder.setPositiveButton("确定", new LoginRedirectListener12(
						this));
				builder.setNegativeButton("取消", new FinishActivityListener(
						this));
				builder.create().show();
			}
	}

	


	@Override
	public void onRefresh() {
		refreshData();
		// The header stops right after the load is queued, before its data arrives.
		orderListView.stopRefresh();
		orderListView.stopLoadMore();
		orderListView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		String sessionId = MyApplication.getInstance().getSessionId();
		// Load-more needs a non-empty session id; without one, only an alert is shown and no page
		// is fetched.
		if (sessionId == null || sessionId.equals("")) {
			MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
		} else {
			loadMore = true;
			executor.execute(loadTask);
			orderListView.stopRefresh();
			orderListView.stopLoadMore();
			orderListView.setRefreshTime("刚刚");
		}
		
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_tourist_car_get_orders_rent, null);
		topLayout =(RelativeLayout) rootView.findViewById(R.id.tourist_car_layout_top);
		topLayout.setVisibility(View.GONE);
		carPlate= AppConfig.getRoleName();
		seatNumber= AppConfig.getUserId();
		Log.i("info", "选车的车牌号和座位： "+carPlate+" ;"+ seatNumber);
	
		// When the view is created again after the first load, isRefresh is reset so the next
		// result rebuilds the adapter instead of only copying the list.
		if(!firstLoad)
			isRefresh = true;
		checkLogin();
		orderListView = (XListView) rootView.findViewById(R.id.tourist_car_order_all_listview);				
		// userId was just set by checkLogin; when it is null, no executor, dialog or task is
		// created.
		if (userId != null) {
			executor = Executors.newFixedThreadPool(1);
			loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
			loadingDialog.show();
			 loadTask = new LoadOrdersTask(this);
			executor.execute(loadTask);
		}
		return rootView;
	}	
	
	@Override
	public void onPause() {
		super.onPause();
		allOrders.clear();
		// pageNum is left at 0 here, while refreshData sets it back to 1.
		pageNum = 0;
	}

}
