/*
 * Lets a user compose a new tour-bus rental request, or edit an existing one, and submit it on a
 * background thread. onCreate starts a Baidu location client, then calls initData. initData
 * refills the static option lists, binds every view and spinner, applies defaults and reads any
 * preselected driver from the launching intent. If the intent carries an "orderInfo" object, its
 * fields are copied into the form and its name becomes orderState. On submit, onClick reads the
 * form, turns display labels into the codes sent to the server, and validates: checkInput for new
 * orders, fillDefaults plus a phone check for edits. It then shows a loading dialog and starts
 * RentSubmitThread. Date and place pickers report back through onActivityResult using request
 * codes 0, 1, 100 and 101.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.annotation.SuppressLint;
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

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.customcontrol.CityItem;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.spinner.AloneJoinSpinner;
import com.fenmerix.yigouapp.spinner.AloneSendSpinner;
import com.fenmerix.yigouapp.spinner.BrandSpinner;
import com.fenmerix.yigouapp.spinner.CarNatureSpinner;
import com.fenmerix.yigouapp.spinner.CarRegdataSpinner;
import com.fenmerix.yigouapp.spinner.CarTrackPathSpinner;
import com.fenmerix.yigouapp.spinner.ChooseFleetSpinner;
import com.fenmerix.yigouapp.spinner.FerryMoneySpinner;
import com.fenmerix.yigouapp.spinner.GroupJoinSpinner;
import com.fenmerix.yigouapp.spinner.GroupSendSpinner;
import com.fenmerix.yigouapp.spinner.NeedCarNumSpinner;
import com.fenmerix.yigouapp.spinner.NumPeopleSpinner;
import com.fenmerix.yigouapp.spinner.PayTypeSpinner;
import com.fenmerix.yigouapp.spinner.ReleaseAreaSpinner;
import com.fenmerix.yigouapp.spinner.ShopingMoneySpinner;
import com.fenmerix.yigouapp.spinner.ValidityTimeSpinner;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.ValidationUtils;
import com.fenmerix.yigouapp.view.DatePickerActivity;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户新建出租需求动态
 */
@SuppressLint("SimpleDateFormat")
public class TouristCarUserNewRent extends Activity implements View.OnClickListener {
	/**
	 * These option lists are static, so every instance of this activity shares them; initData
	 * clears and refills each one, and the ArrayAdapters built there are handed these same list
	 * objects.
	 */
	public static ArrayList seatChoices = new ArrayList();//座位数、人数
	public static ArrayList carNatureItems = new ArrayList();//车辆属性 
	public static ArrayList aloneJoinItems = new ArrayList();//单独接送
	public static ArrayList aloneSendItems = new ArrayList();//单独接送地点
	public static ArrayList groupJoinItems = new ArrayList();//团队接送
	public static ArrayList groupSendItems = new ArrayList();//团队接送地点
	public static ArrayList payTypeItems = new ArrayList();//支付方式
	public static ArrayList carRouteItems = new ArrayList();//车辆路线
	public static ArrayList carAgeItems = new ArrayList();//车龄
	public static ArrayList carCountItems = new ArrayList();//车数
	public static ArrayList ferryFeeItems = new ArrayList();//摆渡费
	public static ArrayList shoppingFeeItems = new ArrayList();//购物费
	public static ArrayList validityItems = new ArrayList();//报价有效期
	static ArrayList brandItems = new ArrayList();
	static ArrayList releaseAreaItems = new ArrayList();
	static ArrayList plateItems = new ArrayList();

	private TextView dateStartView;//开始日期
	TextView dateEndView;//结束日期
	private TextView optionalButtonView;//展示、隐藏选项控件
	private Button submitButton;//提交按钮
	private Button backButton;//返回按钮
	private TextView autoRouteView;//推荐路线
	private TextView startPlaceView;//出发地
	TextView endPlaceView;//目的地
	private EditText phoneEdit;//联系号码
	private EditText quoteEdit;//我想要价
	EditText viewsEdit;//详细行程
	EditText seatsEdit;//需求座位数
	private AloneJoinSpinner aloneJoinSpinner;//单独接
	private AloneSendSpinner aloneSendSpinner;//单独送
	private GroupJoinSpinner groupJoinSpinner;//团队接
	private GroupSendSpinner groupSendSpinner;//团队送
	private CarNatureSpinner carNatureSpinner;//车辆能属性
	private PayTypeSpinner payTypeSpinner;//支付方式
	private CarTrackPathSpinner carTrackPathSpinner;//车辆路线
	private ArrayAdapter aloneJoinAdapter;
	private ArrayAdapter aloneSendAdapter;
	private ArrayAdapter groupJoinAdapter;
	private ArrayAdapter groupSendAdapter;
	private ArrayAdapter carNatureAdapter;
	private ArrayAdapter payTypeAdapter;
	private ArrayAdapter carTrackAdapter;
	private ArrayAdapter carRegdataAdapter;
	private ArrayAdapter carNumAdapter;
	private ArrayAdapter ferryMoneyAdapter;
	private ArrayAdapter shopingMoneyAdapter;
	private ArrayAdapter validityAdapter;
	private TextView driverView, driverPhoneView, plateNumView;
	String startTime, endTime, contactName, contactPhone, seatCount,
			startPlace, endPlace, routeDetail;
	private String seatType, carNature, carRegdata, needCarNum, payType,
			carTrackPath;
	String fleet;//车队
	private ArrayAdapter seatsAdapter;//座位数
	NumPeopleSpinner numPeopleSpinner;//座位数选择
	String carBrand;
	String releaseArea;
	ArrayAdapter releaseAreaAdapter;
	ArrayAdapter brandAdapter;
	ArrayAdapter fleetAdapter;
	LinearLayout optionalLayout;
	TextView oneWayView, goBackView;
	LinearLayout layout1, layout2;//单独接送layout1，团队接送layout2
	/**
	 * Starts true. While it is true, onClick ignores the optional spinners and uses fixed
	 * defaults, sends "无,无" for join types and send places, and takes the release area from
	 * AppConfig.getShopId().
	 */
	boolean hideFlag = true;//可选项是否隐藏
	/**
	 * initData sets this to "1" (round trip); checkInput requires the end time to be after the
	 * start time only when the value is "1".
	 */
	String roundTripFlag = null;//往返标志
	/**
	 * Set only by onActivityResult from the date picker results; 0 means no date was picked, which
	 * checkInput rejects when no driver was preselected.
	 */
	private long startTimeMillis = 0, endTimeMillis = 0;//选择的时间
	String offerTerm, shopingFee, ferryFee;//offerTem报价有效期
	String quote = "";//预设价格
	private TextView titleView;//标题
	Dialog loadingDialog;//提交loading
	String driverPhone = "", driverName = "", plateNum = "";//司机手机号、姓名、车牌号
	/**
	 * Replaced by the second ':'-separated field of the "driver_info" extra when that extra is
	 * present.
	 */
	private String driverCode = "0";//司机标识
	/**
	 * "0" sends submit through checkInput; any other value, taken from order.getName() in
	 * onCreate, sends it through fillDefaults instead.
	 */
	String orderState = "0";//0-提出，1-修改
	/**
	 * Non-null only when the intent carries "orderInfo"; fillOrderData and fillDefaults both read
	 * it without a null check, so the edit path depends on it.
	 */
	UserProfile order = null;//老的需求
	String carNumValue = null, carRegValue = null;
	String carNatureCode = "0";//车辆属性
	String payTypeCode = "0";//支付
	/**
	 * Derived in onClick from the seat-type spinner: "人数" gives "2", anything else gives "1".
	 */
	String numPeopleCode = "1";//1-座位数，2-人数
	String routeCode = "0";//线路 1--车辆路线， 0 不限线路
	ChooseFleetSpinner fleetSpinner;//选择车队
	BrandSpinner brandSpinner;//品牌
	private CarRegdataSpinner carRegdataSpinner;//车龄
	private NeedCarNumSpinner needCarNumSpinner;//所需数
	ReleaseAreaSpinner releaseAreaSpinner;//发布区域
	private FerryMoneySpinner ferryMoneySpinner;//摆渡费
	private ShopingMoneySpinner shopingMoneySpinner;//购物提成
	private ValidityTimeSpinner validityTimeSpinner;//报价有效期
	YigouDataService userSession = YigouDataService.getInstance();
	public LocationClient locationClient = null;//定位
	Handler handler = new NewRentHandler(this);
	/**
	 * Configures the client created in onCreate, so it must run after locationClient is assigned
	 * and before start(). It asks for high-accuracy fixes in bd09ll coordinates, with address,
	 * location description and POI list, and a repeat interval of span milliseconds.
	 */
	private void initLocationOption() {
		LocationClientOption locOption = new LocationClientOption();

		locOption.setLocationMode(LocationMode.Hight_Accuracy);
		locOption.setCoorType("bd09ll");
		// 600000 ms is 10 minutes between location requests.
		int span = 600000;
		locOption.setScanSpan(span);
		locOption.setIsNeedAddress(true);
		locOption.setOpenGps(true);
		locOption.setLocationNotify(true);
		locOption.setIsNeedLocationDescribe(true);
		locOption.setIsNeedLocationPoiList(true);
		locOption.setIgnoreKillProcess(false);
		locOption.SetIgnoreCacheException(false);
		locOption.setEnableSimulateGps(false);
		locationClient.setLocOption(locOption);
	}



	/**
	 * Orders CityItem entries for loadCityList's sort.
	 */
	Comparator cityComparator = new FirstLetterComparator(this);

	/**
	 * Parses the JSON array stored in R.string.citys, reading "name" and "pinyin" from each object
	 * into a CityItem. It then sorts the list with cityComparator. If parsing fails partway, the
	 * stack trace is printed and the entries read so far are still sorted and returned, so the
	 * result can be empty.
	 */
	final ArrayList loadCityList() {
		ArrayList citys = new ArrayList<CityItem>();

		try {
			String jsonString = (String) getResources().getString(
					R.string.citys);

			JSONArray cityArray = new JSONArray(jsonString);
			for (int i = 0; i < cityArray.length(); i++) {
				JSONObject cityJson = cityArray.getJSONObject(i);
				String cityName = cityJson.getString("name");
				String pinyin = cityJson.getString("pinyin");
				citys.add(new CityItem(cityName, pinyin));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 对数据进行排序
		Collections.sort(citys, cityComparator);

		return citys;
	}
	/**
	 * Copies the old order into the form: code to the phone, link to the quote, source and origin
	 * to the start and end places, reference to the route detail, subject to the seat count, and
	 * detail and extra to the two date views. It also switches the button and title to edit
	 * wording. The views must already be bound by initData. startTimeMillis and endTimeMillis are
	 * not set here, which is harmless only because the edit path skips checkInput.
	 */
	public void fillOrderData() {
		phoneEdit.setText(order.getCode());
		quoteEdit.setText(order.getLink());
		startPlaceView.setText(order.getSource());
		endPlaceView.setText(order.getOrigin());
		viewsEdit.setText(order.getReference());
		seatsEdit.setText(order.getSubject());
		dateStartView.setText(order.getDetail());
		dateEndView.setText(order.getExtra());
		submitButton.setText("确认修改");
		titleView.setText("修改订单");
	}

	ArrayList<AppConfig> pathList = new ArrayList<AppConfig>();
	ArrayList<CityItem> placeList = new ArrayList<CityItem>();
	ArrayList<AppConfig> extraList = new ArrayList<AppConfig>();

	/**
	 * Shows a single-choice dialog with entry 0 preselected. choicePath is a one-element array, so
	 * the select listener can overwrite the choice that the confirm listener later reads. paths
	 * must hold at least one entry, or paths[0] throws ArrayIndexOutOfBoundsException.
	 */
	protected void showRouteDialog(String[] paths) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("推荐路线");
		final String[] choicePath = new String[] { null };
		choicePath[0] = paths[0];
		dialog.setSingleChoiceItems(paths, 0, new ChoiceSelectListener(this,
				choicePath, paths));
		dialog.setPositiveButton("选择此路线", new ChoiceConfirmListener(this,
				choicePath));
		AlertDialog ad = dialog.create();
		ad.show();
	}
	/**
	 * Asks whether to go back after a successful submit; both buttons get listeners built around
	 * this activity.
	 */
	public void showSubmitSuccessDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setMessage("提交成功，返回上页？");
		dialog.setTitle("温馨提示");
		dialog.setPositiveButton("确定", new DismissAndFinishListener(this));
		dialog.setNegativeButton("取消", new DismissListener2(this));
		dialog.create().show();
	}

	/**
	 * Rebuilds every option list, binds the form views and sets spinner defaults. It then reads
	 * the driver, times and plate number from the launching intent, and decides whether the date
	 * views open pickers. Runs from onCreate before bindClickListeners and fillOrderData, which
	 * both need the views it binds.
	 */
	public void initData() {
		// The lists are static, so without clearing, each new instance would append a second copy
		// of every option.
		if (seatChoices.size() != 0) {
			seatChoices.clear();
		}
		if (carNatureItems.size() != 0) {
			carNatureItems.clear();
		}
		if (aloneJoinItems.size() != 0) {
			aloneJoinItems.clear();
		}
		if (aloneSendItems.size() != 0) {
			aloneSendItems.clear();
		}
		if (groupJoinItems.size() != 0) {
			groupJoinItems.clear();
		}
		if (groupSendItems.size() != 0) {
			groupSendItems.clear();
		}
		if (payTypeItems.size() != 0) {
			payTypeItems.clear();
		}
		if (carRouteItems.size() != 0) {
			carRouteItems.clear();
		}
		if (carAgeItems.size() != 0) {
			carAgeItems.clear();
		}
		if (carCountItems.size() != 0) {
			carCountItems.clear();
		}
		if (ferryFeeItems.size() != 0) {
			ferryFeeItems.clear();
		}
		if (shoppingFeeItems.size() != 0) {
			shoppingFeeItems.clear();
		}
		if (validityItems.size() != 0) {
			validityItems.clear();
		}
		// 座位选择
		seatChoices.add("座位数");
		seatChoices.add("人数");
		//车辆性质
		carNatureItems.add("车辆性质");
		carNatureItems.add("全部");
		carNatureItems.add("上网旅游车");
		carNatureItems.add("旅游客运");
		carNatureItems.add("租赁车");
		carNatureItems.add("其它");
		//单独接送
		aloneJoinItems.add("无");
		aloneJoinItems.add("单独接");
		aloneJoinItems.add("单独送");
		//单独接送地点
		aloneSendItems.add("无");
		aloneSendItems.add("双流机场");
		aloneSendItems.add("简阳机场");
		aloneSendItems.add("火车北站");
		aloneSendItems.add("火车东站");
		aloneSendItems.add("火车南站");
		aloneSendItems.add("火车西站");
		//团队接送
		groupJoinItems.add("无");
		groupJoinItems.add("团上接");
		groupJoinItems.add("团上送");
		//团队接送地点
		groupSendItems.add("无");
		groupSendItems.add("双流机场");
		groupSendItems.add("简阳机场");
		groupSendItems.add("火车北站");
		groupSendItems.add("火车东站");
		groupSendItems.add("火车南站");
		groupSendItems.add("火车西站");
		//支付类型
		payTypeItems.add("完团当天付清");
		//车辆路线
		carRouteItems.add("车辆路线");
		carRouteItems.add("不限线路");
		carRouteItems.add("高速优先");
		//车龄
		carAgeItems.add("车辆年限");
		carAgeItems.add("不限");
		// Adds "1年" through "7年"; with the two leading entries and "8年以上", the list has 10
		// entries.
		for(int i=1;i<8;i++){
			carAgeItems.add(i+"年");
		}
		carAgeItems.add("8年以上");
		//车数
		carCountItems.add("所需车辆数");
		// Adds "1辆" through "29辆", so the list has 30 entries including the placeholder.
		for(int i=1;i<30;i++){
			carCountItems.add(i+"辆");
		}
		//摆渡费
		ferryFeeItems.add("摆渡费");
		ferryFeeItems.add("不进店（默认）");
		ferryFeeItems.add("每人10元（散客）");
		ferryFeeItems.add("每车200元（待定散客）");
		ferryFeeItems.add("每车200元（确定团队）");
		//购物提成
		shoppingFeeItems.add("购物提成");
		shoppingFeeItems.add("无自费（默认）");
		shoppingFeeItems.add("100元/1万元不封顶");
		shoppingFeeItems.add("100元/1万元封顶500元");
		shoppingFeeItems.add("100元/1万元封顶1000元");
		//报价有效期
		validityItems.add("报价有效期");
		validityItems.add("不限");
		validityItems.add("0.5个小时");
		validityItems.add("1个小时");
		validityItems.add("3个小时");
		validityItems.add("5个小时");
		validityItems.add("10个小时");
		validityItems.add("24个小时");
		validityItems.add("72个小时");


		dateStartView = (TextView) findViewById(R.id.tourist_car_new_rent_date_st);
		dateEndView = (TextView) findViewById(R.id.tourist_car_new_rent_date_en);
		driverView = (TextView) findViewById(R.id.tourist_car_new_rent_driver);
		driverPhoneView = (TextView) findViewById(R.id.tourist_car_new_rent_driverphone);
		plateNumView = (TextView) findViewById(R.id.tourist_car_new_rent_driver_platenum);
		oneWayView = (TextView) findViewById(R.id.tourist_car_new_rent_driver_one_way);
		goBackView = (TextView) findViewById(R.id.tourist_car_new_rent_driver_go_back);
		// The go-back view is drawn in the selected style (blue background, white text) and the
		// one-way view unselected, to match the round-trip default set just below.
		oneWayView.setText("单程");
		oneWayView.setBackgroundColor(0xffffffcc);
		oneWayView.setTextColor(0xff000000);
		goBackView.setText("已选择往返");
		goBackView.setBackgroundColor(0xff0000ff);
		goBackView.setTextColor(0xffffffff);
		// 默认往返
		roundTripFlag = "1";
		oneWayView.setOnClickListener(new SingleTripClickListener(this));
		goBackView.setOnClickListener(new RoundTripClickListener(this));
		phoneEdit = (EditText) findViewById(R.id.tourist_car_new_rent_phone);
		// The phone field starts with the logged-in user's id, which the submit path later
		// validates as a mobile number.
		phoneEdit.setText(MyApplication.getUserInfo().getUserId());
		System.out.println("电话号码-->"+MyApplication.getUserInfo().getUserId());
		quoteEdit = (EditText) findViewById(R.id.tourist_car_new_rent_my_quote);
		startPlaceView = (TextView) findViewById(R.id.tourist_car_new_rent_st);
		startPlaceView.setOnClickListener(new SelectDistrictClickListener(this));
		endPlaceView = (TextView) findViewById(R.id.tourist_car_new_rent_en);
		endPlaceView.setOnClickListener(new SelectPlaceClickListener(this));
		viewsEdit = (EditText) findViewById(R.id.tourist_car_new_rent_views);
		seatsEdit = (EditText) findViewById(R.id.tourist_car_new_rent_seats);
		carRegdataSpinner = (CarRegdataSpinner) findViewById(R.id.tourist_car_new_rent_carregdata);
		carRegdataSpinner.setSelectedValue("车辆年限");
		carRegdataSpinner.setItems(carAgeItems);
		carRegdataAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, carAgeItems);
		carRegdataSpinner.setAdapter(carRegdataAdapter);
		needCarNumSpinner = (NeedCarNumSpinner) findViewById(R.id.tourist_car_new_rent_car_num);
		needCarNumSpinner.setSelectedValue("所需车辆数");
		needCarNumSpinner.setItems(carCountItems);
		carNumAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, carCountItems);
		needCarNumSpinner.setAdapter(carNumAdapter);
		carTrackPathSpinner = (CarTrackPathSpinner) findViewById(R.id.tourist_car_new_rent_cartrack_path);
		carTrackPathSpinner.setSelectedValue("车辆路线");
		carTrackPathSpinner.setItems(carRouteItems);
		carTrackAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, carRouteItems);
		carTrackPathSpinner.setAdapter(carTrackAdapter);
		//摆渡费
		ferryMoneySpinner = (FerryMoneySpinner) findViewById(R.id.tourist_car_new_rent_ferrymoney);
		ferryMoneySpinner.setSelectedValue("每人10元（默认）");
		ferryMoneySpinner.setItems(ferryFeeItems);
		ferryMoneyAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, ferryFeeItems);
		ferryMoneySpinner.setAdapter(ferryMoneyAdapter);
		//购物
		shopingMoneySpinner = (ShopingMoneySpinner) findViewById(R.id.tourist_car_new_rent_shopingmoney);
		shopingMoneySpinner.setSelectedMoney("100元/1万元不封顶（默认）");
		shopingMoneySpinner.setItems(shoppingFeeItems);
		shopingMoneyAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, shoppingFeeItems);
		shopingMoneySpinner.setAdapter(shopingMoneyAdapter);
		//报价有效期
		validityTimeSpinner = (ValidityTimeSpinner) findViewById(R.id.tourist_car_new_rent_validitytime);
		validityTimeSpinner.setSelectedTime("不限");
		validityTimeSpinner.setItems(validityItems);
		validityAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, validityItems);
		validityTimeSpinner.setAdapter(validityAdapter);
		optionalButtonView = (TextView) findViewById(R.id.tourist_car_new_rent_optional_btntv);
		optionalLayout = (LinearLayout) findViewById(R.id.tourist_car_new_rent_optional_layout);
		optionalButtonView.setOnClickListener(new FilterToggleClickListener(
				this));
		numPeopleSpinner = (NumPeopleSpinner) findViewById(R.id.tourist_car_new_rent_seats_num);
		numPeopleSpinner.setSelectedValue("座位数");
		numPeopleSpinner.setItems(seatChoices);
		seatsAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, seatChoices);
		numPeopleSpinner.setAdapter(seatsAdapter);
		releaseAreaSpinner = (ReleaseAreaSpinner) findViewById(R.id.tourist_car_new_rent_place);
		releaseAreaSpinner.setSelectedValue("发布区域");
		fleetSpinner = (ChooseFleetSpinner) findViewById(R.id.tourist_car_new_rent_choose_fleet);
		fleetSpinner.setSelectedValue("选择车队");
		brandSpinner = (BrandSpinner) findViewById(R.id.tourist_car_new_rent_carbrand);
		brandSpinner.setSelectedValue("全部");
		payTypeSpinner = (PayTypeSpinner) findViewById(R.id.tourist_car_new_rent_paytype);
		payTypeSpinner.setSelectedValue("完团当天付清");
		payTypeSpinner.setItems(payTypeItems);
		payTypeAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, payTypeItems);
		payTypeSpinner.setAdapter(payTypeAdapter);
		carNatureSpinner = (CarNatureSpinner) findViewById(R.id.tourist_car_new_rent_carnature);
		carNatureSpinner.setSelectedValue("全部");
		carNatureSpinner.setItems(carNatureItems);
		carNatureAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, carNatureItems);
		carNatureSpinner.setAdapter(carNatureAdapter);
		layout1 = (LinearLayout) findViewById(R.id.newrent_layout1);//单独接送
		aloneJoinSpinner = (AloneJoinSpinner) findViewById(R.id.tourist_car_new_rent_alone_type);
		aloneJoinSpinner.setSelectedValue("无");
		aloneJoinSpinner.setItems(aloneJoinItems);
		aloneJoinAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, aloneJoinItems);
		aloneJoinSpinner.setAdapter(aloneJoinAdapter);
		aloneJoinSpinner
				.setOnItemSelectedListener(new FirstOptionSelectedListener(this));
		aloneSendSpinner = (AloneSendSpinner) findViewById(R.id.tourist_car_new_rent_alone_place);//单独接送地点
		aloneSendSpinner.setSelectedValue("无");
		aloneSendSpinner.setItems(aloneSendItems);
		aloneSendAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, aloneSendItems);
		aloneSendSpinner.setAdapter(aloneSendAdapter);
		layout2 = (LinearLayout) findViewById(R.id.newrent_layout2);//团队接送
		groupJoinSpinner = (GroupJoinSpinner) findViewById(R.id.tourist_car_new_rent_group_type);
		groupJoinSpinner.setSelectedValue("无");
		groupJoinSpinner.setItems(groupJoinItems);
		groupJoinAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, groupJoinItems);
		groupJoinSpinner.setAdapter(groupJoinAdapter);
		groupJoinSpinner
				.setOnItemSelectedListener(new SecondOptionSelectedListener(this));
		groupSendSpinner = (GroupSendSpinner) findViewById(R.id.tourist_car_new_rent_group_place);//团队接送地点
		groupSendSpinner.setSelectedValue("无");
		groupSendSpinner.setItems(groupSendItems);
		groupSendAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, groupSendItems);
		groupSendSpinner.setAdapter(groupSendAdapter);
		numPeopleSpinner
				.setOnItemSelectedListener(new SeatTypeSelectedListener(this));
		submitButton = (Button) findViewById(R.id.tourist_car_new_rent_sub);
		backButton = (Button) findViewById(R.id.tourist_car_new_rent_title_back);
		titleView = (TextView) findViewById(R.id.tourist_car_new_rent_title);
		autoRouteView = (TextView) findViewById(R.id.tourist_car_new_rent_automate_route);
		autoRouteView.setOnClickListener(new AddressSearchClickListener(this));
		// Extras read here: "driver_info" as "name:code", "phone", "time_st", "time_ed" and
		// "plateNum"; any of them may be null.
		Intent data = getIntent();
		String driverInfo = data.getStringExtra("driver_info");
		driverPhone = data.getStringExtra("phone");
		String timeSt = data.getStringExtra("time_st");
		String timeEd = data.getStringExtra("time_ed");
		plateNum = data.getStringExtra("plateNum");
		Log.i("info", "选择车辆车牌"+plateNum);
		Log.i("info", "driver_info"+driverInfo);
		// 如果司机标识不为空选择司机
		if (driverInfo != null) {
			String[] driverStrings = driverInfo.split(":");
			for (int i = 0; i < driverStrings.length; i++) {
				driverName = driverStrings[0];
				driverCode = driverStrings[1];
			}
		}
		// With no driver, the driver rows are hidden and the date views get click listeners that
		// open the pickers. With a driver, the dates come from the intent and are not clickable,
		// so startTimeMillis stays 0; that is why checkInput skips its date checks when driverName
		// is set.
		if (driverName == null || driverName.equals("")) {
			driverPhoneView.setVisibility(View.GONE);
			driverView.setVisibility(View.GONE);
			plateNumView.setVisibility(View.GONE);
			dateStartView.setOnClickListener(this);
			dateEndView.setOnClickListener(this);
		} else {
			driverView.setText("已选定司机：" + driverName);
			driverPhoneView.setText("司机手机号：" + driverPhone);
			plateNumView.setText("已选定车辆车牌号：" + plateNum);
			dateStartView.setText(timeSt);
			dateEndView.setText(timeEd);
		}
		if (driverInfo == null) {
			driverView.setVisibility(View.GONE);
		}
	}

	/**
	 * Routes the submit and back buttons to onClick; it must run after initData has bound both
	 * buttons.
	 */
	public void bindClickListeners() {
		submitButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	/**
	 * Expects onClick to have already read the form into the fields. Checks run in a fixed order,
	 * and the first failure shows an alert and returns false. For example, a picked start time
	 * earlier than now fails with "用车开始时间不能小于今天", and the later checks are skipped.
	 */
	public boolean checkInput() {
		boolean validateResult = false;
		if (carNature.equals("车辆性质")) {
			MessageUtil.showAlert(this, "请选择车辆类型");
		} else if (contactPhone.equals("")) {
			MessageUtil.showAlert(this, "请完善租车人手机号");
		} else if (!ValidationUtils.isMobileNumber(contactPhone)) {
			MessageUtil.showAlert(this, "手机号格式有误");
		} else if (seatCount.equals("")) {
			MessageUtil.showAlert(this, "请完善需求座位数");
		} else if (startPlace.equals("") || startPlace.equals("请选择起始地")) {
			MessageUtil.showAlert(this, "请完善起点");
		} else if (endPlace.equals("") || endPlace.equals("请选择目的地")) {
			MessageUtil.showAlert(this, "请完善终点");
		} else if (routeDetail.equals("")) {
			MessageUtil.showAlert(this, "请完善详细行程");
		} else if (driverName.equals("")) {
			// 在选择司机的时候不对日子进行判断
			if (startTimeMillis == 0) {
				MessageUtil.showAlert(this, "请完善用车日期");
			} else if (startTimeMillis < System.currentTimeMillis()) {
				MessageUtil.showAlert(this, "用车开始时间不能小于今天");
			}
			// 选择往返，结束时间必修大于开始时间
			else if (roundTripFlag.equals("1")
					&& endTimeMillis <= startTimeMillis) {
				MessageUtil.showAlert(this, "用车结束时间不能小于开始时间");
			} else {
				// Both views hold "yyyy-MM-dd HH:mm" text, so equal strings mean the same minute
				// was picked for start and end.
				if (dateStartView.getText().toString()
						.equals(dateEndView.getText().toString())) {
					MessageUtil.showAlert(this, "用车起始时间相同，请重设！");
				} else {
					validateResult = true;
				}
			}
		} else {
			// With a preselected driver, the dates came from the intent, so only this text
			// equality is checked.
			if (dateStartView.getText().toString()
					.equals(dateEndView.getText().toString())) {
				MessageUtil.showAlert(this, "用车起始时间相同，请重设！");
			} else {
				validateResult = true;
			}
		}
		return validateResult;
	}

	/**
	 * Used on the edit path instead of checkInput. It replaces '/' with '-' in both times (for
	 * example "a/b/c" becomes "a-b-c") and fills any blank place, phone, seat count or quote from
	 * the old order. It dereferences order, so it needs the "orderInfo" extra.
	 */
	public void fillDefaults() {
		if (driverCode == null) {
			driverCode = "0";
		}
		startTime = startTime.replace("/", "-");
		endTime = endTime.replace("/", "-");
		if (startPlace.equals("")) {
			startPlace = order.getSource();
		}
		if (endPlace.equals("")) {
			endPlace = order.getOrigin();
		}
		if (contactPhone.equals("")) {
			contactPhone = order.getCode();
		}
		if (seatCount.equals("")) {
			seatCount = order.getSubject();
		}
		if (quote.equals("")) {
			quote = order.getLink();
		}
	}

	/**
	 * @return the joinTypes
	 */
	public String getJoinTypes() {
		// Joins the single and group join choices with a comma, for example "单独接,无"; onClick
		// overrides the result with "无,无" while the optional section is hidden.
		String aloneJoinType = aloneJoinSpinner.getSelectedValue().toString();
		String groupJoinType = groupJoinSpinner.getSelectedValue().toString();
		return aloneJoinType + "," + groupJoinType;
	}

	/**
	 * @return the sendPlaces
	 */
	public String getSendPlaces() {
		// Same scheme for the places, for example "双流机场,无".
		String aloneSendPlace = aloneSendSpinner.getSelectedValue().toString();
		String groupSendPlace = groupSendSpinner.getSelectedValue().toString();
		return aloneSendPlace + "," + groupSendPlace;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Codes 0 and 1 answer the date pickers started in onClick. Their result is epoch
		// milliseconds as a decimal string; it is stored and shown as yyyy-MM-dd HH:mm. A non-OK
		// result leaves the previous value untouched.
		final SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				String result = data.getStringExtra("st_time_res");
				startTimeMillis = Long.parseLong(result);
				Date date = new Date(Long.parseLong(result));
				String time = sp.format(date);
				dateStartView.setText(time);
			}
		} else if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				String result = data.getStringExtra("ed_time_res");
				endTimeMillis = Long.parseLong(result);
				Date date = new Date(Long.parseLong(result));
				String time = sp.format(date);
				dateEndView.setText(time);
			}
		} else if (requestCode == 100) {
			String path = null;
			// Joins the shared UserProfile.history list with '-', so ["A","B","C"] becomes
			// "A-B-C". An empty history leaves the view's text unchanged, and the result code is
			// not checked for 100 or 101.
			if (UserProfile.history.size() != 0) {
				for (int i = 0; i < UserProfile.history.size(); i++) {
					if (i == 0) {
						path = (String) UserProfile.history.get(i);
					} else {
						path = path + "-" + (String) UserProfile.history.get(i);
					}
				}
				startPlaceView.setText(path);
			}
		} else if (requestCode == 101) {
			String place = null;
			if (UserProfile.history.size() != 0) {
				for (int i = 0; i < UserProfile.history.size(); i++) {
					if (i == 0) {
						place = (String) UserProfile.history.get(i);
					} else {
						place = place + "-" + (String) UserProfile.history.get(i);
					}
				}
				endPlaceView.setText(place);
			}
		} else {
			// Any request code other than 0, 1, 100 or 101 ends here.
			Toast.makeText(TouristCarUserNewRent.this, "获取时间失败", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onClick(View v) {
		// Back finishes the screen, the two date views open DatePickerActivity with "adtime_set" 1
		// or 2 and request codes 0 or 1, and submit runs the conversion, validation and upload
		// below.
		switch (v.getId()) {
		case R.id.tourist_car_new_rent_title_back:
			finish();
			break;
		case R.id.tourist_car_new_rent_date_st:
			Intent intentSt = new Intent(TouristCarUserNewRent.this,
					DatePickerActivity.class);
			intentSt.putExtra("adtime_set", "1");
			startActivityForResult(intentSt, 0);
			break;
		case R.id.tourist_car_new_rent_date_en:
			Intent intentEd = new Intent(TouristCarUserNewRent.this,
					DatePickerActivity.class);
			intentEd.putExtra("adtime_set", "2");
			startActivityForResult(intentEd, 1);
			break;
		case R.id.tourist_car_new_rent_sub:
			// Submit starts by reading every visible field into instance state; checkInput and
			// fillDefaults read these copies, not the views.
			startTime = dateStartView.getText().toString();
			endTime = dateEndView.getText().toString();
			seatType = numPeopleSpinner.getSelectedValue().toString();
			// The contact name is the real name alone, or "Company【realName】" when a company name
			// is set.
			if (MyApplication.getUserInfo().getCompanyName().equals("")) {
				contactName = MyApplication.getUserInfo().getRealName();
			} else {
				contactName = MyApplication.getUserInfo().getCompanyName() + "【"
					+ MyApplication.getUserInfo().getRealName() + "】";
			}
			contactPhone = phoneEdit.getText().toString();
			quote = quoteEdit.getText().toString();
			startPlace = startPlaceView.getText().toString();
			endPlace = endPlaceView.getText().toString();
			seatCount = seatsEdit.getText().toString();
			routeDetail = viewsEdit.getText().toString();
			carNature = carNatureSpinner.getSelectedValue().toString();
			//车辆性质：全部-1,上网旅游车0,租赁车2,其它3,旅游客运4
			if (carNature.equals("全部")) {
				carNatureCode = "-1";
			} else if (carNature.equals("上网旅游车")) {
				carNatureCode = "0";
			} else if (carNature.equals("旅游客运")) {
				carNatureCode = "4";
			} else if (carNature.equals("租赁车")) {
				carNatureCode = "2";
			} else if (carNature.equals("其它")) {
				carNatureCode = "3";
			} else if (carNature.equals("车辆性质")) {
				carNatureCode = "-1";
			}
			System.out.println("hide_flag------"+hideFlag);
			// The optional spinners are read only while the optional section is shown; otherwise
			// the fixed defaults in the else branch are used.
			if (!hideFlag) {
				carBrand = brandSpinner.getSelectedValue().toString();
				carRegdata = carRegdataSpinner.getSelectedValue().toString();
				needCarNum = needCarNumSpinner.getSelectedValue().toString();
				payType = payTypeSpinner.getSelectedValue().toString();
				carTrackPath = carTrackPathSpinner.getSelectedValue().toString();
				releaseArea = releaseAreaSpinner.getSelectedValue().toString();
				fleet = fleetSpinner.getSelectedValue().toString();
				offerTerm = validityTimeSpinner.getSelectedTime().toString();
				shopingFee = shopingMoneySpinner.getSelectedMoney().toString();
				ferryFee = ferryMoneySpinner.getSelectedValue().toString();
			} else {
				carRegdata = "不限";
				carBrand = "全部";
				needCarNum = "1";
				payType = "完团当天付清";
				carTrackPath = "不限线路";
				fleet = "不限";
				offerTerm = "不限";
				shopingFee = "不进店";
				ferryFee = "无自费";

			}
			//报价有效期：不限为-1，否则取小时数
			if (offerTerm.equals("不限")) {
				offerTerm = "-1";
			} else if (offerTerm.equals("报价有效期")) {
				offerTerm = "-1";
			} else {
				System.out.println("切割前的offer_trem     --" + offerTerm);
				String[] str = offerTerm.split("个小时");
				for (int i = 0; i < str.length; i++) {
					offerTerm = str[i];
				}
				System.out.println("切割后的offer_trem     --" + offerTerm);
			}
			//购物提成：1不封顶，2封顶500元，3封顶1000元，其余0
			if (shopingFee.equals("100元/1万元不封顶")) {
				shopingFee = "1";
			} else if (shopingFee.equals("100元/1万元封顶500元")) {
				shopingFee = "2";
			} else if (shopingFee.equals("100元/1万元封顶1000元")) {
				shopingFee = "3";
			} else if (shopingFee.equals("购物提成")) {
				shopingFee = "0";
			} else {
				shopingFee = "0";
			}
			//摆渡费：1每人10元，2每车200元（待定散客），3每车200元（确定团队），其余0
			if (ferryFee.equals("每人10元（散客）")) {
				ferryFee = "1";
			} else if (ferryFee.equals("每车200元（待定散客）")) {
				ferryFee = "2";
			} else if (ferryFee.equals("每车200元（确定团队）")) {
				ferryFee = "3";
			} else if (ferryFee.equals("摆渡费")) {
				ferryFee = "0";
			} else {
				ferryFee = "0";
			}
			System.out.println("newRent----car_nature==" + carNature);
			//支付期限：完团当天付清为0，否则取完团后的天数
			if (payType.equals("完团当天付清")) {
				payTypeCode = "0";
			} else if (payType.equals("付款期限")) {
				payTypeCode = "0";
			} else {
				String[] str = payType.split("完团");
				String result = null;
				for (int i = 0; i < str.length; i++) {
					String[] str2 = str[i].split("天内付清");
					for (int j = 0; j < str2.length; j++) {
						result = str2[j];
					}
				}
				payTypeCode = result;
			}

			//座位seatType
			if (seatType.equals("人数")) {
				numPeopleCode = "2";
			} else {
				numPeopleCode = "1";
			}
			// 线路：0-不限线路，其余1
			if (carTrackPath.equals("不限线路")) {
				routeCode = "0";
			} else if(carTrackPath.equals("车辆路线")) {
				routeCode = "1";
			}else{ 
				routeCode = "1";
			}
			// 车队：不限为0
			if (fleet.equals("不限")) {
				fleet = "0";
			} else if (fleet.equals("选择车队")){
				fleet = "0";
			}
			// 车辆品牌：不限为-1
			if (carBrand.equals("全部")) {
				carBrand = "-1";
			} else if(carBrand.equals("车辆品牌")){
				carBrand = "-1";
			}
			// 所需车辆数：默认1
			if (needCarNum.equals("所需车辆数")) {
				needCarNum = "1";
			}
			System.out.println("切割前的carNum     --" + needCarNum);
			// The last piece after splitting on "辆" is kept, so "5辆" gives "5". The default "1"
			// has no "辆" and stays "1".
			String[] result = needCarNum.split("辆");
			for (int i = 0; i < result.length; i++) {
				carNumValue = result[i];
			}
			System.out.println("切割后的carNum     --" + carNumValue);
			// 车龄：不限为-1，8年以上为80
			if (carRegdata.equals("不限")) {
				carRegValue = "-1";
			} else if(carRegdata.equals("车辆年限")){
				carRegValue = "-1";
			}else if (carRegdata.equals("8年以上")) {
				carRegValue = "80";
			} else {
				System.out.println("切割前的carregdata     --" + carRegdata);
				String[] result2 = carRegdata.split("年");
				for (int i = 0; i < result2.length; i++) {
					carRegValue = result2[i];
				}
				System.out.println("切割后的carregdata     --" + carRegValue);
			}
			// Validation runs only after all conversions. A failure breaks out of the switch
			// before the dialog and thread are created, so nothing is submitted.
			if (orderState.equals("0")) {
				boolean validateResult = checkInput();
				if (!validateResult) {
					break;
				}
			} else {
				fillDefaults();
				if (!ValidationUtils.isMobileNumber(contactPhone)) {
					MessageUtil.showAlert(this, "手机号格式有误");
					break;
				}
			}
			String joinType = getJoinTypes();
			String sendPlace = getSendPlaces();
			Log.i("info", "备注：" + joinType);
			Log.i("info", "地点：" + sendPlace);
			// A hidden optional section sends no pickup or drop-off choices and uses the shop id
			// as the release area.
			if (hideFlag) {
				joinType = "无" + "," + "无";
				sendPlace = "无" + "," + "无";
				releaseArea = AppConfig.getShopId();

			} else {
				// An untouched release-area spinner falls back to "成都市", and a toast tells the
				// user.
				if (releaseArea.equals("发布区域")) {
					releaseArea = "成都市";
					Toast.makeText(TouristCarUserNewRent.this, "发布地区默认成都市",
							Toast.LENGTH_SHORT).show();
				}
			}
			// The dialog is kept in a field so code outside this method can reach it after the
			// thread starts; the thread is given the join and send strings computed above.
			loadingDialog = SpecialDialog.create(TouristCarUserNewRent.this,
					"提交中...");
			loadingDialog.show();
			new RentSubmitThread(this, joinType,
					sendPlace).start();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: setContentView must precede initData's findViewById calls, and
		// initData must precede bindClickListeners and fillOrderData. fillOrderData runs last so
		// the old order's values overwrite the defaults.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_new_rent);
		ExitUtil.getInstance().addActivity(this);

		// The listener receives location results for this activity; updates repeat at the interval
		// set in initLocationOption until onDestroy stops the client.
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new CityLocationListener(this));

		initLocationOption();
		locationClient.start();

		initData();
		bindClickListeners();
		// Present only when editing; its name field decides between the new-order and edit paths
		// on submit.
		order = (UserProfile) getIntent().getSerializableExtra("orderInfo");
		System.out.println("进入订单页面order  " + order);
		if (order != null) {
			orderState = order.getName();
			fillOrderData();
		}
	}

	@Override
	public void onDestroy() {
		// 退出时销毁定位
		locationClient.stop();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Tells the JPush SDK this screen is paused, paired with onResume below.
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Tells the JPush SDK this screen is in the foreground again.
		JPushInterface.onResume(getApplicationContext());
	}
}
