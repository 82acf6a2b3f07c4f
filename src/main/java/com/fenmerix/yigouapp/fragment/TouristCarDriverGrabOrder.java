/*
 * Shows the tourist-car orders a logged-in driver can grab, in a pull-to-refresh list, plus the
 * dialogs for grabbing, viewing a customer phone number, paying a deposit or membership, and
 * asking a customer to pay. onCreateView first checks how long ago the last login was, then checks
 * the login, and only then submits LoadOrdersRunnable to a single-thread executor behind a loading
 * dialog. Fetched rows collect in allItems, and refreshList copies them into showItems and
 * rebuilds the adapter. The needReload and loadingMore flags decide whether that rebuild is a
 * fresh first page or an appended page. Button clicks are handed to small listener classes that
 * each hold this fragment, and longer work runs on separate threads.
 */
package com.fenmerix.yigouapp.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.util.ChoiceDialog;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.PayUtils;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 游车客运价格抢单
 *
 */
@SuppressLint("HandlerLeak")
public class TouristCarDriverGrabOrder extends Fragment implements
		PullRefreshListener {

	/**
	 * Only looked up when the login has not expired; in the expired branch it stays null.
	 */
	private XListView listView;
	private String token;
	/** 自定义dialog,此页面含有确定取消 及提示 */
	ChoiceDialog confirmDialog;
	/** 加载提示框 */
	Dialog loadingDialog;
	/** 判断UI是否 存在 */
	private View rootView = null;
	/** 初始化 加载数据时使用 */
	private Boolean needReload = true;
	/** 用来记录是刷新还是加载订单 */
	Boolean firstLoaded = true;
	/** 判断是否是加载更多 */
	Boolean loadingMore= false;

	/**
	 * allItems holds every row fetched so far; showItems is the list handed to the adapter and is
	 * refilled from allItems on each refreshList.
	 */
	List allItems = new ArrayList();
	List showItems = new ArrayList();

	YigouDataService userSession = YigouDataService.getInstance();
	/**
	 * Subtracted from allItems.size() in refreshList to choose the row selected after a load-more.
	 */
	Integer lastCount = 0;
	int page = 1; // 第一页为1

	private static String savedText = null;
	private static String savedSubText = null;

	/** 星期名称，按Calendar的星期顺序 */
	public static String[] weekDays = {"星期日", "星期一", "星期二", "星期三",
			"星期四", "星期五", "星期六"};

	/** 延时操作 */
	private CountDownTimer countDownTimer = null;

	TouristCarDriverGrabOrderAdapter adapter = null;

	/**
	 * Created only in onCreateView when phone is set, so reloadData, onLoadMore and
	 * onActivityResult rely on it existing by then.
	 */
	ExecutorService executor;

	/**
	 * The same runnable instance is resubmitted for every refresh and load-more; the single worker
	 * thread runs those submissions one after another.
	 */
	LoadOrdersRunnable refreshTask;

	/**
	 * Filled by checkLogin from the login name, and gates the first network load.
	 */
	String phone = null;

	Handler grabRefreshHandler = new RechargeResultHandler(this);
	@SuppressLint("HandlerLeak")
	Handler toastHandler = new GrabResultHandler(this);
	
	/** 配置内容，以逗号分隔 **/
	ProfileText appConfig;
	
	Handler callHandler = new OrderGrabHandler(this);
	
	Handler payHandler = new CancelOrderHandler(this);
	String pendingText;
	int retryCount;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.activity_tourist_car_his_common,
				null);

		// 加载界面
		String datestr = new SimpleDateFormat("yyyy-MM-dd HH:mm")
				.format(new Date());
		System.out.println(datestr);
		// 获取登录的上次时间
		String lastDate = WelcomeActivity.preferences.getString("lastTime",
				datestr);

		// 判断达到超时期限 达到的话 弹出  时间失效
		int i = checkLastTimeExpired(datestr, lastDate);
		System.out.println("i-----" + i);

		// 0 means the last login was at most 30 whole days ago.
		if (i == 0) {

			if (!firstLoaded) {
				needReload = true;
			}

			// 判断是否登录
			checkLogin();

			listView = (XListView) rootView
					.findViewById(R.id.tourist_car_his_common_list);

			// 进行网络请求
			if (phone != null) {
				// checkLogin has just set phone, so only a logged-in user gets an executor, a
				// loading dialog and a first load.
				executor = Executors.newFixedThreadPool(1);
				loadingDialog = SpecialDialog
						.create(getActivity(), "加载中...");
				loadingDialog.show();
				refreshTask = new LoadOrdersRunnable(this);
				executor.execute(refreshTask);
			}
		} else {
			// 超时30天 重新登录
			showLoginExpiredDialog();
		}

		// The view is returned in both branches; in the expired branch only the dialog is shown
		// over it.
		return rootView;
	}

	// 获得时间戳,对时间相差的天数进行判断
	public static int checkLastTimeExpired(String currdate, String prevdate) {
		// Returns 1 only when the whole-day difference is over 30. Example: 31 days 5 hours apart
		// gives day = 31 and returns 1, while exactly 30 days gives 0. A parse failure or a later
		// prevdate (negative day) also gives 0. hour and min are only printed.
		int i = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {

			java.util.Date now = df.parse(currdate);

			java.util.Date date = df.parse(prevdate);

			long l = now.getTime() - date.getTime();

			long day = l / (24 * 60 * 60 * 1000);

			long hour = (l / (60 * 60 * 1000) - day * 24);

			long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);

			System.out.println("days距离上次时间为======" + day + "天" + hour + "小时" + min
					+ "分钟");

			if (day > 30) {
				i = 1;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}

	// 获取日期对应的星期
	public static String getWeekDay(Date date) {
		// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), which is why weekDays starts
		// with Sunday and is indexed with dayOfWeek - 1.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		String weekDay;
		if (dayOfWeek >= 1 && dayOfWeek <= 7) {
			weekDay = weekDays[dayOfWeek - 1];
		} else {
			weekDay = null;
		}
		return weekDay;
	}

	/**
	 * Any returning activity triggers a full reload from page 1, whatever the request or result
	 * code.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 刷新当前界面
		reloadData();
	}

	/**
	 * 弹出 是否通知用户支付定金的dialog
	 * 
	 * */
	final void showNotifyPayDialog(String taskInfoId) {

		// The listener receives taskInfoId, so the confirm action knows which task to act on.
		confirmDialog = new ChoiceDialog(getActivity(),
				R.style.MyDialogStyle, new DialogChoiceListener(this,
						taskInfoId));
		confirmDialog.show();
		confirmDialog.setTitleAndMessage("温馨提示", "是否通知用户支付定金？");
		confirmDialog.setConfirmText("确定");
		confirmDialog.setCancelText("取消");
	}

	/**
	 * 押金不足时的提示
	 */
	protected void showDepositDialog() {
		// The positive button starts a call through CallClickListener, and the negative one starts
		// the recharge path through PayOrderClickListener.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setTitle("提示");

		builder.setMessage("您的押金不够保证用车的最低信誉标准（订单价格20%）,需要充值（押金完团后可随时提现）或联系平台接单！");

		builder.setPositiveButton("立即呼叫", new CallClickListener(this))
				.setNegativeButton("去充值", new PayOrderClickListener(this))
				.create().show();
	}

	// 新访问线程 进行后台访问
	/**
	 * 开启抢单线程
	 * @param intent
	 */
	public void startLoading(Intent intent) {
		// Each grab runs on a new GrabOrderThread rather than on the list executor, so a grab is
		// not queued behind a list load.
		loadingDialog = SpecialDialog.create(getActivity(), "获取数据中...");
		loadingDialog.show();
		GrabOrderThread grabOrderThread = new GrabOrderThread(this, intent);
		grabOrderThread.start();

	}

	/***
	 * 点击查看电话显示dialog
	 * 
	 * @param info
	 *            页面传递的值
	 */
	public void showPhoneViewDialog(String info) {
		// The config text is split on commas, and its sixth field (index 5) is shown as the price
		// of a single view. The text therefore needs at least six fields.
		String[] contents = appConfig.getContent().split(",");
		// 普通用户的条件
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("查看电话");

		builder.setMessage("1、成为会员每天仅1元可享全年无限制查看电话！\n"
				+ "2、免收3%手续费全年节省数千元！\n" + "3、 提前5分钟获得平台订单，占先机！\n"
				+ "4、 电话将展示给用车方增加接单的机率\n"
				+ "5、 非会员单次查看需"
				+ contents[5] + "元余额或红包（红包通过推荐师傅或客户注册赠送5元/位");

		builder.setNeutralButton("成为会员", new HandselPayClickListener(this));

		builder.setPositiveButton("单次查看", new LoadingClickListener(this, info));

		builder.setNegativeButton("取消", new EmptyClickListener(this));

		builder.create().show();
	}

	/**
	 * 支付宝支付
	 * 
	 * @param money
	 */
	public void postSignedRequest(String money, String content, String productId) {

		// The order string is signed and the signature is URL-encoded. Both are then joined as
		// orderInfo + &sign="<signature>"& + sign type. Example: order info a=1 with signature s
		// gives a=1&sign="s"& followed by the sign type. If encoding throws, the unencoded
		// signature is used.
		String orderInfo = PayUtils.buildOrderInfo(token, money, content,
				productId);
		String _sign = PayUtils.sign(orderInfo);
		try {
			_sign = URLEncoder.encode(_sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String signedOrder = new StringBuilder(String.valueOf(orderInfo)).append("&sign=\"")
				.append(_sign).append("\"&").append(PayUtils.getSignType())
				.toString();
		AlipayPayRunnable alThread = new AlipayPayRunnable(this, signedOrder);
		new Thread(alThread).start();
	}

	/**
	 * Not cancelable, so the user has to choose between logging in again and leaving.
	 */
	public void showLoginExpiredDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new LoginRedirectListener3(this));
		builder.setNegativeButton("退出", new FinishActivityListener3(this));
		builder.create().show();
	}

	/**
	 * The number is both the message text and the argument to the call listener.
	 */
	protected void showCallDialog(String phoneNo) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setTitle("查看电话");
		builder.setMessage(phoneNo);
		builder.setPositiveButton("立即呼叫", new CallPhoneClickListener(this, phoneNo))
				.setNegativeButton("关闭", new CancelDialogListener2(this));

		builder.create().show();
	}

	/*********************************************************************
	 * 刷新ArrayList
	 *************************************************/
	// 加载首页
	public void reloadData() {
		// 需要加载数据
		needReload = true;
		// 调用线程
		page = 1; // 初始化
		// Resetting the page and clearing old rows before resubmitting makes the load start from
		// the first page. needReload makes refreshList replace the list rather than append.
		allItems.clear();
		executor.execute(refreshTask);
		// 提示
		Log.i("info", "updateData");
	}

	public void refreshList() {
		// 将查询的值 放入 显示集合
		showItems.clear();
		// showItems always mirrors allItems after this call.
		showItems.addAll(allItems);

		// needReload is checked before loadingMore. If neither flag is set, showItems is updated
		// but the list view is left alone.
		if (needReload) {
			Log.i("info", "加载数据");
			// 需要加载数据
			adapter = new TouristCarDriverGrabOrderAdapter(this,getActivity(), showItems, listView);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");
			needReload = false;

		} else if (loadingMore) {
			// 加载更多需要刷新
			adapter = new TouristCarDriverGrabOrderAdapter(this,getActivity(), showItems, listView);

			listView.setAdapter(adapter);
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");

			// Example: 30 rows after a load with lastCount 20 selects position 10.
			int suc = allItems.size() - lastCount;

			listView.setSelection(suc);
			listView.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			loadingMore= false;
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

	// 销毁时 关闭掉倒计时
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	// 下拉刷新
	@Override
	public void onRefresh() {
		// The refresh indicators are stopped at once instead of waiting for data; showItems is
		// emptied until refreshList fills it again.
		reloadData();
		showItems.clear();
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	// 加载更多
	@Override
	public void onLoadMore() {

		// Load-more needs a non-empty session id. Otherwise only an alert is shown and nothing is
		// loaded.
		String sessionId = MyApplication.getInstance().getSessionId();
		if (sessionId != null && !sessionId.equals("")) {
			// 刷新标记 设置为加载更多
			loadingMore = true;
			// 调用线程
			executor.execute(refreshTask);

			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime("刚刚");

		} else {
			MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
		}

	}

	// 当前用户登录验证
	public void checkLogin() {
		// A null or empty login name counts as not logged in, and the dialog offers the login
		// screen or leaving.
		phone = MyApplication.getUserInfo().getLoginName();
		if (phone == null || phone.equals("")) {
			// 没有登录 跳转到登陆界面
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

			builder.setMessage("检测到用户未登录，请先登录...");

			builder.setTitle("提示");
			builder.setPositiveButton("确定", new LoginRedirectWithFlagListener(this));
			builder.setNegativeButton("取消", new ExitDialogListener(this));
			builder.create().show();
		}

	}
}
