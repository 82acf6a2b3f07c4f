/*
 * Shows a paged list with pull-to-refresh and load-more for a logged-in user, filling it on a
 * one-thread executor. onCreate reads the session id; with none, it shows a dialog offering login
 * or cancel and skips list setup, which leaves executor, loadTask and the list views unset. With a
 * session, one RecommentLoadTask is created and queued again for the first load, each refresh,
 * each load-more and every return from another activity. The package-visible fields page,
 * dataList, lastCount and loadMoreEnabled are reachable by that task and by RecommentHandler.
 * updateAdapter copies dataList into the adapter's own list and rebuilds the adapter only on a
 * first load or after a load-more.
 */
package com.fenmerix.wischong;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PostToRecomment extends Activity implements PullRefreshListener{

	private Button backButton,publishButton;
	
	private XListView listView;
	
	private Drawable arrowDrawable;
	
	Dialog progressDialog;
	
	/**
	 * While true, the next updateAdapter sets a fresh adapter and stops the refresh indicator,
	 * then clears it; refreshData sets it back to true.
	 */
	private Boolean firstLoad = true;
	
	Boolean loadMoreEnabled = true;
	
	/**
	 * Set by onLoadMore and cleared by updateAdapter. When both this and firstLoad are false,
	 * updateAdapter refills adapterData but sets no adapter and changes no list state.
	 */
	private Boolean isLoadingMore = false;
	
	List dataList = new ArrayList();
	
	/**
	 * The adapter's backing list; it is changed only in updateAdapter, which refills it from
	 * dataList.
	 */
	private List adapterData = new ArrayList();
	
	private com.fenmerix.yigouapp.view.YigouDataService appInstance = com.fenmerix.yigouapp.view.YigouDataService.getInstance();
	
	ExecutorService executor;
	
	Integer lastCount = 0;
	
	RecommentLoadTask loadTask;
	
	/**
	 * Starts at 0, and refreshData resets it to 0.
	 */
	int page = 0;
	
	String loginToken = null;
	
	Handler handler = new RecommentHandler(this);
	
	private void initViews(){
		backButton = (Button) findViewById(R.id.leave_msg_back);
		listView = (XListView) findViewById(R.id.tourist_car_his_common_list);
		arrowDrawable = getResources().getDrawable(R.drawable.arror_right);
	}
	
	
	/**
	 * Starts paging over: it marks a first load, sets page to 0, empties dataList and queues the
	 * same task. It needs executor and loadTask, which exist only when onCreate passed the login
	 * check.
	 */
	public void refreshData(){
		this.firstLoad = true;
		this.page = 0;
		this.dataList.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}
	
	//检测用户是否登陆
	public void checkLogin(){
		loginToken = MyApplication.getInstance().getSessionId();
		// Without a session id, only the dialog is shown here; the caller decides whether to skip
		// the rest of the setup.
		if(loginToken == null){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);  
	        builder.setMessage("检测到用户未登录，请先登录...");  
	        builder.setTitle("提示");  
	        builder.setPositiveButton("确定", new RecommentLoginListener(this));  
	        builder.setNegativeButton("取消", new RecommentDismissListener(this));  
	        builder.create().show();
		}
	}
	
	public void initListeners(){
		backButton.setOnClickListener(new RecommentCloseListener(this));
	}
	
	/**
	 * Both lists are copied so the adapter sees a snapshot of dataList taken at this call.
	 */
	public void updateAdapter(){
		adapterData.clear();
		adapterData.addAll(dataList);
		RecommentAdapter myAdapter;
		if(firstLoad){
			myAdapter = new RecommentAdapter(this,PostToRecomment.this,adapterData,listView);
			listView.setAdapter( myAdapter);
			listView.stopRefresh();
			//设置更新时间
			listView.setRefreshTime("刚刚");
			firstLoad = false;
		}
		else{
			if(isLoadingMore){
				myAdapter = new RecommentAdapter(this,PostToRecomment.this,adapterData,listView);
				listView.setAdapter( myAdapter);
				listView.stopLoadMore();
				listView.setRefreshTime("刚刚");
				// Scrolls back to where the new rows begin. For example, with 30 items in dataList
				// and lastCount at 10, the list jumps to position 20.
				int resetPosition = this.dataList.size() - lastCount;
				listView.setSelection(resetPosition);
				//设置更新时间
				listView.setRefreshTime("刚刚");
				myAdapter.notifyDataSetChanged();
				isLoadingMore = false;
			}
		}
	}
	
	public void setupListView(){
		// Enables both pull gestures and registers this activity, so the list calls back into
		// onRefresh and onLoadMore.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setPullRefreshListener(this);
	}
	
	/**
	 * 向上滑动下拉刷新操作
	 **/
	@Override
	public void onRefresh() {
		this.refreshData();
		// execute only queues the task, so the indicators stop right away rather than when the
		// reload finishes.
		listView.stopRefresh();
		listView.stopLoadMore();
		//设置更新时间
		listView.setRefreshTime("刚刚");
	}

	/**
	 * 向下滑动加载更多
	 **/
	@Override
	public void onLoadMore() {
		// Set before the task is queued so that the updateAdapter that follows takes the load-more
		// branch; page is not reset here.
		isLoadingMore = true;
		executor.execute(loadTask);
		listView.stopRefresh();
		listView.stopLoadMore();
		//设置更新时间
		listView.setRefreshTime("刚刚");
	}
	
	@Override  
    public void onActivityResult(int requestCode, int resultCode, Intent data) {  
        Log.i("info","刷新。");
        // Reloads for any requestCode or resultCode, including a cancelled result.
        refreshData();
    } 
	
	private RelativeLayout rootLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_post_to_recomment);
		rootLayout = (RelativeLayout)this.findViewById(R.id.car_comment_leave_msg_rl);
		rootLayout.setVisibility(View.VISIBLE);
		checkLogin();
		publishButton = (Button) this.findViewById(R.id.leave_msg_publish);
		// The publish button is wired whatever the login state, while the other views are set up
		// only with a session.
		publishButton.setOnClickListener(new RecommentMainTabListener(this));
		
		if(loginToken != null){
			initViews();
			initListeners();
			//把当前Activity加入到Activity栈中
			ExitUtil.getInstance().addActivity(this);
			progressDialog = com.fenmerix.yigouapp.dialog.SpecialDialog.create(this, "获取中...");
			progressDialog.show();
			// A single-thread pool runs the tasks one at a time in the order they are submitted,
			// so repeated refresh and load-more requests wait in a queue rather than overlap.
			executor = Executors.newFixedThreadPool(1);
			loadTask = new RecommentLoadTask(this);
			executor.execute(loadTask);
		}
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this.getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this.getApplicationContext());
	}
	
	
	
}
