/*
 * Hosts the tourist-car main screen: one fragment container and four text tabs that swap between
 * four fragments built once in initViews. onCreate first resets the push tags. It then compares
 * the current minute with the "lastTime" value that onDestroy writes into WelcomeActivity's shared
 * preferences, and shows a session-expired or user-info-error dialog when either check fails.
 * After that it builds the tabs, starts two threads and two queued tasks, and may show a
 * registration prompt. Tab clicks go through switchFragment, which recolors the tabs via selectTab
 * and replaces the container content. The back key is intercepted to ask before exiting.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.fragment.TouristCarBillTabFragment;
import com.fenmerix.yigouapp.fragment.TouristCarHomeFragment;
import com.fenmerix.yigouapp.fragment.TouristCarMainTabDriverEntry;
import com.fenmerix.yigouapp.fragment.UserCenterFragment;
import com.fenmerix.yigouapp.model.CartItem;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * define user interface of tourist sub-main
 */
public class TouristCarMainTab extends FragmentActivity implements
		View.OnClickListener {
	private TextView userEntryView;
	private TextView driverEntryView;
	private TextView orderEntryView;
	private TextView driverRejectView;

	/**
	 * The four tab fragments in order: home, driver entry, bill tab, user center. The position in
	 * this list is the same index that onClick passes to switchFragment and selectTab.
	 */
	private List fragments;

	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;

	/**
	 * ARGB colors for the selected and unselected tab text; initViews writes the selected value as
	 * a literal instead of reading this field.
	 */
	private int selectedTabColor = 0xff0457A1;
	private int normalTabColor = 0xff2B2B2B;
	/**
	 * currentIndex is set by selectTab; oldIndex takes its value after each committed switch.
	 */
	private int oldIndex = 0;
	private int currentIndex = 0;

	/**
	 * Both tasks receive this activity. runBackgroundTasks queues profileSyncTask first, so on the
	 * single-thread executor tagSyncTask starts only after it finishes.
	 */
	private LoadSecondConfigTask tagSyncTask = new LoadSecondConfigTask(this);
	private LoadFirstConfigTask profileSyncTask = new LoadFirstConfigTask(this);
	/**
	 * Created in onCreate; runBackgroundTasks needs it non-null, so that call must come after the
	 * assignment.
	 */
	private ExecutorService executor;
	CartItem tabModelHolder;

	YigouDataService appInstance = YigouDataService.getInstance();
	Handler mainHandler = new MainTabHandler(this);
	
	
	private void startUpdateThread() {
		// Each call starts a new thread; nothing here keeps a reference to stop it.
		FetchObjectThread updateThread = new FetchObjectThread(this);
		updateThread.start();
	}

	/**
	 * The pool has one thread, so these two tasks run one after the other in the order queued.
	 */
	private void runBackgroundTasks() {
		executor.execute(profileSyncTask);
		executor.execute(tagSyncTask);
	}

	private void startUserSyncThread() {
		VersionCheckThread updateThread = new VersionCheckThread(this);
		updateThread.start();
	}

	/**
	 * 业务层有关变量初始化
	 */
	private void initViews() {
		// findViewById looks inside the content view, so this must run after setContentView in
		// onCreate.
		userEntryView = (TextView) findViewById(R.id.tourist_car_tab_main_user_entry);
		driverEntryView = (TextView) findViewById(R.id.tourist_car_tab_main_driver_entry);
		orderEntryView = (TextView) findViewById(R.id.tourist_car_tab_main_order_entry);
		driverRejectView = (TextView) findViewById(R.id.tourist_car_tab_main_driver_reject);
		System.out.println("1234564");
		// 添加监听事件
		userEntryView.setOnClickListener(this);
		driverEntryView.setOnClickListener(this);
		orderEntryView.setOnClickListener(this);
		driverRejectView.setOnClickListener(this);

		// 初始化Fragment界面
		fragments = new ArrayList();
		fragments.add(new TouristCarHomeFragment());
		fragments.add(new TouristCarMainTabDriverEntry());
		fragments.add(new TouristCarBillTabFragment());
		fragments.add(new UserCenterFragment());

		// A null or empty role opens tab 0 (home), role "2" opens tab 1 (driver entry), and any
		// other role also opens tab 0. The container is empty at this point, so add is used here
		// while later switches use replace.
		if (MyApplication.getUserInfo().getActRole() == null || MyApplication.getUserInfo().getActRole().equals("")) {
			userEntryView.setTextColor(0xff0457A1);
			fragmentManager = getSupportFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.add(
					R.id.tourist_car_main_tab_fragment, (Fragment) fragments.get(0));
			fragmentTransaction.commit();
		} else {
			if (MyApplication.getUserInfo().getActRole().equals("2")) {
				driverEntryView.setTextColor(0xff0457A1);
				fragmentManager = getSupportFragmentManager();
				fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.add(
						R.id.tourist_car_main_tab_fragment,
						(Fragment) fragments.get(1));
				fragmentTransaction.commit();
			} else {
				userEntryView.setTextColor(0xff0457A1);
				fragmentManager = getSupportFragmentManager();
				fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.add(
						R.id.tourist_car_main_tab_fragment,
						(Fragment) fragments.get(0));
				fragmentTransaction.commit();
			}
		}

	}

	/**
	 * Parses both strings as "yyyy-MM-dd HH:mm", subtracts the second from the first, and
	 * integer-divides to whole days. It returns 1 only when days > 30. Example: a difference of
	 * 2,696,400,000 ms is 31 days 5 hours, so days = 31 and the result is 1. Exactly 30 full days
	 * gives 0, as does a later DateS2 (negative days) or a parse exception.
	 */
	public static int isOverThirtyDaysApart(String DateS1, String DateS2) {

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm");
		try {
			Date d1 = simpleDateFormat.parse(DateS1);
			Date d2 = simpleDateFormat.parse(DateS2);
			long diff = d1.getTime() - d2.getTime();// 这样得到的差值是毫秒级别
			// 1000*60*60*24 = 86,400,000 fits in an int. diff is a long, so the products and
			// divisions run in long arithmetic.
			long days = diff / (1000 * 60 * 60 * 24);
			// Hours and minutes are the remainders after whole days, used only in the log line
			// below.
			long hours = (diff - days * (1000 * 60 * 60 * 24))
					/ (1000 * 60 * 60);
			long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
					* (1000 * 60 * 60))
					/ (1000 * 60);
			System.out.println("days" + "距离上次时间为======" + days + "天" + hours
					+ "小时" + minutes + "分钟");
			// 相差超过30天返回1，否则返回0
			return days > 30 ? 1 : 0;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		System.out.println("activity  is  resum");
	}

	/**
	 * 初始化和UI的回调函数
	 * 
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: the window feature must be requested before setContentView, and the
		// views must exist before initViews. The dialogs shown by the checks do not block, so
		// setup continues behind them.
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_main_tab);
		setJPushTags();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm");
		String currentTime = simpleDateFormat.format(new Date());
		System.out.println(currentTime);
		// Defaulting "lastTime" to the current time makes a missing key count as 0 days, so the
		// first launch is not treated as expired. An expired session shows the login dialog and
		// skips the user-id check; otherwise a null or empty user id shows the error dialog.
		if (isOverThirtyDaysApart(currentTime, WelcomeActivity.preferences.getString("lastTime",currentTime)) == 0) {

			if (MyApplication.getUserInfo().getUserId() != null
					&& !(MyApplication.getUserInfo().getUserId().equals(""))) {
			} else {
				showUserInfoError();
			}
		} else {
			showSessionExpired();
		}
		// A single-thread pool, created before runBackgroundTasks uses it.
		executor = Executors.newFixedThreadPool(1);
		initViews();
		startUpdateThread();
		startUserSyncThread();
		runBackgroundTasks();
		showRegistrationPrompts();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("acitivity is death");
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm");
		String currentTime = simpleDateFormat.format(new Date());
		System.out.println(currentTime);
		// Records when the activity was last destroyed; the next onCreate compares against this.
		// commit writes synchronously before onDestroy returns.
		Editor edit = WelcomeActivity.preferences.edit();
		edit.putString("lastTime", currentTime);
		edit.commit();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// 退出应用
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showExitConfirm();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Passes an empty tag set to JPush; the outcome arrives later through CancelTagCallback.
	 */
	public void clearTags(Context context) {
		System.out.println("取消tag");
		Set<String> tags = new HashSet<String>();
		JPushInterface.setTags(context, tags, new CancelTagCallback(this));
	}

	/**
	 * The same array is shown as the list items and handed to the listener, so a clicked position
	 * can be mapped back to its entry.
	 */
	public void showUnprocessedOrders(String[] unprocessedArray) {
		AlertDialog.Builder orderChoice = new AlertDialog.Builder(
				TouristCarMainTab.this);
		orderChoice.setTitle("您有未处理订单,点击查看");
		orderChoice
				.setItems(unprocessedArray,
						new MainTabOrderChoiceListener(this, unprocessedArray))
				.setNegativeButton("暂不处理", new MainTabNoOpListener(this))
				.create().show();
	}

	/**
	 * 显示用户数据获取异常提示以及处理函数
	 */
	public void showUserInfoError() {
		// Not cancelable, so the user must pick "确定" (LogoutRedirectListener) or "退出"
		// (DismissFinishListener).
		AlertDialog.Builder builder = new AlertDialog.Builder(
				TouristCarMainTab.this);
		builder.setMessage("检测到用户信息异常，请重新登录");
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new LogoutRedirectListener(this));
		builder.setNegativeButton("退出", new DismissFinishListener(this));

		builder.create().show();
	}

	/**
	 * 用户Session长时间未登录，失效，提示并跳转进入登陆界面
	 */
	public void showSessionExpired() {
		// Also not cancelable. The two buttons go to the login and finish listeners, each given
		// this activity.
		AlertDialog.Builder buider = new AlertDialog.Builder(
				TouristCarMainTab.this);
		buider.setMessage("用户长时间未登录，已失效啦！请重新登录");
		buider.setCancelable(false);
		buider.setTitle("提示");
		buider.setPositiveButton("确定", new MainTabLoginDialogListener(this));
		buider.setNegativeButton("退出", new MainTabFinishDialogListener(this));

		buider.create().show();
	}

	/**
	 * 处理后退键退出操作
	 */
	public void showExitConfirm() {
		// Shown from onKeyDown on each BACK press; this dialog is cancelable.
		AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
		exitDialog.setMessage("确认退出？");
		exitDialog.setTitle("温馨提示");
		exitDialog.setPositiveButton("确定", new ExitConfirmListener(this));
		exitDialog.setNegativeButton("取消", new DismissListener(this));
		exitDialog.create().show();
	}

	/**
	 * 清除后重新设置已登录用户的标签值
	 */
	public void setJPushTags() {
		// Tags are cleared first and then set to the user's seats, only when the seats collection
		// is non-null and non-empty. An empty or null set leaves just the clear request. Both
		// calls report through their callbacks rather than returning a result.
		System.out.println("1设置tag");
		clearTags(this);
		System.out.println("2设置tag");
		System.out.println(MyApplication.getUserInfo().getSeats());
		if (MyApplication.getUserInfo().getSeats() != null
				&& MyApplication.getUserInfo().getSeats().size() > 0) {
			JPushInterface.setTags(this, MyApplication.getUserInfo().getSeats(),
					new SetTagCallback(this));
		}
	}

	/**
	 * 显示已注册用户身份的注册提示
	 */

	private void showRegistrationPrompts() {
		// Role "2" with a car count of "" or "0" gets an add-vehicle prompt. Role "3" or "4" gets
		// a motorcade registration prompt. The role tests exclude each other, so at most one
		// dialog appears.
		if (("2".equals(MyApplication.getUserInfo().getActRole()))
				&& (MyApplication.getUserInfo().getCarCount().equals("") || MyApplication
						.getUserInfo().getCarCount().equals("0"))) {
			AlertDialog.Builder driverDialog = new AlertDialog.Builder(this);
			driverDialog.setTitle("提示");
			driverDialog.setMessage("您还未添加车辆,请问是否添加?");
			driverDialog.setPositiveButton("去添加", new StartDriverRegListener(
					this));
			driverDialog
					.setNegativeButton("暂时不用", new NoopDialogListener(this));
			driverDialog.create().show();
		}
		if (("3".equals(MyApplication.getUserInfo().getActRole()))
				|| "4".equals(MyApplication.getUserInfo().getActRole())) {
			AlertDialog.Builder motorcadeDialog = new AlertDialog.Builder(this);
			motorcadeDialog.setTitle("提示");
			motorcadeDialog.setMessage("您还未注册车队,请问是否添加?");
			motorcadeDialog.setPositiveButton("去注册",
					new StartMotorcadeRegListener(this));
			motorcadeDialog.setNegativeButton("暂时不用",
					new NoopClickListener(this));
			motorcadeDialog.create().show();
		}

	}

	@Override
	public void onClick(View view) {
		// Each tab view id maps to the fragment at the same index in fragments; unknown ids are
		// ignored.
		switch (view.getId()) {

		case R.id.tourist_car_tab_main_user_entry:
			switchFragment(R.id.tourist_car_main_tab_fragment,(Fragment) fragments.get(0), 0);
			break;
		case R.id.tourist_car_tab_main_driver_entry:
			switchFragment(R.id.tourist_car_main_tab_fragment,(Fragment) fragments.get(1), 1);
			break;
		case R.id.tourist_car_tab_main_order_entry:
			switchFragment(R.id.tourist_car_main_tab_fragment,	(Fragment) fragments.get(2), 2);
			break;
		case R.id.tourist_car_tab_main_driver_reject:
			switchFragment(R.id.tourist_car_main_tab_fragment, (Fragment) fragments.get(3), 3);
			break;
		default:
			break;
		}
	}

	/**
	 * fragment切换
	 * 
	 * @param fragment
	 */
	private void switchFragment(int whichLayout, Fragment fragment, int index) {
		// Does nothing when the fragment is already added, so tapping the current tab neither
		// recolors nor commits again. replace removes whatever is in the container, which keeps
		// just one tab fragment attached. That is why isAdded identifies the current tab.
		if (!fragment.isAdded()) {
			selectTab(index);
			System.out.println("newIndex:" + currentIndex + ",oldIndex:"
					+ oldIndex);
			getSupportFragmentManager().beginTransaction()
					.replace(whichLayout,
							fragment).commit();
			oldIndex = currentIndex;
		}
	}

	/**
	 * Colors the chosen tab and resets the other three. An index outside 0–3 only updates
	 * currentIndex.
	 */
	private void selectTab(int index) {
		currentIndex = index;
		switch (currentIndex) {
		case 0:
			userEntryView.setTextColor(selectedTabColor);
			driverEntryView.setTextColor(normalTabColor);
			orderEntryView.setTextColor(normalTabColor);
			driverRejectView.setTextColor(normalTabColor);
			break;
		case 1:
			userEntryView.setTextColor(normalTabColor);
			driverEntryView.setTextColor(selectedTabColor);
			orderEntryView.setTextColor(normalTabColor);
			driverRejectView.setTextColor(normalTabColor);
			break;
		case 2:
			// Choosing tab 2 also writes "downOrUp" = "1" into the private "downOrUp" preferences
			// before recoloring.
			SharedPreferences sp = getSharedPreferences("downOrUp",
					Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putString("downOrUp", "1");
			editor.commit();
			userEntryView.setTextColor(normalTabColor);
			driverEntryView.setTextColor(normalTabColor);
			orderEntryView.setTextColor(selectedTabColor);
			driverRejectView.setTextColor(normalTabColor);
			break;
		case 3:
			userEntryView.setTextColor(normalTabColor);
			driverEntryView.setTextColor(normalTabColor);
			orderEntryView.setTextColor(normalTabColor);
			driverRejectView.setTextColor(selectedTabColor);
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Forwards the lifecycle to JPush with the application context; onResume does the same.
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}

}
