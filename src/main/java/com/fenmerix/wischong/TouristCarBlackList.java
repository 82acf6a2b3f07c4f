/*
 * Offers plate-number and phone inputs with a query button, and shows loaded records in a paged
 * list whose pages are fetched by BlackListQueryTask on a one-thread executor. onCreate looks up
 * the views, attaches the back and query listeners and checks the session id; only when one exists
 * does it create the executor and queue the first load behind a progress dialog. The
 * package-visible fields page, dataList, lastCount, carTypeFilter, statusFilter, the two inputs,
 * progressDialog and uiHandler can be reached by the task, by TouristCarBlackListHandler and by
 * the listeners in the same package. bindListData mirrors dataList into the adapter's list and
 * rebuilds the adapter on a first load or after a load-more.
 */
package com.fenmerix.wischong;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TouristCarBlackList extends Activity implements PullRefreshListener{

	private XListView listView;
	
	private Button backButton, queryButton;
	
	private String loginToken;
	
	Dialog progressDialog;
	
	Handler handler = new Handler();
	
	private Boolean firstLoad = true;

	/**
	 * Package-visible; onCreate forces firstLoad to true only when this is false.
	 */
	Boolean reloadFlag = true;
	
	private Boolean isLoadingMore = false;
	
	List dataList = new ArrayList();
	
	private List adapterData = new ArrayList();
	
	Integer lastCount = 0;
	
	/**
	 * Pages count from 1 here, and refreshData resets to 1.
	 */
	int page = 1;
	
	/**
	 * Both filters start as the same default label until other code in the package changes them.
	 */
	String carTypeFilter = "不限";
	
	String statusFilter = "不限";
	
	com.fenmerix.yigouapp.view.YigouDataService appInstance = com.fenmerix.yigouapp.view.YigouDataService.getInstance();
	
	Handler uiHandler = new TouristCarBlackListHandler(this);

	ExecutorService executor;
	
	BlackListQueryTask loadTask;
	
	EditText plateNumEdit, phoneEdit;
	
	/**
	 * 初始化PullListView列表
	 **/
	public void setupListView(){   
        // Only load-more is turned on here; pull-refresh is not enabled, unlike the load-more
        // gesture.
        listView.setPullLoadEnable(true);
        listView.setPullRefreshListener(this);
	}
	
	/**
	 * 初始化数据
	 **/
	public void bindListData(){
		// The adapter gets its own copy so that it keeps a stable list while dataList is refilled
		// between loads.
		adapterData.clear();
		adapterData.addAll(dataList);
		TradeRecordAdapter myAdapter;
		//重新绑定
		if(firstLoad){
			Log.i("info","加载数据");
			myAdapter = new TradeRecordAdapter(this,TouristCarBlackList.this,adapterData,listView);
			listView.setAdapter(myAdapter);
			listView.stopRefresh();
			//设置更新时间
			listView.setRefreshTime("刚刚");
			firstLoad = false;
		}
		else{
			if(isLoadingMore){
				myAdapter = new TradeRecordAdapter(this,TouristCarBlackList.this,adapterData,listView);
				listView.setAdapter(myAdapter);
				listView.stopLoadMore();
				//设置更新时间
				listView.setRefreshTime("刚刚");
				// Moves the list to where the appended rows start. For example, with 25 items in
				// dataList and lastCount at 5, the selection becomes position 20.
				int resetPosition = this.dataList.size() - lastCount;
				listView.setSelection(resetPosition);
				//设置更新时间
				listView.setRefreshTime("刚刚");
				myAdapter.notifyDataSetChanged();
				// Clearing the flag keeps the next bind from taking the load-more branch again
				// unless onLoadMore sets it.
				isLoadingMore = false;
			}
		}
	}
	
	/**
	 * 检测用户是否登陆
	 **/
	public void checkLogin(){
		loginToken = com.fenmerix.yigouapp.view.MyApplication.getInstance().getSessionId();
		if(loginToken == null){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);  
	        builder.setMessage("检测到用户未登录，请先登录...");  
	        builder.setTitle("提示");  
	        builder.setPositiveButton("确定", new LoginDialogListener(this));  
	        builder.setNegativeButton("取消", new FinishDialogListener(this));  
	        builder.create().show();
		}
	}
	
	/**
	 * Needs executor and loadTask, which exist only after onCreate found a session id.
	 */
	public void refreshData(){
		this.firstLoad = true;
		this.page = 1;
		this.dataList.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}
	
	/**
	 * 向上滑动下拉刷新操作
	 **/
	@Override
	public void onRefresh() {
		// Stops the indicator and stamps the time without queueing a load; a reload goes only
		// through refreshData.
		listView.stopRefresh();
		//设置更新时间
		listView.setRefreshTime("刚刚");
	}

	/**
	 * 向下滑动加载更多
	 **/
	@Override
	public void onLoadMore() {
		String userId = com.fenmerix.yigouapp.view.MyApplication.getUserInfo().getUserId();
		// A load-more runs only with a non-empty user id. With a null or empty id an alert appears
		// instead, and isLoadingMore stays false.
		if(userId != null && !userId.equals("")){
			isLoadingMore = true;
			executor.execute(loadTask);
		}
		else{
			com.fenmerix.yigouapp.util.MessageUtil.showAlert(this, "检测到用户信息异常，请重新登陆");
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  

		setContentView(R.layout.activity_tourist_car_black_list);
		
		listView = (XListView) findViewById(R.id.user_driver_blacklist_list);
		
		plateNumEdit = (EditText) findViewById(R.id.tourist_car_blacklist_platenum);
		
		phoneEdit = (EditText) findViewById(R.id.tourist_car_blacklist_phone);
		
		queryButton = (Button) findViewById(R.id.user_driver_blacklist_inquire);
		
		backButton = (Button) findViewById(R.id.tourist_car_blacklist_back);
		
		backButton.setOnClickListener(new BackClickListener(this));
		
		queryButton.setOnClickListener(new QueryClickListener(this));
		
		// reloadFlag starts as true, so this branch runs only if something in the package sets it
		// to false first.
		if(!reloadFlag){
			firstLoad = true;
		}
		
		checkLogin();

		// loginToken was filled by checkLogin just above; with none, no executor is created and
		// the login dialog is all that appears.
		if(loginToken != null){
			//加载数据
			executor = Executors.newFixedThreadPool(1);
			progressDialog = com.fenmerix.yigouapp.dialog.SpecialDialog.create(TouristCarBlackList.this,"加载中...");
			progressDialog.show();
			loadTask = new BlackListQueryTask(this);
			executor.execute(loadTask);
		}
		
 
	}
}
