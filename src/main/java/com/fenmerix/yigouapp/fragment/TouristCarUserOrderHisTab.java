/*
 * Hosts two order-list fragments behind two text tabs, plus a screenshot share button. initView
 * reads the "flag" extra to choose the fragment pair and the titles, then adds the first fragment;
 * tab clicks swap fragments through switchFragment. The share button captures the window without
 * the status bar, writes it as a PNG to external storage and opens the one-key share UI with that
 * image. JPush is told about pause and resume.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.MessageUtil;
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

/**
 * 用户历史订单Tab
 * 
 */
public class TouristCarUserOrderHisTab extends FragmentActivity implements
		View.OnClickListener {

	private TextView rentTab;
	private TextView airTab;
	private List fragments;
	private Button backButton;
	private TextView titleView;
	private android.support.v4.app.FragmentManager fragmentManager;
	private android.support.v4.app.FragmentTransaction transaction;
	/**
	 * ARGB values: a pink for the selected tab and a near-black for the other.
	 */
	private int selectedColor = 0xffff6699;// 选中状态tab颜色
	private int unselectedColor = 0xff2b2b2b;// 未选中状态tab颜色
	private int oldIndex = 0;
	private int currentIndex = 0;
	/**
	 * Static, so it can be read without this activity instance; each initView call overwrites it
	 * from the intent.
	 */
	public static String orderFlag;// 订单类型：user、invite或车主订单
	private ImageButton shareButton;
	/**
	 * Non-null only when the launching intent carries "return_main"; that also selects
	 * OnBackClickListener for the back button.
	 */
	public String returnMain = null;
	
	private static String buildPhotoName(String prefix){
		Date date=new Date(System.currentTimeMillis());  
        SimpleDateFormat dateFormat=new SimpleDateFormat("_yyyyMMdd_HHmmss");  
        // The result is the prefix, the formatted time and ".png", for example
        // "kcbSharePhoto_yyyyMMdd_HHmmss.png". Two captures in the same second get the same name,
        // and the later one overwrites the earlier.
        String sname = prefix+dateFormat.format(date)+".png";
        return sname;
	}
	
	private String saveBitmap(Bitmap bitmap,String filePath,String fileName) throws IOException {
		String name = null;
		File file=new File(filePath);
		File file2=new File(filePath+fileName);
		// When no storage is mounted the method returns "0", which onClick checks to show the
		// SD-card toast.
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){ //判断sd卡是否存在
			if(!file.exists()) {
				// mkdir creates only the last directory level; parent directories must already
				// exist.
				file.mkdir();
			}

			if(!file2.exists()){ //判断是否已经存在
				file2.createNewFile();
			}
			System.out.println("保存分享图片name："+filePath+fileName);
			name =filePath+fileName;
			
			// Write errors are printed, not thrown, so the path is still returned even if the PNG
			// was not written.
			try {
				FileOutputStream fos = new FileOutputStream(file2);
				if (null != fos) {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
					fos.flush();
					fos.close();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			name="0";
		}
		return name;
	}
	
	public Bitmap captureScreen(Activity activity) {  
        View cv = activity.getWindow().getDecorView();  
        cv.buildDrawingCache();  
        Rect rect= new Rect();  
        cv.getWindowVisibleDisplayFrame(rect);  
        // The top of the visible frame is the status-bar height, which is cropped from the
        // captured image.
        int statusBarHeight = rect.top; // status height  
  
        Display display = activity.getWindowManager().getDefaultDisplay();  
        int width = display.getWidth();  
        int height = display.getHeight();  
  
        cv.setDrawingCacheEnabled(true);  
        // On a 1080x1920 display with a 75-pixel status bar, this copies a 1080x1845 region that
        // starts at y = 75.
        Bitmap bmp = Bitmap.createBitmap(cv.getDrawingCache(), 0,  
                statusBarHeight, width, height - statusBarHeight);  
        cv.destroyDrawingCache();  
        return bmp;  
    } 
	
	private void selectTab(int position) {
		currentIndex = position;
		// Only positions 0 and 1 change the colors; any other value just sets currentIndex.
		switch (position) {
		case 0:
			rentTab.setTextColor(selectedColor);
			airTab.setTextColor(unselectedColor);
			break;
		case 1:
			rentTab.setTextColor(unselectedColor);
			airTab.setTextColor(selectedColor);
			break;
		}
	}

	/**
	 * fragmentManager/Transaction 替换fragment
	 * 
	 * @param container
	 *            fragment容器
	 * @param fragment
	 *            fragment
	 * @param position
	 *            tab位置
	 */
	private void switchFragment(int container, Fragment fragment, int position) {
		// A fragment that is already attached is skipped, so tapping the active tab does nothing.
		if (!fragment.isAdded()) {
			selectTab(position);
			System.out
					.println("newIndex:" + currentIndex + ",oldIndex:" + oldIndex);
			// replace removes whatever fragment the container holds before adding the new one.
			getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
			oldIndex = currentIndex;
		}
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		titleView = (TextView) findViewById(R.id.tourist_car_get_order_title);
		rentTab = (TextView) findViewById(R.id.tourist_car_driver_get_orders_rent);
		airTab = (TextView) findViewById(R.id.tourist_car_driver_get_orders_air);
		backButton = (Button) findViewById(R.id.tourist_car_driver_get_orders_back);
		shareButton = (ImageButton) findViewById(R.id.tourist_car_driver_get_orders_share);
		// The "flag" extra is required: equals is called on it below, and any value other than
		// "user" or "invite" falls through to the owner-order fragments.
		orderFlag = getIntent().getStringExtra("flag");
		if(getIntent().getStringExtra("return_main")!=null){
			returnMain = getIntent().getStringExtra("return_main");
			backButton.setOnClickListener(new OnBackClickListener(this));
		}else{
			backButton.setOnClickListener(new OnFinishClickListener(this));
		}
		this.fragments = new ArrayList();
		System.out.println("flag=="+orderFlag);
		if (orderFlag.equals("user")) {
			this.fragments.add(new TouristCarHisFragment());
			this.fragments.add(new TouristCarOrdersFragment());
			// The share button is made visible only in the "user" branch.
			shareButton.setVisibility(View.VISIBLE);
			titleView.setText("租车订单");
			rentTab.setText("我的租车订单");
		}else if(orderFlag.equals("invite")){
			this.fragments.add(new TouristCarDriverInviteMyList());
			this.fragments.add(new TouristCarDriverInviteHisList());
			titleView.setText("邀请列表");
			rentTab.setText("我的邀请");
			airTab.setText("邀请我的");
		}else {
			this.fragments.add(new OrderHistoryFragment());
			this.fragments.add(new TouristCarOrdersFragment());
			titleView.setText("车主订单");
			rentTab.setText("我的车主订单");
		}

		this.rentTab.setOnClickListener(this);
		this.airTab.setOnClickListener(this);
		this.shareButton.setOnClickListener(this);
		this.fragmentManager = getSupportFragmentManager();
		this.transaction = this.fragmentManager.beginTransaction();
		// Only the first fragment is attached at start-up; the second one is attached on the first
		// click of its tab.
		this.transaction.add(R.id.fragment, (Fragment) this.fragments.get(0));
		this.transaction.commit();
	}

	@Override
	public void onClick(final View view) {
		switch (view.getId()) {
		case R.id.tourist_car_driver_get_orders_rent:
			switchFragment(R.id.fragment, (Fragment) this.fragments.get(0), 0);
			break;
		case R.id.tourist_car_driver_get_orders_air:
			switchFragment(R.id.fragment, (Fragment) this.fragments.get(1), 1);
			break;
		case R.id.tourist_car_driver_get_orders_share:
			// The capture happens on the click, so the image shows the screen exactly as it was
			// displayed.
			Bitmap bitmap = captureScreen(this);  
	        String fname = buildPhotoName("kcbSharePhoto");  
            //sdcard下的路径  
            String file = "/sdcard/sharePhoto";   
            String path;
            try {  
                path = saveBitmap(bitmap, file, fname);
                if(path.equals("0")){
                	MessageUtil.showToast(this, "请检查SD卡是否插入");
                }else{
                	showShare(path);
                }
            } catch (IOException e) {  
                e.printStackTrace();  
            }  
			break;
		}
	}

	private void showShare(String pathUrl) {
		// The SDK is initialised before each OnekeyShare is built.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		// 标题
		oks.setTitle("我的大巴我做主、快乐旅游就找我！商旅客车帮最专业的商旅大巴调车平台！");
		// 标题的网络链接
		oks.setTitleUrl("http://share.example/clientApp/register/?"
				+ MyApplication.getUserInfo().getLoginName());
		// 图片的本地路径
		oks.setImagePath(pathUrl);
		// 分享链接
		oks.setUrl("http://share.example/clientApp/register/?"
				+ MyApplication.getUserInfo().getLoginName());
		// 分享此内容的网站名称
		oks.setSite(getString(R.string.app_name));
		// 分享此内容的网站地址
		oks.setSiteUrl("http://share.example/clientApp/register/?"
				+ MyApplication.getUserInfo().getLoginName());

		// 启动分享GUI
		oks.show(this);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires the window feature to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_myself_get_orders);
		// Must come after setContentView, because findViewById needs the inflated layout.
		initView();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// JPush expects matching onPause and onResume calls to track when the page is visible.
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}

}
