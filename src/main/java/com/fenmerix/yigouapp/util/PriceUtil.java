package com.fenmerix.yigouapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenmerix.yigouapp.model.CartItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车金额计算及网络检测
 */
public class PriceUtil {

	/**
	 * 购物车总金额：普通商品为单价×数量，动态商品（数量为dynamic_goods）直接计入其金额
	 */
	public static double getTotalPrice(List cartItems) {
		BigDecimal total = new BigDecimal("0");
		for (int i = 0; i < cartItems.size(); i++) {
			CartItem item = (CartItem) cartItems.get(i);
			BigDecimal price = new BigDecimal(parsePrice(item.getPrice(), false));
			if (item.getCount().equals("dynamic_goods")) {
				total = total.add(price);
			} else {
				total = total.add(price.multiply(new BigDecimal(item.getCount())));
			}
		}
		return total.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 取出价格文字中的数值
	 * 
	 * @param price
	 *            价格文字，可带￥符号
	 * @param withUnit
	 *            返回值是否带￥符号
	 */
	public static String parsePrice(String price, boolean withUnit) {
		String value = price.replace("￥", "").replace("元", "").trim();
		return withUnit ? "￥" + value : value;
	}

	/**
	 * 金额保留两位小数
	 */
	public static String formatPrice(double price) {
		return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
	}

	/**
	 * 是否有可用网络
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
