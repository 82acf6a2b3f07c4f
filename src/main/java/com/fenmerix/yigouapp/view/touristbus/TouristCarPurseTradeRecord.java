package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.net.api.WalletClient;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 钱包交易记录（按时间、收支类型查询，分页加载）
 */
public class TouristCarPurseTradeRecord extends Activity implements PullRefreshListener {

	public static String[] WEEK_DAYS = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	private Button backButton;
	private Button queryButton;
	// 收支筛选按钮（全部、收入、支出）
	Button loadMoreButton;
	EditText startDateText;
	EditText endDateText;
	// 收入合计
	TextView incomeText;
	// 支出合计
	TextView expenseText;
	private XListView recordList;

	// 筛选标题：全部、收入、支出
	String filterType = "全部";
	// 服务器的类型编号：-1全部，0收入，1支出
	String typeFilter = "-1";
	int pageIndex = 1;
	int totalCount = 0;
	boolean firstLoad = true;
	private boolean isRefresh = true;
	private boolean loadingMore = false;
	private String userToken;

	SharedPreferences preferences;
	WalletClient apiClient = new WalletClient();
	List records = new ArrayList();
	private List showList = new ArrayList(); // 用来实际显示的数据

	ExecutorService executor;
	TradeRecordLoadTask loadTask;
	Dialog progressDialog;
	Handler messageHandler = new TradeRecordHandler(this);

	private void initViews() {
		backButton = (Button) findViewById(R.id.tourist_get_driver_info_traderecord_back);
		loadMoreButton = (Button) findViewById(R.id.user_driver_traderecord_type_btn);
		startDateText = (EditText) findViewById(R.id.user_driver_traderecord_start_data);
		endDateText = (EditText) findViewById(R.id.user_driver_traderecord_end_data);
		queryButton = (Button) findViewById(R.id.user_driver_traderecord_select_btn);
		incomeText = (TextView) findViewById(R.id.user_driver_traderecord_income);
		expenseText = (TextView) findViewById(R.id.user_driver_traderecord_expense);
		recordList = (XListView) findViewById(R.id.user_driver_traderecord_list);

		backButton.setOnClickListener(new TradeRecordFinishClickListener(this));
		// 收支筛选
		loadMoreButton.setOnClickListener(new TradeRecordLoadMoreClickListener(this));
		// 设置开始时间
		startDateText.setOnClickListener(new TradeRecordStartDateClickListener(this));
		// 设置结束时间
		endDateText.setOnClickListener(new TradeRecordEndDateClickListener(this));
		// 按条件查询
		queryButton.setOnClickListener(new TradeRecordQueryClickListener(this));

		preferences = getSharedPreferences("wischong_login", Context.MODE_PRIVATE);

		checkLogin();

		if (userToken != null) {
			executor = Executors.newFixedThreadPool(1);
			progressDialog = SpecialDialog.create(this, "加载中...");
			progressDialog.show();
			loadTask = new TradeRecordLoadTask(this);
			executor.execute(loadTask);
		}
	}

	public void checkLogin() {
		userToken = MyApplication.getUserInfo().getLoginName();
		if (userToken == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new TradeRecordLoginDialogListener(this));
			builder.setNegativeButton("取消", new TradeRecordDismissDialogListener(this));
			builder.create().show();
		}
	}

	/**
	 * 弹出收支筛选菜单
	 */
	public void loadMore(View anchor) {
		PopupMenu popup = new PopupMenu(this, anchor);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.purse_trade_type, popup.getMenu());
		popup.setOnMenuItemClickListener(new TradeRecordFilterMenuListener(this));
		popup.show();
	}

	/**
	 * 按当前时间和收支类型从第一页重新查询
	 */
	public void queryRecords() {
		loadMoreButton.setText(filterType);
		isRefresh = true;
		pageIndex = 1;
		records.clear();
		executor.execute(loadTask);
		Log.i("info", "queryRecords");
	}

	/**
	 * 首次取到数据后启用列表的下拉刷新、上拉加载
	 */
	public void loadData() {
		recordList.setPullRefreshEnable(true);
		recordList.setPullLoadEnable(true);
		recordList.setPullRefreshListener(this);
	}

	public void updateList() {
		showList.clear();
		showList.addAll(records);
		Log.i("info", "isRefresh:  " + isRefresh);
		TradeRecordAdapter adapter = new TradeRecordAdapter(this, this, showList, recordList);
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

	/**
	 * 判断时间先后：开始时间早于结束时间返回-1
	 */
	public static int validateDates(String one, String two) {
		int result = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date dt1 = df.parse(one);
			Date dt2 = df.parse(two);
			if (dt1.getTime() > dt2.getTime()) {
				result = 1;
			} else if (dt1.getTime() < dt2.getTime()) {
				result = -1;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return result;
	}

	/**
	 * 日期对应的星期
	 */
	public static String getDateLabel(Date date) {
		String weekday = null;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int day = cal.get(Calendar.DAY_OF_WEEK);
		if (day >= 1 && day <= 7) {
			weekday = WEEK_DAYS[day - 1];
		}
		return weekday;
	}

	/**
	 * 服务器时间（年自1900起，月自0起）转为"yyyy-MM-dd HH:mm:ss"
	 */
	public String formatDateTime(String year, String month, String date, String hours, String minutes,
			String seconds) {
		String yearText = String.valueOf(Integer.valueOf(year).intValue() + 1900);
		String monthText;
		if (Integer.valueOf(month).intValue() + 1 > 9) {
			monthText = String.valueOf(Integer.valueOf(month).intValue() + 1);
		} else {
			monthText = "0" + String.valueOf(Integer.valueOf(month).intValue() + 1);
		}
		if (Integer.valueOf(date).intValue() <= 9) {
			date = "0" + date;
		}
		if (Integer.valueOf(hours).intValue() <= 9) {
			hours = "0" + hours;
		}
		if (Integer.valueOf(minutes).intValue() <= 9) {
			minutes = "0" + minutes;
		}
		if (Integer.valueOf(seconds).intValue() <= 9) {
			seconds = "0" + seconds;
		}
		return yearText + "-" + monthText + "-" + date + " " + hours + ":" + minutes + ":" + seconds;
	}

	@Override
	public void onRefresh() {
		queryRecords();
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				String str = data.getStringExtra("st_time_res");
				startDateText.setText(formatter.format(new Date(Long.parseLong(str))));
			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(this, "获取到时间失败", Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				String str = data.getStringExtra("ed_time_res");
				endDateText.setText(formatter.format(new Date(Long.parseLong(str))));
			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(this, "获取到时间失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_purse_trade_record);
		initViews();
		ExitUtil.getInstance().addActivity(this);
	}
}
