package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.net.api.WalletClient;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 钱包提现记录（分页加载）
 */
public class TouristCarPurseDrawRecord extends Activity implements PullRefreshListener {

	private Button backButton;
	private XListView recordList;

	int pageIndex = 1;
	Integer loadedCount = 0;
	boolean firstLoad = true;
	private boolean isRefresh = true;
	private boolean loadingMore = false;
	private String userToken;

	WalletClient apiClient = new WalletClient();
	List orderList = new ArrayList();
	private List showList = new ArrayList(); // 用来实际显示的数据

	ExecutorService executor;
	DrawRecordLoadTask loadTask;
	Dialog progressDialog;
	Handler messageHandler = new DrawRecordHandler(this);

	private void initViews() {
		backButton = (Button) findViewById(R.id.tourist_get_driver_info_drawrecord_back);
		recordList = (XListView) findViewById(R.id.user_driver_drawrecord_list);
		backButton.setOnClickListener(new DrawRecordFinishClickListener(this));

		checkLogin();

		if (userToken != null) {
			executor = Executors.newFixedThreadPool(1);
			progressDialog = SpecialDialog.create(this, "加载中...");
			progressDialog.show();
			loadTask = new DrawRecordLoadTask(this);
			executor.execute(loadTask);
		}
	}

	public void checkLogin() {
		userToken = MyApplication.getUserInfo().getLoginName();
		if (userToken == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new DrawRecordLoginDialogListener(this));
			builder.setNegativeButton("取消", new DrawRecordDismissDialogListener(this));
			builder.create().show();
		}
	}

	/**
	 * 首次取到数据后启用列表的下拉刷新、上拉加载
	 */
	public void loadData() {
		recordList.setPullRefreshEnable(true);
		recordList.setPullLoadEnable(true);
		recordList.setPullRefreshListener(this);
	}

	public void refreshData() {
		isRefresh = true;
		pageIndex = 1;
		orderList.clear();
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	public void updateList() {
		showList.clear();
		showList.addAll(orderList);
		Log.i("info", "isRefresh:  " + isRefresh);
		WithdrawRecordAdapter adapter = new WithdrawRecordAdapter(this, this, showList, recordList);
		recordList.setAdapter(adapter);
		if (isRefresh) {
			recordList.stopRefresh();
			isRefresh = false;
		} else if (loadingMore) {
			recordList.stopLoadMore();
			loadingMore = false;
		}
		recordList.setRefreshTime("刚刚");
	}

	@Override
	public void onRefresh() {
		refreshData();
		recordList.stopRefresh();
		recordList.stopLoadMore();
		recordList.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		String sessionId = MyApplication.getInstance().getSessionId();
		if (sessionId != null && !sessionId.equals("")) {
			loadingMore = true;
			executor.execute(loadTask);
			recordList.stopRefresh();
			recordList.stopLoadMore();
			recordList.setRefreshTime("刚刚");
		} else {
			MessageUtil.showAlert(this, "检测到用户信息异常，请重新登陆");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_purse_draw_record);
		initViews();
		ExitUtil.getInstance().addActivity(this);
	}
}
