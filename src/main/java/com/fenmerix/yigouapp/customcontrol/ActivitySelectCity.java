package com.fenmerix.yigouapp.customcontrol;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 选择城市：定位城市、按字母索引的城市列表及城市搜索，选中的城市名以lngCityName返回
 */
public class ActivitySelectCity extends Activity {

	ListView cityListView;// 城市列表
	EditText searchInput;// 搜索框
	TextView locationView;// 定位城市
	TextView letterHint;// 放大显示的字母
	private LetterIndexView letterIndexView;// 字母索引条
	private Button closeButton;// 返回按钮
	Dialog loadingDialog;
	CityListAdapter cityAdapter;
	List<CityItem> loadedCities = new ArrayList<CityItem>();// 读取到的城市
	List<CityItem> sourceCities = new ArrayList<CityItem>();// 搜索用的全部城市
	List<CityItem> defaultCities = new ArrayList<CityItem>();// 未搜索时显示的城市
	List<CityItem> displayedCities = new ArrayList<CityItem>();// 正在显示的城市
	HashMap<String, Integer> letterIndex;// 字母对应的列表位置
	String[] letters;// 各位置的分组字母
	String currentCity = "";// 定位到的城市
	int resultCode = 99;
	CityDataService cityService;
	LocationClient locationClient;
	Handler handler = new CityHandler(this);
	Handler hintHandler = new Handler();
	Runnable hideHintRunnable = new HideLetterHintRunnable(this);

	/**
	 * 取拼音的首字母（大写），非字母为#
	 */
	String initialOf(String pinyin) {
		if (pinyin == null || pinyin.trim().length() == 0) {
			return "#";
		}
		char c = pinyin.trim().charAt(0);
		if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
			return String.valueOf(c).toUpperCase();
		}
		return "#";
	}

	/**
	 * 读取并排序城市列表（在CityLoadThread中执行）
	 */
	void loadCities() {
		handler.sendEmptyMessage(2);
		loadedCities = cityService.loadAllItems();
		Collections.sort(loadedCities, new CityInitialComparator(this));
		sourceCities = loadedCities;
		defaultCities = loadedCities;
		displayedCities = defaultCities;
		handler.sendEmptyMessage(3);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_select_city);
		ExitUtil.getInstance().addActivity(this);

		cityListView = (ListView) findViewById(R.id.select_city_list);
		searchInput = (EditText) findViewById(R.id.select_city_search);
		locationView = (TextView) findViewById(R.id.select_city_location);
		letterHint = (TextView) findViewById(R.id.select_city_letter_hint);
		letterIndexView = (LetterIndexView) findViewById(R.id.select_city_letters);
		closeButton = (Button) findViewById(R.id.select_city_close);

		cityListView.setOnItemClickListener(new CityItemClickListener(this));
		letterIndexView.setLetterChangeListener(new LetterSelectListener(this));
		locationView.setOnClickListener(new ConfirmCityClickListener(this));
		closeButton.setOnClickListener(new CloseCityClickListener(this));

		// 定位当前城市
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new CityLocationListener(this));
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
		locationClient.start();

		cityService = new CityDataService(this);
		new CityLoadThread(this).start();
	}

	@Override
	protected void onDestroy() {
		locationClient.stop();
		hintHandler.removeCallbacks(hideHintRunnable);
		super.onDestroy();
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
