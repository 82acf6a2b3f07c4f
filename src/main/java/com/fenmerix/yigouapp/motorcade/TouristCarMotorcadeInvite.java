/*
 * Lets a user filter cars by nature, registration age and seat count, and asks for confirmation
 * before inviting a driver to the motorcade. onCreate refills three static option lists, binds
 * spinners and buttons, and checks login. Only for a logged-in user does it start CarListLoadTask
 * on a one-thread executor behind a progress dialog. Pull-to-refresh and load-more queue the same
 * task again, setting firstLoad or loadingMore so updateList either rebuilds the list or keeps the
 * scroll near the newly added rows.
 */
package com.fenmerix.yigouapp.motorcade;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.spinner.CarNatureSpinner;
import com.fenmerix.yigouapp.spinner.CarRegdataSpinner;
import com.fenmerix.yigouapp.spinner.NumPeopleSpinner;
import com.fenmerix.yigouapp.util.ChoiceDialog;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TouristCarMotorcadeInvite extends Activity
	implements PullRefreshListener {

	/**
	 * Static lists shared by every instance; onCreate clears them before refilling, so creating
	 * the screen again does not duplicate entries.
	 */
	public static ArrayList regDateOptions = new ArrayList();
	public static ArrayList natureOptions = new ArrayList();
	public static ArrayList seatOptions = new  ArrayList();
	
	private Button titleButton;
	private Button inviteButton;
	
	private ArrayAdapter regDateAdapter;
	private ArrayAdapter natureAdapter;
	private ArrayAdapter seatAdapter;
	
	CarNatureSpinner natureSpinner;
	CarRegdataSpinner regDateSpinner;
	NumPeopleSpinner seatSpinner;
	
	private XListView recordList;
	Boolean reloadEnabled = true;
	
	/**
	 * Created during construction on the main thread, so messages sent to it are handled there.
	 */
	Handler handler = new InviteUiHandler(this);
	
	String inviteTitle;
	String inviteTarget;
	String inviteContent;
	
	public void checkLogin() {
		// A null login name counts as logged out, and the dialog offers login or closing;
		// userToken stays null, so onCreate starts no load.
		userToken = MyApplication.getUserInfo().getLoginName();
	    if (userToken==null){
	    	AlertDialog.Builder builder = new AlertDialog.Builder( this);
	    	builder.setMessage("检测到用户未登录，请先登录...");
	    	builder.setTitle( "提示" );
	        builder.setPositiveButton( "确定" , new LoginRedirectClickListener(TouristCarMotorcadeInvite.this));
	         
	         builder.setNegativeButton( "取消" , new DismissFinishClickListener(TouristCarMotorcadeInvite.this));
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
	public void updateList() {
		
		// showList is rebuilt from records on each call, so the adapter gets a separate list
		// holding all loaded rows.
		showList.clear();
		showList.addAll(records);
		// On a first load or refresh a new adapter is set; clearing the flag makes later calls
		// fall through unless loadingMore is set.
		if (firstLoad) {
			Log.i("info", "加载数据");
			CarListAdapter adapter = new CarListAdapter(this,
					TouristCarMotorcadeInvite.this, showList,recordList);
			recordList.setAdapter(adapter);
			recordList.stopRefresh();
			recordList.setRefreshTime("刚刚");
			firstLoad = false;
		}

		else if (loadingMore) {
			CarListAdapter adapter = new CarListAdapter(this,
					TouristCarMotorcadeInvite.this, showList,recordList);
			recordList.setAdapter(adapter);
			recordList.stopLoadMore();
			recordList.setRefreshTime("刚刚");
			// Scrolls to where the new rows begin: with 45 records and loadedCount 15, row 30 is
			// selected.
			int pos = records.size()-loadedCount;
			recordList.setSelection(pos);
			recordList.setRefreshTime("刚刚");
			adapter.notifyDataSetChanged();
			loadingMore = false;
			
		}
	}
	/**
	 * Restarts from page 1 by emptying records and queuing the shared task again; it needs
	 * executor and loadTask, which exist only after a logged-in start.
	 */
	public void refreshData() {		
		firstLoad = true;
		currentPage = 1;
		records.clear();
		executor.execute(loadTask);	
		Log.i("info", "updateData");
	}
	ExecutorService executor;
	CarListLoadTask loadTask;

	/**
	 * Subtracted from records.size() in updateList to find the scroll position after a load-more.
	 */
	Integer loadedCount = 0;
	int currentPage = 1;
	private Boolean firstLoad = true;
	private Boolean loadingMore = false;
	private String userToken;
	Dialog progressDialog;
	

	List records= new ArrayList();
	private List showList= new ArrayList(); // 用来实际显示的数据

	YigouDataService viewHelper = YigouDataService.getInstance();
	
	 ChoiceDialog inviteDialog;

	 final void showInviteDialog(final String person,final String car_regDate,
			 final String car_type,final String car_seats) {
		    // The driver and car values go to ChoiceDialogClickListener together with this
		    // activity, so the click handling has the chosen row's details.
		    inviteDialog = new ChoiceDialog(this, R.style.MyDialogStyle, new ChoiceDialogClickListener(this, person, car_regDate, car_type, car_seats));
	        inviteDialog.show();
	        // The title, message and button texts are set after show().
	        inviteDialog.setTitleAndMessage("温馨提示","是否邀请司机加入车队？");
	    	inviteDialog.setConfirmText("确定");
	    	inviteDialog.setCancelText("取消");
	 }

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
			loadingMore = true;
			executor.execute(loadTask);
			recordList.stopRefresh();
			recordList.stopLoadMore();
			recordList.setRefreshTime("刚刚");
            
		}
		else {
			MessageUtil.showAlert(TouristCarMotorcadeInvite.this, "检测到用户信息异常，请重新登陆");
		}
		
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The no-title feature must be requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
		this.setContentView(R.layout.activity_tourist_car_motorcade_invite);
		
		recordList = (XListView) findViewById(R.id.user_driver_motorcade_invite_list);
		
		// Clearing first keeps each list at exactly its entries below when the activity is created
		// again.
		if(TouristCarMotorcadeInvite.natureOptions.size() != 0){
			TouristCarMotorcadeInvite.natureOptions.clear();
		}
		if(TouristCarMotorcadeInvite.regDateOptions.size() != 0){
			TouristCarMotorcadeInvite.regDateOptions.clear();
		}
		if(TouristCarMotorcadeInvite.seatOptions.size() != 0){
			TouristCarMotorcadeInvite.seatOptions.clear();
		}
		
		// Each list begins with the no-limit option, which is also set below as its initial
		// selection.
		TouristCarMotorcadeInvite.natureOptions.add("不限");
		TouristCarMotorcadeInvite.natureOptions.add("上网旅游车");
		TouristCarMotorcadeInvite.natureOptions.add("不上网旅游车");
		TouristCarMotorcadeInvite.natureOptions.add("旅游客运");
		TouristCarMotorcadeInvite.natureOptions.add("租赁车");
		TouristCarMotorcadeInvite.natureOptions.add("其它");
		
		TouristCarMotorcadeInvite.regDateOptions.add("不限");
		TouristCarMotorcadeInvite.regDateOptions.add("1-2年");
		TouristCarMotorcadeInvite.regDateOptions.add("2-4年");
		TouristCarMotorcadeInvite.regDateOptions.add("4-6年");
		TouristCarMotorcadeInvite.regDateOptions.add("6年以上");
		
		TouristCarMotorcadeInvite.seatOptions.add("不限");
		TouristCarMotorcadeInvite.seatOptions.add("0-19个");
		TouristCarMotorcadeInvite.seatOptions.add("19-39个");
		TouristCarMotorcadeInvite.seatOptions.add("39-49个");
		TouristCarMotorcadeInvite.seatOptions.add("49个以上");
		
		
		natureSpinner = (CarNatureSpinner) findViewById(R.id.tourist_car_carmortorcode_invite_carnature);
		regDateSpinner = (CarRegdataSpinner) findViewById(R.id.tourist_car_carmortorcode_invite_carregdata);
		seatSpinner = (NumPeopleSpinner) findViewById(R.id.tourist_car_carmortorcode_invite_seats);
		natureSpinner.setSelectedValue("不限");
		natureSpinner.setItems(TouristCarMotorcadeInvite.natureOptions);
		natureAdapter = new ArrayAdapter(TouristCarMotorcadeInvite.this,
				android.R.layout.simple_spinner_item,
				TouristCarMotorcadeInvite.natureOptions);
		natureSpinner.setAdapter(natureAdapter);
		regDateSpinner.setSelectedValue("不限");
		regDateSpinner.setItems(TouristCarMotorcadeInvite.regDateOptions);
		regDateAdapter = new ArrayAdapter(TouristCarMotorcadeInvite.this,
				android.R.layout.simple_spinner_item,
				TouristCarMotorcadeInvite.regDateOptions);
		regDateSpinner.setAdapter(regDateAdapter);
		seatSpinner.setSelectedValue("不限");
		seatSpinner.setItems(TouristCarMotorcadeInvite.seatOptions);
		seatAdapter = new ArrayAdapter(TouristCarMotorcadeInvite.this,
				android.R.layout.simple_spinner_item,
				TouristCarMotorcadeInvite.seatOptions);
		
		seatSpinner.setAdapter(seatAdapter);
		
		titleButton = (Button) findViewById(R.id.tourist_car_driver_carmortorcode_invite_title);
		inviteButton = (Button) findViewById(R.id.user_driver_motorcade_select_btn);
		titleButton.setOnClickListener(new InviteCloseClickListener(this));
		inviteButton.setOnClickListener(new InviteQueryClickListener(this));
				
		// With reloadEnabled at its initial true this is skipped; firstLoad is already true, so
		// the first load goes through the rebuild branch of updateList.
		if (!reloadEnabled) {
			firstLoad = true;
		}
		
		checkLogin();
		// Only a logged-in user gets the executor, task and progress dialog; otherwise the refresh
		// and load-more handlers have no executor to use.
		if (userToken!=null) {
			
			// One thread runs queued loads one after another, so a refresh and a load-more never
			// overlap.
			executor = Executors.newFixedThreadPool(1);

			progressDialog = SpecialDialog.create(TouristCarMotorcadeInvite.this, "加载中...");
			progressDialog.show();
			loadTask = new CarListLoadTask(TouristCarMotorcadeInvite.this);
			executor.execute(loadTask);
		}
		
    }
}
