package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的车辆（flag 0）、我的任务选车（flag 1）、车辆保养（flag 2）
 */
public class TouristCarDriverGetCars extends Activity {
	ListView listView;
	private Button backButton;
	private ImageButton shareButton;
	private TextView titleView;
	Dialog progressDialog;
	Handler handler = new CarsHandler(this);
	YigouDataService carLoader = YigouDataService.getInstance();
	List carList = new ArrayList();
	// 车辆日程（租用时间）
	List cachedCars = new ArrayList();
	int dayCount = 0;
	// 列表显示方式：0 我的车辆，1 我的任务，2 车辆保养
	String viewMode;
	// 从通知进入时为 1，返回时回到主界面
	String sourceFlag;
	long lastClickTime = 0;
	private String userToken;

	static String buildFileName(String prefix) {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("_yyyyMMdd_HHmmss");
		return prefix + dateFormat.format(date) + ".png";
	}

	final String saveBitmap(Bitmap bitmap, String filePath, String fileName) throws IOException {
		String name = null;
		File dir = new File(filePath);
		File file = new File(dir, fileName);
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断sd卡是否存在
			if (!dir.exists()) {
				dir.mkdirs();
			}
			if (!file.exists()) {
				file.createNewFile();
			}
			System.out.println("保存分享图片name：" + file.getPath());
			name = file.getPath();
			try {
				FileOutputStream fos = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			name = "0";
		}
		return name;
	}

	public Bitmap captureScreen(Activity activity) {
		View cv = activity.getWindow().getDecorView();
		cv.buildDrawingCache();
		Rect rect = new Rect();
		cv.getWindowVisibleDisplayFrame(rect);
		int statusBarHeight = rect.top;

		Display display = activity.getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		cv.setDrawingCacheEnabled(true);
		Bitmap bmp = Bitmap.createBitmap(cv.getDrawingCache(), 0,
				statusBarHeight, width, height - statusBarHeight);
		cv.destroyDrawingCache();
		return bmp;
	}

	final void shareImage(String pathUrl) {
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setTitle("我的大巴我做主、快乐旅游就找我！商旅客车帮最专业的商旅大巴调车平台！");
		oks.setTitleUrl("http://share.example/clientApp/register/?"
				+ MyApplication.getUserInfo().getLoginName());
		// 图片的本地路径
		oks.setImagePath(pathUrl);
		oks.setUrl("http://share.example/clientApp/register/?"
				+ MyApplication.getUserInfo().getLoginName());
		oks.setSite(getString(R.string.app_name));
		oks.setSiteUrl("http://share.example/clientApp/register/?"
				+ MyApplication.getUserInfo().getLoginName());
		oks.show(this);
	}

	public void checkLogin() {
		userToken = MyApplication.getUserInfo().getLoginName();
		if (userToken == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("检测到用户未登录，请先登录...");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new LoginDialogListener(this));
			builder.setNegativeButton("取消", new CloseDialogListener(this));
			builder.create().show();
		}
	}

	public void showLoginExpired() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new LoginRedirectDialogListener(this));
		builder.setNegativeButton("退出", new ExitDialogListener(this));
		builder.create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_driver_get_cars);

		titleView = (TextView) findViewById(R.id.tourist_car_driver_get_cars_title);
		backButton = (Button) findViewById(R.id.tourist_car_driver_get_cars_back);
		shareButton = (ImageButton) findViewById(R.id.tourist_car_driver_get_cars_share);
		listView = (ListView) findViewById(R.id.tourist_car_driver_get_cars_list);

		viewMode = getIntent().getStringExtra("flag");
		if (viewMode.equals("0")) {
			titleView.setText("我的车辆");
		} else if (viewMode.equals("2")) {
			titleView.setText("车辆保养");
		} else {
			titleView.setText("我的任务");
		}

		if (getIntent().getStringExtra("return_main") != null) {
			sourceFlag = getIntent().getStringExtra("return_main");
			backButton.setOnClickListener(new BackClickListener(this));
		} else {
			backButton.setOnClickListener(new CloseClickListener(this));
		}
		shareButton.setOnClickListener(new SharePhotoClickListener(this));

		String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
		String lastTime = WelcomeActivity.preferences.getString("lastTime", currentTime);
		if (TouristCarUserOrderReviewDetail.isOverThirtyDays(currentTime, lastTime) == 0) {
			checkLogin();
			if (userToken != null) {
				progressDialog = SpecialDialog.create(this, "加载中...");
				progressDialog.show();
				new CarLoadThread(this).start();
			}
		} else {
			showLoginExpired();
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
