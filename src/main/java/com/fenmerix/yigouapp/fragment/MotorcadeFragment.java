package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserSession;
import com.fenmerix.yigouapp.view.MyApplication;

/**
 * 管理车队：没有车队时引导注册车队，有车队时显示车队信息并可推广车队
 * 
 */
public class MotorcadeFragment extends Fragment {
	private View rootView = null;

	// 车队信息
	LinearLayout infoLayout;
	TextView promptView;
	TextView nameView;
	TextView numberView;
	TextView gradeView;
	TextView contactsView;
	TextView contactsPhoneView;
	TextView carNumView;
	TextView seatsView;
	TextView activateTimeView;
	// 注册车队、邀请车辆、车队推广
	Button registButton;
	Button inviteButton;
	Button generalizeButton;

	private String userKey;

	public void checkLogin() {
		userKey = MyApplication.getUserInfo().getLoginName();
		if (userKey == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new LoginRedirectDialogListener3(this));
			builder.setNegativeButton("取消", new DismissAndFinishListener(this));
			builder.create().show();
		}
	}

	/**
	 * 显示车队信息
	 */
	public void showMotorcade() {
		if (MyApplication.getUserInfo().getTeamLeader().equals("")) {
			// 还没有车队，引导注册
			promptView.setText("您还没有自己的车队，注册车队后即可邀请车辆加入");
			infoLayout.setVisibility(View.GONE);
			inviteButton.setVisibility(View.GONE);
			generalizeButton.setVisibility(View.GONE);
			registButton.setVisibility(View.VISIBLE);
			registButton.setOnClickListener(new OpenMotorcadeRegistListener(this));
		} else if (UserSession.getSignType() == null) {
			// 车队信息还未取到
			promptView.setText("暂无车队信息");
			infoLayout.setVisibility(View.GONE);
			registButton.setVisibility(View.GONE);
			inviteButton.setVisibility(View.GONE);
			generalizeButton.setVisibility(View.GONE);
		} else {
			promptView.setText("我的车队");
			infoLayout.setVisibility(View.VISIBLE);
			nameView.setText("车队名称：" + UserSession.getAppId());
			numberView.setText("车队编号：" + UserSession.getSignType());
			gradeView.setText("车队等级：" + UserSession.getAppKey());
			contactsView.setText("联系人：" + UserSession.getAppSecret());
			contactsPhoneView.setText("联系电话：" + UserSession.getMerchantId());
			carNumView.setText("车辆数目：" + UserSession.getReturnUrl());
			seatsView.setText("座位数：" + UserSession.getNotifyUrl());
			activateTimeView.setText("注册时间：" + UserSession.getMerchantKey());
			registButton.setVisibility(View.GONE);
			inviteButton.setVisibility(View.VISIBLE);
			inviteButton.setOnClickListener(new OpenMotorcadeInviteListener(this));
			generalizeButton.setVisibility(View.VISIBLE);
			generalizeButton.setOnClickListener(new OpenCarTeamGeneralizeListener(this));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_motorcade, null);
		infoLayout = (LinearLayout) rootView.findViewById(R.id.motorcade_info_layout);
		promptView = (TextView) rootView.findViewById(R.id.motorcade_prompt);
		nameView = (TextView) rootView.findViewById(R.id.motorcade_name);
		numberView = (TextView) rootView.findViewById(R.id.motorcade_number);
		gradeView = (TextView) rootView.findViewById(R.id.motorcade_grade);
		contactsView = (TextView) rootView.findViewById(R.id.motorcade_contacts);
		contactsPhoneView = (TextView) rootView.findViewById(R.id.motorcade_contacts_phone);
		carNumView = (TextView) rootView.findViewById(R.id.motorcade_car_num);
		seatsView = (TextView) rootView.findViewById(R.id.motorcade_seats);
		activateTimeView = (TextView) rootView.findViewById(R.id.motorcade_activate_time);
		registButton = (Button) rootView.findViewById(R.id.motorcade_regist_btn);
		inviteButton = (Button) rootView.findViewById(R.id.motorcade_invite_btn);
		generalizeButton = (Button) rootView.findViewById(R.id.motorcade_generalize_btn);
		// 登录检查
		checkLogin();
		if (userKey != null) {
			showMotorcade();
		}
		return rootView;
	}
}
