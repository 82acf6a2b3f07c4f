package com.fenmerix.yigouapp.view;

/**
 * 旧注册页面：注册接口的返回码及其提示（与新注册页面的提示相同），交给各注册任务的onPostExecute
 */
class RegistAnswer {

	static String of(String code) {
		String context;
		switch (Integer.parseInt(code)) {
		case 1:
			context = "注册成功";
			break;
		case 0:
			context = "用户已存在";
			break;
		case -1:
			context = "推荐人不存在";
			break;
		case -2:
			context = "验证码错误";
			break;
		case -3:
			context = "请先获取验证码";
			break;
		default:
			context = "注册失败：" + code;
			break;
		}
		return "{\"code\":" + code + ",\"context\":\"" + context + "\"}";
	}
}
