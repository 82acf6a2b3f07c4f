package com.fenmerix.yigouapp.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 校验工具类：手机号、银行卡号的校验以及隐藏显示
 */
public class ValidationUtils {

	/**
	 * 判断是否为手机号码（11位，1开头，第二位3-8）
	 * @param mobiles
	 * @return
	 */
	public static boolean isMobileNumber(String mobiles) {
		Pattern p = Pattern.compile("^1[3-8]\\d{9}$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	/**
	 * 校验银行卡卡号（16-19位数字，Luhn校验位）
	 * @param cardId
	 * @return
	 */
	public static boolean isValidCardNumber(String cardId) {
		if (!cardId.matches("\\d{16,19}")) {
			return false;
		}
		char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
		return cardId.charAt(cardId.length() - 1) == bit;
	}

	/**
	 * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
	 * @param nonCheckCodeCardId
	 * @return
	 */
	private static char getBankCardCheckCode(String nonCheckCodeCardId) {
		char[] chs = nonCheckCodeCardId.trim().toCharArray();
		int luhmSum = 0;
		for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
			int k = chs[i] - '0';
			if (j % 2 == 0) {
				k *= 2;
				k = k / 10 + k % 10;
			}
			luhmSum += k;
		}
		return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
	}

	/**
	 * 隐藏手机号中间四位，如 138****8001
	 * @param phone
	 * @return
	 */
	public static String maskPhone(String phone) {
		if (phone.length() < 11) {
			return phone;
		}
		return phone.substring(0, 3) + "****" + phone.substring(7);
	}

	/**
	 * 隐藏银行卡号，只显示前四位和后四位
	 * @param cardNumber
	 * @return
	 */
	public static String maskBankCard(String cardNumber) {
		if (cardNumber.length() < 8) {
			return cardNumber;
		}
		return cardNumber.substring(0, 4) + " **** **** "
				+ cardNumber.substring(cardNumber.length() - 4);
	}
}
