/*
 * Collects a recharge amount and balance type, then pays in two stages. RechargeThread submits an
 * order to the server and stores the parsed reply in order. On reply code 1, RechargeResultHandler
 * calls callAlipay, which signs the order string and hands it to AlipayPayTask on a new thread,
 * whose result comes back as code 100. The fields cash, type, order and handler are shared with
 * those worker classes, so cash must be set before RechargeThread starts.
 */
package com.fenmerix.yigouapp.memcenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.PayUtils;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RechargeActivity extends Activity      
						   implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {
    
	/**
	 * Replaced by RechargeThread with the parsed server reply; its remark becomes the first
	 * argument of the Alipay order info and its status becomes the price.
	 */
	ProfileText order = new ProfileText();
	
	EditText cashEditText;
	/**
	 * Balance type sent to the server as a string: 1 by default and for the alliance-balance
	 * button, 2 for the merchant-balance button.
	 */
	int type = 1;
	private Button confirmButton;
	private Button cancelButton;
	YigouDataService dataService = YigouDataService.getInstance();
	
	private String orderNote = null;
	String cash = null;
	private RadioGroup rechargeGroup;
	
	
	/**
	 * Created with this activity so the worker threads can send their results back through it.
	 */
	Handler handler = new RechargeResultHandler(this);
     
    public void bindViews() {
    	confirmButton = (Button) findViewById(R.id.purse_recharge_confirm);
		cancelButton = (Button) findViewById(R.id.purse_recharge_cancel);
		cashEditText = (EditText) findViewById(R.id.rechange_cash_edt);
		rechargeGroup = (RadioGroup) findViewById(R.id.user_purse_recharge_radioGroup);
		
	}
    
    public void callAlipay(String content,String detail,String price) {

    	String orderInfo = PayUtils.buildOrderInfo(order.getRemark(),content, detail, price);

		// The signature is URL-encoded as UTF-8 before it is embedded; if encoding throws, the
		// unencoded signature is used.
		String sign = PayUtils.sign(orderInfo);
		try {
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// The pay string joins the order info, the quoted signature and the sign type with
		// ampersands.
		final String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
				+ PayUtils.getSignType();
		// The SDK call runs on its own thread, and its result returns through handler as message
		// 100.
		Runnable payRunnable = new AlipayPayTask(this,payInfo);
 
		Thread payThread = new Thread(payRunnable);
		payThread.start();
		
	}
	
    
    
    public void bindListeners() {
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		rechargeGroup.setOnCheckedChangeListener(this);
	}

	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Reads the group's current selection rather than checkedId; any other id leaves type
		// unchanged.
		switch (group.getCheckedRadioButtonId()) {
		case R.id.recharge_alliance_cash:
			Log.i("info", "充值方式为联盟余额");
			type = 1;
			break;
		case R.id.recharge_merchant_cash:
			type = 2;
			Log.i("info", "充值方式为商家余额");
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * Returns true only for a non-empty whole number of at least 50. For example "49" and "abc"
	 * each show an alert and return false, and "50.5" also fails because parseInt rejects
	 * decimals.
	 */
	public boolean validateAmount() {
		boolean valid = false;
		try {
		
		if(cashEditText.getText().toString().equals("")){
			MessageUtil.showAlert(this, "请输入充值金额");
		}
		else if (Integer.parseInt(cashEditText.getText().toString())<50) {
			MessageUtil.showAlert(this, "充值金额不得小于50元");
		}
		else {
			valid = true;
		}
		} catch (NumberFormatException e) {
			MessageUtil.showAlert(this, "请输入充值金额");
		}
        return valid;
	}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.purse_recharge_confirm: {
            if (validateAmount()) {
            	// cash is stored before the thread starts because RechargeThread reads it from
            	// this activity.
            	cash = cashEditText.getText().toString();
            	new RechargeThread(this).start();
			}
            
        }
        break;
        case R.id.purse_recharge_cancel: {
            finish();
        }
        break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_recharge);
        bindViews();
        bindListeners();
     
    }
    
    @Override
	protected void onResume() {
		super.onResume();
		// JPush is told of resume here and of pause in onPause, both with the application context.
		JPushInterface.onResume(getApplicationContext());
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(getApplicationContext());
	}

}
