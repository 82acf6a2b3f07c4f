/*
 * Shows the user's wallet: cash balance, coupon balance, membership expiry, three claimable
 * amounts and team counts for three tiers. onCreate binds the views and attaches click listeners,
 * each built with this activity, then loadData shows a loading dialog and starts two loader
 * threads. updateBalanceViews and updateTeamViews read only from MyApplication's user info and
 * show zero texts for null fields. showClaimConfirm chooses its confirmation text by type.
 * submitSignedRequest builds, signs and encodes an order string and runs it on a new thread. The
 * activity registers with ExitUtil and forwards pause and resume to JPush.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.PayUtils;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TouristCarPurse extends Activity {
	private TextView balanceView;
	private TextView memberView;
	private TextView presentBalanceView;
	private TextView topUpView;
	private TextView couponView;

	private TextView pushMoneyView;
	private TextView canWithdrawView;
	private TextView receiveForegiftView;
	private TextView unfinishedDepositView;

	private TextView oneTeamRegeneralView;
	private TextView oneTeamAgencyView;
	private TextView oneTeamCarCountView;
	private TextView twoTeamRegeneralView;
	private TextView twoTeamAgencyView;
	private TextView twoTeamCarCountView;
	private TextView threeTeamRegeneralView;
	private TextView threeTeamAgencyView;
	private TextView threeTeamCarCountView;

	private Button backButton;
	Button tradeRecordButton;
	private TextView bankCardView;

	public boolean dataLoaded = false;
	ListView tradeListView = null;

	Dialog loadingDialog;
	String pendingParams;
	String pendingMessage;

	YigouDataService appInstance = YigouDataService.getInstance();
	/**
	 * Its remark becomes the first argument to PayUtils.buildOrderInfo in submitSignedRequest.
	 */
	ProfileText requestParams = new ProfileText();
	/**
	 * Two handlers, each built with this activity when the instance is constructed.
	 */
	Handler uiHandler = new PurseRechargeHandler(this);
	Handler messageHandler = new PurseDepositHandler(this);

	void showTradeMenu(View target) {
		// A new popup is built on each call, anchored to the given view and filled from the
		// purse_trade menu.
		PopupMenu popup = new PopupMenu(this, target);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.purse_trade, popup.getMenu());
		popup.setOnMenuItemClickListener(new PurseMenuItemListener(this));
		popup.show();
	}

	/**
	 * Must run after setContentView, because findViewById searches the content layout. onCreate
	 * keeps that order.
	 */
	private void initViews() {
		couponView = (TextView) findViewById(R.id.tourist_get_user_coupon);
		topUpView = (TextView) findViewById(R.id.tourist_get_user_top_up);
		memberView = (TextView) findViewById(R.id.tourist_get_driver_info_member);
		balanceView = (TextView) findViewById(R.id.tourist_get_driver_info_balance);
		presentBalanceView = (TextView) findViewById(R.id.present_balance);
		backButton = (Button) findViewById(R.id.tourist_get_driver_info_back);
		tradeRecordButton = (Button) findViewById(R.id.tourist_get_driver_info_traderecord);
		bankCardView = (TextView) findViewById(R.id.tourist_get_driver_info_bank_card);
		canWithdrawView = (TextView) findViewById(R.id.present_balance_can_withdraw);
		pushMoneyView = (TextView) findViewById(R.id.tourist_get_driver_info_balance_push_money);
		receiveForegiftView = (TextView) findViewById(R.id.present_receive_foregift);
		unfinishedDepositView = (TextView) findViewById(R.id.driver_get_not_finish_order_deposit);

		oneTeamCarCountView = (TextView) findViewById(R.id.tourist_get_driver_info_oneteam_carcount);
		oneTeamRegeneralView = (TextView) findViewById(R.id.tourist_get_driver_info_oneteam_regeneral);
		oneTeamAgencyView = (TextView) findViewById(R.id.tourist_get_driver_info_oneteam_travelagencyl);

		twoTeamCarCountView = (TextView) findViewById(R.id.tourist_get_driver_info_twoteam_carcount);
		twoTeamRegeneralView = (TextView) findViewById(R.id.tourist_get_driver_info_twoteam_regeneral);
		twoTeamAgencyView = (TextView) findViewById(R.id.tourist_get_driver_info_twoteam_travelagencyl);

		threeTeamCarCountView = (TextView) findViewById(R.id.tourist_get_driver_info_threeteam_carcount);
		threeTeamRegeneralView = (TextView) findViewById(R.id.tourist_get_driver_info_threeteam_regeneral);
		threeTeamAgencyView = (TextView) findViewById(R.id.tourist_get_driver_info_threeteam_travelagencyl);

		couponView.setOnClickListener(new OpenCouponListener(this));
		topUpView.setOnClickListener(new RechargeDialogListener(this));
		backButton.setOnClickListener(new PurseFinishClickListener(this));
		balanceView.setOnClickListener(new EmptyPurseClickListener(this));
		tradeRecordButton.setOnClickListener(new PurseRefreshClickListener(
				this));
		bankCardView.setOnClickListener(new OpenBankCardListener(this));
		canWithdrawView.setOnClickListener(new WithdrawCheckListener(this));
		// The three claimable-amount texts each get their own listener class; showClaimConfirm
		// handles the types "1", "2" and any other value.
		pushMoneyView.setOnClickListener(new SelectTypeOneListener(this));
		receiveForegiftView.setOnClickListener(new SelectTypeTwoListener(this));
		unfinishedDepositView.setOnClickListener(new SelectTypeThreeListener(
				this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.touristcar_get_driver_info);
		this.initViews();
		// Views are bound before loadData, so the loading dialog and threads start with every
		// field set.
		this.loadData();

		// Registers this activity with ExitUtil's shared instance.
		ExitUtil.getInstance().addActivity(this);
	}

	public void loadData() {
		// The dialog is shown before the threads start, so it is visible while they run. Each call
		// creates a new dialog and two new threads.
		loadingDialog = SpecialDialog.create(this, "获取数据中...");
		loadingDialog.show();
		new LoadStatusThread(this).start();
		new LoadStatusCheckThread(this).start();

	}

	/**
	 * selectedType must be non-null because equals is called on it. "1" asks about the commission
	 * amount, "2" about the deposit, and anything else about the unfinished-group deposit. The
	 * same type is passed to the confirm listener.
	 */
	protected void showClaimConfirm(final String selectedType) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		if (selectedType.equals("1")) {
			alert.setMessage("是否领取可提成金额");
		} else if (selectedType.equals("2")) {
			alert.setMessage("是否领取押金");
		} else {
			alert.setMessage("是否领取未完团定金");
		}
		alert.setTitle("提示");
		alert.setPositiveButton("确定", new ConfirmPayTypeListener(this,
				selectedType));
		alert.setNegativeButton("取消", new DismissDialogListener(this));
		alert.create().show();
	}

	public void submitSignedRequest(String subject, String desc, String price) {
		String orderInfo = PayUtils.buildOrderInfo(requestParams.getRemark(),
				subject, desc, price);
		String signatureInfo = PayUtils.sign(orderInfo);
		try {
			// UTF-8 is supported on every Java platform, so the catch is not expected to run; if
			// it did, the raw signature would be used.
			signatureInfo = URLEncoder.encode(signatureInfo, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Worked example: orderInfo "a=1", encoded signature "xyz" and sign type "t" give
		// a=1&sign="xyz"&t.
		final String payingIndent = orderInfo + "&sign=\"" + signatureInfo
				+ "\"&" + PayUtils.getSignType();
		Runnable payRunner = new AlipayPayRunnable(this, payingIndent);
		// The runnable executes on a separate thread, not the calling one.
		Thread payThread = new Thread(payRunner);
		payThread.start();
	}

	public void updateBalanceViews() {
		String balance = MyApplication.getUserInfo().getCashBalance();
		String couponBalance = MyApplication.getUserInfo().getPresentBalance();
		String yicheBalance = MyApplication.getUserInfo().getRoyalty();
		String canBack = MyApplication.getUserInfo().getNotFinish();
		String foregiftString = MyApplication.getUserInfo().getCashPledge();
		String memberTime = MyApplication.getUserInfo().getLookEtimeDriver();

		// An empty expiry string means an ordinary member; any other value is shown as the expiry.
		if (memberTime.equals("")) {
			memberView.setText("您是普通会员");
		} else {
			memberView.setText("您的会员将在" + memberTime + "到期");
		}
		// Only the coupon text treats an empty string as a failure; the other fields check for
		// null only.
		if (couponBalance == null || couponBalance.equals("")) {
			presentBalanceView.setText("红包：获取失败");
		} else {
			presentBalanceView.setText("红包：" + couponBalance);
		}

		if (balance == null)
			balanceView.setText("0.00");
		else {
			balanceView.setText(balance);
		}

		if (yicheBalance == null) {
			pushMoneyView.setText("可提成：0");
		} else {
			pushMoneyView.setText("可提成：" + yicheBalance);
		}

		if (balance == null) {
			canWithdrawView.setText("可提现：0");
		} else {
			// Withdrawable amount = balance + unfinished deposit, where a null or empty unfinished
			// deposit counts as 0. Example: balance "10.5" and unfinished "2" show 12.5.
			double canBack1 = Double.valueOf(balance)
					+ (canBack == null || canBack.equals("") ? 0
							: Double.valueOf(canBack));
			canWithdrawView.setText("可提现：" + canBack1);
		}

		if (foregiftString == null) {
			receiveForegiftView.setText("可领取押金：0");
		} else {
			receiveForegiftView.setText("可领取押金：\n" + foregiftString);
		}

		if (canBack == null) {
			unfinishedDepositView.setText("可领取未完团定金：0");
		} else {
			unfinishedDepositView.setText("可领取未完团定金：\n" + canBack);
		}
	}

	public void showToast(String response) {
		Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Each of the nine tier values is shown with its unit suffix (人, 辆, 家); a null value is shown
	 * as 0 with the same unit.
	 */
	public void updateTeamViews() {
		String oneReg = MyApplication.getUserInfo().getFirGeneral();
		String oneCarCount = MyApplication.getUserInfo().getFirCarCount();
		String oneTravel = MyApplication.getUserInfo().getFirTraAgency();
		String twoReg = MyApplication.getUserInfo().getSecGeneral();
		String twoCarCount = MyApplication.getUserInfo().getSecCarCount();
		System.out.println("钱包推荐   " + twoCarCount);
		String twoTravel = MyApplication.getUserInfo().getSecTraAgency();
		String threeReg = MyApplication.getUserInfo().getThiGeneral();
		String threeCarCount = MyApplication.getUserInfo().getThiCarCount();
		String threeTravel = MyApplication.getUserInfo().getThiTraAgency();

		if (oneReg == null) {
			oneTeamRegeneralView.setText("0人");
		} else {
			oneTeamRegeneralView.setText(oneReg + "人");

		}

		if (oneCarCount == null) {
			oneTeamCarCountView.setText("0辆");
		} else {
			oneTeamCarCountView.setText(oneCarCount + "辆");

		}

		if (oneTravel == null) {
			oneTeamAgencyView.setText(" 0家");
		} else {
			oneTeamAgencyView.setText(oneTravel + "家");

		}

		if (twoReg == null) {
			twoTeamRegeneralView.setText("0人");
		} else {
			twoTeamRegeneralView.setText(twoReg + "人");

		}

		if (twoCarCount == null) {
			twoTeamCarCountView.setText("0辆");
		} else {
			twoTeamCarCountView.setText(twoCarCount + "辆");

		}

		if (twoTravel == null) {
			twoTeamAgencyView.setText("0家");
		} else {
			twoTeamAgencyView.setText(twoTravel + "家");

		}

		if (threeReg == null) {
			threeTeamRegeneralView.setText("0人");
		} else {
			threeTeamRegeneralView.setText(threeReg + "人");

		}

		if (threeCarCount == null) {
			threeTeamCarCountView.setText("0辆");
		} else {
			threeTeamCarCountView.setText(threeCarCount + "辆");

		}

		if (threeTravel == null) {
			threeTeamAgencyView.setText("0家");
		} else {
			threeTeamAgencyView.setText(threeTravel + "家");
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
