/*
 * Builds the user-center screen. onCreateView inflates the layout, bindViews looks up the buttons,
 * and bindListeners routes their taps to onClick, which opens the matching screen, starts a
 * version check or asks the user to confirm logout. The icon-change button has its own listener.
 * Version results come back through the handler field, a UserCenterHandler that also reads
 * versionInfo from this fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenmerix.wischong.R;
import com.fenmerix.wischong.TouristCarDriverOfflineOrder;
import com.fenmerix.yigouapp.customcontrol.CircularImage;
import com.fenmerix.yigouapp.model.CartItem;
import com.fenmerix.yigouapp.view.AlterPasswordType;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarCertificate;
import com.fenmerix.yigouapp.view.touristbus.TouristCarLeaveWords;
import com.fenmerix.yigouapp.view.touristbus.TouristCarPurse;

public class UserCenterFragment extends Fragment implements View.OnClickListener {


    private Button pswAlterButton;
    private Button exitButton;
    private Button offlineButton;
    private Button inviteButton;

    /**
     * Static, so the value is shared by all instances and readable from other classes without a
     * fragment reference.
     */
    public static boolean autoLogin = true;
    public static boolean keepSession = true;
    private Button userInfoButton;
    private Button purseButton;
    private Button phoneBindButton;
    private Button serverVersionButton;
    /**
     * Read by UserCenterHandler when it composes the update text. Nothing in this class assigns
     * it, so it must be set elsewhere before a newer version is reported.
     */
    CartItem versionInfo;
    CircularImage userIcon;
    private Button alterIconButton;
    private Button leaveWordsReplyButton;
    private View rootView = null;
    /**
     * Obtained once, when the fragment is constructed.
     */
    YigouDataService appState = YigouDataService.getInstance();
    /**
     * Created at construction, so it is bound to the looper of the thread that builds the
     * fragment; UserCenterHandler passes it on to showUpdateDialog.
     */
    Handler handler = new UserCenterHandler(this);

    /**
     * 初始化点击事件
     */
    private void bindListeners() {
        // Requires bindViews to have run first, since every button field is null until then.
        leaveWordsReplyButton.setOnClickListener(this);
        userInfoButton.setOnClickListener(this);
        purseButton.setOnClickListener(this);
        phoneBindButton.setOnClickListener(this);
        serverVersionButton.setOnClickListener(this);
        pswAlterButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        offlineButton.setOnClickListener(this);
        inviteButton.setOnClickListener(this);
    }

    /**
     * 初始化组件
     */
    private void bindViews() {
    	// All lookups go through rootView, so onCreateView must assign it before calling this
    	// method.
    	userIcon = (CircularImage) rootView.findViewById(R.id.user_icon);
    	userIcon.setImageResource(R.drawable.user_icon);
        alterIconButton = (Button) rootView.findViewById(R.id.alter_user_icon);
        // The icon button gets a dedicated listener instead of this fragment, which is why onClick
        // has no case for it.
        alterIconButton.setOnClickListener(new AlterIconClickListener(this));
        leaveWordsReplyButton = (Button) rootView.findViewById(R.id.app_leave_words_reply);
        userInfoButton = (Button) rootView.findViewById(R.id.tourist_car_user_info);
        purseButton = (Button) rootView.findViewById(R.id.tourist_car_user_center_purse);
        phoneBindButton = (Button) rootView.findViewById(R.id.tourist_car_user_center_phone_bind);
        serverVersionButton = (Button) rootView.findViewById(R.id.app_serversion_inspect);
        pswAlterButton = (Button) rootView.findViewById(R.id.tourist_car_user_center_psw_alter);
        exitButton = (Button) rootView.findViewById(R.id.tourist_car_user_center_account_exit);
        offlineButton = (Button) rootView.findViewById(R.id.tourist_car_user_center_offline);
        inviteButton = (Button) rootView.findViewById(R.id.tourist_car_user_center_invite_listing);
    }

    private void checkUpdate() {
        // The thread receives this fragment. UserCenterHandler's case 2 is the branch that
        // compares a server version code with the installed one.
        new DataLoadThread(this).start();
    }

    /**
     * 注销提示
     */
    public void confirmExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()); // 注销提示
        builder.setMessage("确认退出？");
        builder.setTitle("温馨提示");
        // Confirming runs ExitConfirmListener2 and cancelling runs CancelDialogListener5; both
        // receive this fragment.
        builder.setPositiveButton("确定", new ExitConfirmListener2(this));
        builder.setNegativeButton("取消", new CancelDialogListener5(this));
        builder.create().show();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Dispatches by view id; an id without a case matches nothing and the tap has no effect.
        switch (v.getId()) {
        case R.id.tourist_car_user_info: // 用户基本信息
            intent = new Intent(getActivity(), TouristCarCertificate.class);
            startActivity(intent);
            break;
        case R.id.tourist_car_user_center_phone_bind: // 手机绑定
            intent = new Intent(getActivity(), PhoneBindActivity.class);
            startActivity(intent);
            break;
        case R.id.tourist_car_user_center_purse: // g钱包
            intent = new Intent(getActivity(), TouristCarPurse.class);
            startActivity(intent);
            break;

        case R.id.tourist_car_user_center_psw_alter: // 密码修改
            intent = new Intent(getActivity(), AlterPasswordType.class);
            startActivity(intent);
            break;
        case R.id.tourist_car_user_center_offline: // 线下订单
            intent = new Intent(getActivity(), TouristCarDriverOfflineOrder.class);
            startActivity(intent);
            break;
        case R.id.tourist_car_user_center_invite_listing: // 邀请的订单
            // The invite listing opens the order history tabs with the flag "invite" in the
            // Intent.
            Intent intent2 = new Intent(getActivity(), TouristCarUserOrderHisTab.class);
            intent2.putExtra("flag", "invite");
            startActivity(intent2);
            break;
        case R.id.app_leave_words_reply: // 查看留言
            intent = new Intent(getActivity(), TouristCarLeaveWords.class);
            startActivity(intent);
            break;
        case R.id.app_serversion_inspect: // 服务器版本检测
            // Starts a background check; no screen is opened here.
            checkUpdate();
            break;
        case R.id.tourist_car_user_center_account_exit:
            confirmExit();
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters from the container are not applied to
        // the root view.
        rootView = inflater.inflate(R.layout.activity_tourist_car_user_center, null);
        bindViews();
        bindListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the icon's drawable by passing resource id 0, after the base class has run its
        // own teardown.
        userIcon.setImageResource(0);
    }

}
