package com.fenmerix.yigouapp.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 生成交易订单号：时间（精确到毫秒）加4位随机数
 */
public class OrderNumUtil {

	public static String createOrderNum() {
		String time = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
		int random = new Random().nextInt(9000) + 1000;
		return time + random;
	}
}
