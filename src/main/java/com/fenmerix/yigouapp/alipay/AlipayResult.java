package com.fenmerix.yigouapp.alipay;

import android.text.TextUtils;

/**
 * 支付宝支付结果：resultStatus={9000};memo={...};result={...}
 */
public class AlipayResult {
	private String resultStatus;// 9000 支付成功，8000 处理中，其他为失败

	public AlipayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		String[] resultParams = rawResult.split(";");
		for (String resultParam : resultParams) {
			if (resultParam.startsWith("resultStatus")) {
				resultStatus = getValue(resultParam, "resultStatus");
			}
		}
	}

	private String getValue(String content, String key) {
		String prefix = key + "={";
		return content.substring(content.indexOf(prefix) + prefix.length(),
				content.lastIndexOf("}"));
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
