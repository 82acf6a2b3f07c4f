/*
 * Shows a driver's team-car records in a pull-to-refresh list, with seat-count, start-date and
 * end-date filter inputs. On creation it refills the shared seat options, wires the buttons and
 * date fields, and checks login. Only for a logged-in user does it show a progress dialog and run
 * TeamCarLoadRunnable on a one-thread executor. Refresh and load-more queue that same task again,
 * setting isRefresh or loading_more so updateList either rebuilds from the top or keeps the scroll
 * near the new rows. Picked dates return through onActivityResult as millisecond strings.
 */
package com.fenmerix.yigouapp.motorcade;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.spinner.CarRegdataSpinner;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TouristCarDriverTeamCar extends Activity implements PullRefreshListener{
	
	/**
	 * Static, so every instance shares it; initViews clears and refills it so that creating the
	 * screen again does not duplicate the five entries.
	 */
	public static ArrayList seatOptions = new  ArrayList();
	
	private Button backButton;
	
	private ArrayAdapter seatAdapter;
	
	CarRegdataSpinner seatSpinner;

	EditText startDateEdit;
	EditText endDateEdit;
	String remark;
	private long st_time = 0;
	private long ed_time = 0;
    public String cookie = null;
	private Button queryButton;
	private String userToken;
	
	private XListView recordList;
	Boolean reloadEnabled = true;
	
	Handler handler = new TeamCarHandler(this);
	
	private void initViews() {

		if(TouristCarDriverTeamCar.seatOptions.size() != 0){
			TouristCarDriverTeamCar.seatOptions.clear();
		}		
		TouristCarDriverTeamCar.seatOptions.add("请选择座位数");
		TouristCarDriverTeamCar.seatOptions.add("0-19座");
		TouristCarDriverTeamCar.seatOptions.add("20-39座");
		TouristCarDriverTeamCar.seatOptions.add("40-49座");
		TouristCarDriverTeamCar.seatOptions.add("50座以上");
		seatSpinner = (CarRegdataSpinner) findViewById(R.id.tourist_car_teamcar_seats);
		// The prompt entry is both the first item and the initial selection.
		seatSpinner.setSelectedValue("请选择座位数");
		seatSpinner.setItems(TouristCarDriverTeamCar.seatOptions);
		seatAdapter = new ArrayAdapter(TouristCarDriverTeamCar.this,
				android.R.layout.simple_spinner_item,
				TouristCarDriverTeamCar.seatOptions);
		
		seatSpinner.setAdapter(seatAdapter);
		startDateEdit = (EditText) findViewById(R.id.user_driver_traderecord_start_data);
		endDateEdit = (EditText) findViewById(R.id.user_driver_traderecord_end_data);
		queryButton = (Button) findViewById(R.id.user_driver_traderecord_select_btn);
		backButton = (Button) findViewById(R.id.tourist_get_driver_info_traderecord_back);
		backButton.setOnClickListener(new CloseClickListener(this));
		//设置开始时间
		startDateEdit.setOnClickListener(new StartDatePickListener(this));
		//设置结束时间
				endDateEdit.setOnClickListener(new EndDatePickListener(this));
				//按条件查询
				queryButton.setOnClickListener(new SearchClickListener(this));
				
			// With reloadEnabled at its initial true this is skipped; isRefresh is already true
			// from its initializer, so the first load goes through the refresh branch of
			// updateList.
			if (!reloadEnabled) {
				isRefresh = true;
			}
			
			// checkLogin sets userToken, which gates the load below.
			checkLogin();

			recordList = (XListView) findViewById(R.id.user_driver_traderecord_list);
			
			
			if (userToken!=null) {
				// One thread runs queued loads one after another, never overlapping. executor and
				// loadTask are created only in this block, and refreshData and onLoadMore both
				// rely on them.
				executor = Executors.newFixedThreadPool(1);

				progressDialog = SpecialDialog.create(TouristCarDriverTeamCar.this, "加载中...");
				progressDialog.show();
				loadTask = new TeamCarLoadRunnable(TouristCarDriverTeamCar.this);
				executor.execute(loadTask);
			}
			
	}
	
	
	
	
	/**
	 * 判断时间先后
	 */
	public static int compareDates(String one, String two) {
        
        // Returns 1 when the first date is later, -1 when it is earlier, and 0 when they are equal
        // or either string fails to parse as yyyy-MM-dd.
        int result = 0;
        // 注意：SimpleDateFormat构造函数的样式与strDate的样式必须相符
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {

            // 2个日期型字符串转化为日期型 格式
            Date dt1 = df.parse(one);
            Date dt2 = df.parse(two);

            // 通过将日期转化成毫秒 判断2个日期大小
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                result = 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                result = -1;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }
	
	public void  checkLogin() {
		// A null login name counts as logged out, and the dialog offers login or exit; userToken
		// stays null, so initViews starts no load.
		userToken = MyApplication.getUserInfo().getLoginName();
	    if (userToken==null){
	    	AlertDialog.Builder builder = new AlertDialog.Builder( this);
	    	builder.setMessage("检测到用户未登录，请先登录...");
	    	builder.setTitle( "提示" );
	        builder.setPositiveButton( "确定" , new LoginRedirectListener(this));
	         builder.setNegativeButton( "取消" , new ExitDialogListener(this));
	         builder.create().show();
	    }
	}
	/**
	 * Turns on both pull gestures and routes them to onRefresh and onLoadMore.
	 */
	public void setupList() {
		recordList.setPullRefreshEnable(true);  //启用下拉刷新。
		recordList.setPullLoadEnable(true);
		recordList.setPullRefreshListener(this);
		
	}
	
	ExecutorService executor;
	TeamCarLoadRunnable loadTask;
	Dialog progressDialog;

	//加载用户车队车辆信息
	List records= new ArrayList();
	private List showList= new ArrayList(); // 用来实际显示的数据
	
	/**
	 * Restarts from page 1 by emptying records and queuing the shared task again; it needs
	 * executor and loadTask, which exist only after a logged-in start.
	 */
	public void refreshData() {		
		isRefresh = true;
		currentPage = 1;
		records.clear();
		executor.execute(loadTask);	
		Log.i("info", "updateData");
	}
	
	public void updateList() {	
		// showList is rebuilt from records on each call, so the adapter gets a separate list
		// holding all loaded rows.
		showList.clear();
		showList.addAll(records);
		System.out.println("刷新----清空了吗");
		System.out.println("show_list----"+showList);	
		Log.i("info", "isRefresh:  "+isRefresh);
		
		// After a refresh a new adapter is set and the header reset; clearing the flag makes later
		// calls fall through unless loading_more is set.
		if (isRefresh) {	
			Log.i("info", "加载数据");
			TeamCarListAdapter adapter = new TeamCarListAdapter
					(this, TouristCarDriverTeamCar.this, showList,recordList);
			recordList.setAdapter(adapter);
			recordList.stopRefresh();
			recordList.setRefreshTime("刚刚");
			isRefresh = false;
		} 
		
		else if (loading_more) {
			TeamCarListAdapter adapter = new TeamCarListAdapter(this,
					TouristCarDriverTeamCar.this, showList,recordList);
			recordList.setAdapter(adapter);
			recordList.stopLoadMore();
			recordList.setRefreshTime("刚刚");
			// Scrolls to where the new rows begin: with 30 records and loadedCount 10, row 20 is
			// selected.
			int pos = records.size()-loadedCount;
			recordList.setSelection(pos);
			recordList.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			loading_more = false;
		}
	}

	YigouDataService viewHelper = YigouDataService.getInstance();
	/**
	 * Subtracted from records.size() in updateList to find the scroll position after a load-more.
	 */
	Integer loadedCount = 0;
	private Boolean isRefresh = true;
	private Boolean loading_more = false;
	int currentPage = 1;

	@Override
	public void onRefresh() {
		// refreshData only queues the load, so the pull indicators stop at once instead of when
		// data arrives.
		refreshData();
		recordList.stopRefresh();
		recordList.stopLoadMore();
		recordList.setRefreshTime("刚刚");
		
	}
	@Override
	public void onLoadMore() {
		String sessionId = MyApplication.getInstance().getSessionId();
		// Load-more needs a non-empty session id; without one, an alert is shown and nothing is
		// queued.
		if (sessionId!=null
				&&!sessionId.equals("")) {
			loading_more = true;
			executor.execute(loadTask);
			recordList.stopRefresh();
			recordList.stopLoadMore();
			recordList.setRefreshTime("刚刚");
            
		}
		else {
			MessageUtil.showAlert(TouristCarDriverTeamCar.this, "检测到用户信息异常，请重新登陆");
		}
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// Request code 0 carries the start date and 1 the end date, each as a millisecond string
		// in its own extra; the number is stored and shown as yyyy-MM-dd, and other result codes
		// do nothing.
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				String str = data.getStringExtra("st_time_res");
				st_time = Long.parseLong(str);

				String time = formatter.format(new Date(Long.parseLong(str)));
				startDateEdit.setText(time);

			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(TouristCarDriverTeamCar.this, "获取到时间失败", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				String str = data.getStringExtra("ed_time_res");
				ed_time = Long.parseLong(str);
				

				String time = formatter.format(new Date(Long.parseLong(str)));
				endDateEdit.setText(time);
				
				
			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(TouristCarDriverTeamCar.this, "获取到时间失败", Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			// Any other request code shows a failure toast.
			Toast.makeText(TouristCarDriverTeamCar.this, "获取时间失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The no-title feature must be requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
		this.setContentView(R.layout.activity_tourist_car_driver_team_car);
		initViews();
    }


}
