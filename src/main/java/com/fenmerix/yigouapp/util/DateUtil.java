/*
 * Converts between epoch milliseconds and "yyyy-MM-dd HH:mm" text, using the default time zone of
 * SimpleDateFormat.
 */
package com.fenmerix.yigouapp.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	/**
	 * 将 yyyy-MM-dd HH:mm 格式的时间解析为时间戳
	 * 
	 * @return
	 * @throws ParseException
	 */
	public static long parseTime(String dateIn) throws ParseException {
		Log.i("info", "     时间" + dateIn);
		long timeStemp;
		// parse reads only the leading text that matches the pattern, so trailing seconds are
		// ignored. It throws ParseException when the start of the text does not match.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm"); // 格式化
		System.out.println("DateIn======"+dateIn);
		timeStemp = formatter.parse(dateIn).getTime();

		System.out.println("timeStemp----" + timeStemp);
		return timeStemp;
	}

	/**
	 * 获取当前时间格式为字符串
	 */
	public static String currentTime() {
		// Gives the current time truncated to minutes, in the same pattern parseTime reads.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String curr = formatter
				.format(new Date(System.currentTimeMillis()));// 获取当前时间
		Log.i("info", "当前时间 ： " + curr);
		return curr;
	}
}
