/*
 * Two static helpers. formatDouble rounds a double half-up to two decimal places and returns it as
 * plain text. isAppInForeground searches the running processes for one named com.fenmerix.wischong
 * that is marked foreground. Both log their result.
 */
package com.fenmerix.yigouapp.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;
import java.util.List;

public class AppUtil {
	/**
	 * 将传入数据保留两位小数并保存在String类型中
	 * 
	 * @return 将传入数据保留两位小数并保存在String类型中
	 */
	public static String formatDouble(double data) {
		BigDecimal bigDecimal = BigDecimal.valueOf(data);
		// Rounds half-up to scale 2, so 2.345 becomes 2.35 and 3 becomes 3.00. BigDecimal.valueOf
		// starts from the double's shortest decimal string, so 2.345 is not first expanded to its
		// binary value.
		bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);// 保留两位小数
		double amountResult = bigDecimal.doubleValue();//取出结果
		// toPlainString keeps trailing zeros and never uses exponent notation, so 3 yields "3.00"
		// and 1e7 yields "10000000.00".
		String amount = bigDecimal.toPlainString();//BigDecimal转化为String
		Log.i("info", "格式化后的数据："+amountResult);
		return amount;
	}
	
	/**
	 * 检测app前后台
	 * @param context
	 * @return true：前台，false：后台
	 */
	public static boolean isAppInForeground(Context context){
		boolean inForeGround = false;//是否在前台运行，false：不在，true：在
		ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
    	String topActivityName = null;
    	// getRunningAppProcesses can return null, hence the null check. A null or empty list
    	// leaves the result false.
    	List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
    	if(processes != null){
    		for(ActivityManager.RunningAppProcessInfo process : processes){
    			if(process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    					&& "com.fenmerix.wischong".equals(process.processName)){
    				topActivityName = process.processName;
    				break;
    			}
    		}
    	}
    	// The name is compared with the same package string the loop used, so the result is true
    	// only when the loop found a matching foreground process.
    	if(!TextUtils.isEmpty(topActivityName)
    			&& topActivityName.equals("com.fenmerix.wischong")){
    		Log.i("info", "APP在前台运行");
    		inForeGround = true;
    	}else{
    		Log.i("info", "APP在后台运行");
    		inForeGround = false;
    	}
		
		return inForeGround;
	}

}
