/*
 * Activity showing a list of fleet orders, with pull-to-refresh and load-more on an XListView,
 * plus dialogs to agree to an order, ask for a deposit, entrust the balance to the platform, or
 * enter a cancel reason. onCreate removes the title bar, compares the stored last time with now
 * and checks the login name, and only then starts a single-thread executor with a loading dialog
 * and the order load task. refreshData and onLoadMore queue that task again. updateAdapter copies
 * orderList into adapterList and builds a new adapter for a first page or a load-more. Each choice
 * dialog gets a listener holding this activity and the order number.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.util.ChoiceDialog;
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
 * 我的车队订单列表
 * 
 */
public class TouristCarDriverMotocadeOrderMyList extends Activity implements PullRefreshListener {
	private XListView listView;
	/**
	 * The task and executor are created in onCreate only when a login name exists; refreshData and
	 * onLoadMore run the task on that executor.
	 */
	OrderLoadTask2 orderListTask;
	ExecutorService executor;
	Button backButton;

	// 数据加载状态
	private Boolean isFirstPage = true;
	Boolean needRefresh = true;
	private Boolean loadingMore = false;

	// 订单列表
	List orderList = new ArrayList();
	private List adapterList = new ArrayList();

	// 对话框
	Dialog loadingDialog;
	/**
	 * Holds whichever of the three choice dialogs was opened last; each show method replaces it.
	 */
	ChoiceDialog choiceDialog;

	// 数据服务类
	YigouDataService dataService = YigouDataService.getInstance();

	// 载入更多处理
	Integer previousSize = 0;

	// 分页处理
	int pageNum = 1;

	/**
	 * Set by checkLogin. A null value skips all loading setup in onCreate.
	 */
	String userKey = null;

	// Handler处理
	Handler dataHandler = new CancelOrderHandler2(this);
	Handler updateHandler = new OrderMyListHandler(this);
	
	// 两个时间相差超过30天返回1，否则返回0
	public static int isOverThirtyDays(String str_data_max,String str_data_min){
        int i=0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
         
        Date d_max;
        Date d_min;
        try {
            d_max = df.parse(str_data_max);
            d_min = df.parse(str_data_min);
            long diff = d_max.getTime() - d_min.getTime();//这样得到的差值是毫秒级别
            // Integer division keeps whole days only: 31 days 0 hours returns 1, while 30 days 23
            // hours returns 0. A negative difference also returns 0.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
            long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);  
            System.out.println("days距离上次时间为======"+days+"天"+hours+"小时"+minutes+"分钟");
            
            if(days>30){
            	i = 1;
            }
        } catch (Exception e) {
            // An unparsable string ends up here, and the method returns 0, which onCreate treats
            // as not expired.
            e.printStackTrace();
        }
        
		return i;
    }

	// 是否同意订单的确认对话框
	final void showAgreeDialog(String ordernum) {
		// The listener keeps the order number, so the answer applies to that order. Confirm is
		// labelled agree and cancel is labelled reject.
		choiceDialog = new ChoiceDialog(this, R.style.MyDialogStyle,
				new ChoiceDialogListener(this, ordernum));
		choiceDialog.show();
		choiceDialog.setTitleAndMessage("温馨提示", "是否同意该条订单？");
		choiceDialog.setConfirmText("同意");
		choiceDialog.setCancelText("拒绝");
	}

	// 是否通知用户支付定金的确认对话框
	final void showPayDialog(String ordernum) {
		// Same pattern as the agree dialog, asking whether to notify the user to pay the deposit
		// for this order number.
		choiceDialog = new ChoiceDialog(this, R.style.MyDialogStyle,
				new ConfirmChoiceListener(this, ordernum));
		choiceDialog.show();
		choiceDialog.setTitleAndMessage("温馨提示", "是否通知用户支付定金？");
		choiceDialog.setConfirmText("确定");
		choiceDialog.setCancelText("取消");
	}

	// 是否委托平台代收尾款的确认对话框
	final void showEntrustDialog(String ordernum) {
		// Same pattern, asking whether to let the platform collect the balance for this order
		// number.
		choiceDialog = new ChoiceDialog(this, R.style.MyDialogStyle,
				new EntrustChoiceListener(this, ordernum));
		choiceDialog.show();
		choiceDialog.setTitleAndMessage("温馨提示", "是否委托平台代收尾款？");
		choiceDialog.setConfirmText("确定");
		choiceDialog.setCancelText("取消");
	}
	
	public void showExpiredDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new LoginRedirectListener6(this));
		builder.setNegativeButton("退出", new CloseDialogListener(this));
		builder.create().show();
	}
	
	// 输入取消原因的对话框
	public void showCancelReasonDialog(Context context, final String ordernum) {
		// The input view is inflated from this activity, while the dialog is built on the passed
		// context. The EditText and the order number are handed to the confirm listener.
		LayoutInflater factory = LayoutInflater.from(TouristCarDriverMotocadeOrderMyList.this);
		final View textEntryView = factory.inflate(R.layout.dialoglayout, null);
		final EditText edtInput = (EditText) textEntryView.findViewById(R.id.edtInput);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("请输入取消原因");
		builder.setView(textEntryView);
		// 确认
		builder.setPositiveButton("确认", new ReasonDialogListener(this, edtInput, ordernum));
		// 取消
		builder.setNegativeButton("取消", new DismissDialogListener3(this));
		builder.show(); 
	}

	public void refreshData() {
		// Setting isFirstPage sends the next updateAdapter into the fresh-adapter branch. This
		// needs the executor and task from onCreate.
		isFirstPage = true;
		pageNum = 1;
		orderList.clear();

		// 执行list线程
		executor.execute(orderListTask);
		Log.i("info", "updateData");
	}

	public void updateAdapter() {
		// 赋值
		adapterList.clear();
		adapterList.addAll(orderList);
		
		// 首页
		if (isFirstPage) {
			Log.i("info", "加载数据");
			TouristCarDriverOrderAdapter adapter = new TouristCarDriverOrderAdapter(
					this, this, adapterList,
					listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			// Later calls go to the load-more branch. When neither flag is set, only adapterList
			// is refilled.
			isFirstPage = false;
		}
		// 载入更多
		else if (loadingMore) {
			TouristCarDriverOrderAdapter adapter = new TouristCarDriverOrderAdapter(
					this, this, adapterList,
					listView);
			listView.setAdapter(adapter);
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
			// With 30 orders and previousSize 20, the list moves to row 10.
			int position = orderList.size() - previousSize;
			listView.setSelection(position);
			listView.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			loadingMore = false;
		}

	}

	public void setupPullList() {
		// Only pull-to-refresh is switched on here; setPullLoadEnable is not called.
		listView.setPullRefreshEnable(true);
		listView.setPullRefreshListener(this);
	}

	public void checkLogin() {
		userKey = MyApplication.getUserInfo().getLoginName();

		// Null and empty names both show the prompt, but an empty name still passes the null check
		// in onCreate, and loading starts.
		if (userKey == null || userKey.equals("")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new LoginFlagListener(this));
			builder.setNegativeButton("取消", new FinishDialogListener2(this));
			builder.create().show();
		}
	}

	@Override
	public void onRefresh() {
		// The reload is queued and the header and footer close at once, before the task completes.
		refreshData();
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		String sessionId = MyApplication.getInstance().getSessionId();
		// Needs a non-empty session id; loadingMore routes the next updateAdapter to its load-more
		// branch.
		if (sessionId != null && !sessionId.equals("")){
			loadingMore = true;
			executor.execute(orderListTask);
			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
		 } else {
			 MessageUtil.showAlert(this, "检测到用户信息异常，请重新登陆");
		 }		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 刷新
		refreshData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because Android rejects feature
		// requests once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_motocade_my);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String nowTime = sdf.format(new Date());
		System.out.println(nowTime);
		// A missing lastTime defaults to now, so the difference is zero and the check passes.
		int i=isOverThirtyDays(nowTime, WelcomeActivity.preferences.getString("lastTime", nowTime));
		System.out.println("i-----"+i);
		if(i==0){
			if (!needRefresh)
				isFirstPage = true;
			// 登录检查
			checkLogin();

			listView = (XListView) findViewById(R.id.tourist_car_his_common_list);
			backButton = (Button) findViewById(R.id.leave_msg_back);
			// The back button's listener holds this activity.
			backButton.setOnClickListener(new FinishClickListener(TouristCarDriverMotocadeOrderMyList.this));

			// 线程池
			if (userKey != null) {
				// One worker thread runs queued loads strictly one after another.
				executor = Executors.newFixedThreadPool(1);
				// 加载对话框
				loadingDialog = SpecialDialog.create(this, "加载中...");
				loadingDialog.show();
				
				// 列表加载任务
				orderListTask = new OrderLoadTask2(this); 
				executor.execute(orderListTask);
				
			}
		}else{
			showExpiredDialog();	
		}
		
	}
}
