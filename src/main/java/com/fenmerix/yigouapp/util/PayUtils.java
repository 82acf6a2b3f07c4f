package com.fenmerix.yigouapp.util;

import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 支付宝支付工具：拼接订单信息、RSA签名、签名类型、商户订单号
 */
public class PayUtils {

	// 商户PID（原值未在源码中给出）
	public static final String PARTNER = "";
	// 商户收款账号（原值未在源码中给出）
	public static final String SELLER = "";
	// 服务器异步通知页面路径
	public static final String NOTIFY_URL = "http://api.example/rentalcar/wallet/alipayNotify";

	private static final String ALGORITHM = "RSA";
	private static final String SIGN_ALGORITHMS = "SHA1WithRSA";
	private static final String DEFAULT_CHARSET = "UTF-8";

	// 商户私钥，pkcs8格式（原值未在源码中给出，签名失败时返回空串）
	public static final String RSA_PRIVATE = "";

	/**
	 * 创建订单信息
	 * @param tradeNo 服务器生成的商户订单号
	 * @param subject 商品名称
	 * @param body 商品详情
	 * @param price 商品金额
	 */
	public static String buildOrderInfo(String tradeNo, String subject, String body, String price) {
		// 签约合作者身份ID
		String orderInfo = "partner=" + "\"" + PARTNER + "\"";
		// 签约卖家支付宝账号
		orderInfo += "&seller_id=" + "\"" + SELLER + "\"";
		// 商户网站唯一订单号
		orderInfo += "&out_trade_no=" + "\"" + tradeNo + "\"";
		// 商品名称
		orderInfo += "&subject=" + "\"" + subject + "\"";
		// 商品详情
		orderInfo += "&body=" + "\"" + body + "\"";
		// 商品金额
		orderInfo += "&total_fee=" + "\"" + price + "\"";
		// 服务器异步通知页面路径
		orderInfo += "&notify_url=" + "\"" + NOTIFY_URL + "\"";
		// 服务接口名称， 固定值
		orderInfo += "&service=\"mobile.securitypay.pay\"";
		// 支付类型， 固定值
		orderInfo += "&payment_type=\"1\"";
		// 参数编码， 固定值
		orderInfo += "&_input_charset=\"utf-8\"";
		// 设置未付款交易的超时时间，默认30分钟
		orderInfo += "&it_b_pay=\"30m\"";
		// 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
		orderInfo += "&return_url=\"m.alipay.com\"";
		return orderInfo;
	}

	/**
	 * 对订单信息进行签名
	 * @param content 待签名订单信息
	 */
	public static String sign(String content) {
		try {
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(RSA_PRIVATE, Base64.DEFAULT));
			PrivateKey privateKey = KeyFactory.getInstance(ALGORITHM).generatePrivate(keySpec);
			Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
			signature.initSign(privateKey);
			signature.update(content.getBytes(DEFAULT_CHARSET));
			byte[] signed = signature.sign();
			return Base64.encodeToString(signed, Base64.NO_WRAP);
		} catch (Exception e) {
			Log.i("info", "签名失败：" + e.toString());
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取签名方式
	 */
	public static String getSignType() {
		return "sign_type=\"RSA\"";
	}

	/**
	 * 生成商户订单号（月日时分秒加5位随机数）
	 */
	public static String generateOrderNo() {
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.US);
		Date date = new Date();
		String key = format.format(date);
		Random r = new Random();
		key = key + String.format(Locale.US, "%05d", r.nextInt(100000));
		return key;
	}
}
