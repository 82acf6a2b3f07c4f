package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.ImageLoader;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆详情（按车牌号查看）
 */
public class TouristCarDetail extends Activity {
	private Button backButton;
	private TextView plateNumText;
	private TextView carTypeText;
	private TextView brandText;
	private TextView seatsText;
	private TextView natureText;
	private TextView regDateText;
	private TextView operationText;
	private TextView orderAreaText;
	private TextView runAreaText;
	// 车辆正面、侧面、内饰、行驶证照片
	ImageView carPhotoView;
	ImageView carImageView;
	ImageView photoImageView;
	ImageView mapImageView;
	String carPhotoAddress;
	String carImageAddress;
	String photoImageAddress;
	String mapImageAddress;
	Bitmap zoomBitmap;
	Bitmap capturedBitmap;
	private ImageLoader imageLoader;
	ArrayList imageViews = new ArrayList();

	Dialog loadingDialog;
	Handler handler = new DetailHandler(this);
	YigouDataService dataService = YigouDataService.getInstance();
	// 车牌号
	String detailId;
	String detailResult;

	/** 显示车辆详情 */
	final void showDetail() {
		try {
			JSONObject jobj = new JSONObject(detailResult).getJSONObject("carInfo");
			plateNumText.setText("车牌号：" + jobj.optString("plateNum"));
			String carType = jobj.optString("carType");
			if (carType.equals("0")) {
				carTypeText.setText("车辆类型：大巴车");
			} else if (carType.equals("1")) {
				carTypeText.setText("车辆类型：中巴车");
			} else if (carType.equals("2")) {
				carTypeText.setText("车辆类型：商务车");
			} else if (carType.equals("3")) {
				carTypeText.setText("车辆类型：越野车");
			} else if (carType.equals("4")) {
				carTypeText.setText("车辆类型：轿车");
			} else {
				carTypeText.setText("车辆类型：其它");
			}
			brandText.setText("车辆品牌：" + jobj.optString("carBrand"));
			seatsText.setText("座位数：" + jobj.optString("carSeats"));
			String carNature = jobj.optString("carNature");
			if (carNature.equals("0")) {
				natureText.setText("车辆性质：上网旅游车");
			} else if (carNature.equals("1")) {
				natureText.setText("车辆性质：不上网旅游车");
			} else if (carNature.equals("2")) {
				natureText.setText("车辆性质：租赁车");
			} else if (carNature.equals("4")) {
				natureText.setText("车辆性质：旅游客运");
			} else {
				natureText.setText("车辆性质：其它");
			}
			regDateText.setText("登记日期：" + jobj.optString("carYear").replace("00:00", ""));
			operationText.setText("营运证号：" + jobj.optString("operation"));
			orderAreaText.setText("接单区域：" + jobj.optString("orderArea"));
			String runArea = jobj.optString("runArea");
			if (runArea.equals("1")) {
				runAreaText.setText("包车范围：省际包车");
			} else if (runArea.equals("2")) {
				runAreaText.setText("包车范围：市际包车");
			} else {
				runAreaText.setText("包车范围：县际包车");
			}

			carPhotoAddress = "http://files.example/kcbFile" + jobj.optString("cfUrl");
			carImageAddress = "http://files.example/kcbFile" + jobj.optString("csUrl");
			photoImageAddress = "http://files.example/kcbFile" + jobj.optString("ctUrl");
			mapImageAddress = "http://files.example/kcbFile" + jobj.optString("dlUrl");
			ArrayList urls = new ArrayList();
			urls.add(carPhotoAddress);
			urls.add(carImageAddress);
			urls.add(photoImageAddress);
			urls.add(mapImageAddress);
			// 根据url加载图片到对应的图片控件
			ImageLoader.loadImages(this, urls, imageViews, imageLoader, true, true);
		} catch (JSONException e) {
			Log.i("info", "车辆详情解析异常：" + e.toString());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_detail);

		backButton = (Button) findViewById(R.id.tourist_car_detail_back);
		plateNumText = (TextView) findViewById(R.id.tourist_car_detail_plate_num);
		carTypeText = (TextView) findViewById(R.id.tourist_car_detail_car_type);
		brandText = (TextView) findViewById(R.id.tourist_car_detail_brand);
		seatsText = (TextView) findViewById(R.id.tourist_car_detail_seats);
		natureText = (TextView) findViewById(R.id.tourist_car_detail_nature);
		regDateText = (TextView) findViewById(R.id.tourist_car_detail_reg_date);
		operationText = (TextView) findViewById(R.id.tourist_car_detail_operation);
		orderAreaText = (TextView) findViewById(R.id.tourist_car_detail_order_area);
		runAreaText = (TextView) findViewById(R.id.tourist_car_detail_run_area);
		carPhotoView = (ImageView) findViewById(R.id.tourist_car_detail_front_pic);
		carImageView = (ImageView) findViewById(R.id.tourist_car_detail_side_pic);
		photoImageView = (ImageView) findViewById(R.id.tourist_car_detail_trim_pic);
		mapImageView = (ImageView) findViewById(R.id.tourist_car_detail_license_pic);
		imageViews.add(carPhotoView);
		imageViews.add(carImageView);
		imageViews.add(photoImageView);
		imageViews.add(mapImageView);
		imageLoader = new ImageLoader(this);

		backButton.setOnClickListener(new DetailCloseListener(this));
		carPhotoView.setOnClickListener(new CarDetailPhotoClickListener(this));
		carImageView.setOnClickListener(new CarDetailImageClickListener(this));
		photoImageView.setOnClickListener(new DetailPhotoCaptureListener(this));
		mapImageView.setOnClickListener(new DetailMapCaptureListener(this));

		detailId = getIntent().getStringExtra("plateNum");
		Log.i("info", "车辆详情车牌号：" + detailId);
		loadingDialog = SpecialDialog.create(this, "加载中...");
		loadingDialog.show();
		new DetailLoadThread(this).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (zoomBitmap != null && !zoomBitmap.isRecycled()) {
			zoomBitmap.recycle();
			zoomBitmap = null;
		}
		if (capturedBitmap != null && !capturedBitmap.isRecycled()) {
			capturedBitmap.recycle();
			capturedBitmap = null;
		}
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
