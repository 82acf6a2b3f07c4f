/*
 * Shows a driver's offline orders in a pull-to-refresh list, with loads run one at a time on a
 * single background thread. onCreate checks how long it has been since the stored lastTime; over
 * 30 days, it shows a non-cancelable expired-login dialog and loads nothing. Otherwise checkLogin
 * fills userToken, and a non-null token starts the executor, the loading dialog and the first
 * OfflineOrderLoader run. Pull-down refresh, pull-up load-more and any returning activity queue
 * the same loader again, and updateList rebuilds the adapter from orderList according to the
 * firstLoad and loadMore flags.
 */
package com.fenmerix.wischong;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.WelcomeActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TouristCarDriverOfflineOrder extends Activity implements PullRefreshListener {
	private XListView listView;
	private Button offlineButton;
	ExecutorService executor;
	Dialog loadingDialog;
	private View emptyView = null;
	private Boolean firstLoad = true;
	
	/**
	 * needReload starts true, so the check in onCreate leaves firstLoad untouched unless this
	 * field is changed first.
	 */
	Boolean needReload   		= true;
	private Boolean loadMore 	= false;
	/**
	 * Rows gathered across pages; refreshData empties it, and updateList copies it into
	 * displayList for the adapter.
	 */
	List orderList 		 		= new ArrayList();
	private List displayList 	= new ArrayList();
	YigouDataService	userCenter 	 		= YigouDataService.getInstance();
	Integer lastCount=0;
	/**
	 * Restarted at 1 by refreshData.
	 */
	int pageNo = 1;
	String userToken = null;
	Handler uiHandler = new OfflineOrderHandler(this);

	OfflineOrderLoader loadTask;
	private static String cachedValue1 = null;
	private static String cachedValue2 = null;

	//距上次时间超过30天返回1，否则返回0
	public static int checkTimeGap(String currentTime, String lastTime){
    	// Example: a lastTime 2 days 5 hours 10 minutes earlier gives days 2, hours 5, minutes 10
    	// and returns 0; days must reach 31 to return 1. A parse error is printed and also yields
    	// 0.
    	int value = 0;
		  DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	       try{
	                  Date d1 = df.parse(currentTime);
	                  Date d2 = df.parse(lastTime);
	              long diff = d1.getTime() - d2.getTime();
	              long days = diff / (1000 * 60 * 60 * 24);
	              long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
	              long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
	              System.out.println("days距离上次时间为======"+days+"天" +hours+"小时"+ minutes + "分钟");
	              
	              if(days > 30){
	            	  value = 1;
	              }
	    	}catch (Exception e){
	    	       e.printStackTrace();
	    	}
			return  value;
    }

	public void showLoginExpired(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
		// With cancel disabled, Back does not close the dialog; only its two buttons do.
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new OfflineOrderLoginListener(this));
		builder.setNegativeButton("退出", new OfflineOrderDismissListener(this));
		builder.create().show();
	}

	/**
	 * Works only after onCreate has created executor and loadTask for a logged-in user. firstLoad
	 * true makes the next updateList build a fresh adapter.
	 */
	public void refreshData(){
		firstLoad = true;
		pageNo = 1;
		orderList.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}
	
	/**
	 * Must run on the UI thread because it changes listView. With both flags false it only
	 * refreshes displayList.
	 */
	public void updateList(){	
		displayList.clear();
		displayList.addAll(orderList);
	if(firstLoad == true){
		Log.i("info", "加载数据");
			OfflineOrderAdapter adapter = new OfflineOrderAdapter(this,this, displayList,listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
		
			firstLoad = false;
		}else if(loadMore == true){
		    OfflineOrderAdapter adapter = new OfflineOrderAdapter(this,this, displayList,listView);
		    listView.setAdapter(adapter);
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
				
			// Scroll position is the total count minus lastCount: 45 rows with lastCount 15
			// selects row 30.
			int location = orderList.size()  - lastCount;
		    listView.setSelection(location);
		
			listView.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			
			loadMore = false;
	     }
	}
	
	public void configListView(){
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setPullRefreshListener(this);
	}
	
	public void checkLogin(){
		userToken = MyApplication.getUserInfo().getLoginName();
			
		// Both a null and an empty login name show the login prompt here.
		if(userToken == null || userToken.equals("") ){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new OfflineOrderLoginFlagListener(this));
			builder.setNegativeButton("取消", new OfflineOrderCloseListener(this));
			builder.create().show();
		}
	}
	

	//顶部刷新，加载最新数据
  	@Override
  	public void onRefresh() {
  		// Stops the header as soon as the load is queued rather than when it finishes; updateList
  		// stops it again later.
  		refreshData();
  		
  		listView.stopRefresh();
  		listView.stopLoadMore();
  		listView.setRefreshTime("刚刚");
  	}

  	//底部加载更多
  	@Override
  	public void onLoadMore() {
  		String sessionId = MyApplication.getInstance().getSessionId();
      	// Without a session id, nothing is queued and loadMore stays false.
      	if(sessionId == null || sessionId.equals("") ){
      		com.fenmerix.yigouapp.util.MessageUtil.showAlert(TouristCarDriverOfflineOrder.this, "检测到用户信息异常，请重新登陆");
      	}else{
      		loadMore = true;
      		// Queued behind any running load on the single-thread executor.
      		executor.execute(loadTask);
      		
      		listView.stopRefresh();
      		listView.stopLoadMore();
      		listView.setRefreshTime("刚刚");
      	}
  	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Reloads from page 1 after any returning activity, regardless of its request and result
		// codes.
		refreshData();
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_driver_offline_order);
		offlineButton = (Button)this.findViewById(R.id.tourist_car_driver_offerline_title);
		offlineButton.setOnClickListener(new OfflineOrderFinishListener(this));
		
		String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());//获取当前时间 
		System.out.println(currentTime); 
		// When lastTime is not stored, the current time is used, giving a zero gap.
		String lastTime =  WelcomeActivity.preferences.getString("lastTime", currentTime);
		
		int i = checkTimeGap(currentTime,lastTime);
		System.out.println("i-----"+i);
		// A gap of 30 days or less goes on to the login check; more than 30 shows the expired
		// dialog.
		if(i == 0){
			//判断界面是否需要重新加载
			if(needReload == false){
				firstLoad = true;
			}
			
			checkLogin();
			
			//初始化listView
			listView 	 = (XListView)findViewById(R.id.tourist_car_driver_offerline_list);
			
			//判断用户是否登录
			if(userToken != null){
				// Created only when userToken is non-null; otherwise executor and loadTask stay
				// null.
				executor   = Executors.newFixedThreadPool(1);
				loadingDialog = SpecialDialog.create(this, "加载中...");
				loadingDialog.show();
				loadTask   = new OfflineOrderLoader(this);
				executor.execute(loadTask);
			}
		}else{
			showLoginExpired();
		}
	}


}
