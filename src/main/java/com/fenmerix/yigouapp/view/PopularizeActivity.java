package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ImageLoader;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 推广：生成并显示推广二维码
 * 
 */
public class PopularizeActivity extends Activity {

	private Button backButton;
	// 二维码图片
	private ImageView qrCodeImage;
	// 图片地址集合
	ArrayList dataList = new ArrayList();
	// 图片控件集合
	ArrayList viewList = new ArrayList();
	// 图片加载
	ImageLoader progressHelper;
	// 二维码图片地址
	String recId;

	Handler handler = new PopularizeHandler(this);

	/**
	 * 向服务器请求推广二维码，返回二维码图片地址
	 * 
	 * @return 二维码图片地址
	 * @throws Exception
	 */
	String requestQrCode() throws Exception {
		HttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		HttpPost post = new HttpPost("http://api.example/rentalcar/commons/recomQrCode");
		post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		post.addHeader("charset", HTTP.UTF_8);
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		if (sl != null && sl.getStatusCode() == 200) {
			String info = EntityUtils.toString(response.getEntity());
			Log.i("info", "推广二维码" + info);
			JSONObject dataJson = new JSONObject(info);
			if (dataJson.getString("code").equals("1")) {
				return dataJson.getString("context");
			}
			throw new Exception("生成二维码失败");
		}
		throw new Exception("生成二维码失败:" + (sl == null ? "" : sl.getStatusCode() + ""));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_popularize);
		backButton = (Button) findViewById(R.id.popularize_back);
		qrCodeImage = (ImageView) findViewById(R.id.popularize_qrcode_img);
		backButton.setOnClickListener(new PopularizeBackListener(this));
		viewList.add(qrCodeImage);
		progressHelper = new ImageLoader(this);
		// 请求二维码
		new PopularizeThread(this).start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}
}
