/*
 * Two-tab fleet screen. initViews wires the tabs and buttons and shows the first of two fragments,
 * then onCreate starts a background load. Tab clicks go through switchFragment, which replaces the
 * fragment in one container and recolors the tabs through updateTabColor, while currentIndex and
 * oldIndex track the shown tab. showMoreMenu builds a popup whose items go to
 * MotorcadeMenuItemListener.
 */
package com.fenmerix.yigouapp.motorcade;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.fragment.MotorcadeFragment;
import com.fenmerix.yigouapp.fragment.TeamManagerFragment;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.ArrayList;
import java.util.List;

public class TouristCarMotorcadeUI extends FragmentActivity implements
		View.OnClickListener {

	private TextView joinTeamTab, managerTeamTab;// 加入车队， 管理车队
	private Button titleButton;// 返回按钮
	private FragmentManager fragmentManager;// Fragment管理器
	private FragmentTransaction fragmentTransaction;// Fragment事务管理器
	/**
	 * Holds the two fragments created once in initViews: index 0 is TeamManagerFragment and 1 is
	 * MotorcadeFragment, and the same instances are reused on every switch.
	 */
	private List fragments;// Fragment集合
	private int selectedColor = 0xFFFF6699;// 选中颜色
	private int normalColor = 0xFF2B2B2B;// 未选中颜色
	private int oldIndex = 0;// 老位置
	private int currentIndex = 0;// 当前的位置
	/** 主数据对象 */
	YigouDataService carManager = YigouDataService.getInstance();
	int defaultTab = 1;
	Dialog progressDialog;
	ImageButton moreButton;// 更多按钮
	Handler messageHandler = new MotorcadeUiHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_team_join_manager);
		initViews();
		// 初始化数据
		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the onPause call below to report this activity's lifecycle to JPush.
		JPushInterface.onResume(this.getApplicationContext());
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this.getApplicationContext());
	}

	/**
	 * 切换页签状态颜色
	 * 
	 * @param index
	 */
	private void updateTabColor(int index) {
		// currentIndex changes even for an index other than 0 or 1, which leaves both tab colors
		// unchanged.
		currentIndex = index;
		switch (index) {
		case 0:// 加入车队
			joinTeamTab.setTextColor(selectedColor);
			managerTeamTab.setTextColor(normalColor);
			break;
		case 1:// 管理车队
			joinTeamTab.setTextColor(normalColor);
			managerTeamTab.setTextColor(selectedColor);
			break;
		default:
			break;
		}
	}

	/**
	 * 切换页面
	 * 
	 * @param containerId
	 *            容器的Id
	 * @param fragment
	 *            要切换的Fragment
	 * @param index
	 *            页签序号
	 */
	private void switchFragment(int containerId, Fragment fragment, int index) {
		// A fragment already in the container is skipped, so tapping the shown tab does nothing;
		// replace removes the other one, so it can be shown again later.
		if (!fragment.isAdded()) {
			updateTabColor(index);
			System.out.println("newIndex:" + currentIndex + ",oldIndex:"
					+ oldIndex);
			getSupportFragmentManager().beginTransaction().replace(containerId, fragment)
					.commit();

			// oldIndex catches up only after the commit, so the printed pair shows the new and
			// previous tab.
			oldIndex = currentIndex;
		}

	}

	/**
	 * 显示更多菜单
	 * 
	 * @param v
	 */
	void showMoreMenu(View v) {
		// Register a PopupMenu, which is displayed when clicking more button
		PopupMenu moreMenu = new PopupMenu(this, v);
		moreMenu.getMenuInflater().inflate(
				R.menu.tourist_car_driver_getmotorcade_more,
				moreMenu.getMenu());
		moreMenu.setOnMenuItemClickListener(new MotorcadeMenuItemListener(this));
		moreMenu.show();
	}

	final void initViews() {
		this.joinTeamTab = (TextView) findViewById(R.id.tourist_car_driver_get_join_team);
		this.managerTeamTab = (TextView) findViewById(R.id.tourist_car_driver_get_manager_team);
		this.titleButton = (Button) findViewById(R.id.tourist_car_driver_get_carmortorcode_title);
		this.moreButton = (ImageButton) findViewById(R.id.tourist_car_driver_get_carmortorcode_more);
		String cartItems2 = MyApplication.getUserInfo().getTeamLeader();
		// getTeamLeader must not return null, since equals is called on it; the check that follows
		// sets visibility again, leaving GONE when it is empty and VISIBLE otherwise.
		if (cartItems2.equals("")) {
			if (AppConfig.getLoginType().equals("0")) {
				if (MyApplication.getUserInfo().getCarCount().equals("0")) {
					this.moreButton.setVisibility(View.INVISIBLE);
				} else {
					this.moreButton.setVisibility(View.VISIBLE);
				}
			} else {
				this.moreButton.setVisibility(View.VISIBLE);
			}
		} else {
			this.moreButton.setVisibility(View.VISIBLE);
		}

		if (cartItems2.equals("")) {
			this.moreButton.setVisibility(View.GONE);
		} else {
			this.moreButton.setVisibility(View.VISIBLE);
		}

		// The more button goes to MotorcadeRefreshClickListener, not straight to showMoreMenu.
		this.moreButton.setOnClickListener(new MotorcadeRefreshClickListener(this));
		this.joinTeamTab.setOnClickListener(this);
		this.managerTeamTab.setOnClickListener(this);
		this.titleButton.setOnClickListener(this);

		fragments = new ArrayList();
		fragments.add(new TeamManagerFragment());
		fragments.add(new MotorcadeFragment());

		// 开启事务
		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		// Only fragment 0 is added at start and updateTabColor is not called, so tab colors stay
		// as the layout sets them until a switch.
		fragmentTransaction.add(R.id.car_drive_team_fl,
				(Fragment) fragments.get(0));
		fragmentTransaction.commit();
	}
	
	public void loadData(){
		// Each call starts a new MotorcadeLoadThread; nothing here stops an earlier one.
		Thread loadThread = new MotorcadeLoadThread(this);
		loadThread.start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tourist_car_driver_get_carmortorcode_title:// 返回按钮
			finish();
			break;
		case R.id.tourist_car_driver_get_join_team:// 加入车队
			// Tab 0 shows fragments[0] and tab 1 shows fragments[1], passing the same index for
			// the color update.
			switchFragment(R.id.car_drive_team_fl,
					(Fragment) fragments.get(0), 0);
			break;
		case R.id.tourist_car_driver_get_manager_team:// 管理车队
			switchFragment(R.id.car_drive_team_fl,
					(Fragment) fragments.get(1), 1);
			break;
		}
	}
	
	
}
