/*
 * Activity where a user searches for tourist cars by time range, seat count, car type and car age,
 * and sees the results in a pull-to-load list. onCreate fills the two shared static option lists
 * and binds the spinners and click handlers. A submit click runs searchCars, which checks the form
 * into string fields, then hands a LoadOrderListRunnable to a single-thread executor. The
 * runnable, UserGetBusHandler and this class share the package-visible fields, and refreshList
 * rebuilds the adapter from allItems. Date picks come back through onActivityResult, which also
 * records the start time in milliseconds.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.spinner.CustomerSpinner;
import com.fenmerix.yigouapp.spinner.NumPeopleSpinner;
import com.fenmerix.yigouapp.util.ChoiceDialog;
import com.fenmerix.yigouapp.util.DateUtil;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.DatePickerActivity;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 按条件查询车辆
 */
public class UserGetBusActivity extends Activity implements View.OnClickListener,
		PullRefreshListener {
	/**
	 * Created and shown at the end of each searchCars call that passes validation.
	 */
	Dialog loadingDialog;
	private TextView startTimeView;
	private TextView endTimeView;
	private EditText seatInput;
	private TextView submitView;
	private XListView resultListView;
	/**
	 * True until the first result set reaches the list. refreshList uses it to install the adapter
	 * and end the pull-refresh state.
	 */
	private Boolean firstLoad = true;
	/**
	 * When false, a submit clears the old results and paging before searching. This class only
	 * reads it.
	 */
	Boolean resetFlag = true;// 重置标识
	/**
	 * Set by onLoadMore and cleared by refreshList, so a load-more result scrolls instead of
	 * restarting the list.
	 */
	private Boolean loadMore = false;// 加载更多标识
	/**
	 * The request fields below are filled from the form by searchCars and are package-visible for
	 * other classes in this package.
	 */
	String startTimeText = "";
	String endTimeText = "";
	String seatText = "";
	/**
	 * Car age in years as text: "-1" means no limit and "80" means over 8 years.
	 */
	String carAge = "";
	String findType = "";
	/**
	 * Starts as findType and becomes "0" for a seat search.
	 */
	String searchMode = "";
	String natureCode = "0";// 请求参数--》车辆性质 [0：上网旅游车 1：不上网旅游车 2：租赁车 3：其它 4：旅游客运 -1：其余选项]
	/**
	 * Reset to 1 on a fresh submit.
	 */
	int pageIndex = 1;// 当前页
	Integer lastCount = 0;// 从此位置开始读取资源

	/**
	 * Raw List filled outside this class. refreshList copies it into visibleItems, which backs the
	 * adapter.
	 */
	List allItems = new ArrayList();// 全部项
	private List visibleItems = new ArrayList();// 显示的项目

	YigouDataService sessionInfo = YigouDataService.getInstance();// 传递数据
	ProfileText resultList;// 返回值封装类

	/**
	 * Bound to this activity at construction and shared with the background search.
	 */
	Handler uiHandler = new UserGetBusHandler(this);// 处理


	LinearLayout twoLayout;
	/**
	 * Static, so every instance shares these lists, and onCreate clears and refills both each
	 * time.
	 */
	public static ArrayList carTypeOptions = new ArrayList();
	public static ArrayList carAgeOptions = new ArrayList();
	private CustomerSpinner natureSpinner;
	private NumPeopleSpinner carAgeSpinner;
	private Button backButton;
	private LinearLayout typeLayout;
	private ArrayAdapter natureAdapter;
	private ArrayAdapter ageAdapter;
	private String initialFindType;

	/**
	 * Kept so onLoadMore can resubmit the same task. It is null until a searchCars call passes
	 * validation.
	 */
	LoadOrderListRunnable searchTask;// 搜索任务
	/**
	 * Created in onCreate with one worker thread, so searches run one at a time in submission
	 * order.
	 */
	ExecutorService executor;// 线程池
	ChoiceDialog alertDialog;// 选择弹窗
	/**
	 * 提示完善租车信息
	 */
	final void showCarInfoTip(String capacity, String capacityNum, String capacityPrice, String length) {
		// The listener takes capacity, capacityNum, length, capacityPrice in that order, which
		// differs from this method's parameter order.
		alertDialog = new ChoiceDialog(this, R.style.MyDialogStyle,
				 new ChoiceDialogClickListener(this, capacity, capacityNum, length, capacityPrice));
		/** 显示 */
		alertDialog.show();
		/** 设置内容 */
		alertDialog.setTitleAndMessage("温馨提示", "选择车辆需完善租车信息");
	}



	/**
	 * 获取信息
	 *
	 */
	public void searchCars() {
		// The form is checked in a fixed order: car age, car type, seats, then dates. Any failed
		// check shows a toast and returns before a search is queued, and fields read before it
		// stay updated.
		startTimeText = startTimeView.getText().toString();
		endTimeText = endTimeView.getText().toString();
		carAge = carAgeSpinner.getSelectedValue().toString();
		// Spinner texts map to codes: "不限" to "-1", "8年以上" to "80", and "N年" to its number.
		if (carAge.equals("不限")) {
			carAge = "-1";// '-1代表不限'
		} else if (carAge.equals("请选择车辆年限")) {
			MessageUtil.showToast(UserGetBusActivity.this, "请选择车辆年限");
			return;
		} else {
			if (carAge.equals("8年以上")) {
				carAge = "80";
			} else {
				System.out.println("切割前的carregdata     --"+carAge);
				// The split keeps the last piece. For example, "3年" splits to ["3"], so carAge
				// becomes "3".
				String[] data = carAge.split("年");
				for (int i = 0; i < data.length; i++) {
					carAge = data[i];
					System.out.println("ashfiuahfgdh   --"+data[i]+"===="+data[i].length());
				}
				System.out.println("切割后的carregdata     --"+carAge);
			}
		}

		// Labels map to natureCode 0 to 4, and any other label, such as "全部", becomes -1.
		String nature = natureSpinner.getSelectedValue().toString();
		if (nature.equals("上网旅游车")) {
			natureCode = "0";
		} else if (nature.equals("不上网旅游车")) {
			natureCode = "1";
		} else if (nature.equals("租赁车")) {
			natureCode = "2";
		} else if (nature.equals("其它")) {
			natureCode = "3";
		} else if (nature.equals("旅游客运")) {
			natureCode = "4";
		} else if (nature.equals("请选择筛选类型")){
			MessageUtil.showToast(UserGetBusActivity.this,"请选择筛选类型");
			return ;
		}else {
			natureCode = "-1";
		}
		searchMode = findType;

		Log.i("info", "标识：" + findType);
		// Only a seat search reads the seat box; other modes send "0".
		if (findType.equals("find_by_seats")) {
			seatText = seatInput.getText().toString();
			searchMode = "0";
			if (seatText.equals("")) {
				MessageUtil.showToast(this, "请先完善座位查询");
				return;
			}
		} else {
			seatText = "0";
		}

		if (startTimeText.equals("") || endTimeText.equals("")) {
			MessageUtil.showToast(this, "请先完善用车时间查询");
			return;
		}
		// startTime comes from the start picker in milliseconds, so any start earlier than the
		// current instant is rejected.
		if(startTime<System.currentTimeMillis()){
			MessageUtil.showToast(this, "用车开始时间不能小于今天");
			return;
		}

		try {
			// Compares the displayed texts as parsed by DateUtil. The end must not come before the
			// start, and equal times pass.
			if (DateUtil.parseTime(startTimeText) > DateUtil
					.parseTime(endTimeText)) {
				MessageUtil.showToast(this, "结束时间不能小于开始时间");
				return;
			}
		} catch (ParseException e) {
			e.printStackTrace();
			// Unparsable time text stops the search with a toast.
			MessageUtil.showToast(this, "获取时间有误");
			return;
		}

		loadingDialog = SpecialDialog.create(UserGetBusActivity.this, "加载中...");
		loadingDialog.show();
		// A new task is built for each valid submit and kept for later load-more calls.
		searchTask = new LoadOrderListRunnable(UserGetBusActivity.this);
		executor.execute(searchTask);
	}



	/**
	 * 付费请求弹窗提示
	 *
	 * @param orderId
	 */
	protected void showCallDialog(final String orderId) {


		// The content is split on commas, and the sixth field is the one-time price shown in the
		// message. With fewer than six fields, contentArray[5] throws.
		String contetData = resultList.getContent();
		String[] contentArray = contetData.split(",");

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("查看电话");
		builder.setMessage("1、成为会员每天仅1元可享全年无限制查看电话！\n2、免收3%手续费全年节省数千元！\n3、 提前5分钟获得平台订单，占先机！\n4、 电话将展示给用车方增加接单的机率\n5、 非会员单次查看需" + contentArray[5] + "元余额或红包（红包通过推荐师傅或客户注册赠送5元/位");


		// Three choices: a one-time view for orderId, a membership payment, or cancel.
		builder.setPositiveButton("单次查看", new PriceQueryDialogListener(this, orderId));
		builder.setNeutralButton("成为会员", new PayDialogListener(this));
		builder.setNegativeButton("取消", new EmptyDialogListener(this)).create().show();

	}
	/**
	 * 显示拨打电话
	 * 
	 * @param phoneNumber
	 */
	protected void showCallConfirm(final String phoneNumber) {
		// Shows the number with a call button handled by CallDialogListener and a close button.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("查看电话");
		builder.setMessage(phoneNumber);
		builder.setPositiveButton("立即呼叫", new CallDialogListener(this,
				phoneNumber)).setNegativeButton("关闭",
				new EmptyDialogListenerTwo(this));
		builder.create().show();
	}

	/** 刷新数据 */
	public void refreshList() {
		// visibleItems is refilled from allItems each time, so it always matches the current
		// results.
		visibleItems.clear();
		visibleItems.addAll(allItems);

		// The first load installs a fresh adapter and ends the pull-refresh state. A load-more
		// pass also installs one, ends the load-more state and scrolls. With neither flag set,
		// only the backing list is refilled.
		if (firstLoad) {
			TouristCarAdapter2 lr1 = new TouristCarAdapter2(this, this,
					visibleItems, resultListView);
			resultListView.setAdapter(lr1);
			resultListView.stopRefresh();
			resultListView.setRefreshTime("刚刚");
			firstLoad = false;
		} else if (loadMore) {
			TouristCarAdapter2 lr1 = new TouristCarAdapter2(this, this,
					visibleItems, resultListView);
			resultListView.setAdapter(lr1);
			resultListView.stopLoadMore();
			resultListView.setRefreshTime("刚刚");
			// For example, 30 items after loading with lastCount 10 scroll to position 20.
			int currPosition = allItems.size() - lastCount;
			resultListView.setSelection(currPosition);
			resultListView.setRefreshTime("刚刚");
			lr1.notifyDataSetChanged();
			loadMore = false;
		}
	}

	/** 打开下拉刷新和上滑加载 */
	public void enableLoadMore() {
		// Registers this activity for both onRefresh and onLoadMore.
		resultListView.setPullLoadEnable(true);// 打开上滑加载
		resultListView.setPullRefreshListener(this);// 绑定刷新监听
	}




	/** 下拉刷新 */
	@Override
	public void onRefresh() {
		// Pulling down only ends the refresh animation and does not query again.
		resultListView.stopRefresh();
		resultListView.setRefreshTime("刚刚");
	}

	/** 上滑加载更多 */
	@Override
	public void onLoadMore() {
		// A session id is required, and a null or empty one only shows an alert. Otherwise the
		// last search task runs again with loadMore set, so refreshList appends and scrolls.
		String sessionId = MyApplication.getInstance().getSessionId();
		if (sessionId == null || sessionId.equals("")) {
			MessageUtil.showAlert(this, "检测到用户信息异常，请重新登陆");
		} else {
			loadMore = true;
			executor.execute(searchTask);// 线程池
		}
	}

	/**
	 * Start time in epoch milliseconds from the start picker; it stays 0 until one is picked.
	 */
	long startTime;
	/** 返回结果 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent Idata) {
		// Minutes are written as a literal "00", so a time of 14:37 shows as 14:00.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:00");
		// Request 0 is the start picker and 1 the end picker. Any other request code shows a
		// failure toast, and a cancelled pick leaves the text unchanged.
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				String timeString = Idata.getStringExtra("st_time_res");
				 // The extra is a millisecond string, and a null or non-numeric value makes
				 // parseLong throw NumberFormatException.
				 startTime = Long.parseLong(timeString);
				String beginDate = format.format(new Date(Long.parseLong(timeString)));
				startTimeView.setText(beginDate);
			}
		} else if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				// The end pick does not touch startTime, so only the start feeds the past-time
				// check.
				String timeString = Idata.getStringExtra("ed_time_res");
				String beginDate = format.format(new Date(Long.parseLong(timeString)));
				endTimeView.setText(beginDate);
			}
		} else {
			Toast.makeText(this, "获取时间失败", Toast.LENGTH_SHORT).show();
		}
	}

	/** 点击处理 */
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.tourist_car_user_get_bus_title_back:// 返回按钮
			finish();
			break;
	

		case R.id.tourist_car_find_car_sub:// 提交按钮
			// Clears old results and paging so the new search starts at page 1 with a fresh
			// adapter.
			if (!resetFlag) {
				allItems.clear();
				visibleItems.clear();
				pageIndex = 1;
				firstLoad = true;
			}
			searchCars();
			break;
		case R.id.tourist_car_find_car_st_time:// 开始时间按钮
			intent = new Intent(UserGetBusActivity.this, DatePickerActivity.class);
			// "1" and "2" tell the picker which end is being chosen, and the request code routes
			// the result in onActivityResult.
			intent.putExtra("adtime_set", "1");
			startActivityForResult(intent, 0);
			break;
		case R.id.tourist_car_find_car_ed_time:// 结束时间按钮
			intent = new Intent(UserGetBusActivity.this, DatePickerActivity.class);
			intent.putExtra("adtime_set", "2");
			startActivityForResult(intent, 1);
			break;
		default:
			break;
		}
	}

	/** 初始化 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_user_get_bus);
		// 车辆类型
			if(carTypeOptions.size() != 0){
				// The lists are static, so they are emptied first to avoid duplicate entries when
				// the activity is created again.
				carTypeOptions.clear();
			}
			// The first entry is a prompt, and leaving it selected makes searchCars stop with a
			// toast.
			carTypeOptions.add("请选择筛选类型");
			carTypeOptions.add("全部");
			carTypeOptions.add("上网旅游车");
			carTypeOptions.add("旅游客运");
			carTypeOptions.add("租赁车");
			carTypeOptions.add("其它");
		// 车辆年限
		if(carAgeOptions.size() != 0){
			carAgeOptions.clear();
		}
		carAgeOptions.add("请选择车辆年限");

		carAgeOptions.add("不限");
		// Adds 1年 through 7年, giving ten entries in all with the prompt, 不限 and 8年以上.
		for(int i =1;i<8;i++){
			carAgeOptions.add(i+"年");
		}
		carAgeOptions.add("8年以上");

		twoLayout = (LinearLayout) findViewById(R.id.tourist_car_user_get_bus_ll_two);
		typeLayout = (LinearLayout) findViewById(R.id.tourist_get_car_type_ll);
		startTimeView = (TextView) findViewById(R.id.tourist_car_find_car_st_time);
		endTimeView = (TextView) findViewById(R.id.tourist_car_find_car_ed_time);
		seatInput = (EditText) findViewById(R.id.tourist_car_find_car_seat);
		backButton = (Button) findViewById(R.id.tourist_car_user_get_bus_title_back);
		// find_type from the launching intent sets the search mode. It must be present, or the
		// equals call below throws.
		findType = getIntent().getStringExtra("find_type");// 标识
		initialFindType = findType;

		// 筛选类型
		natureSpinner = (CustomerSpinner) findViewById(R.id.tourist_get_car_nature);
		// 车辆年限
		carAgeSpinner = (NumPeopleSpinner) findViewById(R.id.tourist_car_find_car_regedate);
		// Default selections are 上网旅游车 and 不限.
		natureSpinner.setSelectedValue("上网旅游车");
		carAgeSpinner.setSelectedValue("不限");

		// 车辆年限
		carAgeSpinner.setItems(carAgeOptions);
		ageAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, carAgeOptions);

		carAgeSpinner.setAdapter(ageAdapter);
		// Only a seat search gets the car type list and adapter here.
		if (findType.equals("find_by_seats")) {
			natureSpinner.setItems(carTypeOptions);
			natureAdapter = new ArrayAdapter(this,
					android.R.layout.simple_spinner_item, carTypeOptions);

			natureSpinner.setAdapter(natureAdapter);

		}

		submitView = (TextView) findViewById(R.id.tourist_car_find_car_sub);
		resultListView = (XListView) findViewById(R.id.tourist_car_find_car_xlist);

		startTimeView.setOnClickListener(this);
		endTimeView.setOnClickListener(this);
		submitView.setOnClickListener(this);
		backButton.setOnClickListener(this);
	
		ExitUtil.getInstance().addActivity(this);
		// With one worker thread, a load-more run waits behind any running search.
		executor = Executors.newFixedThreadPool(1);

	}



	/** 暂停 */
	@Override
	protected void onPause() {
		super.onPause();
		// JPush is told about pause and resume with the application context.
		JPushInterface.onPause(getApplicationContext());
	}

	/** 恢复 */
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}
}
