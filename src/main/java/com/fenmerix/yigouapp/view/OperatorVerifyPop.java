/*
 * A pop-up activity that asks for an operator number and password. Clicking the submit text goes
 * through VerifySubmitClickListener, and submit shows a loading dialog and starts VerifyThread
 * with this activity and the current user's role. requestOperatorSign posts the merchant number
 * and both operator fields as a form, with the session id as the cookie. The back key, and any
 * touch the views leave unconsumed, end the activity with RESULT_CANCELED and the operator_name
 * extra.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ToastUtil;
import com.fenmerix.yigouapp.widget.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class OperatorVerifyPop extends Activity {

    private LinearLayout layout;
    private TextView submitText;
    private EditText numEdit;
    private EditText pswEdit;
    
    String operatorNumber = "";
    String operatorPass = "";
    String merchantNumber = "";
    String operatorName = "";

    Dialog dialog;
    Handler handler = new VerifyHandler(this);
    
	public static String requestOperatorSign(String merchantNumber,String operatorNumber,String operatorPass) throws Exception {
		HttpClient httpClient = new DefaultHttpClient();
		
		// Connect timeout is 8000 ms and read timeout is 9000 ms; a timeout or other I/O failure
		// in execute reaches the caller as an exception.
		httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
        HttpPost httpRequest = new HttpPost("http://merchant-api.example:8080/new_ebam/phone/merchant/operatorSign");
        httpRequest.setHeader("Content-Type", "application/x-www-form-urlencoded");
        httpRequest.addHeader("charset", HTTP.UTF_8);
        httpRequest.setHeader("Cookie", MyApplication.getInstance().getSessionId());
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        
        params.add(new BasicNameValuePair("merchantNumber", merchantNumber));
        params.add(new BasicNameValuePair("operatorNumber", operatorNumber));
        params.add(new BasicNameValuePair("operatorPass", operatorPass));
        
        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params);  
        httpRequest.setEntity(entity);
        
        String strResult = "error";
        HttpResponse httpResponse = httpClient.execute(httpRequest);
        StatusLine status = httpResponse.getStatusLine();
        
        String log = "操作员验证 "+status.getStatusCode();
        
        // A 200 response returns the raw body text; any other status returns only its code as a
        // string (for example, 404 gives "404"), so callers must tell the two apart by content.
        if (status != null && status.getStatusCode() == 200) {
        	strResult = EntityUtils.toString(httpResponse.getEntity());
        }else{
        	strResult = status.getStatusCode()+"";
        }
		return strResult;
	}
	
	public final boolean validateInput(){
		boolean result = true;
		
		// Inputs are stored in the fields before the check, so the fields hold the latest text
		// even when validation fails.
		operatorNumber = numEdit.getText().toString();
		operatorPass = pswEdit.getText().toString();
		
		// Only exactly empty strings fail; whitespace is not trimmed, so a single space passes.
		if(operatorNumber.equals("")||operatorPass.equals("")){
			ToastUtil.showToast(this, "请完善提交信息");
			result = false;
		}
		return result;
	}

	public final void submit() {
		dialog = DialogUtil.createLoadingDialog(this,"提交中...");
		dialog.show();
		// The role is read on the UI thread and passed to the thread when it is constructed.
		String role = MyApplication.getUserInfo().getActRole();
		VerifyThread thread = new VerifyThread(this,role);
		thread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_verify_pop);
        layout = (LinearLayout) findViewById(R.id.operator_verify_layout);
        submitText = (TextView) findViewById(R.id.operator_verify_sub);
        numEdit = (EditText) findViewById(R.id.operator_verify_num);
        pswEdit = (EditText) findViewById(R.id.operator_verify_psw);
        layout.setOnClickListener(new VerifyLayoutClickListener(this));
        submitText.setOnClickListener(new VerifySubmitClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handle = false;
		// Back returns RESULT_CANCELED together with the current operatorName instead of leaving
		// the result unset.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
            intent.putExtra("operator_name", operatorName);  
            setResult(RESULT_CANCELED, intent);     
            finish();
			handle = true;
		} else {
			handle = super.onKeyDown(keyCode, event);
		}
		return handle;
	}

	@Override 
	public boolean onTouchEvent(MotionEvent event) {  
            // Activity.onTouchEvent receives only events that no view consumed; every such event,
            // whether down, move or up, cancels and finishes the activity.
            Intent intent = new Intent();  
            intent.putExtra("operator_name", operatorName);  
            setResult(RESULT_CANCELED, intent);     
            finish();  
            return true;  
	}
}
