/*
 * Shows a driver the list of passenger orders and lets them pull up to load more or submit a grab
 * for one order. onCreate calls checkLogin first, because the userId it sets decides whether the
 * single-thread executor and the shared DriverListLoadTask are created at all. Every load queues
 * that same task object. updateList then copies orderList into displayList and rebuilds the
 * adapter. The firstLoad and loadingMore flags tell it whether a load was a full reload or an
 * extra page.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 司机获取乘机人的订单列表
 */
public class AirDriverGetList extends Activity implements PullRefreshListener{
	private XListView listView;
	private Button backButton; //返回按钮
	/**
	 * While true, the next updateList builds the adapter and ends the pull-down animation.
	 * refreshData sets it back to true.
	 */
	private Boolean firstLoad = true;
	Boolean visible = true;
	/**
	 * onLoadMore sets this before queueing the loader, and updateList clears it. When both flags
	 * are false, updateList only recopies displayList.
	 */
	private Boolean loadingMore = false; //是否正在加载更多
	/**
	 * orderList gathers fetched orders across pages. displayList is the copy handed to each new
	 * adapter.
	 */
	List orderList = new ArrayList();
	List displayList = new ArrayList();
	Dialog progressDialog;
	/**
	 * Created only when a user is logged in. One thread means loads run one at a time, in the
	 * order they were queued.
	 */
	ExecutorService executor;
	private String userId;
	DriverListLoadTask listLoader; 
	YigouDataService instance = YigouDataService.getInstance();
	Integer loadedCount = 0;
	/**
	 * refreshData resets this to 0 before reloading from the first page.
	 */
	int pageIndex = 0;//当前请求的页数
	Handler handler = new DriverListHandler(this);
	/**
	 * 判断是否登录
	 */
	public void checkLogin()
	{
		// Read again on each call. onCreate depends on this field after checkLogin returns.
		userId = MyApplication.getUserInfo().getUserId();
		// With no user the dialog offers login or cancel. onCreate keeps running but skips
		// loading.
		if(userId == null){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new AirDriverGetListLoginDialogListener(this));
			builder.setNegativeButton("取消", new AirDriverDismissListener(this));
			builder.create().show();
		}
	}
	/**
	 * 提交接单请求到后台
	 */
	public void submit(String rechargeId){
		// The field is replaced here, so it always points at the newest progress dialog.
		progressDialog = SpecialDialog.create(this, "提交中...");
		progressDialog.show();
		//新建线程提交接单
		OrderGrabThread requester = new OrderGrabThread(this, rechargeId);
		// Each submission starts its own thread instead of using the list executor.
		requester.start();
	}
	/**
	 * 更新列表元素
	 */
	public void updateList(){
		// Clearing before addAll keeps old rows from being duplicated.
		displayList.clear();
		displayList.addAll(orderList);
		AirDriverListAdapter adapter;
		if(firstLoad){//第一次载入所有数据
			adapter = new AirDriverListAdapter(this, this, displayList, listView);
			listView.setAdapter(adapter); //重新设置查询结果的adapter
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			firstLoad = false;
		}else{
			if(loadingMore){ //如果是加载更多
				// After a page load, the selection goes to orderList.size() - loadedCount. With 30
				// orders and loadedCount 10, that is index 20, where the new rows begin.
				adapter = new AirDriverListAdapter(this, this, displayList, listView);
				listView.setAdapter(adapter);
				listView.stopLoadMore();//正在加载更多的过程结束
				listView.setRefreshTime("刚刚");
				
				//新增记录之前的位置
				int displaySize = orderList.size() - loadedCount;
				//首个可见元素仍旧为加载更多之前所看到的那一条
				listView.setSelection(displaySize);
				listView.setRefreshTime("刚刚");
				
				adapter.notifyDataSetChanged();
				
				loadingMore = false;//加载更多的过程结束
			}
		}
	}
	/**
	 * 启用上拉加载更多
	 */
	public void enableLoadMore(){
		// Also registers this activity, so the list calls its onRefresh and onLoadMore.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshListener(this);//启用上拉加载配置
	}
	/**
	 * 刷新列表（整个重载更新，首次显示也是调用的这样的加载过程）
	 */
	public void refreshData(){
		//异步获取新数据
		firstLoad = true;
		// The page and the list are reset before the task is queued, so the reload starts from an
		// empty first page.
		pageIndex = 0; //重置页码
		orderList.clear();
		executor.execute(listLoader);
		Log.i("info", "updateData");
	}
	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Pull-down only ends the animation and stamps the time. This method does not reload data.
		listView.stopRefresh();
		listView.setRefreshTime("刚刚");
	}
	/**
	 * 上拉加载
	 */
	@Override
	public void onLoadMore() {
		//加载更多数据
		String sessionId = MyApplication.getInstance().getSessionId();
		// An empty session counts as logged out, just like a null one.
		if(sessionId == null ||sessionId.equals(""))
		{
			MessageUtil.showAlert(this,"检测到用户信息异常，请重新登陆");
		}else{//用户已登录，加载更多
			// Set before queueing, so that updateList takes the load-more branch when the results
			// arrive.
			loadingMore = true;
			//在线程池中加载数据
			executor.execute(listLoader);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the no-title feature cannot be applied.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_order_list);
		checkLogin();
		ExitUtil.getInstance().addActivity(this);
		listView = (XListView)findViewById(R.id.tourist_car_order_listview);
		backButton = (Button)findViewById(R.id.tourist_car_get_order_title_back);
		//如果用户登录了，则加载列表
		if(userId != null){
			// A fixed pool of one thread, shared by the first load, refreshes and later pages.
			executor = Executors.newFixedThreadPool(1);
			//显示进度条并加载列表内容
			progressDialog = SpecialDialog.create(this, "加载中...");
			progressDialog.show();
			//设置刷新的工作任务线程
			listLoader = new DriverListLoadTask(this);//首次显示也是刷新的过程
			executor.execute(listLoader);
		}
		//设置点击事件监听器
		listView.setOnItemClickListener(new AirListItemClickListener(this));
		//返回
		backButton.setOnClickListener(new FinishClickListener(this));
	}
	@Override
	protected void onPause() {
		super.onPause();
		//极光推送onPause
		JPushInterface.onPause(getApplicationContext());
	}
	@Override
	protected void onResume() {
		super.onResume();
		//极光推送onResume
		JPushInterface.onResume(getApplicationContext());
	}
	

}
