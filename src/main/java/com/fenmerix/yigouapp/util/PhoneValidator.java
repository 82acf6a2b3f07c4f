package com.fenmerix.yigouapp.util;

import java.io.File;
import java.util.regex.Pattern;

/**
 * 手机号、密码及上传文件的校验
 */
public class PhoneValidator {

	// 上传文件大小上限：2M
	private static final long FILE_LIMIT = 2 * 1024 * 1024;

	/**
	 * 手机号格式是否正确
	 */
	public static boolean isPhoneNumber(String phone) {
		return ValidationUtils.isMobileNumber(phone);
	}

	/**
	 * 密码是否只由字母和数字组成
	 */
	public static boolean isValidPassword(String password) {
		return Pattern.compile("^[A-Za-z0-9]+$").matcher(password).matches();
	}

	/**
	 * 文件是否存在且不超过2M
	 */
	public static boolean isFileWithinLimit(String path) {
		File file = new File(path);
		return file.exists() && file.length() <= FILE_LIMIT;
	}
}
