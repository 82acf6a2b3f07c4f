/*
 * Lists the invitations that fleets have sent this driver, in a pull-to-refresh list, and lets the
 * driver accept one or reject it with a typed reason. The flow matches the order-grab page. The
 * last-login age and the login state are checked first, and then InviteLoadRunnable runs on a
 * single-thread executor under a loading dialog. Results arrive in allItems, and refreshList
 * copies them into showItems and builds an InviteHisAdapter. firstLoad and loadingMore choose
 * between replacing the list and appending to it. onPause resets the page and the loaded rows, so
 * the next load starts over.
 */
package com.fenmerix.yigouapp.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.util.ChoiceDialog;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressLint("HandlerLeak")
public class TouristCarDriverInviteHisList extends Fragment implements PullRefreshListener {
	
	/**
	 * allItems collects fetched rows, and showItems is the copy bound to the adapter.
	 */
	List allItems = new ArrayList();
	private List showItems = new ArrayList();
	YigouDataService userSession = YigouDataService.getInstance();

	/** listView**/
	private XListView listView;
	
	/** 是否需要重新加载数据 标记**/
	private Boolean firstLoad = true;
	
	/** 用来判断是否此前已渲染 标记**/
	Boolean wasLoaded = true;

	/**  加载提示框**/
	Dialog loadingDialog;
	
	/** 判断是否登录**/
	private String token;
	
	/** UI判断，是否需要重新渲染**/
	private View rootView = null;
	
	/** 涉及到上拉 和 下拉的刷新使用的 标记**/
	private Boolean loadingMore = false;

	/** 记录最后加载的条数**/
	Integer lastCount = 0;
	
	/** 加载任务**/
	ExecutorService executor;
	/**
	 * This one instance is resubmitted for the first load, each refresh and each load-more.
	 */
	InviteLoadRunnable loadTask;
	
	/** 默认加载第一页**/
	int page = 1; 

	Handler handler = new Handler();
	
	/** 电话提示，此页面隐藏**/
	private TextView phoneHint;
	
	/**
	 * Built with this fragment as its argument, like the listener classes.
	 */
	Handler refreshHandler = new InviteHandler(this);


	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.activity_tourist_car_his_common,
				null);
		// The phone prompt in the shared layout does not apply to invitations, so it is removed
		// from the layout.
		phoneHint = (TextView) rootView.findViewById(R.id.tourist_car_order_phone_prompt);
		phoneHint.setVisibility(View.GONE);
		
		// 加载界面
		String datestr = new SimpleDateFormat("yyyy-MM-dd HH:mm")
				.format(new Date());
		System.out.println(datestr);
		// 获取登录的上次时间
		String lastDate = WelcomeActivity.preferences.getString("lastTime", datestr);

		// 判断达到超时期限 达到的话 弹出  时间失效
		int i = checkLastTimeExpired(datestr, lastDate);

		// 0 means the last login is within 30 whole days; otherwise only the expiry dialog is
		// shown.
		if (i == 0) {

			if (!wasLoaded) {
				firstLoad = true ;
			}
			
			// 判断是否登录
			checkLogin();

			listView = (XListView) rootView.findViewById(R.id.tourist_car_his_common_list);

			// 进行网络请求
			if (token != null) {
				// token was set by checkLogin just above, so the executor and the first load exist
				// only for a logged-in user.
				executor = Executors.newFixedThreadPool(1);
				loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
				loadingDialog.show();
				loadTask = new InviteLoadRunnable(this);
				executor.execute(loadTask);
			}
		} else {
			// 超时30天 重新登录
			showLoginExpiredDialog();
		}

		return rootView;
	}

	
	// 获得时间戳,对时间相差的天数进行判断
	public static int checkLastTimeExpired(String currdate, String prevdate) {
		// Gives 1 only when the gap is over 30 whole days, for example 31 days gives 1 and 30 days
		// 23 hours gives 0. Unparseable input gives 0.
		int i = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		try {

			java.util.Date now = df.parse(currdate);

			java.util.Date date = df.parse(prevdate);

			long l = now.getTime() - date.getTime();

			long day = l / (24 * 60 * 60 * 1000);

			long hour = (l / (60 * 60 * 1000) - day * 24);

			long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);

			System.out.println("days距离上次时间为======" + day + "天" + hour + "小时" + min + "分钟");

			if (day > 30) {
				i = 1;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}

	
	/** 自定义dialog,此页面含有确定取消 及提示*/
	ChoiceDialog confirmDialog;

	/**
	 * 弹出 回复车队邀请单
	 * 
	 * */
	final void showAcceptDialog(final String touristInfoInviteId, final String faId, final String carNumber) {

		// The invite id, the fleet id and the car number all go to the listener, which acts on the
		// user's choice.
		confirmDialog = new ChoiceDialog(getActivity(),R.style.MyDialogStyle, new InviteChoiceClickListener(this, touristInfoInviteId,faId,carNumber));
		confirmDialog.show();
		confirmDialog.setTitleAndMessage("温馨提示", "是否同意该车队的邀请？");
		confirmDialog.setConfirmText("确定");
		confirmDialog.setCancelText("取消");
	}

	
	/*********************************************************************
	 * 刷新ArrayList
	 *************************************************/
	// 加载首页
	public void reloadData() {
		// 需要加载数据
		firstLoad = true;
		// 调用线程
		page = 1; // 初始化
		// Clearing before resubmitting keeps the old rows from being mixed with the new first
		// page.
		allItems.clear();
		// 线程开始执行 加载订单数据
		executor.execute(loadTask);
		// 提示
		Log.i("info", "updateData");
	}

	public void refreshList() {
		// 将查询的值 放入 显示集合
		showItems.clear();
		showItems.addAll(allItems);

		// firstLoad takes precedence. A load with neither flag set only refreshes showItems.
		if (firstLoad) {
			Log.i("info", "加载数据");
			// 需要加载数据
			InviteHisAdapter adapter = new InviteHisAdapter(this,getActivity(), showItems, listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			// 首次加载结束 设置为false
			firstLoad = false;

		} else if (loadingMore) {
			// 加载更多需要刷新
			InviteHisAdapter adapter = new InviteHisAdapter(this,getActivity(), showItems, listView);

			listView.setAdapter(adapter);
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");

			// Selects the row at the difference between the new total and lastCount, for example
			// 25 - 15 = 10.
			int suc = allItems.size() - lastCount;

			listView.setSelection(suc);
			listView.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			loadingMore = false;
		}
	}

	/**
	 * 这个方法是做了对ListView组件的设置
	 */
	public void setupListView() {
		// 设置下拉刷新
		listView.setPullRefreshEnable(true);
		// 设置加载更多
		listView.setPullLoadEnable(true);
		// 设置监听器
		listView.setPullRefreshListener(this);
	}

	// 下拉刷新
	@Override
	public void onRefresh() {
		// Unlike the order page, showItems is not cleared here, so the old rows stay visible until
		// the reload finishes.
		reloadData();
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	// 加载更多
	@Override
	public void onLoadMore() {

		// An empty or missing session id blocks load-more and shows an alert instead.
		String sessionId = MyApplication.getInstance().getSessionId();
		if (sessionId != null && !sessionId.equals("")) {
			// 刷新标记 设置为加载更多
			loadingMore = true;
			// 调用线程
			executor.execute(loadTask);

			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");

		} else {
			MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
		}

	}

	// 当前用户登录验证
	public void checkLogin() {
		// Only a null login name counts as logged out here; an empty name still passes.
		token = MyApplication.getUserInfo().getLoginName();
		if (token == null) {
			// 没有登录 跳转到登陆界面
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

			builder.setMessage("检测到用户未登录，请先登录...");

			builder.setTitle("提示");
			builder.setPositiveButton("确定", new LoginRedirectWithFlagListener2(this));
			builder.setNegativeButton("取消", new FinishDialogListener(this));
			builder.create().show();
		}
	}

	// 登录失效 重新登录
	public void showLoginExpiredDialog() {
		// Not cancelable, so the user must choose to log in again or to quit.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new LoginRedirectListener4(this));
		builder.setNegativeButton("退出", new FinishActivityDialogListener(this));
		builder.create().show();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i("info", "刷新状态");
		// Reloads the first page whenever a started activity returns.
		reloadData();
	}

	// 暂停时 重置页码和数据
	@Override
	public void onPause() {
		super.onPause();
		
		// allItems is emptied but showItems keeps its rows until the next refreshList.
		page = 1;

		allItems.clear();
	}

	// 拒绝原因
	public void showRejectDialog(final String touristCarInfo,final String touristCarInviteId) {
		// Reuses the quote-dialog layout as a free-text reason field. The listener gets the
		// EditText itself, so it can read the reason when confirm is pressed.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tourist_car_driver_quote, null);
		builder.setTitle("拒绝原因");
		builder.setView(view);
		final EditText editText = (EditText) view.findViewById(R.id.dialog_tourist_car_driver_quote_edt);
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		editText.setHint("请输入拒绝原因");
		editText.setInputType(EditorInfo.TYPE_CLASS_TEXT);
		builder.setPositiveButton("确定", new RefuseReasonDialogListener(this, editText,touristCarInfo,touristCarInviteId));
		builder.setNegativeButton("取消", new DismissDialogListener2(this));
		builder.show();
	}

}
