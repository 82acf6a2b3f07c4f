/*
 * Runs one payment screen whose layout, amounts and payment code all depend on the "pay_flag"
 * intent extra. onCreate fills the shared time list, reads that flag and the extras for its case,
 * and then calls initOrderPayView (flags 0, 1, 2, 7) or initApplyPayView (flags 3, 4). After that
 * it calls initListeners, which needs the buttons those two methods look up. The views set
 * sumView's text and fill fields such as payCode, handsel and tailAmount. submitOrder and
 * commitPay each show loadingDialog and then start a worker thread that receives this activity.
 * startAlipayPay builds a signed order string and runs it on its own thread.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.spinner.NumPeopleSpinner;
import com.fenmerix.yigouapp.util.AppUtil;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.PayUtils;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class TouristCarUserPay extends Activity {

	/**
	 * Static, so every instance shares the same list; onCreate clears it before adding the four
	 * choices, so reopening the screen does not add duplicates.
	 */
	public static ArrayList timeItems = new ArrayList(); //选择时间
	String driverId = null;
	String driverAccount = null; //司机账号
	String plateNum = ""; //车牌号
	String orderNum = null; //订单号
	String orderSum = null; //订单总费用
	/**
	 * The value "0" means no deposit was supplied, and initOrderPayView then replaces it with 20%
	 * of the order sum.
	 */
	String handsel = "0"; //定金
	String depositMoney=null;	//保证金
	private String payType=null;
	/**
	 * For flags 0, 3, 2 and 7 it becomes a comma-joined field list, a comma-joined field list, the
	 * order id and "CASH_PLEDGE" respectively.
	 */
	String payCode = null; 
	int pendingCount = 0;
	String payFlag = null; //支付标志
	String orderType = null; //订单类型
	String driverPhone = ""; //司机电话
	/**
	 * Fixed amount that is only displayed, on the top-up (flag 2) screen.
	 */
	String topFee = "10"; //置顶费
	private String provinceCode = null;	 				//省级代码
	private String cityCode =null;  					//市级代码
	private String countyCode = null;  					//县级代码
	private String teamName = null;						//车队名

	/** 0:下单，1：补款，2：置顶，3：申请车队，4：购买会员包 , 7：补足押金*/
	String orderDeposit;//补足押金
	private LinearLayout handselLayout ;
	private Button submitButton;
	private Button backButton;
	private NumPeopleSpinner timeSpinner;
	private ArrayAdapter timeAdapter;

	//购买会员包
	private TextView orderNumView;
	private TextView driverNameView;
	CheckBox useCarCheck;
	CheckBox haveCarCheck;
	private LinearLayout memberLayout;
	private TextView contentView;
	private Spinner timeSpinnerMember;
	/**
	 * Index 0 ("无") is the no-duration choice; the other entries are periods in years.
	 */
	private String[] durationOptions = new String[]{"无", "1年","2年", "3年"};
	String roleType = ""; //充值角色：1用车会员，2有车会员
	String servicePeriod = ""; //会员时限（天）
	String orderNo = null; //支付宝交易号
	private View divider;
	TextView sumView;
	String prefix = "";
	/**套餐ID*/
	String [] handselIds;
	String payValue; 
	Dialog loadingDialog;
	
	String tailAmount;
	String orderId;
	String remainingAmount;
	String tailLabel;

	Double amount = 0D;

	private String grade = null;

	boolean checked = false;
	private String timeValue;
    private RadioGroup payTypeGroup;
    private Button topBackButton;
	private String gradeCode;

	ProfileText profileText = new ProfileText();
	
	YigouDataService dataService = YigouDataService.getInstance();
	/**
	 * Handler bound to this activity, so results can be delivered on the UI thread.
	 */
	Handler uiHandler = new PayResultHandler(this);

	//订单提交
	final void submitOrder (String type, String id, String number){
		// A new dialog replaces any earlier one each call; it is shown before the thread starts so
		// it stays visible while the work runs off the UI thread. The thread takes id before type,
		// which is the reverse of this method's parameter order.
		loadingDialog = SpecialDialog.create(this, "提交中...");
		loadingDialog.show();
		new OrderSubmitThread(this, id, type, number).start();
	}
	
	//提交支付
	final void commitPay (String code) { 
		loadingDialog = SpecialDialog.create(TouristCarUserPay.this, "提交中...");
		loadingDialog.show();
		new PayCommitThread(TouristCarUserPay.this, code).start();
	}
	
	public void showTradeSuccessDialog() { //交易成功提示对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("交易成功，返回上页？");
		builder.setTitle("交易提示");
		builder.setPositiveButton("确定", new DismissAndFinishListener2(this));
		builder.setNegativeButton("取消", new FinishDialogListener(this));
		builder.create().show();
	}
	
	public void showPasswordDialog(final String paycode) { //密码输入对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LayoutInflater mInflater=LayoutInflater.from(this);
        View passwordView = mInflater.inflate(R.layout.two_code_bar_consume_item, null);
		builder.setTitle("请输入支付密码");
		builder.setView(passwordView);
		builder.setPositiveButton("确定", new PasswordConfirmListener(this, passwordView ,paycode));
		builder.setNegativeButton("取消", new CancelDialogListener2(this));
		builder.show();
	}
	
	public void startAlipayPay(String note, String orderId, String amount) { //签名并发起支付
		String info = PayUtils.buildOrderInfo(profileText.getRemark(), note, orderId, amount);
		// The raw signature is URL-encoded before it is embedded; if encoding fails, the unencoded
		// signature is kept and the error is only printed.
		String sign = PayUtils.sign(info);
		try {
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Final form is info&sign="<encoded>"& followed by PayUtils.getSignType(), so the quotes
		// around the signature are part of the string.
		final String orderInfo = info + "&sign=\"" + sign + "\"&"
				+ PayUtils.getSignType();
		// The payment call runs on a new thread, not the UI thread.
		Runnable payRunnable = new AlipayRunnable(this, orderInfo);
		Thread tourist_payThread = new Thread(payRunnable);
		tourist_payThread.start();
	}
	
	public void initOrderPayView() {

		driverNameView = (TextView) findViewById(R.id.tourist_car_pay_driver_mbName);
		orderNumView = (TextView) findViewById(R.id.tourist_car_pay_orderNum);
		sumView = (TextView) findViewById(R.id.tourist_car_pay_sum);
		submitButton = (Button) findViewById(R.id.tourist_car_pay_sub);
		backButton = (Button) findViewById(R.id.tourist_car_pay_back);
        payTypeGroup = (RadioGroup) findViewById(R.id.touristcar_pay_rg);
		
		if (driverAccount != null) { //司机信息
			driverNameView.setText("司机账号：" + driverAccount);
		}else {
			driverNameView.setText("司机账号：获取失败");
		}
		if (orderNum != null) { //订单号
			orderNumView.setText("订单号："+orderNum);
		} 
		// Skipped for flag 7, whose onCreate path never reads the sum; a non-numeric sum makes
		// parseDouble throw.
		if (orderSum != null) {  //订单总金额
			Double orderSumDouble = Double.parseDouble(orderSum);
			//默认设定定金
			Double orderDepositDouble = 0.2 * orderSumDouble;
			// A deposit passed in the intent takes precedence over the 20% default.
			if(handsel.equals("0"))
				handsel = AppUtil.formatDouble(orderDepositDouble);
			// payFlag is non-null here because onCreate returns early when it is missing.
			if (payFlag.equals("0")) {
				
				timeValue = timeSpinner.getSelectedValue().toString();
				System.out.println("切割前的time     --" + timeValue);
				// "10分钟".split("分钟") yields ["10"] because trailing empty strings are dropped, and
				// the loop keeps the last element, so timeValue becomes "10".
				String[] split = timeValue.split("分钟");
				//for循环
				for (int i = 0; i < split.length; i++) {
					timeValue = split[i];
				}
				System.out.println("切割后的time     --" + timeValue);
				sumView.setText("定金：" + handsel);
				// Six fields in a fixed order; a null member is concatenated as the text "null".
				payCode=driverAccount+","+orderSum+","+orderId+","+plateNum+","+driverPhone+","+timeValue;
			}else if (payFlag.equals("1")) {
				System.out.println("总价："+orderSumDouble+"   定金："+handsel);
				// The balance due is the total minus the deposit; for example, 250 − 50 gives 200.
				Double doubleOrder = orderSumDouble - Double.parseDouble(handsel);
				String order = AppUtil.formatDouble(doubleOrder);
				tailAmount = order;
				remainingAmount = order;
				sumView.setText("尾款：" + tailAmount);
				// The loading dialog stays up while RedPacketDeductThread works out the actual
				// amount to pay.
				loadingDialog = SpecialDialog.create(this, "实际支付金额加载中，请稍后...");
				loadingDialog.show();
				new RedPacketDeductThread(this).start();
			}
		}

		if (payFlag.equals("7")) {
			sumView.setText("需补足押金：" + orderDeposit);
			payCode = "CASH_PLEDGE";
		}
		
		// Overrides the driver text set above, because top-up payments have no driver yet.
		if (payFlag.equals("2")) {
			driverNameView.setText("司机账号：暂无司机");
			sumView.setText("置顶费：" + topFee);
			payCode = orderId;
		}
	}

	/**
	 * Used for the team-application (3) and membership-package (4) flows; it hides the divider and
	 * the order number, which have no meaning there.
	 */
	public void initApplyPayView() {
		//显示付款界面
		memberLayout = (LinearLayout) findViewById(R.id.tourist_car_pay_member_ll);
		contentView = (TextView) findViewById(R.id.tourist_car_pay_content);
		useCarCheck = (CheckBox) findViewById(R.id.tourist_car_pay_use_car_member);
		haveCarCheck = (CheckBox) findViewById(R.id.tourist_car_pay_hava_car_member);
		timeSpinnerMember = (Spinner) findViewById(R.id.tourist_car_pay_time_member);
		driverNameView = (TextView) findViewById(R.id.tourist_car_pay_driver_mbName);
		orderNumView = (TextView) findViewById(R.id.tourist_car_pay_orderNum);
		divider = (View) findViewById(R.id.view);
		divider.setVisibility(View.GONE);
		orderNumView.setVisibility(View.GONE);
		sumView =  (TextView) findViewById(R.id.tourist_car_pay_sum);
		submitButton = (Button) findViewById(R.id.tourist_car_pay_sub);
		backButton = (Button) findViewById(R.id.tourist_car_pay_back);
		payTypeGroup = (RadioGroup) findViewById(R.id.touristcar_pay_rg);
		
		//设定申请页面
		if (payFlag.equals("3")) { //车队
			driverNameView.setText("车队："+teamName); 
			sumView.setText("保证金："+depositMoney);
			// Six comma-joined fields; any extra that was absent appears as "null".
			payCode=provinceCode+","+cityCode+","+countyCode+","+teamName+","+gradeCode+","+payType;
		}
		//设定会员包购买页面
		if (payFlag.equals("4")) {
			sumView.setText("服务费："); 
			contentView.setText("详情：购买会员包年服务"); 
			memberLayout.setVisibility(View.VISIBLE);
			// The two role checkboxes and the duration spinner report back through listeners that
			// hold this activity.
			useCarCheck.setOnCheckedChangeListener(new FirstRoleCheckedListener(this));
			haveCarCheck.setOnCheckedChangeListener(new SecondRoleCheckedListener(this));
			// This local adapter hides the timeAdapter field, which keeps the time-list adapter.
			ArrayAdapter<String>  timeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, durationOptions);
			timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			timeSpinnerMember.setAdapter(timeAdapter);
			timeSpinnerMember.setOnItemSelectedListener(new ServicePeriodSelectedListener(this));
		}
	}
	
	/**
	 * Must run after initOrderPayView or initApplyPayView, because it uses the button and
	 * radio-group references those methods assign.
	 */
	public void initListeners() {
		backButton.setOnClickListener(new TouristCarUserPayCloseListener(this));
		submitButton.setOnClickListener(new PayButtonClickListener(this));
        payTypeGroup.setOnCheckedChangeListener(new PayTypeCheckedListener(this));
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.touristcar_pay);

		// Same view id as backButton; initListeners later replaces this click listener, because a
		// view keeps only one OnClickListener. It stays active only when onCreate returns early.
		topBackButton = (Button) findViewById(R.id.tourist_car_pay_back);
		topBackButton.setOnClickListener(new FinishClickListener3(this));
		
		timeSpinner =(NumPeopleSpinner) findViewById(R.id.tourist_car_pay_handse_time);
		timeSpinner.setSelectedValue("10分钟");
		handselLayout = (LinearLayout) findViewById(R.id.handse_layout);
		//初始化时间选择条
		if (timeItems.size() != 0) {
			timeItems.clear();
		}
		timeItems.add("10分钟");
		timeItems.add("20分钟");
		timeItems.add("30分钟");
		timeItems.add("60分钟");
		timeSpinner.setItems(timeItems);
		timeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, timeItems);
		timeSpinner.setAdapter(timeAdapter);
		
		Intent intent = getIntent();
		payFlag = intent.getStringExtra("pay_flag");
		
		// Without a flag the screen shows an alert and wires no other listeners.
		if (payFlag == null) {
			MessageUtil.showAlert(this, "付款参数读取错误");
			return;
		}
		// A non-numeric flag makes parseInt throw; flags 5, 6 or any other value match no case and
		// leave the screen unfilled.
		switch (Integer.parseInt(payFlag)) {
		
			// orderType records the flow: "5" deposit, "6" balance, "2" top-up, "3" team, "4"
			// package, "7" pledge.
			case 0: //下单
				orderType = "5";
				
				handselLayout.setVisibility(View.VISIBLE);
				driverAccount = intent.getStringExtra("pay_driver"); //司机信息
				handsel = intent.getStringExtra("pay_handsel");
				if (handsel == null || handsel.equals("")) {
					handsel = "0";
				}
				orderId = intent.getStringExtra("pay_order_id");
				orderNum = intent.getStringExtra("pay_order_num"); //订单号
				orderSum = intent.getStringExtra("pay_order_sum"); //订单总费用
				plateNum = intent.getStringExtra("pay_order_plate_num");
				Log.i("info", "付款界面的车牌："+plateNum);
				driverPhone = intent.getStringExtra("pay_driver_phone");
				initOrderPayView();
				initListeners();
				break;
			case 1: //补款
				orderType = "6";
				driverAccount = intent.getStringExtra("pay_driver"); //司机信息
				handsel = intent.getStringExtra("pay_handsel");
				if (handsel == null || handsel.equals("")) {
					handsel = "0";
				}
				orderId = intent.getStringExtra("pay_order_id");
				orderNum = intent.getStringExtra("pay_order_num"); //订单号
				orderSum = intent.getStringExtra("pay_order_sum"); //订单总费用
				plateNum = intent.getStringExtra("pay_order_plate_num");
				Log.i("info", "付款界面的车牌："+plateNum);
				driverPhone = intent.getStringExtra("pay_driver_phone");
				initOrderPayView();
				initListeners();
				break;
			case 2: //置顶
				orderType = "2";
				driverAccount = intent.getStringExtra("pay_driver"); //司机信息
				handsel = intent.getStringExtra("pay_handsel");
				if (handsel == null || handsel.equals("")) {
					handsel = "0";
				}
				orderId = intent.getStringExtra("pay_order_id");
				orderNum = intent.getStringExtra("pay_order_num"); //订单号
				orderSum = intent.getStringExtra("pay_order_sum"); //订单总费用
				plateNum = intent.getStringExtra("pay_order_plate_num");
				Log.i("info", "付款界面的车牌："+plateNum);
				driverPhone = intent.getStringExtra("pay_driver_phone");
				initOrderPayView();
				initListeners();
				break;
			case 3: //车队
				orderType = "3";
				provinceCode=intent.getStringExtra("pay_provinceCode");
				cityCode=intent.getStringExtra("pay_cityCode");
				countyCode=intent.getStringExtra("pay_countyCode");
				teamName=intent.getStringExtra("pay_nameCode");
				gradeCode=intent.getStringExtra("pay_gradeCode");
				grade = intent.getStringExtra("pay_grade");

				System.out.println("支付申请车队费用gradeId：  "+gradeCode+"。。。。"+grade);
				depositMoney=intent.getStringExtra("pay_depositMoney");
				payType=intent.getStringExtra("pay_type");
				initApplyPayView();
				initListeners();
				break;
			case 4: //会员包
				orderType = "4";
				// Holds the comma-separated package ids that were passed in "pay_handsel".
				handselIds = intent.getStringExtra("pay_handsel").split(",");
				initApplyPayView();
				initListeners();
				break;
			case 7: //补足押金
				orderType = "7";
				
				// Flag 7 reads only the order number and the pledge amount; the driver and sum
				// fields stay at their defaults.
				orderNum = intent.getStringExtra("pay_order_num"); //订单号
				orderDeposit = intent.getStringExtra("pay_order_deposit"); //需补足押金额
				initOrderPayView();
				initListeners();
				break;
		}
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Paired with JPushInterface.onResume below, so the push SDK follows this activity's
		// foreground state.
		JPushInterface.onPause(getApplicationContext());
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}

}
