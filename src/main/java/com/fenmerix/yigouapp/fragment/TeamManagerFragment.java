package com.fenmerix.yigouapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserSession;

/**
 * 加入车队：显示所在的车队，查看车队详情和车队订单，处理车队邀请
 * 
 */
public class TeamManagerFragment extends Fragment {
	private View rootView = null;

	TextView promptView;
	TextView nameView;
	TextView numberView;
	TextView contactsView;
	TextView contactsPhoneView;
	Button detailButton;
	Button orderButton;
	Button inviteButton;

	/**
	 * 显示所在车队
	 */
	public void showTeam() {
		if (UserSession.getSignType() == null || UserSession.getSignType().equals("")) {
			promptView.setText("您还没有加入车队，同意车队的邀请即可加入");
			nameView.setVisibility(View.GONE);
			numberView.setVisibility(View.GONE);
			contactsView.setVisibility(View.GONE);
			contactsPhoneView.setVisibility(View.GONE);
			detailButton.setVisibility(View.GONE);
			orderButton.setVisibility(View.GONE);
		} else {
			promptView.setText("我所在的车队");
			nameView.setText("车队名称：" + UserSession.getAppId());
			numberView.setText("车队编号：" + UserSession.getSignType());
			contactsView.setText("联系人：" + UserSession.getAppSecret());
			contactsPhoneView.setText("联系电话：" + UserSession.getMerchantId());
			detailButton.setVisibility(View.VISIBLE);
			detailButton.setOnClickListener(new OpenTeamDetailListener(this));
			orderButton.setVisibility(View.VISIBLE);
			orderButton.setOnClickListener(new OpenTeamOrderListener(this));
		}
		inviteButton.setOnClickListener(new OpenTeamInviteListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_team_manager, null);
		promptView = (TextView) rootView.findViewById(R.id.team_manager_prompt);
		nameView = (TextView) rootView.findViewById(R.id.team_manager_name);
		numberView = (TextView) rootView.findViewById(R.id.team_manager_number);
		contactsView = (TextView) rootView.findViewById(R.id.team_manager_contacts);
		contactsPhoneView = (TextView) rootView.findViewById(R.id.team_manager_contacts_phone);
		detailButton = (Button) rootView.findViewById(R.id.team_manager_detail_btn);
		orderButton = (Button) rootView.findViewById(R.id.team_manager_order_btn);
		inviteButton = (Button) rootView.findViewById(R.id.team_manager_invite_btn);
		showTeam();
		return rootView;
	}
}
