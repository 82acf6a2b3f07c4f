/*
 * Static message helpers. One formats a JSON record's millisecond time field as "yyyy-MM-dd
 * HH:mm:ss" text. The others show a short toast or a titled alert whose single button dismisses
 * it.
 */
package com.fenmerix.yigouapp.util;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息工具类
 */
public class MessageUtil {
	
	/**
	 * 格式化时间戳
	 * @param json
	 */
	public static String formatTimestamp(String json){
	
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time="";
		try{
			// 1、首先解析json，获取时间戳
			JSONObject record = new JSONObject(json);
			// If parsing fails, time stays empty, and new Long("") below throws
			// NumberFormatException to the caller.
			time=record.getString("time");
			Log.i("info_the_time",record.getInt("time")+"");
	
		}catch(JSONException e ){
			e.printStackTrace();}
		// 2、将时间戳转换为时间
		long str=new Long(time);
		return formatter.format(new Date(str));
	}
	
	/**
	 * 显示Toast
	 * @param message
	 */
	public static void showToast(Context context,String message){
		Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
	}
	/**
	 * 提示方法
	 * 
	 * @param message
	 */
	public static void showAlert(Context context,String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setTitle("提示");
		Log.i("info", "提示：" + message);
		// DismissListener closes the alert when the button is pressed.
		builder.setPositiveButton("确定", new DismissListener());
		builder.create().show();
	}

}
