/*
 * Hosts four pull-to-refresh ad lists as pages of a ViewPager, with one tab button above each
 * page. onCreate shows a loading dialog and starts AdLoaderThread with this activity. initViews
 * wires the tabs and pages by looking views up by id in the content view that onCreate sets. Tab
 * clicks recolor the buttons and move the pager to the matching page. The per-tab page counters
 * and the loaded counter are static, so every instance shares them and they carry over between
 * launches until the back key resets them.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SimpleAdapter;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.service.impl.ADServerImpl;
import com.fenmerix.yigouapp.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class NetADActivity extends Activity implements View.OnClickListener {

	/**
	 * Static page counters, one per tab, start at 1; onKeyDown sets them back to 1 so that a new
	 * launch begins from the first page.
	 */
	public static int pageIndex1 = 1;
	public static int pageIndex2 = 1;
	public static int pageIndex3 = 1;
	public static int pageIndex4 = 1;
	
	public static int pageLoaded = 0;
	
	public XListView listView1;
	public XListView listView2;
	public XListView listView3;
	public XListView listView4;
	
	SimpleAdapter adapter1;
	SimpleAdapter adapter2;
	SimpleAdapter adapter3;
	SimpleAdapter adapter4;
	
	public ArrayList list1 = new ArrayList();
	public ArrayList list2 = new ArrayList();
	public ArrayList list3 = new ArrayList();
	public ArrayList list4 = new ArrayList();

	public  ADServerImpl adServer = new ADServerImpl();
	
	/**
	 * Static, so one bitmap is shared by all instances through getBitmap and setBitmap.
	 */
	private static Bitmap bitmap;
	ViewPager viewPager;
	List pageViews = new ArrayList();
	List tabButtons = new ArrayList();
	Button tabButton1, tabButton2, tabButton3,tabButton4;
	int currentTab = 0;
	LoadingDialog loadingDialog;
	
	/**
	 * Computed once when the class loads, from the external storage path as it is at that moment.
	 */
	private static final String adDir =  Environment.getExternalStorageDirectory()
            .getPath() + "/ebamAD/";
	
	public static Bitmap getBitmap() {
		return bitmap;
	}

	public static void setBitmap(Bitmap bitmap) {
		NetADActivity.bitmap = bitmap;
	}

	public final int tabId1 = 1;
	public final int tabId2 = 2;
	public final int tabId3 = 3;
	public final int tabId4 = 4;

	// Sets up the tab buttons and the pages of the ViewPager
	static void initViews(NetADActivity activity) {
		activity.viewPager = (ViewPager) activity.findViewById(R.id.viewpager);
		activity.tabButton1 = (Button) activity.findViewById(R.id.t1bt);
		activity.tabButton1.setOnClickListener(activity);
		activity.tabButton2 = (Button) activity.findViewById(R.id.t2bt);
		activity.tabButton2.setOnClickListener(activity);
		activity.tabButton3 = (Button) activity.findViewById(R.id.t3bt);
		activity.tabButton3.setOnClickListener(activity);
		activity.tabButton4 = (Button) activity.findViewById(R.id.t4bt);
		activity.tabButton4.setOnClickListener(activity);
		activity.tabButtons.add(activity.tabButton1);
		activity.tabButtons.add(activity.tabButton2);
		activity.tabButtons.add(activity.tabButton3);
		activity.tabButtons.add(activity.tabButton4);
		// resetTabs must run only after all four buttons are assigned, since it touches each one;
		// the first tab is then marked as selected with a light gray background.
		activity.resetTabs();
		activity.tabButton1.setBackgroundColor(Color.LTGRAY);
		activity.tabButton1.setTextColor(Color.BLACK);
		activity.getLayoutInflater();
		LayoutInflater inflater = LayoutInflater.from(activity);
		activity.listView1 = (XListView) inflater.inflate(R.layout.listview1, null);
		activity.listView2 = (XListView) inflater.inflate(R.layout.listview2, null);
		activity.listView3 = (XListView) inflater.inflate(R.layout.listview3, null);
		activity.listView4 = (XListView) inflater.inflate(R.layout.listview4, null);
		// Pages are added in tab order, so pager index 0 to 3 matches the currentTab values that
		// onClick sets.
		activity.pageViews.add(activity.listView1);
		activity.pageViews.add(activity.listView2);
		activity.pageViews.add(activity.listView3);
		activity.pageViews.add(activity.listView4);
		// The adapter is set only after pageViews holds all four lists.
		activity.viewPager.setAdapter(new AdPagerAdapter(activity));
		activity.viewPager.setOnPageChangeListener(new AdPageChangeListener(activity));
	}

	public final void resetTabs(){
		tabButton1.setBackgroundColor(Color.GRAY);
		tabButton1.setTextColor(Color.WHITE);
		tabButton2.setBackgroundColor(Color.GRAY);
		tabButton2.setTextColor(Color.WHITE);
		tabButton3.setBackgroundColor(Color.GRAY);
		tabButton3.setTextColor(Color.WHITE);
		tabButton4.setBackgroundColor(Color.GRAY);
		tabButton4.setTextColor(Color.WHITE);
	}
	@Override
	public void onClick(View v) {
		// Each case clears every tab's colors before highlighting the clicked one; an id that
		// matches no case leaves currentTab unchanged, so the pager stays on its current page.
		switch (v.getId()) {
		case R.id.t1bt:
			resetTabs();
			tabButton1.setBackgroundColor(Color.WHITE);
			tabButton1.setTextColor(Color.BLACK);
			currentTab = 0;
			break;
		case R.id.t2bt:
			resetTabs();
			tabButton2.setBackgroundColor(Color.WHITE);
			tabButton2.setTextColor(Color.BLACK);
			currentTab = 1;
			break;
		case R.id.t3bt:
			resetTabs();
			tabButton3.setBackgroundColor(Color.WHITE);
			tabButton3.setTextColor(Color.BLACK);
			currentTab = 2;
			break;
		case R.id.t4bt:
			resetTabs();
			tabButton4.setBackgroundColor(Color.WHITE);
			tabButton4.setTextColor(Color.BLACK);
			currentTab = 3;
			break;
		}
		viewPager.setCurrentItem(currentTab);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		int i = newConfig.orientation;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_net_ad);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        AdLoaderThread thread = new AdLoaderThread(this);
        thread.start();   
	}
	
	/**
	 * Created as a field initializer, so it exists before onCreate starts the loader thread that
	 * receives this activity.
	 */
	Handler handler = new AdHandler(this);
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back clears the shared counters before finishing; every key, back or not, is reported as
		// handled because true is returned unconditionally.
		if (keyCode == KeyEvent.KEYCODE_BACK){
		pageIndex1 = 1;
		pageIndex2 = 1;
		pageIndex3 = 1;
		pageIndex4 = 1;
		pageLoaded = 0;
		finish();
		}
		return true;
    }
}
