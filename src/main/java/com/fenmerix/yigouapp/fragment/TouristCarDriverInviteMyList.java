/*
 * Shows an order list in a fragment, with pull-to-refresh and load-more on an XListView. On view
 * creation it compares the stored last time with now, then checks the login name, and only when
 * both pass does it create a single-thread executor, a loading dialog and the loader task it runs.
 * refreshData and onLoadMore queue that same task again. updateAdapter copies orderList into
 * adapterList and builds a new adapter for either a first page or a load-more. onPause empties the
 * lists, and onResume reloads when the pause did that.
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
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.dialog.SpecialDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 司机邀请订单列表
 * 
 */
public class TouristCarDriverInviteMyList extends Fragment implements PullRefreshListener {
	/**
	 * Refresh and load-more callbacks come back to this fragment once setupPullList has run. It is
	 * assigned in onCreateView only on the branch where the 30-day check passes.
	 */
	private XListView listView;
	
	/**
	 * The loader task and its executor stay null unless onCreateView found a login name.
	 * refreshData and onLoadMore both call executor.execute with the task, so they depend on that
	 * setup.
	 */
	InviteDataLoader listTask;
	ExecutorService executor;
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this fragment.
	 */
	Handler handler = new Handler();
	Handler dataHandler = new InviteHandler2(this);
	
	private View rootView = null;

	// 数据加载状态
	private Boolean isFirstPage = true;
	Boolean needRefresh = true;
	private Boolean loadingMore = false;

	// 订单列表
	List orderList = new ArrayList();
	/**
	 * This is the list handed to each new adapter, and updateAdapter refills it from orderList on
	 * every call.
	 */
	private List adapterList = new ArrayList();

	// 对话框
	Dialog loadingDialog;
	TextView phonePrompt;
	// 数据服务类
	YigouDataService dataService = YigouDataService.getInstance();

	// 载入更多处理
	Integer previousSize = 0;

	// 分页处理
	int pageNum = 1;

	/**
	 * Set by checkLogin. A null value here skips the executor, dialog and task setup in
	 * onCreateView.
	 */
	private String userKey;

	// 暂停时是否清空了列表数据
	private boolean clearedOnPause = false;
	
	// 两个时间相差超过30天返回1，否则返回0
	public static int isOverThirtyDays(String str_data_max,String str_data_min){
        int i=0;//初始化标志
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
         
        Date d_max;
        Date d_min;
        try {
            d_max = df.parse(str_data_max);
            d_min = df.parse(str_data_min);
            long diff = d_max.getTime() - d_min.getTime();//这样得到的差值是毫秒级别
            // Only whole days count, truncated by integer division: 30 days 23 hours gives 30 and
            // returns 0, while 31 days 0 hours gives 31 and returns 1. A negative difference also
            // returns 0, and hours and minutes only feed the log line.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60); 
            long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
            System.out.println("days距离上次时间为======"+days+"天"+hours+"小时"+minutes+"分钟");
            
            if(days>30){
            	i = 1;
            }
        } catch (Exception e) {
            // A string that does not match the pattern ends up here, and the method still returns
            // 0, which callers treat as not expired.
            e.printStackTrace();
        }
        
		return i;
    }
	
	public void refreshData() {
		// Setting isFirstPage makes the next updateAdapter build a fresh adapter rather than take
		// the load-more branch.
		isFirstPage = true;
		pageNum = 1;
		orderList.clear();
		
		executor.execute(listTask);
		Log.i("info", "updateData");
	}

	public void updateAdapter() {
		// 赋值
		adapterList.clear();
		adapterList.addAll(orderList);
		Log.i("做判断的值", "这次的值---"+(isFirstPage == true?"1":"2"));
		// 首页
		if (isFirstPage) {
			Log.i("info", "加载数据");
			InviteListAdapter adapter = new InviteListAdapter(this, getActivity(), adapterList, listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			// Clearing the flag routes later calls to the load-more branch. When neither flag is
			// set, the method only refills adapterList and touches no views.
			isFirstPage = false;
		}
		// 载入更多
		else if (loadingMore) {
			InviteListAdapter adapter = new InviteListAdapter(this, getActivity(), adapterList, listView);
			listView.setAdapter(adapter);
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
			// The selection index is the current size minus previousSize, so with 30 orders and
			// previousSize 20 the list moves to row 10.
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
		
		// Only a null login name shows the prompt; an empty string passes and lets onCreateView
		// start loading.
		if (userKey == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new LoginRedirectListener5(this));
			builder.setNegativeButton("取消", new ExitConfirmListener(this));
			builder.create().show();
		} 
	}
	
	public void showExpiredDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new ReloginListener(this));
		builder.setNegativeButton("退出", new ExitDialogListener2(this));
		builder.create().show();
	}

	
	@Override
	public void onRefresh() {
		// Queues the reload and closes the pull header and footer at once, without waiting for the
		// task to finish.
		refreshData();
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		 String sessionId = MyApplication.getInstance().getSessionId();
		 // Load-more runs only with a non-empty session id. Setting loadingMore sends the next
		 // updateAdapter into its second branch.
		 if (sessionId != null && !sessionId.equals("")){
			loadingMore = true;
			executor.execute(listTask);
			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
		 } else {
			 MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
		 }
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 刷新
		Log.i("info", "刷新状态");
		// Any activity result reloads from page one, whatever the request or result code.
		refreshData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		 rootView = inflater.inflate(R.layout.activity_tourist_car_his_common,
					null);
		 phonePrompt = (TextView) rootView.findViewById(R.id.tourist_car_order_phone_prompt);
		 // The phone prompt stays hidden in this list.
		 phonePrompt.setVisibility(View.GONE);
		 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); 
		String nowTime = sdf.format(new Date());
		System.out.println(nowTime);
		// lastTime defaults to now, so a missing stored value gives a zero difference and passes
		// the check.
		int i=isOverThirtyDays(nowTime, WelcomeActivity.preferences.getString("lastTime", nowTime));
		if(i==0){
			if (!needRefresh)
				isFirstPage = true;
			// 登录检查
			checkLogin();
			
			listView = (XListView) rootView.findViewById(R.id.tourist_car_his_common_list);
			
			// 线程池
			if (userKey != null) {
				// A pool of one thread runs queued loads one at a time, in submission order.
				executor = Executors.newFixedThreadPool(1);
				// 加载对话框
				loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
				loadingDialog.show();
				// 列表加载任务
				listTask = new InviteDataLoader(this); 
				executor.execute(listTask);
			}
		}else{
			showExpiredDialog();	
		}
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Empties both lists, detaches the adapter, and records that it did so, so that onResume
		// knows to reload.
		pageNum = 1;
		orderList.clear();
		adapterList.clear();
		if (listView != null)
			listView.setAdapter(null);
		clearedOnPause = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads only when onPause emptied the list and loading was set up; the flag is reset
		// either way.
		if (clearedOnPause && executor != null && listTask != null)
			refreshData();
		clearedOnPause = false;
	}
}
