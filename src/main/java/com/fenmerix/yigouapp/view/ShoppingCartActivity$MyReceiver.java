/*
 * Listens for the "com.fenmerix.wischong.twocode" broadcast. If the device has a network
 * connection, it opens the TwoBarConsumePop screen and passes on the broadcast's "data" extra as
 * "data_pop".
 */
package com.fenmerix.yigouapp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenmerix.yigouapp.util.PriceUtil;

//广播接收类
public class ShoppingCartActivity$MyReceiver extends BroadcastReceiver {

	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		
		if(intent.getAction().equals("com.fenmerix.wischong.twocode")) {
		
			String data = intent.getStringExtra("data");
			
			// 判断有没有网络，在Util中定义
	        boolean isConn = PriceUtil.isNetworkAvailable(context);

	        // With no network the broadcast is dropped silently, with no pop-up or toast.
	        if (!isConn) { // 没有网络，直接返回
	            return; 
	        }
			
			Intent intent2 = new Intent(context, TwoBarConsumePop.class); 
			// Android needs this flag to start an activity from a receiver's context, which is not
			// an Activity.
			intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//启动Activity必须具名分配任务栈 
			intent2.putExtra("data_pop", data);
			context.startActivity(intent2);    
		
		}
		
		
	}

	
}
