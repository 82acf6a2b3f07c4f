/*
 * Order list screen. onCreate adds three fixed OrderItem entries, appends one more from the
 * "newOrderNum" extra when it is present, and then gives an OrderListAdapter this activity as the
 * list's adapter. The back button has both a touch listener and a click listener, each given this
 * activity.
 */
package com.fenmerix.yigouapp.view.car;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.OrderItem;
import com.fenmerix.yigouapp.util.ExitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取订单的页面
 */
public class CarGetOrderActivity extends Activity {

	private ListView orderList;
	Button backButton;
	
	/**
	 * A raw List, so its elements are not type-checked. onCreate fills it with OrderItem objects
	 * before the adapter is set.
	 */
	List orders = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_get_order);

		orderList = (ListView)this.findViewById(R.id.car_get_order_list);
		backButton = (Button)this.findViewById(R.id.car_get_order_title_back);
		
		backButton.setOnTouchListener(new BackTouchListener(this));
	
		backButton.setOnClickListener(new BackClickListener(this));
		
		
		OrderItem o1 = new OrderItem("5555");
		OrderItem o2 = new OrderItem("66666666666");
		OrderItem o3 = new OrderItem("777777777777");
		orders.add(o1);
		orders.add(o2);
		orders.add(o3);
		
		String orderNum = this.getIntent().getStringExtra("newOrderNum");
		
		// With no extra, as when the screen is opened from CarDriverEntryActivity, the list holds
		// three items. With the extra it holds four, and the new one comes last.
		if(orderNum != null){
			OrderItem n = new OrderItem(orderNum);
			orders.add(n);
		}
		
		OrderListAdapter adapter = new OrderListAdapter(this,CarGetOrderActivity.this);
		orderList.setAdapter(adapter);
		ExitUtil.getInstance().addActivity(this);
		
		JPushInterface.getRegistrationID(getApplicationContext());
		
	}

}
