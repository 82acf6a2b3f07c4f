/*
 * Shows the signed-in user's order list in a pull-to-refresh list. onCreate first checks the login
 * name; only when it is present does it bind the views, create a one-thread executor and submit
 * the shared load task. refreshData and onLoadMore resubmit that same runnable after setting the
 * shared state (isFirstLoad, isLoadingMore, pageNo, orderList). updateAdapter uses those flags to
 * decide how to rebuild the list. Because the pool has a single thread, queued loads run one at a
 * time in the order they were submitted.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.util.ChoiceDialog;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 用户历史订单列表，支持下拉刷新和上拉加载
 */
public class TouristCarUserOrderReview extends Activity implements PullRefreshListener {
	ChoiceDialog tipDialog;
	Dialog loadingDialog;
	// 返回按钮
	private Button confirmButton;
	Boolean needsRefresh = true;
	/**
	 * Set by onLoadMore and cleared by updateAdapter, so the load-more branch runs once per footer
	 * pull.
	 */
	private Boolean isLoadingMore = false;
	/**
	 * Starts true, is set again by refreshData, and is cleared after the first adapter build; this
	 * branch takes precedence over isLoadingMore.
	 */
	private Boolean isFirstLoad = true;
	/**
	 * Holds the orders gathered so far; refreshData empties it, and updateAdapter copies it into
	 * displayList, which backs the adapter.
	 */
	List orderList = new ArrayList();
	private List displayList = new ArrayList();
	// 定义下拉刷新控件
	private XListView listView;

	// 配置数据访问服务
	YigouDataService appConfig = YigouDataService.getInstance();
	OrderReviewLoadRunnable loadTask;
	/**
	 * After a load-more, updateAdapter subtracts this from the total to choose the scroll
	 * position.
	 */
	Integer pageOffset = 0;
	/**
	 * Reset to 0 by refreshData, so a refresh restarts paging from that value.
	 */
	int pageNo = 0;
	String userToken = null;
	Handler uiHandler = new OrderReviewHandler(this);
	/**
	 * Created only in onCreate, and only for a signed-in user; before that it is null.
	 */
	ExecutorService executor;

	/**
	 * 显示是否前往支付定金弹窗
	 * 
	 * @param orderNum
	 * @param driver
	 * @param userPhone
	 * @param orderId
	 */
	final void showPaymentDialog(String orderNum, String driver, String userPhone,
			String orderId) {
		// 支付定金弹窗
		PayChoiceListener payListener = new PayChoiceListener(TouristCarUserOrderReview.this,
				driver, orderNum, userPhone, orderId);
		tipDialog = new ChoiceDialog(TouristCarUserOrderReview.this, R.style.MyDialogStyle,
				payListener);
		tipDialog.show();
		tipDialog.setTitleAndMessage("温馨提示", "检测到您还没付定金，是否前往支付定金？");
		tipDialog.setConfirmText("前往");
		tipDialog.setCancelText("取消");
	}

	/**
	 * 初始化组件
	 */
	private void initListView() {
		listView = (XListView) findViewById(R.id.tourist_car_his_common_list);
		confirmButton = (Button) findViewById(R.id.leave_msg_back);
	}

	/**
	 * 判断用户登陆状态
	 */
	public void checkLogin() {
		// A null login name counts as signed out; the dialog then offers a login redirect or
		// closes the screen, and onCreate skips all list setup.
		userToken = MyApplication.getUserInfo().getLoginName();
		if (userToken == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(TouristCarUserOrderReview.this);
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");

			builder.setPositiveButton("确定", new ReviewLoginRedirectListener(this));

			builder.setNegativeButton("取消", new ReviewDismissFinishListener(this));

			builder.create().show();
		}
	}

	/**
	 * 事件添加
	 */
	public void bindClickListeners() {
		confirmButton.setOnClickListener(new ReviewFinishClickListener(this));
	}

	/**
	 * 更新适配器数据
	 */
	public void updateAdapter() {
		// The display list is rebuilt as a full copy each time, so it always mirrors orderList
		// exactly at this moment.
		displayList.clear();
		displayList.addAll(orderList);
		if (isFirstLoad) {
			TouristCarOrderAdapter itemAdapter = new TouristCarOrderAdapter(
					TouristCarUserOrderReview.this, TouristCarUserOrderReview.this, displayList, listView);
			listView.setAdapter(itemAdapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			isFirstLoad = false;
		} else if (isLoadingMore) {
			TouristCarOrderAdapter itemAdapter = new TouristCarOrderAdapter(
					TouristCarUserOrderReview.this, TouristCarUserOrderReview.this, displayList, listView);
			listView.setAdapter(itemAdapter);
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");
			int orderListSize = orderList.size();
			// Keeps the user near where the new page begins; for example, 25 orders with
			// pageOffset 10 selects row 15.
			int position = orderListSize - pageOffset;
			listView.setSelection(position);
			listView.setRefreshTime("刚刚");
			itemAdapter.notifyDataSetChanged();
			isLoadingMore = false;
		}
	}

	/**
	 * 启动下拉刷新事件
	 */
	public void enablePullRefresh() {
		listView.setPullLoadEnable(true);
		listView.setPullRefreshListener(this);
	}

	/**
	 * 下拉刷新回调
	 */
	@Override
	public void onRefresh() {
		// The header is closed at once, before the reload has finished.
		listView.stopRefresh();
		listView.setRefreshTime("刚刚");
		refreshData();
	}

	/**
	 * 上拉加载回调
	 */
	@Override
	public void onLoadMore() {
		// The flag must be set before the task is queued so the later updateAdapter call takes the
		// load-more branch.
		isLoadingMore = true;
		executor.execute(loadTask);
	}

	/**
	 * 更新加载数据
	 */
	public void refreshData() {
		isFirstLoad = true;
		pageNo = 0;
		orderList.clear();
		// Reuses the single runnable built in onCreate.
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every returning child activity triggers a full reload, whatever the request or result
		// code.
		refreshData();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_his_common);
		this.checkLogin();
		// checkLogin shows its dialog but does not stop onCreate, so this test is what keeps a
		// signed-out user from loading data.
		if (this.userToken != null) {
			initListView();
			bindClickListeners();
			ExitUtil.getInstance().addActivity(this);
			executor = Executors.newFixedThreadPool(1);
			loadTask = new OrderReviewLoadRunnable(this);
			executor.execute(loadTask);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}
}
