/*
 * Builds the bank-card form used for withdrawal. onCreate inflates the layout only when the "type"
 * extra is "银行卡", then starts BankCardCheckRunnable on a one-thread executor; the handler fields,
 * bound to this activity, receive region, bank and submit results. initViews fills the bank
 * spinner from bankCodeMap, and collectInput copies the selected bank, its code and the text
 * fields into the fields that are submitted.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.SerialRecord;
import com.fenmerix.yigouapp.spinner.SelectPlaceSpinner;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 车主申请提现
 */
public class TouristCarUserPurseBalance extends Activity {
	
	private EditText cardNumberEdit, userNameEdit, phoneEdit;
	private Button backButton, submitButton;
	
	private LinearLayout bankLayout;
	private ArrayAdapter bankAdapter;
	YigouDataService config = YigouDataService.getInstance();
	/**
	 * Spinner labels: index 0 is the placeholder prompt, and the bank names follow from
	 * bankCodeMap's keys.
	 */
	private ArrayList bankNames = new ArrayList();
	RegionLoadRunnable bankTask;
	BankCardCheckRunnable loadBanksTask;
	ExecutorService executor;
	Dialog progressDialog;
	/**
	 * Maps each bank name shown in the spinner to its bank code.
	 */
	Map bankCodeMap = new HashMap();
	ArrayList<String> provinceList = new ArrayList<String>();
	ArrayList<String> cityList = new ArrayList<String>();
	ArrayList<String> countyList = new ArrayList<String>();
	ArrayList<String> cardList = new ArrayList<String>();
	ArrayList<String> placeList = new ArrayList<String>();
	ArrayList<String> bankList = new ArrayList<String>();
	// 省
	String provinceName = "";
	// 市
	String cityName = "";
	// 县
	String countyName = "";
	//银行名称
	String selectedBank = "";
	String bankCode;
	// 银行地区
	String bankCity;
	// 银行卡卡号
	String cardNumber;
	// 银行卡户主姓名
	String userName;
	//银行卡绑定手机
	String phone;
	String bankNameText;
	EditText bankNameEdit;
	ArrayAdapter spinnerAdapter;
	SelectPlaceSpinner provinceSpinner,citySpinner,countySpinner,bankSpinner;
	List<SerialRecord> bankItems;
	//资金账号类型
	String accountType = "1";
	Handler openHandler = new RegionLoadHandler(this);
	Handler loadHandler = new BankInfoHandler(this);
	Handler submitHandler = new AddBankCardHandler(this);

	public void collectInput() {
		System.out.println("the -- 1");
		// The selected index arrives as a string; "0" is the placeholder, so it leaves
		// selectedBank and bankCode unchanged.
		if(bankSpinner.getSelectedIndex()!=null&&!bankSpinner.getSelectedIndex().equals("0")){
			// An index of "2" reads bankNames.get(2), and that name is then looked up in
			// bankCodeMap to get bankCode.
			selectedBank = (String) bankNames.get(Integer.valueOf(bankSpinner.getSelectedIndex()));
			bankCode = (String) bankCodeMap.get(selectedBank);
			System.out.println("the -- 2");
		}
		cardNumber = cardNumberEdit.getText().toString();
		// Text fields are read as typed, with no trimming or checking here.
		userName = userNameEdit.getText().toString();
		phone = phoneEdit.getText().toString();
	}

	public void initViews() {
		bankLayout = (LinearLayout) findViewById(R.id.tourist_car_new_bankcard_open_bank_ll);
		bankLayout.setVisibility(View.VISIBLE);
		provinceSpinner = (SelectPlaceSpinner) findViewById(R.id.tourist_car_new_bankcard_province);
		citySpinner = (SelectPlaceSpinner) findViewById(R.id.tourist_car_new_bankcard_city);
		countySpinner = (SelectPlaceSpinner) findViewById(R.id.tourist_car_new_bankcard_county);
		bankNameEdit = (EditText) findViewById(R.id.tourist_car_new_bankcard_bank_name);
		bankSpinner = (SelectPlaceSpinner) findViewById(R.id.tourist_car_new_bankcard_name);
		cardNumberEdit = (EditText) findViewById(R.id.tourist_car_new_bankcard_number);
		userNameEdit = (EditText) findViewById(R.id.tourist_car_new_bankcard_user_name);
		phoneEdit = (EditText) findViewById(R.id.tourist_car_new_bankcard_phone);
		backButton = (Button) findViewById(R.id.tourist_get_driver_info_bankcard_back);
		submitButton = (Button) findViewById(R.id.tourist_car_new_bankcard_sub);
		if(bankCodeMap!=null){
			// The placeholder is added before the keys, so spinner index 0 never maps to a bank.
			bankNames.add("请选择银行");
			// The bank order follows HashMap iteration order, not insertion order.
			for(String key:(Set<String>)bankCodeMap.keySet()){
				bankNames.add(key);
			}
		}
		bankSpinner.setItems(bankNames);
		bankAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,bankNames);
		bankSpinner.setAdapter(bankAdapter);
		backButton.setOnClickListener(new BalanceBackListener(this));
		submitButton.setOnClickListener(new BankCardSubmitListener(this));
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The "type" extra must be present, because equals is called on it; any other value leaves
		// the activity without a layout or a load.
		if (getIntent().getStringExtra("type").equals("银行卡"))  {
			setContentView(R.layout.activity_tourist_car_user_purse_balance);
			// Cleared before loading so that initViews starts from an empty label list.
			bankNames.clear();
			executor = Executors.newFixedThreadPool(1);
			bankTask = new RegionLoadRunnable(this);
			loadBanksTask = new BankCardCheckRunnable(this);
			// Only the bank check is started here; bankTask is created but is not queued in this
			// method.
			executor.execute(loadBanksTask);
		}
	}
	
}
