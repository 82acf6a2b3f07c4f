/*
 * Shows the start, destination and distance passed from CarMapActivity and, on confirm, submits
 * them with a phone number and coordinates to a car-service endpoint. submitRequest shows a
 * progress dialog and then starts SubmitThread, so the network work runs off the UI thread.
 * requestNearbyCars is a static blocking call that posts the form and returns either the server's
 * "result" field or the HTTP status code as text. A tap on the bar layout, or any touch that
 * reaches the activity, closes the screen.
 */
package com.fenmerix.yigouapp.view.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.view.MyApplication;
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
import org.json.JSONObject;

/**
 * 路程信息确认界面，跳转自CarMapActivity
 * 
 */
public class CarMapConfirmPop extends Activity {

	private LinearLayout twoBarLayout;
	private TextView startText;
	private TextView endText;
	private TextView consumeText;
	private EditText phoneEdit;
	private TextView confirmButton;
	Dialog progressDialog;
	/**
	 * Coordinates are kept as the strings received from the intent, such as "0.0", and are never
	 * parsed.
	 */
	String latitude = null;
	String longitude = null;
	private String startPlace = null;
	private String endPlace = null;
	private String mobile = null;
	private String distance = null;
	Handler resultHandler = new ConfirmPopHandler(this);

	// 提交
	public final void submitRequest() {

		// 显示提示框
		progressDialog = DialogUtil.createProgressDialog(CarMapConfirmPop.this, "提交中...");
		// The dialog is shown before the thread starts, so it is already visible when work begins.
		progressDialog.show();
		new SubmitThread(CarMapConfirmPop.this).start();

	}

	/**
	 * 根据起点和终点地址查找附近的车
	 * 
	 * @param start
	 *            起点地址
	 * @param end
	 *            终点地址
	 * @param phone
	 *            下单手机号
	 * @param longitude
	 *            经度
	 * @param latitude
	 *            维度
	 * @return 返回数据中的result字段，请求失败时为状态码
	 */
	public static String requestNearbyCars(String start, String end,
			String phone, String longitude, String latitude) {
		String result = "0";
		HttpClient httpClient = new DefaultHttpClient();
		// 请求超时
		httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		// 读取超时
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		String reqCarUrl = "http://carservice.example:8080/new_ebam/phone/car/aroundCar";
		HttpPost httpPost = new HttpPost(reqCarUrl);
		// 为httpPost设置httpPost头部信息
		httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
		httpPost.addHeader("charset", HTTP.UTF_8);
		// The application's session ID is sent as the Cookie, so the request carries the user's
		// session.
		httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		HttpResponse response;

		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("departPlace", start));
		list.add(new BasicNameValuePair("destination", end));
		list.add(new BasicNameValuePair("mobile", phone));
		list.add(new BasicNameValuePair("longitude", longitude));
		list.add(new BasicNameValuePair("latitude", latitude));
		// raidus is always sent as "1".
		list.add(new BasicNameValuePair("raidus", 1 + ""));
		try {
			// 设置要发送的数据给httpPost
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(list, HTTP.UTF_8);
			httpPost.setEntity(entity);
			// 开始请求
			response = httpClient.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			new StringBuilder("立刻打车访问状态 ").append(statusLine.getStatusCode());
			// 请求成功后返回
			if (statusLine != null && statusLine.getStatusCode() == 200) {
				String str = EntityUtils.toString(response.getEntity());
				JSONObject obj = new JSONObject(str);
				result = obj.getString("result");
			} else {
				result = statusLine.getStatusCode() + "";
			}
		} catch (Throwable e) {
			// Every exception, including checked IOException and JSONException, reaches the caller
			// unwrapped. sneakyThrow never returns, and the throw is there only to satisfy the
			// compiler.
			throw sneakyThrow(e);
		}
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_map_pop);

		twoBarLayout = (LinearLayout) findViewById(R.id.twobar_pop_layout);
		startText = (TextView) findViewById(R.id.car_map_pop_st_tv);
		endText = (TextView) findViewById(R.id.car_map_pop_en_tv);
		consumeText = (TextView) findViewById(R.id.two_bar_consume_pop_tv_p);
		phoneEdit = (EditText) findViewById(R.id.car_map_pop_phone_edt);
		confirmButton = (TextView) findViewById(R.id.car_map_pop_confirm);

		twoBarLayout.setOnClickListener(new FinishClickListener(this));
		confirmButton.setOnClickListener(new SubmitClickListener(this));

		Intent intent = getIntent();
		// The keys match those written by CarMapActivity. A missing extra gives null.
		startPlace = intent.getStringExtra("car_map_st");
		endPlace = intent.getStringExtra("car_map_ed");
		latitude = intent.getStringExtra("latitude");
		longitude = intent.getStringExtra("longitude");
		distance = intent.getStringExtra("car_map_d");
		new StringBuilder("经度").append(longitude);
		new StringBuilder("维度").append(latitude);
		startText.setText(startPlace);
		endText.setText(endPlace);
		// Shows the distance string exactly as received, in meters.
		consumeText.setText(distance);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the activity closes it and counts as handled.
		finish();
		return true;
	}

	// 不声明受检异常而原样抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as an unchecked type, so the compiler requires no throws
		// clause while the original throwable is rethrown unchanged.
		throw (T) thrown;
	}
}
