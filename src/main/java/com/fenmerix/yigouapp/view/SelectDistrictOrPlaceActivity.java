/*
 * Opens a list screen for picking a district or a place. onCreate binds the back button, subtitle,
 * search box and list, shows a loading dialog and queues the district load on a single-thread
 * executor; the search watcher, item click listener and handler drive the rest. Loaded names are
 * held in the province, city, county and place lists, and parseList turns comma-separated strings
 * into such lists.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 地理位置选择界面
 */
public class SelectDistrictOrPlaceActivity extends Activity {
	Button titleButton; // 页面顶部的标题
	EditText searchEdit; // 搜索输入框
	ListView listView; // 列表
	TextView subTitle; // 副标题
	TextView hintText; // 提示语
	Dialog loadingDialog; // 加载对话框
	/**
	 * Created at construction, before onCreate runs.
	 */
	PlaceListAdapter adapter = new PlaceListAdapter(this); // 列表适配器
	YigouDataService loginManager = YigouDataService.getInstance();
	ExecutorService executor;
	private DistrictLoadTask districtLoadTask;
	PlaceLoadTask placeLoadTask;
	List<UserProfile> districtList = new ArrayList<UserProfile>();
	ArrayList provinceList = new ArrayList();
	ArrayList cityList = new ArrayList();
	ArrayList countyList = new ArrayList();
	ArrayList placeList = new ArrayList(); // 景点列表
	private Button backButton;// 返回按钮
	private boolean firstLoad = true;

	/**
	 * 按逗号拆分字符串
	 */
	protected ArrayList parseList(String inputStr) {
		// Splits on every comma, so "a,,b" gives three items with an empty middle one, while
		// String.split drops trailing empty items, so "a,b," gives [a, b].
		ArrayList outputList = new ArrayList();
		String[] strArray = null;
		strArray = inputStr.split(",");
		for (int i = 0; i < strArray.length; i++) {
			outputList.add(strArray[i]);
		}
		return outputList;
	}

	Handler handler = new RegionPickerHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏系统自带的title
		setContentView(R.layout.activity_select_district_or_place_listview);
		backButton = (Button) findViewById(R.id.tourist_car_driver_get_orders_back);
		backButton.setOnClickListener(new PlaceConfirmClickListener(this));
		titleButton = (Button) findViewById(R.id.tourist_car_release_place_title);
		subTitle = (TextView) findViewById(R.id.release_order_select_place_sub_tv);
		subTitle.setOnClickListener(new PlaceLogConfirmClickListener(this));
		searchEdit = (EditText) findViewById(R.id.release_order_select_place_select_et);
		searchEdit.addTextChangedListener(new SelectDistrictSearchWatcher(this));
		listView = (ListView) findViewById(R.id.release_order_select_place_lv);
		listView.setOnItemClickListener(new SelectDistrictItemClickListener(this));
		hintText = (TextView) findViewById(R.id.release_order_select_place_hint);
		// One thread runs the district load and any later place load in the order they are queued.
		executor = Executors.newFixedThreadPool(1);
		districtLoadTask = new DistrictLoadTask(this);
		placeLoadTask = new PlaceLoadTask(this);
		// Shown before the load is queued so it covers the whole fetch; nothing in onCreate
		// dismisses it.
		loadingDialog = SpecialDialog.create(SelectDistrictOrPlaceActivity.this,
				"读取数据中...");
		loadingDialog.show();
		executor.execute(districtLoadTask);
	}
}
