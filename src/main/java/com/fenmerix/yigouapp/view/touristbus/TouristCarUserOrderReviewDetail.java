/*
 * Lists the driver quotes for one order, with paging and live insertion of quotes that arrive by
 * push. onCreate registers the order broadcast receiver and then compares the stored "lastTime"
 * preference with the current time. If more than thirty whole days have passed it only shows the
 * expired-login dialog; otherwise it checks the login, reads orderNum and orderId from the intent,
 * shows a loading dialog and submits the shared load task to a one-thread executor. updateAdapter
 * and handleOfferPush both build or update displayList, and a non-empty "type" extra makes both
 * use QuoteListAdapter instead of AgreedQuoteAdapter. The isLoadingMore and isRefreshing flags
 * pick the update path.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.fragment.TouristCarOrderHisTab;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.util.ExitUtil;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单报价列表页面，支持分页加载及推送报价的实时显示
 */
public class TouristCarUserOrderReviewDetail extends Activity implements PullRefreshListener {
	/**
	 * Starts true so the first updateAdapter call takes the initial-load branch; reloadData sets
	 * it again, and that branch clears it.
	 */
	private Boolean isLoadingMore = true;
	Dialog loadingDialog;
	Boolean isFirstLoad = true;
	// 配置信息对象
	ProfileText priceConfig;
	private Button backButton;
	private XListView listView;
	private AgreedQuoteAdapter recordAdapter;
	private QuoteListAdapter detailAdapter;
	LoadQuotesTask offerTask;
	ExecutorService executor;
	/**
	 * Set by onLoadMore, so in this class it marks a footer load, and it is cleared in the
	 * matching updateAdapter branch.
	 */
	private Boolean isRefreshing = false;
	String userToken = null;
	List orderList = new ArrayList();
	List<DriverQuote> displayList = new ArrayList<DriverQuote>();
	// 配置数据访问服务
	YigouDataService appConfig = YigouDataService.getInstance();
	/**
	 * Paging here starts at 1, and reloadData resets to 1 as well.
	 */
	int pageNo = 1;
	String orderNum = null;
	String orderId = null;
	/**
	 * Subtracted from orderList size to pick the row to scroll to after a footer load.
	 */
	Integer pageOffset = 0;
	public String returnTag = "";
	long timestamp = 0;
	Dialog callDialog;
	private OrderStatusReceiver orderReceiver;
	Handler offerHandler = new ReviewDetailHandler(this);
	Handler errorHandler = new ReviewDetailMessageHandler(this);

	/**
	 * 计算两个时间相差是否超过三十天（超过返回1，否则返回0）
	 * 
	 * @param nowTime
	 * @param beforeTime
	 */
	public static int isOverThirtyDays(String nowTime, String beforeTime) {
		// The result stays 0 if either string fails to parse, so unreadable times count as not
		// expired.
		int day2 = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date end = df.parse(nowTime);
			Date start = df.parse(beforeTime);
			long interval = (end.getTime() - start.getTime());
			// Integer division gives whole days only; 1000*60*60*24 is 86,400,000 and fits in an
			// int.
			long days1 = interval / (1000 * 60 * 60 * 24);
			// The hours and minutes are used only for the log line below.
			long hours1 = (interval - days1 * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
			long minutes1 = (interval - days1 * (1000 * 60 * 60 * 24) - hours1
					* (1000 * 60 * 60)) / (1000 * 60);
			System.out.println("days" + "距离上次时间为" + "======" + days1 + "天" + hours1 + "小时"
					+ minutes1 + "分钟");
			// The test is strict, so exactly 30 days still returns 0; 31 days and 2 hours gives
			// days1 = 31 and returns 1. A start time later than the end gives a negative count,
			// which also returns 0.
			if (days1 > 30) {
				day2 = 1;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return day2;
	}

	/**
	 * 判断是当前订单号否是当然的orderNum并且之前不存在该offerId
	 * 
	 * @param orderNum
	 * @param offerId
	 * @return
	 */
	private boolean isNewOffer(String orderNum, String offerId) {
		boolean flag = false;
		// A push for a different order is rejected before the list is scanned.
		if (orderNum.equals(this.orderNum)) {
			for (int i = 0; i < displayList.size(); i++) {
				// Entries with no offerId2 are skipped and cannot block a match.
				if (((DriverQuote) displayList.get(i)).getOfferId2() != null) {
					if (((DriverQuote) displayList.get(i)).getOfferId2().equals(offerId)) {
						Log.i("info", "已经存在ID" + offerId);
						return flag;
					}
				}
			}
			// Reached only when no shown quote has the same offerId, so a duplicate push never
			// adds a second row.
			flag = true;
		} else {
			Log.i("info", "订单号不匹配返回");
			return flag;
		}

		return flag;
	}

	/**
	 * 打开历史订单列表
	 */
	protected void openOrderHistory() {
		Intent intentOrderHis = new Intent(TouristCarUserOrderReviewDetail.this,
				TouristCarOrderHisTab.class);
		startActivity(intentOrderHis);
	}

	/**
	 * 显示拨打电话提示框
	 * 
	 */
	protected void showCallDialog(final String phone) {
		AlertDialog.Builder builder = new AlertDialog.Builder(TouristCarUserOrderReviewDetail.this);
		builder.setTitle("查看电话");
		builder.setMessage(phone);
		builder.setPositiveButton("立即呼叫", new CallPhoneListener(this, phone))
				.setNegativeButton("关闭", new DismissClickListener(this));

		builder.create().show();

	}

	/**
	 * 显示支付对话框
	 * 
	 */
	protected void showOfferDialog(final String orderId, final String quoteCount) {
		// priceConfig must already be set, and its content must hold at least six comma-separated
		// fields; the sixth field is used as the single-view fee.
		String costString = priceConfig.getContent();
		String cost[] = costString.split(",");
		AlertDialog.Builder builder = new AlertDialog.Builder(TouristCarUserOrderReviewDetail.this);
		builder.setTitle("查看电话");
		builder.setMessage("1、成为会员每天仅" + "1" + "元可享全年无限制查看电话！\n2、免收3%手续费全年节省数千元！\n3、 "
				+ "提前5分钟获得平台订单，占先机！\n4、 电话将展示给用车方增加接单的机率\n5、 非会员单次查看需" + cost[5]
				+ "元余额或红包（红包通过推荐师傅或客户注册赠送5元/位");

		builder.setPositiveButton("单次查看", new LoadOrderListener(this, orderId));

		builder.setNeutralButton("成为会员", new PayClickListener(this));

		builder.setNegativeButton("取消", new CancelClickListener(this));

		builder.create().show();

	}

	/**
	 * 显示登录过期弹出框
	 */
	public void showLoginExpiredDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(TouristCarUserOrderReviewDetail.this);

		builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
		builder.setCancelable(false);
		builder.setTitle("提示");

		builder.setPositiveButton("确定", new LoginRedirectListener2(this));
		builder.setNegativeButton("退出", new DetailDismissFinishListener(this));

		builder.create().show();
	}

	/**
	 * 处理推送消息
	 * 
	 * @param data
	 */
	public void handleOfferPush(String data) {
		JSONObject pushOfferData;
		try {
			pushOfferData = new JSONObject(data);
			String messageFlag = pushOfferData.getString("extraFlag");
			// Only messages with extraFlag "2" are treated as quotes; any other flag is ignored.
			if (messageFlag.equals("2") && messageFlag != null) {
				// getString throws JSONException when a key is missing, so a push without any of
				// these fields is only logged and adds nothing.
				String orderNum = pushOfferData.getString("orderNum");
				String phone = pushOfferData.getString("phone");
				String driver = pushOfferData.getString("driver");
				String realName = pushOfferData.getString("realName");
				String price = pushOfferData.getString("price");
				String orderId = pushOfferData.getString("orderId");
				String offerTime = pushOfferData.getString("offerTime");
				// 报价ID
				String offerId = pushOfferData.getString("offerId");
				String plateNumber = pushOfferData.getString("plateNum");
				String offerState = pushOfferData.getString("offerState");
				DriverQuote pushOffer = new DriverQuote(offerId, orderId, realName, phone, price,
						driver, orderNum, offerTime, plateNumber, offerState);
				Intent intent = getIntent();
				String type = intent.getStringExtra("type");
				System.out.println("进入报价列表type：" + type);
				// The same "type" test as in updateAdapter, so the adapter notified here is the
				// one that is currently attached; it must already exist from an earlier
				// updateAdapter call.
				if (type != null && !type.equals("")) {
					if (isNewOffer(orderNum, offerId)) {
						// New quotes go to index 0 and the list scrolls to the top so they are
						// visible.
						displayList.add(0, pushOffer);
						detailAdapter.notifyDataSetChanged();
						listView.setSelection(0);
					}
				} else {
					if (isNewOffer(orderNum, offerId)) {
						displayList.add(0, pushOffer);
						recordAdapter.notifyDataSetChanged();
						listView.setSelection(0);
					}
				}

			}
		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());
		}
	}

	/**
	 * 绑定点击事件
	 */
	public void bindItemClick() {
		listView.setOnItemClickListener(new EmptyItemClickListener(this));
	}

	/**
	 * 判断用户登陆状态
	 */
	public void checkLogin() {
		userToken = MyApplication.getUserInfo().getLoginName();
		if (userToken == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");

			builder.setPositiveButton("确定", new LoginFlagRedirectListener(this));

			builder.setNegativeButton("取消", new DetailDismissFinishAltListener(this));

			builder.create().show();
		}
	}

	/**
	 * 更新adapter
	 */
	public void updateAdapter() {
		displayList.clear();
		displayList.addAll(orderList);
		Intent intent = getIntent();
		String type = intent.getStringExtra("type");
		System.out.println("findData--进入报价列表type：" + type);
		// The initial-load and reload path builds a fresh adapter over displayList and closes the
		// pull-down header.
		if (isLoadingMore) {
			Log.i("info", "加载数据");
			if (type != null && !type.equals("")) {
				detailAdapter = new QuoteListAdapter(TouristCarUserOrderReviewDetail.this,
						TouristCarUserOrderReviewDetail.this, displayList, listView);
				listView.setAdapter(detailAdapter);
			} else {
				recordAdapter = new AgreedQuoteAdapter(TouristCarUserOrderReviewDetail.this,
						TouristCarUserOrderReviewDetail.this, displayList, listView);
				listView.setAdapter(recordAdapter);
			}
			listView.stopRefresh();
			listView.setRefreshTime("刚刚");

			isLoadingMore = false;
		} else if (isRefreshing) {
			if (type != null && !type.equals("")) {
				detailAdapter = new QuoteListAdapter(TouristCarUserOrderReviewDetail.this,
						TouristCarUserOrderReviewDetail.this, displayList, listView);
				listView.setAdapter(detailAdapter);
				System.out.println("加载baseadapter   " + isRefreshing);
				listView.setAdapter(detailAdapter);
				listView.stopLoadMore();
				listView.setRefreshTime("刚刚");
				int orderListSize = orderList.size();
				int position = orderListSize - pageOffset;
				listView.setSelection(position);
				listView.setRefreshTime("刚刚");
				detailAdapter.notifyDataSetChanged();
				isRefreshing = false;
			} else {
				recordAdapter = new AgreedQuoteAdapter(TouristCarUserOrderReviewDetail.this,
						TouristCarUserOrderReviewDetail.this, displayList, listView);
				listView.setAdapter(recordAdapter);
				System.out.println("加载baseadapter   " + isRefreshing);
				listView.setAdapter(recordAdapter);
				listView.stopLoadMore();
				listView.setRefreshTime("刚刚");
				int orderListSize = orderList.size();
				int position = orderListSize - pageOffset;
				listView.setSelection(position);
				listView.setRefreshTime("刚刚");
				recordAdapter.notifyDataSetChanged();
				isRefreshing = false;
			}
		}
	}

	/**
	 * 下拉刷新回调
	 */
	@Override
	public void onRefresh() {
		// A pull-down here only closes the header and does not reload; a full reload goes through
		// reloadData.
		listView.stopRefresh();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * 上拉加载回调
	 */
	@Override
	public void onLoadMore() {
		// The flag must be set before queuing so updateAdapter takes the footer branch.
		isRefreshing = true;
		executor.execute(offerTask);
	}

	/**
	 * 启动下拉刷新事件
	 */
	public void enablePullRefresh() {
		listView.setPullLoadEnable(true);
		listView.setPullRefreshListener(this);
	}

	/**
	 * 注册订单广播接收器
	 */
	public void registerOrderReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.fenmerix.wischong.carorder");
		orderReceiver = new OrderStatusReceiver(TouristCarUserOrderReviewDetail.this);
		// The receiver is registered before the expiry check, so the unregister in onDestroy
		// always has a registered receiver, even on the expired-login path.
		TouristCarUserOrderReviewDetail.this.registerReceiver(orderReceiver, intentFilter);
	}

	/**
	 * 刷新数据
	 */
	public void reloadData() {
		isLoadingMore = true;
		// The list is cleared before the task is queued, so the next updateAdapter shows only
		// freshly loaded quotes.
		pageNo = 1;
		orderList.clear();
		executor.execute(offerTask);
		Log.i("info", "updateData");
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_twobar_record);
		this.registerOrderReceiver();
		Date timestamp = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String nowTime = formatter.format(timestamp);
		System.out.println(nowTime);
		SharedPreferences preferences = WelcomeActivity.preferences;
		// When "lastTime" is missing, the default is the current time, which gives zero days and
		// lets the screen load. WelcomeActivity.preferences must already be set.
		String beforTime = preferences.getString("lastTime", nowTime);
		if (isOverThirtyDays(nowTime, beforTime) == 0) {
			if (!isFirstLoad) {
				isLoadingMore = true;
			}
			checkLogin();
			// As in the order list screen, checkLogin does not stop onCreate, so this test keeps
			// setup away from signed-out users.
			if (this.userToken != null) {
				Intent intent = getIntent();
				orderNum = intent.getStringExtra("orderNum");
				orderId = intent.getStringExtra("orderId");
				Log.i("info", "orderId:" + orderId);
				Log.i("info", "orderNum:" + orderNum);
				ExitUtil.getInstance().addActivity(this);
				listView = (XListView) findViewById(R.id.twobar_record_listview);
				backButton = (Button) findViewById(R.id.twobar_record_title_back);
				executor = Executors.newFixedThreadPool(1);
				// The loading dialog is shown just before the first load task is queued.
				loadingDialog = SpecialDialog.create(TouristCarUserOrderReviewDetail.this, "加载中...");
				loadingDialog.show();
				offerTask = new LoadQuotesTask(this);
				executor.execute(offerTask);
				bindItemClick();
				// When the "return_main" extra is present, it is stored in returnTag and the back
				// button gets the return-to-main listener; otherwise back uses the plain finish
				// listener.
				if (getIntent().getStringExtra("return_main") != null) {
					returnTag = getIntent().getStringExtra("return_main");
					backButton.setOnClickListener(new ReturnToMainListener(this));
				} else {
					backButton.setOnClickListener(new FinishClickListener2(this));
				}
			}
		} else {
			showLoginExpiredDialog();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(orderReceiver);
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
