/*
 * Wraps the wallet endpoints of a rentalcar backend as blocking HTTP POST calls. Every public
 * method creates its own DefaultHttpClient with an 8000 ms connect timeout and a 9000 ms read
 * timeout. It sends the session id from MyApplication as the Cookie header, adds any arguments as
 * a UTF-8 form body, and on HTTP 200 parses the reply body. Methods that return String give back
 * the server's "code" field, or the raw body for submitAlipayPay, and on a non-200 status they
 * return the status digits as text; methods that return List give null instead. Some calls also
 * write parsed values into shared state (the user info held by MyApplication, UserProfile's base
 * URL and DriverQuote's current operator), so screens that read those values depend on the
 * matching call having succeeded first.
 */
package com.fenmerix.yigouapp.net.api;

import android.util.Log;

import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.ResponseJsonParser;
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Has no fields and keeps nothing between calls, so separate instances behave the same; the only
 * state they share is the application-wide session and user info they read and write.
 */
public class WalletClient {
	
	public WalletClient() {
		super();
	}

	/**
	 * 获取钱包信息
	 * @return
	 * @throws Exception
	 */
	public String fetchWallet() throws Exception {
		String result="";
		HttpClient client = new DefaultHttpClient();
		// Timeouts are in milliseconds: 8000 to open the connection and 9000 of socket inactivity
		// while reading. Going past either makes client.execute throw, and the exception
		// propagates out of the method.
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		HttpPost post = new HttpPost("http://api.example/rentalcar/wallet/memberWallet");		
		post.setHeader("Content-Type","application/x-www-form-urlencoded; charset=utf-8");
		post.addHeader("charset", HTTP.UTF_8);
		// The whole Cookie header is the session id held by the application singleton, so every
		// call here must run after that id has been set.
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		// On any status other than 200 the method returns the status as text, for example "500".
		// Callers therefore see server codes such as "1" and HTTP codes through the same String
		// and must tell them apart.
		if (sl != null && sl.getStatusCode() == 200) {			
			String info = EntityUtils.toString(response.getEntity());// 返回结果
			Log.i("info", "获取钱包" + info);
			JSONObject dataJson = new JSONObject(info);
			// getString throws JSONException if "code" is absent. Success is detected by comparing
			// strings with "1", so a numeric 1 in the JSON still matches because getString
			// converts it to text.
			result = dataJson.getString("code");
			if(result.equals("1")){//成功
				JSONObject w=dataJson.getJSONObject("memberWallet");
				// All seven wallet values are read before any setter runs, so a missing key throws
				// before the stored user info changes and avoids a half-updated wallet.
				String lookStimeDriver=w.getString("lookStimeDriver");
				String lookEtimeDriver=w.getString("lookEtimeDriver");
				String cashBalance=w.getString("cashBalance");
				String presentBalance=w.getString("presentBalance");
				String cashPledge=w.getString("cashPledge");
				String notFinish=w.getString("notFinish");
				String royalty=w.getString("royalty");
				
				//本地保存用户资料
				MyApplication.getUserInfo().setLookStimeDriver(lookStimeDriver);
				MyApplication.getUserInfo().setLookEtimeDriver(lookEtimeDriver);
				MyApplication.getUserInfo().setRoyalty(royalty);
				MyApplication.getUserInfo().setPresentBalance(presentBalance);
				MyApplication.getUserInfo().setCashBalance(cashBalance);
				MyApplication.getUserInfo().setNotFinish(notFinish);
				MyApplication.getUserInfo().setCashPledge(cashPledge);
			}
		}
		else{
			// Reached only with a non-200 status. The result then holds digits such as "404",
			// never "1", so the caller's success check fails.
			result = sl.getStatusCode()+"";
		}		
		return result;
	}
	
	/**
	 * 获取推荐信息
	 * @return
	 * @throws Exception
	 */
	public String fetchRecommendInfo() throws Exception {
		String code="";
		HttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		HttpPost post = new HttpPost("http://api.example/rentalcar/commons/recomRole");		
		post.setHeader("Content-Type","application/x-www-form-urlencoded; charset=utf-8");
		post.addHeader("charset", HTTP.UTF_8);
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		if (sl != null && sl.getStatusCode() == 200) {			
			String info = EntityUtils.toString(response.getEntity());// 返回结果
			Log.i("info", "获取推荐信息" + info);
			JSONObject dataJson = new JSONObject(info);
			// Same contract as fetchWallet: "1" means the body holds three levels of counts,
			// anything else is returned unchanged.
			code = dataJson.getString("code");
			if(code.equals("1")){//成功
				//一级
				String firGeneral=dataJson.getString("firGeneral");
				// Unlike fetchWallet, each level is saved before the next level's keys are read. A
				// reply missing a sec* or thi* key therefore throws after the earlier levels have
				// already overwritten the stored user info.
				String firCarCount=dataJson.getString("firCarCount");//车辆数
				String firTraAgency=dataJson.getString("firTraAgency");//旅行社总数
				//本地保存推荐信息
				MyApplication.getUserInfo().setFirCarCount(firCarCount);
				MyApplication.getUserInfo().setFirGeneral(firGeneral);
				MyApplication.getUserInfo().setFirTraAgency(firTraAgency);
				//二级
				String secGeneral=dataJson.getString("secGeneral");
				String secCarCount=dataJson.getString("secCarCount");//车辆数
				String secTraAgency=dataJson.getString("secTraAgency");//旅行社总数
				System.out.println("推荐   "+secCarCount);
				//本地保存推荐信息
				MyApplication.getUserInfo().setSecCarCount(secCarCount);
				MyApplication.getUserInfo().setSecGeneral(secGeneral);
				MyApplication.getUserInfo().setSecTraAgency(secTraAgency);
				//三级
				String thiGeneral=dataJson.getString("thiGeneral");
				String thiCarCount=dataJson.getString("thiCarCount");//车辆数
				String thiTraAgency=dataJson.getString("thiTraAgency");//旅行社总数
				
				//本地  保存推荐信息
				MyApplication.getUserInfo().setThiCarCount(thiCarCount);
				MyApplication.getUserInfo().setThiGeneral(thiGeneral);
				MyApplication.getUserInfo().setThiTraAgency(thiTraAgency);
			}
		}
		else{
			code = sl.getStatusCode()+"";
		}		
		return code;
	}
	/**
	 * 领取提成
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public String takeRoyalty(String type) throws Exception {
		String result="";
		HttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		HttpPost post = new HttpPost("http://api.example/rentalcar/wallet/takeRoyalty");		
		post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8"); 
		post.addHeader("charset", HTTP.UTF_8);
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The single form field carries the caller's type unchanged, with no check on its value.
		params.add(new BasicNameValuePair("type", type));
		// Encoding the form as UTF-8 percent-escapes non-ASCII characters, for example a Chinese
		// value becomes %XX sequences, matching the charset declared in the headers.
		UrlEncodedFormEntity entity=new UrlEncodedFormEntity(params,HTTP.UTF_8);
		post.setEntity(entity);
		Log.i("info", "领取金额传参"+params);
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		System.out.println("sl.getStatusCode()------"+sl.getStatusCode());
		if (sl != null && sl.getStatusCode() == 200) {			
			String info = EntityUtils.toString(response.getEntity());// 返回结果
			Log.i("info", "领取提成金额返回" + info);
			JSONObject dataJson = new JSONObject(info);
			// Only the "code" field is returned; the rest of the reply body is discarded, so
			// callers learn the outcome but not the amount taken.
			result = dataJson.getString("code");
		} else {
			result = sl.getStatusCode()+"";
		}		
		return result;
	}
	
	/**
	 * 添加银行卡
	 * @return
	 * @throws Exception
	 */
	public String addBankCard(String recBankNo,String bankName,String accountNumber,
			String bindName,String bindPhone,String bankAddress) throws Exception {
		String result="";
		HttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		HttpPost post = new HttpPost("http://api.example/rentalcar/wallet/addBankCard");		
		post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset="+ HTTP.UTF_8); 
		post.addHeader("charset", HTTP.UTF_8);
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The six card fields go out in argument order under the server's field names. They are
		// sent exactly as passed, with no trimming or validation.
		params.add(new BasicNameValuePair("recBankNo", recBankNo));
		params.add(new BasicNameValuePair("bankName", bankName));
		params.add(new BasicNameValuePair("accountNumber", accountNumber));
		params.add(new BasicNameValuePair("bindName", bindName));
		params.add(new BasicNameValuePair("bindPhone", bindPhone));
		params.add(new BasicNameValuePair("bankAddress", bankAddress));
		Log.i("info", "上传银行卡资料-->");
		UrlEncodedFormEntity entity=new UrlEncodedFormEntity(params,HTTP.UTF_8);
		post.setEntity(entity);
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		Log.i("info", "post————bankName  "+bankName);
		if (sl != null && sl.getStatusCode() == 200) {			
			// The body is decoded explicitly as UTF-8. The other methods call EntityUtils.toString
			// without a charset, which falls back to ISO-8859-1 when the response declares none,
			// so non-ASCII text in their replies may be garbled.
			String info = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);// 返回结果
			Log.i("info", "上传银行卡资料返回" + info);
			JSONObject dataJson = new JSONObject(info);
			// As in takeRoyalty, only the server code is returned to the caller.
			result = dataJson.getString("code");
		} else {
			result = sl.getStatusCode()+"";
		}		
		return result;
	}
	
	/**
	 * 支付宝充值/支付
	 *  @param orderNum 订单编号
	 *  @param PayMoney 充值/支付金额
	 *  @param type
	 *  @param subject 商品名称
	 * @return
	 * @throws Exception
	 */
	public String submitAlipayPay(String orderNum,String PayMoney,String type,String subject) throws Exception {
		String result="";
		HttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		HttpPost post = new HttpPost("http://api.example/rentalcar/wallet/apiAlipay");		
		post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8"); 
		post.addHeader("charset", HTTP.UTF_8);
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// payMode is fixed to "2" for every call; the four arguments follow unchanged.
		params.add(new BasicNameValuePair("payMode", "2"));
		params.add(new BasicNameValuePair("orderNum", orderNum));
		params.add(new BasicNameValuePair("payMoney", PayMoney));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("subject", subject));//商品名称
		System.out.println("支付宝支付提交参数："+params);
		UrlEncodedFormEntity entity=new UrlEncodedFormEntity(params,"utf-8");
		post.setEntity(entity);
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		Log.i("info", "post————type  "+type);
		if (sl != null && sl.getStatusCode() == 200) {			
			String info = EntityUtils.toString(response.getEntity());// 返回结果
			Log.i("info", "上传订单返回" + info);
			// The whole reply body is returned instead of a parsed code, so the caller parses it.
			// It must also tell a JSON body apart from the bare status digits the else branch
			// returns, for example "502".
			result = info;
		} else {
			result = sl.getStatusCode()+"";
		}		
		return result;
	}
	/**
	 * 获得实际支付金额提交
	 *  @param orderId 订单ID
	 * @return
	 * @throws Exception
	 */
	public String submitInfactPay(String orderId) throws Exception {
		String result="";
		HttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		HttpPost post = new HttpPost("http://api.example/rentalcar/wallet/infactPay");		
		post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8"); 
		post.addHeader("charset", HTTP.UTF_8);
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("orderId", orderId));
		System.out.println("获得实际支付金额提交参数：  "+params);
		UrlEncodedFormEntity entity=new UrlEncodedFormEntity(params,HTTP.UTF_8);
		post.setEntity(entity);
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		System.out.println("sl.getStatusCode()------"+sl.getStatusCode());
		if (sl != null && sl.getStatusCode() == 200) {			
			String info = EntityUtils.toString(response.getEntity());// 返回结果
			JSONObject dataJson = new JSONObject(info);
			System.out.println("获得实际支付金额返回"+info);
			// The reply's "context" field becomes the shared base URL and "infactPay" is stored
			// through DriverQuote.setCurrentOperator.
			String baseurl=dataJson.getString("context");
			String infactPay =dataJson.getString("infactPay");
			UserProfile.setBaseUrl(baseurl);
			DriverQuote.setCurrentOperator(infactPay);
			// "code" is read only after both shared values are written, so a reply missing "code"
			// throws but still leaves the new base URL and operator in place.
			result = dataJson.getString("code");
		} else {
			// A non-200 status clears the shared base URL to null, so later readers of UserProfile
			// must handle null. The DriverQuote value is left as it was.
			UserProfile.setBaseUrl(null);
			result = sl.getStatusCode()+"";
		}		
		return result;
	}
	
	/**
	 * 余额/提现
	 *  @param accountNumber 账号
	 *  @param drawMoney 提现金额
	 *  @param payPwd 交易密码
	 * @return
	 * @throws Exception
	 */
	public ProfileText submitDrawCash(String accountNumber,String drawMoney,String payPwd) throws Exception {
		ProfileText pt=new ProfileText();
		HttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		// This endpoint alone is called over https; the others use plain http.
		HttpPost post = new HttpPost("https://api.example/rentalcar/wallet/subDrawCash");		
		post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8"); 
		post.addHeader("charset", HTTP.UTF_8);
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("accountNumber", accountNumber));
		params.add(new BasicNameValuePair("drawMoney", drawMoney));
		// The three fields are sent in this order as a UTF-8 form body, with the amount passed as
		// a string exactly as given.
		params.add(new BasicNameValuePair("payPwd", payPwd));
		UrlEncodedFormEntity entity=new UrlEncodedFormEntity(params,HTTP.UTF_8);
		post.setEntity(entity);
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		System.out.println("sl.getStatusCode()------"+sl.getStatusCode());
		Log.i("info", "post————accountNumber  "+accountNumber);
		if (sl != null && sl.getStatusCode() == 200) {			
			String info = EntityUtils.toString(response.getEntity());// 返回结果
			Log.i("info", "上传提现资料返回" + info);
			// The ProfileText built by ResponseJsonParser replaces the one created at the start of
			// the method, so that initial instance is never returned.
			pt=ResponseJsonParser.parseResponse(info);
		} else {
			// On a non-200 status the same parser receives bare status digits, for example "500",
			// instead of JSON. How it handles non-JSON input decides what the caller gets.
			pt=ResponseJsonParser.parseResponse(sl.getStatusCode()+"");
		}		
		return pt;
	}
	
	/**
	 * 查询交易记录
	 * @return
	 * @throws Exception
	 */
	public List fetchTradeRecords(String page,String rows,String startTime,String endTime,String status,String cName) throws Exception {
		HttpClient client = new DefaultHttpClient();
		// The empty list is a placeholder that is replaced in both branches: by the parsed records
		// on 200, or by null otherwise.
		List list=new ArrayList();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		HttpPost post = new HttpPost("http://api.example/rentalcar/wallet/tradeRecordList");
		System.out.println("http://api.example/rentalcar/wallet/tradeRecordList");
		post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		post.addHeader("charset", HTTP.UTF_8);
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Paging and filter values are all sent as strings, exactly as the caller supplies them,
		// with no range or format checks.
		params.add(new BasicNameValuePair("page", page));
		params.add(new BasicNameValuePair("rows", rows));
		params.add(new BasicNameValuePair("startTime", startTime));
		params.add(new BasicNameValuePair("endTime", endTime));
		params.add(new BasicNameValuePair("status", status));
		params.add(new BasicNameValuePair("cName", cName));
		System.out.println("交易记录上传参数-->"+params);
		Log.i("info", "交易记录开始时间查询："+startTime);
		Log.i("info", "交易记录开始时间查询："+endTime);
		Log.i("info", "交易记录状态查询："+status);
		// The form is encoded as UTF-8, so a cName containing non-ASCII characters is
		// percent-escaped.
		UrlEncodedFormEntity entity=new UrlEncodedFormEntity(params,"utf-8");
		System.out.println(params);
		post.setEntity(entity);
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		if (sl != null && sl.getStatusCode() == 200) {			
			String info = EntityUtils.toString(response.getEntity());// 返回结果
			System.out.println(info);
			Log.i("info", "交易记录查询结果" + info);
			// Parsing of the JSON body into records is delegated to
			// ResponseJsonParser.parseTransactions, whose list is returned unchanged.
			list =ResponseJsonParser.parseTransactions(info);
			System.out.println(list);
		}else{
			// Null rather than an empty list marks an HTTP failure, so callers must null-check
			// before iterating.
			list=null;
		}		
		return list;
	}
	
	/**
	 * 提现记录查询
	 * @param pageSize
	 * @return
	 * @throws Exception
	 */
	public List fetchDrawCashList(String pageSize) throws Exception {
		HttpClient client = new DefaultHttpClient();
		List list=new ArrayList();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		HttpPost post = new HttpPost("http://api.example/rentalcar/wallet/drawCashList");
		System.out.println("http://api.example/rentalcar/wallet/tradeRecordList");
		post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		post.addHeader("charset", HTTP.UTF_8);
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// pageSize is the only field sent; it goes out as the caller's string.
		params.add(new BasicNameValuePair("pageSize", pageSize));
		UrlEncodedFormEntity entity=new UrlEncodedFormEntity(params,HTTP.UTF_8);
		post.setEntity(entity);
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		if (sl != null && sl.getStatusCode() == 200) {			
			String info = EntityUtils.toString(response.getEntity());// 返回结果
			System.out.println(info);
			Log.i("info", "提现记录查询结果" + info);
			// Withdrawal records come from ResponseJsonParser.parseWithdrawals; a non-200 status
			// yields null, as in fetchTradeRecords.
			list =ResponseJsonParser.parseWithdrawals(info);
			System.out.println(list);
		}else{
			list=null;
		}		
		return list;
	}
	
	/**
	 * 选择银行列表
	 * @return
	 * @throws Exception
	 */
	public List fetchBankList() throws Exception {
		HttpClient client = new DefaultHttpClient();
		List list=new ArrayList();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		HttpPost post = new HttpPost("http://api.example/rentalcar/wallet/getBankList");
		System.out.println("http://api.example/rentalcar/wallet/getBankList");
		post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8; charset=utf-8");
		post.addHeader("charset", HTTP.UTF_8);
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		// No entity is set, so this POST has an empty body and relies only on the session cookie.
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		if (sl != null && sl.getStatusCode() == 200) {			
			String info = EntityUtils.toString(response.getEntity());// 返回结果
			System.out.println(info);
			Log.i("info", "银行卡查询结果" + info);
			// The bank list is parsed by ResponseJsonParser.parseBankCards and returned as-is; a
			// non-200 status returns null instead.
			list =ResponseJsonParser.parseBankCards(info);
			System.out.println(list);
		}else{
			list=null;
		}		
		return list;
	}
	
	/**
	 * 拒绝订单(已付定金)
	 * @param orderNum  订单编号
	 * @param receiptName  收款人
	 * @param payMode 未提交
	 * @return code
	 * @throws Exception
	 */
	public String refuseDeposit(String orderNum,String receiptName,String payMode) throws Exception {
		String result="";
		HttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
		HttpPost post = new HttpPost("http://api.example/rentalcar/wallet/refuseHandSel");		
		post.setHeader("Content-Type", "application/x-www-form-urlencoded");
		post.addHeader("charset", HTTP.UTF_8);
		post.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Only orderNum and receiptName are added to the form body.
		params.add(new BasicNameValuePair("orderNum", orderNum));
		params.add(new BasicNameValuePair("receiptName", receiptName));
		
		System.out.println("拒绝订单(已付定金)-->"+params);
		UrlEncodedFormEntity entity=new UrlEncodedFormEntity(params,"utf-8");
		post.setEntity(entity);
		HttpResponse response = client.execute(post);
		StatusLine sl = response.getStatusLine();
		if (sl != null && sl.getStatusCode() == 200) {			
			String info = EntityUtils.toString(response.getEntity());// 返回结果
			Log.i("info", "拒绝订单时(有定金)返回" + info);
			JSONObject dataJson = new JSONObject(info);
			// As with the other code-returning calls, a missing "code" key throws JSONException,
			// and any non-200 status comes back as its digits.
			result = dataJson.getString("code");
		} else {
			result = sl.getStatusCode()+"";
		}		
		return result;
	}
	
	
	
}
