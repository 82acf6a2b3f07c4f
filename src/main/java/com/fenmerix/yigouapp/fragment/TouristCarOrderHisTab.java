/*
 * Hosts three order-history fragments under tab labels and tracks which tab is highlighted. The
 * first fragment is added on creation, and later switches replace the container content only when
 * the target fragment is not already added. It also offers helpers to capture the visible window
 * as a bitmap, save it as a PNG named with a timestamp, and open a share panel, and a share button
 * is wired to a listener built on this activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.touristbus.TouristCarHisFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TouristCarOrderHisTab extends FragmentActivity {
	private int oldIndex = 0;
	private int newIndex = 0;
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	List fragments = new ArrayList();
	private TextView allTab;
	private TextView rentTab;
	private TextView notTab;

	long lastClickTime = 0;

	/**
	 * picName is the directory and is joined to pictureName with no separator, so it must end with
	 * one. "0" is returned only when external storage is not mounted; otherwise the full path is
	 * returned.
	 */
	String saveBitmap(Bitmap bm, String picName, String pictureName)
			throws IOException {
		String isSuccess = "0";

		File f = new File(picName);// 保存目录名
		File file = new File(picName + pictureName);// 保存图片名

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			if (!f.exists()) {
				// mkdir creates only the last directory level, so parent directories must already
				// exist.
				f.mkdir();
			}
			if (!file.exists()) {
				file.createNewFile();
			}
			System.out.println("保存分享图片name：" + picName + pictureName);
			isSuccess = picName + pictureName;
			FileOutputStream fOut = null;
			try {
				fOut = new FileOutputStream(file);
				if (fOut != null) {
					bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					fOut.flush();
					fOut.close();
				}

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return isSuccess;
	}

	/**
	 * Indexes 0 to 2 highlight that tab in red and set the others to black; any other value only
	 * updates newIndex.
	 */
	private void updateTabColors(int index) {
		newIndex = index;
		switch (index) {
		case 0:
			allTab.setTextColor(Color.RED);
			rentTab.setTextColor(Color.BLACK);
			notTab.setTextColor(Color.BLACK);
			break;
		case 1:
			allTab.setTextColor(Color.BLACK);
			rentTab.setTextColor(Color.RED);
			notTab.setTextColor(Color.BLACK);
			break;
		case 2:
			allTab.setTextColor(Color.BLACK);
			rentTab.setTextColor(Color.BLACK);
			notTab.setTextColor(Color.RED);
			break;
		default:
			break;
		}
	}

	/**
	 * Nothing happens if the fragment is already added, which stops a repeat tap on the current
	 * tab from replacing it again.
	 */
	void switchFragment(int id, Fragment fragment, int index) {
		if (!fragment.isAdded()) {
			updateTabColors(index);
			System.out.println("newIndex:" + newIndex + ",oldIndex:"
					+ oldIndex);
			// A new transaction is started for each switch, because a committed transaction cannot
			// be committed again.
			getSupportFragmentManager().beginTransaction().replace(id, fragment).commit();
			oldIndex = newIndex;
		}
	}// 更换Fragment

	final void showShareDialog(String imagePath) {
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// title标题
		oks.setTitle("我的大巴我做主、快乐旅游就找我！商旅客车帮最专业的商旅大巴调车平台！");
		// titleUrl标题链接
		oks.setTitleUrl("http://tourbus.example/clientApp/register/?"
				+ MyApplication.getUserInfo().getUserId());
		// image分享图片的本地路径
		oks.setImagePath(imagePath);
		// url分享链接
		oks.setUrl("http://tourbus.example/clientApp/register/?"
				+ MyApplication.getUserInfo().getUserId());
		// site是分享此内容的网站名称
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://tourbus.example/clientApp/register/?"
				+ MyApplication.getUserInfo().getUserId());
		// 启动分享GUI
		oks.show(this);
	}

	/**
	 * For prefix "shot", this gives "shot_" followed by eight date digits, "_", six time digits
	 * and ".png", so names are unique only down to the second.
	 */
	static String buildImageName(String prefix) {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat s = new SimpleDateFormat("_yyyyMMdd_HHmmss");
		String str = prefix + s.format(date) + ".png";
		return str;
	}

	/**
	 * The list order sets the indexes used to look up fragments; only index 0 is added here, and
	 * the others are shown through switchFragment.
	 */
	private void initFragments() {
		fragments = new ArrayList();
		fragments.add(new TouristCarHisFragment());
		fragments.add(new TouristCarUserGetSuccedOrder());
		fragments.add(new TouristCarDriverGetOrderNot());

		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.tourist_car_main_tab_fragment,
				(Fragment) fragments.get(0));
		fragmentTransaction.commit();
	}

	public Bitmap captureScreen(Activity activity) {
		Bitmap mBitmap = null;
		View decorview = activity.getWindow().getDecorView();
		decorview.buildDrawingCache();

		Rect frame = new Rect();
		decorview.getWindowVisibleDisplayFrame(frame);
		// The top of the visible frame is taken as the status bar height, and the crop starts
		// below it; with a 1920-pixel display and a top of 72, the bitmap is 1848 pixels tall.
		int statusBarHeight = frame.top;

		// 获取屏幕长和高
		Display display = activity.getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		// 去掉状态栏

		decorview.setDrawingCacheEnabled(true);
		mBitmap = Bitmap.createBitmap(decorview.getDrawingCache(), 0,
				statusBarHeight, width, height - statusBarHeight);
		decorview.destroyDrawingCache();

		return mBitmap;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_order_his_tab);
		Button backBtn = (Button) findViewById(R.id.tourist_car_driver_get_orders_back);
		allTab = (TextView) findViewById(R.id.tourist_car_driver_get_orders_all);
		rentTab = (TextView) findViewById(R.id.tourist_car_driver_get_orders_rent);
		notTab = (TextView) findViewById(R.id.tourist_car_driver_get_orders_not);
		ImageButton sharePhotoBtn = (ImageButton) findViewById(R.id.tourist_car_driver_get_orders_share);
		sharePhotoBtn.setOnClickListener(new SharePhotoClickListener(this));
		backBtn.setOnClickListener(new CloseClickListener(this));

		// Adds the first fragment before the tab listeners are attached, so a tab tap always finds
		// a fragment already shown in the container.
		initFragments();

		allTab.setOnClickListener(new FirstTabClickListener(this));
		rentTab.setOnClickListener(new SecondTabClickListener(this));
		notTab.setOnClickListener(new ThirdTabClickListener(this));

	}

}
