package com.fenmerix.yigouapp.net.api;

import android.content.Context;
import android.util.Log;

import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.model.TradeRecord;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.ResponseJsonParser;
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RentalCarApi {

	/**
	 * 抢单订单
	 * @return 请求失败时返回null
	 */
	public List grabOrder(String pageSize) {
		// Returns parseGrabOrders' list on a 200 reply and null on any other status, so a caller
		// must handle null separately from an empty list. The ArrayList created below only holds
		// the variable: both branches of the status check replace it before the return.
		try {
			String res = null;
			List res_list = new ArrayList();
			// A fresh client per call, so the two limits set next apply to this request alone.
			// 7000 means seven seconds to open the connection and seven seconds for each wait on
			// socket data, after which execute throws.
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/grabOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			// The whole Cookie header value is the session id as MyApplication stores it.
			// setHeader replaces any earlier Cookie value, so exactly one such header goes out.
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			// Each pair becomes one name=value field of the form. pageSize is posted as the
			// caller's text with no check, so an empty string goes out as an empty field.
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("pageSize",pageSize));
			Log.i("info","抢单订单："+nameValuePairs);
			// UTF-8 here matches the charset named in the Content-Type header set above. Non-ASCII
			// text, such as Chinese place names, is sent as %XX escapes of its UTF-8 bytes.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			// Only status 200 counts as success. A 204 or any error status takes the null branch,
			// and the body is not read in that case.
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				// toString buffers the whole body as one String and consumes the entity, so
				// everything after this line works on that text.
				res = EntityUtils.toString(httpEntity);
				Log.i("info","抢单订单"+res);
				res_list = ResponseJsonParser.parseGrabOrders(res);
				System.out.println("res-----"+res_list);
			} else {
				res_list = null;
			}
			return (res_list);
		} catch (Throwable e) {
			// sneakyThrow hands e back unchanged. Putting throw in front of the call lets the
			// compiler accept that no return statement is needed after it.
			throw sneakyThrow(e);
		}
	}

	/**
	 * (车队)抢单订单
	 * @return 请求失败时返回null
	 */
	public List getTeamGrabOrders(String page) {
		// Calls the carTeam/driverJuni endpoint that getTeamQuoteOrders and getTeamDealOrders also
		// call. The posted type selects the list ("2" here, "3" for quotes, "1" for deals), and
		// each method passes the reply to its own parser. A non-200 status returns null.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/driverJuni");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("page",page));
			// rows is fixed at "5" and type at "2"; only page comes from the caller, so the page
			// size cannot be changed through this method.
			nameValuePairs.add(new BasicNameValuePair("rows","5"));
			nameValuePairs.add(new BasicNameValuePair("type","2"));
			Log.i("info","(车队)抢单订单："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","(车队)抢单订单状态："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","(车队)抢单订单"+res);
				// parseRemindOrderRows is used for this type only. The quote and deal variants of
				// the same request use parseOrderRowsPlain and parseOrderRows.
				res_list = ResponseJsonParser.parseRemindOrderRows(res);
				System.out.println("res-----"+res_list);
			} else {
				res_list = null;
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获得车队报价订单列表
	 * @param page 页数
	 * @return 请求失败时返回null
	 */
	public List getTeamQuoteOrders(String page) {
		// Identical to getTeamGrabOrders except for type "3", the log labels and the parser.
		// Returns null on a non-200 status and the parser's list otherwise.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout", 7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout", 7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/driverJuni");
			request.setHeader("Content-Type","application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("page",page));
			nameValuePairs.add(new BasicNameValuePair("rows","5"));
			nameValuePairs.add(new BasicNameValuePair("type","3"));
			Log.i("info","(车队)报价订单："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","(车队)报价订单状态："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","(车队)报价订单返回"+res);
				// parseOrderRowsPlain also reads getQuoteOrders' reply, so team quote orders and
				// the lessor's own quote orders come back as the same kind of list.
				res_list = ResponseJsonParser.parseOrderRowsPlain(res);
				System.out.println("res-----"+res_list);
			} else {
				res_list = null;
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 报价订单
	 * @return 请求失败时返回null
	 */
	public List getQuoteOrders(String pageSize) {
		// Posts only pageSize to lessor/quoteOrder. Apart from the endpoint and the parser this is
		// grabOrder's flow, including null on a non-200 status.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/quoteOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("pageSize",pageSize));
			Log.i("info","报价订单："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","报价订单"+res);
				res_list = ResponseJsonParser.parseOrderRowsPlain(res);
				System.out.println("res-----"+res_list);
			} else {
				res_list = null;
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 查看电话所需费用(单次)
	 * @param type
	 * @return
	 */
	public String queryPhoneCallFee(String type) {
		// Returns the everyPay field on 200 and the status number as text otherwise, e.g. "500".
		// Both are plain strings, so the return value alone does not say which case occurred.
		try {
			String res = "";
			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/everyPay");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("type",type));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","查看电话所需费用(单次)"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info","查看电话所需费用(单次)返回"+res);
				// Android's getString coerces non-string values, so an everyPay of 2.5 in the JSON
				// comes back as "2.5". A missing key throws JSONException to the caller.
				value = jsonObject.getString("everyPay");
			}
			else {
				value = status.getStatusCode()+"";
			}

			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 车辆&车队信息
	 * @param driver
	 * @param plateNum 车牌号
	 * @param isCarTeam 是否是车队
	 * @return isCarTeam为"0"时返回code,否则返回响应内容
	 */
	public String findCarInfo(String driver,String plateNum,String isCarTeam){
		// Posts driver, plateNum and isCarTeam to commons/findCarInfo, the endpoint getCarDetail
		// calls with plateNum alone. The form of the result depends on isCarTeam (see below). A
		// non-200 status gives the status number as text.
		try {
			String res = "";
			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/findCarInfo");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("driver",driver));
			nameValuePairs.add(new BasicNameValuePair("plateNum",plateNum));
			nameValuePairs.add(new BasicNameValuePair("isCarTeam",isCarTeam));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车辆&车队信息"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				value = res;
				Log.i("info","车辆&车队信息返回"+res);
				// The body is parsed even when it will be returned raw. A 200 reply that is not a
				// JSON object therefore throws JSONException instead of reaching the caller.
				JSONObject jsonObject = new JSONObject(res);
				// "0" returns just the code field. Any other value, "1" for instance, returns the
				// whole body text already held in value. isCarTeam is first dereferenced here,
				// after the request was sent, so a null argument throws only once the server has
				// already received the call.
				if(isCarTeam.equals("0")){
					value = jsonObject.getString("code");
				}
			}
			else {
				value = status.getStatusCode()+"";
			}

			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 车主确认线下收款金额确认
	 * @param gathType
	 * @param orderNum 订单编号
	 * @param money
	 * @param cookie 未使用
	 * @return
	 */
	public String confirmOfflinePayment(String gathType,String orderNum,String money,String cookie) {
		// Posts gathType, orderNum and money to motorFinance/gathFinal, with the session id from
		// MyApplication as the Cookie header. On 200 it returns the context field, not code; on
		// other statuses it returns the status number as text.
		try {
			String res = "";
			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/motorFinance/gathFinal");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie1=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie1);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("gathType",gathType));
			nameValuePairs.add(new BasicNameValuePair("orderNum",orderNum));
			nameValuePairs.add(new BasicNameValuePair("money",money));
			// The parameters are logged before the request is sent, so the log shows what was
			// posted even if execute then throws.
			Log.i("info","车主确认线下收款金额确认上传参数"+nameValuePairs.toString());
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车主确认线下收款金额确认"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","车主确认线下收款金额确认返回"+res);
				JSONObject jsonObject = new JSONObject(res);
				value = jsonObject.getString("context");
			}
			else {
				value = status.getStatusCode()+"";
			}

			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 车主获取线下订单(应收款||已收款)
	 * @param page
	 * @param rows
	 * @param find
	 * @param sTime 查询开始时间
	 * @param eTime 查询结束时间
	 * @param mbName
	 * @param isType "0"为应收款,其他为已收款
	 * @return
	 */
	public String fetchOfflineOrderPayments(String page,String rows,String find,String sTime,String eTime,String mbName,String isType) {
		// isType picks both the endpoint and the filter fields. "0" posts page, rows, find and
		// mbName to carTeam/noGatheringFinal; any other value posts page, rows, sTime, eTime and
		// mbName to motorFinance/alGathering. The filter arguments of the other branch are not
		// sent at all, not even as empty fields.
		try {
			String res = "";
			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			// These are three-second limits, against the seven seconds most methods use, so this
			// list gives up sooner on a slow connection.
			httpClient.getParams().setParameter("http.connection.timeout",
					3000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					3000);// 读取超时

			HttpPost request;
			// isType is dereferenced before any request is made, so a null argument throws here
			// without contacting the server.
			if(isType.equals("0")){
				request	= new HttpPost("http://api.example/rentalcar/carTeam/noGatheringFinal");

			}else{
				request	= new HttpPost("http://api.example/rentalcar/motorFinance/alGathering");
			}
			Log.i("info","isType-->"+isType);
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

			nameValuePairs.add(new BasicNameValuePair("page",page));
			nameValuePairs.add(new BasicNameValuePair("rows",rows));
			// Repeats the test that chose the endpoint, so the filters always match it: find goes
			// only with noGatheringFinal, and the time range only with alGathering.
			if(isType.equals("0")){
				nameValuePairs.add(new BasicNameValuePair("find",find));
			}else{
				nameValuePairs.add(new BasicNameValuePair("sTime",sTime));
				nameValuePairs.add(new BasicNameValuePair("eTime",eTime));
			}
			nameValuePairs.add(new BasicNameValuePair("mbName",mbName));

			Log.i("info","线下订单(应收款||已收款)获取时上传参数-->"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","线下订单(应收款||已收款)获取"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","线下订单(应收款||已收款)获取返回"+res);
				UserProfile.setDeviceId(res);
				JSONObject jsonObject = new JSONObject(res);
				// With isType "0" the caller receives the server's code field. A body without code
				// throws JSONException.
				if(isType.equals("0")){
					value = jsonObject.getString("code");
				}else{
					if(jsonObject.getString("rows")!=null){
						value="1";
					}
					else{
						value="0";
					}
				}
			}
			else {
				System.out.println("线下订单(应收款||已收款)获取返回-->"+status.getStatusCode());
				value = status.getStatusCode()+"";
			}

			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 接送机订单提交访问
	 * @return
	 */
	public String publishAirOrder(
			String airOrderId,
			String carId,
			String departPlace,
			String destination,
			String useCarStart,
			String phone,
			String carSeats,
			String realName,
			String remark
	){
		// Sends nine fields to transAir/publishAirOrder. Returns the code field on 200 or the
		// status number as text otherwise. A 200 body that is not JSON, or that lacks code, throws
		// JSONException to the caller.
		try {
			String res = "";
			String code="";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/transAir/publishAirOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("airOrderId",airOrderId));
			nameValuePairs.add(new BasicNameValuePair("carId",carId));
			nameValuePairs.add(new BasicNameValuePair("realName",realName));
			nameValuePairs.add(new BasicNameValuePair("phone",phone));
			nameValuePairs.add(new BasicNameValuePair("departPlace",departPlace));
			nameValuePairs.add(new BasicNameValuePair("destination",destination));
			nameValuePairs.add(new BasicNameValuePair("useCarStart",useCarStart));
			nameValuePairs.add(new BasicNameValuePair("carSeats",carSeats));
			nameValuePairs.add(new BasicNameValuePair("remark",remark));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","接送机订单提交访问结果 "+res);
				JSONObject jsonObject = new JSONObject(res);
				code = jsonObject.getString("code");

			}
			else {
				code = status.getStatusCode()+"";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 车辆查询列表
	 * @return
	 */
	public List getRentCarList(
			String carNature
			,String pageSize//页数
			,String carType //车种类
			,String carSeats //乘坐人数
			,String	rentStart//	用车开始时间
			,String rentEnd	//用车结束时间
			,String carLife //车使用期限
			,String carBrand//品牌
			,String chooseFleet //车队
			,String releaseArea //发布区域
	  ){
		// A non-200 reply returns the empty ArrayList made here rather than null. For this method
		// an empty list can therefore mean either no matching cars or a failed request.
		try {
			String res = "";
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessee/rentCarList");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("carNature",carNature));
			nameValuePairs.add(new BasicNameValuePair("pageSize",pageSize));
			nameValuePairs.add(new BasicNameValuePair("carType",carType));//车种类
			nameValuePairs.add(new BasicNameValuePair("carSeats",carSeats));//乘坐人数
			// ":00" is appended to both times, so a value ending in 08:30 is posted ending in
			// 08:30:00, and one that already has seconds gains a second ":00". A null argument
			// becomes the text "null:00" through string concatenation.
			nameValuePairs.add(new BasicNameValuePair("rentStart",rentStart+":00"));//用车开始时间
			nameValuePairs.add(new BasicNameValuePair("rentEnd",rentEnd+":00"));//用车结束时间
			nameValuePairs.add(new BasicNameValuePair("carLife",carLife));//车使用期限
			nameValuePairs.add(new BasicNameValuePair("carBrand",carBrand));//品牌
			nameValuePairs.add(new BasicNameValuePair("chooseFleet",chooseFleet));//车队
			nameValuePairs.add(new BasicNameValuePair("releaseArea",releaseArea));//发布区域
			Log.i("info","参数："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车辆列表"+status.getStatusCode());

			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","车辆列表"+res);
				// parseFreeCars receives the whole body. On any other status nothing is parsed and
				// the empty list stands.
				res_list = ResponseJsonParser.parseFreeCars(res);
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 发布线下订单
	 * @return
	 */
	public String addOfflineCarOrder(String mbName,String carSeats,String useCarStart,String useCarEnd,String departPlace,String destination,String vieWay,
			String realName,String orderPrice,String orderHandSelPrice,String plateNum,String goWay,String remarkPos){
		// Posts thirteen order fields to lessor/addUnderCarOrder and returns the context field on
		// 200. A non-200 status is only printed, so the method returns the empty string it started
		// with, not the status number most methods here return.
		try {
			String res = "";
			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/addUnderCarOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("mbName",mbName));
			nameValuePairs.add(new BasicNameValuePair("carSeats",carSeats));
			nameValuePairs.add(new BasicNameValuePair("useCarStart",useCarStart));
			nameValuePairs.add(new BasicNameValuePair("useCarEnd",useCarEnd));
			nameValuePairs.add(new BasicNameValuePair("departPlace",departPlace));
			nameValuePairs.add(new BasicNameValuePair("destination",destination));
			nameValuePairs.add(new BasicNameValuePair("vieWay",vieWay));
			nameValuePairs.add(new BasicNameValuePair("realName",realName));
			nameValuePairs.add(new BasicNameValuePair("orderPrice",orderPrice));
			nameValuePairs.add(new BasicNameValuePair("orderHandSelPrice",orderHandSelPrice));
			nameValuePairs.add(new BasicNameValuePair("plateNum",plateNum));
			nameValuePairs.add(new BasicNameValuePair("goWay",goWay));
			nameValuePairs.add(new BasicNameValuePair("remarkPos",remarkPos));
			Log.i("info","发布线下订单参数-->"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","发布线下订单"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","发布线下订单返回"+res);
				JSONObject jsonObject = new JSONObject(res);
				// context, not code, is the return value, so on success the caller receives the
				// server's context text.
				value = jsonObject.getString("context");
			}else {
				System.out.println("发布线下订单错误信息返回-->"+status.getStatusCode());
			}
			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}


	/**
	 * 车队管理发布线下订单
	 * @return
	 */
	public String publishTeamOfflineOrder(String mbName,String carSeats,String useCarStart,String useCarEnd,String departPlace,String destination,String vieWay,
									   String realName,String orderPrice,String orderHandSelPrice,String plateNum,String goWay,String seatNum,String remarkPos){
		// Takes addOfflineCarOrder's thirteen fields plus seatNum, fourteen in all, and sends them
		// to lessor/underLineOrder. The return rules are the same: context on 200, the empty
		// string on any other status.
		try {
			String res = "";
			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/underLineOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("mbName",mbName));
			nameValuePairs.add(new BasicNameValuePair("carSeats",carSeats));
			nameValuePairs.add(new BasicNameValuePair("useCarStart",useCarStart));
			nameValuePairs.add(new BasicNameValuePair("useCarEnd",useCarEnd));
			nameValuePairs.add(new BasicNameValuePair("departPlace",departPlace));
			nameValuePairs.add(new BasicNameValuePair("destination",destination));
			nameValuePairs.add(new BasicNameValuePair("vieWay",vieWay));
			nameValuePairs.add(new BasicNameValuePair("realName",realName));
			nameValuePairs.add(new BasicNameValuePair("orderPrice",orderPrice));
			nameValuePairs.add(new BasicNameValuePair("orderHandSelPrice",orderHandSelPrice));
			nameValuePairs.add(new BasicNameValuePair("plateNum",plateNum));
			nameValuePairs.add(new BasicNameValuePair("goWay",goWay));
			nameValuePairs.add(new BasicNameValuePair("seatNum",seatNum));
			nameValuePairs.add(new BasicNameValuePair("remarkPos",remarkPos));
			Log.i("info","车队管理发布线下订单参数-->"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车队管理发布线下订单"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","车队管理发布线下订单返回"+res);
				JSONObject jsonObject = new JSONObject(res);
				value = jsonObject.getString("context");
			}else {
				System.out.println("车队管理发布线下订单错误信息返回-->"+status.getStatusCode());
			}
			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 发布&&添加&&修改订单
	 * @return
	 */
	public String publishCarOrder(String orderId
			,String driverName,String driverPhone
			,String departPlace,String destination
			,String useCarStart,String useCarEnd
			,String customerPhone,String realName
			,String vieWay,String carSeats
			,String orderPrice,String remark
			,String remarkPos
			,String plateNum,String seatNum
			,String carNature
			,String needCarNum
			,String releaseArea //发布区域
			,String carLife//车使用期限
			,String carBrand//品牌
			,String chooseRoute//选择路线
			,String chooseFleet//车队
			,String offerTerm//报价周期
			,String shoppingComm//购物佣金
			,String ferriage//渡船费
			,String payTime
			,String singleArrive//单边到达
			){
		// One endpoint, lessee/publishCarOrder, serves publishing, adding and modifying an order.
		// Returns code on 200 and the status number as text otherwise.
		try {
			String res = "";
			String code;
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessee/publishCarOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			request.setHeader("Cookie", MyApplication.getInstance().getSessionId());
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			// All 28 parameters are posted, each once, though not in signature order. Only orderId
			// goes out under a different name, carOrderId.
			nameValuePairs.add(new BasicNameValuePair("carOrderId",orderId));
			nameValuePairs.add(new BasicNameValuePair("driverName",driverName));
			nameValuePairs.add(new BasicNameValuePair("driverPhone",driverPhone));
			nameValuePairs.add(new BasicNameValuePair("realName",realName));
			nameValuePairs.add(new BasicNameValuePair("customerPhone",customerPhone));
			nameValuePairs.add(new BasicNameValuePair("departPlace",departPlace));
			nameValuePairs.add(new BasicNameValuePair("destination",destination));
			nameValuePairs.add(new BasicNameValuePair("useCarStart",useCarStart));
			nameValuePairs.add(new BasicNameValuePair("useCarEnd",useCarEnd));
			nameValuePairs.add(new BasicNameValuePair("vieWay",vieWay));
			nameValuePairs.add(new BasicNameValuePair("carSeats",carSeats));
			nameValuePairs.add(new BasicNameValuePair("orderPrice",orderPrice));
			nameValuePairs.add(new BasicNameValuePair("remark",remark));
			nameValuePairs.add(new BasicNameValuePair("plateNum",plateNum));
			nameValuePairs.add(new BasicNameValuePair("seatNum",seatNum));
			nameValuePairs.add(new BasicNameValuePair("carNature",carNature));
			nameValuePairs.add(new BasicNameValuePair("needCarNum",needCarNum));
			nameValuePairs.add(new BasicNameValuePair("payTime",payTime));
			nameValuePairs.add(new BasicNameValuePair("releaseArea",releaseArea));
			nameValuePairs.add(new BasicNameValuePair("carLife",carLife));
			nameValuePairs.add(new BasicNameValuePair("carBrand",carBrand));
			nameValuePairs.add(new BasicNameValuePair("chooseRoute",chooseRoute));
			nameValuePairs.add(new BasicNameValuePair("chooseFleet",chooseFleet));
			nameValuePairs.add(new BasicNameValuePair("offerTerm",offerTerm));
			nameValuePairs.add(new BasicNameValuePair("shoppingComm",shoppingComm));
			nameValuePairs.add(new BasicNameValuePair("ferriage",ferriage));
			nameValuePairs.add(new BasicNameValuePair("remarkPos",remarkPos));
			nameValuePairs.add(new BasicNameValuePair("singleArrive",singleArrive));
			System.out.println("发布&&添加&&修改订单提交参数"+ nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","旅游车订单提交访问状态 " + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				System.out.println("json  " + res);
				Log.i("info", "旅游车订单提交访问结果 " + res);
				JSONObject res_json = new JSONObject(res);
				code = res_json.getString("code");
				// context is read after code, so a 200 body that lacks context throws
				// JSONException and the code already read never reaches the caller. On success
				// context is passed to UserProfile.setCookie rather than returned.
				UserProfile.setCookie(res_json.getString("context"));
			} else {
				code = status.getStatusCode()+"";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 发送手机验证码(修改)
	 * 
	 * @param context
	 * @param phoneNumTxt
	 *            手机号码
	 * @return 返回验证码
	 */
	public String getVerifyCodeForPhone(boolean isReg,Context context, String phoneNumTxt){
		// Posts only the phone number to commons/getPhoneCode and, unlike most methods, sets no
		// Cookie header. On 200 the context field is returned and also stored as the verify code
		// on MyApplication's user info. On other statuses the status number comes back as text and
		// the stored code is left as it was.
		try {
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/getPhoneCode");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("phone",phoneNumTxt));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","手机验证(修改)"+status.getStatusCode());
			String value = null;
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info","手机验证(修改)返回"+res);
				value = jsonObject.getString("code");
				value = jsonObject.getString("context");
				MyApplication.getUserInfo().setVerifyCode(value);
			}
			else {
				value = status.getStatusCode()+"";
			}

			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public ArrayList getTravelAgencyNames(int type) {
		// Collects the strings of the cuss array in server order. A non-200 status is printed and
		// the empty list returned, so a failure and an empty array look the same to the caller.
		try {
			ArrayList travelagencyNames = new ArrayList();

			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					3000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					3000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/getTravelAgencyNames");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			// type+"" gives the decimal text of the int, so 2 is posted as "2". isPhone is always
			// the literal "phone".
			nameValuePairs.add(new BasicNameValuePair("type",type+""));
			nameValuePairs.add(new BasicNameValuePair("isPhone","phone"));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","旅行社信息"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","旅行社信息返回"+res);
				JSONObject jsonObject = new JSONObject(res);
				JSONArray jsonArray = jsonObject.getJSONArray("cuss");
				for (int i = 0; i < jsonArray.length(); i++) {
					// getString coerces non-string elements, so a numeric element 7 is added as
					// "7" instead of throwing.
					String travelAgencyNamesE = jsonArray.getString(i);
					travelagencyNames.add(travelAgencyNamesE);
				}

			} else {
				System.out.println("旅行社错误信息返回-->"+status.getStatusCode());
			}
			return (travelagencyNames);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取优惠券列表
	 * @return 请求失败时返回null
	 */
	public ArrayList getDiscountCouponList(String page,String rows,String sTime,String eTime,String receiptName) {
		// res_list starts as null and is assigned only on 200. Any other status therefore returns
		// null, while a 200 returns whatever parseDiscounts builds from the body.
		try {
			ArrayList res_list = null;
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/motorFinance/discountList");

			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("page",page));
			nameValuePairs.add(new BasicNameValuePair("rows",rows));
			nameValuePairs.add(new BasicNameValuePair("sTime",sTime));
			nameValuePairs.add(new BasicNameValuePair("eTime",eTime));
			nameValuePairs.add(new BasicNameValuePair("receiptName",receiptName));

			Log.i("info","获取优惠券上传数据-->"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","获取优惠券"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","获取优惠券返回"+res);
				res_list = ResponseJsonParser.parseDiscounts(res);
			}
			else {
				Log.i("info","获取优惠券返回"+status.getStatusCode());
			}

			return res_list;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取车辆品牌列表
	 * @param type  车辆类型
	 * @param count  查询品牌数量
	 * @return
	 */
	public List getBrandList(String type,int count) {
		// Posts only type to commons/brandList. count stays on the client and goes to
		// parseBrandCityTeams along with the reply. A non-200 status returns the empty list made
		// here.
		try {
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/brandList");

			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("type",type));
			Log.i("info","参数："+type);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车辆品牌列表"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","车辆品牌列表"+res);
				// The parser receives count together with the body; the server never sees that
				// value.
				res_list = ResponseJsonParser.parseBrandCityTeams(res,count);
			}
			return res_list;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 查看有效车队订单
	 * @param page 当前页数
	 * @param teamNo 车队编号
	 * @return
	 */
	public List getTeamJuniOrders(String page,String teamNo) {
		// Asks carTeam/teamJuniOrder for one page of five orders for team teamNo and passes the
		// body to parseSubOrders. A non-200 status returns the empty list.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/teamJuniOrder");

			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("page",page));
			nameValuePairs.add(new BasicNameValuePair("rows","5"));
			nameValuePairs.add(new BasicNameValuePair("teamNo",teamNo));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","查看有效车队订单"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","查看有效车队订单返回"+res);
				res_list = ResponseJsonParser.parseSubOrders(res);
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取银行名称
	 * @return 银行名称到编号的映射
	 */
	public Map getNetBankMap() {
		// Builds a HashMap from each rows entry's branchName to its branchNo; for example, two
		// distinct entries give two keys. An entry that repeats a branchName overwrites the
		// earlier branchNo, and the map's iteration order is not the server's order. A non-200
		// status or an empty rows array gives an empty map.
		try {
			String res = null;
			Map res_map = new HashMap();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/wallet/netBankList");

			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

			Log.i("info","获取银行名称上传数据-->"+nameValuePairs);
			// The empty pair list still produces an entity, so the POST carries an empty form body
			// with a Content-Length of 0 rather than no entity.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","获取银行名称"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","获取银行名称返回"+res);
				JSONObject jsonObject = new JSONObject(res);
				// rows must be a JSON array. A missing key or a non-array value throws
				// JSONException here.
				JSONArray jsonArray = jsonObject.getJSONArray("rows");
				for (int i = 0; i < jsonArray.length(); i++) {
					// Each entry must have both fields. A missing one throws JSONException, and
					// the entries already put are lost because the map is not returned on that
					// path.
					String branchName=jsonArray.getJSONObject(i).getString("branchName");
					String branchNo = jsonArray.getJSONObject(i).getString("branchNo");
					res_map.put(branchName, branchNo);
				}
			}
			else {
				Log.i("info","获取优惠券返回"+status.getStatusCode());
			}

			return res_map;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 查看单次电话/成为会员价格
	 */
	public ProfileText getVipPrice() {
		// On 200 the object comes from ResponseJsonParser.parseResponse. On other statuses a fresh
		// ProfileText is made whose title holds the status number as text, e.g. "404", so the
		// failure travels inside the same return type.
		try {
			String res = null;
			ProfileText pro = null;
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/VIPrice");

			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			Log.i("info","查看单次电话/成为会员价格-->"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","查看单次电话/成为会员价格"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				pro = ResponseJsonParser.parseResponse(res);
				Log.i("info","查看单次电话/成为会员价格"+res);
			}
			else{
				pro = new ProfileText();
				pro.setTitle(status.getStatusCode()+"");
			}
			return pro;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 旅社精准找车查看电话(单次)
	 * @param carId 车辆编号
	 * @return 响应内容
	 */
	public String lookCarPhone(String carId) {
		// On 200 the raw body text is returned after a JSON check; on other statuses the status
		// number comes back as text, so body text and status share one return value.
		try {
			String res = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/wallet/lookTelCar");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("carId",carId));
			Log.i("info","旅社精准找车查看电话(单次)传参"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","旅社精准找车查看电话(单次)"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info","旅社精准找车查看电话(单次)返回"+res);
				// Both lookups discard their values. Their effect is that a 200 body lacking code
				// or context throws JSONException instead of being returned.
				jsonObject.get("code");
				jsonObject.getString("context");
			}
			else {
				res = status.getStatusCode()+"";
			}

			return res;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 司机报价
	 * @param orderNum 订单号
	 * @param price 报价
	 * @param plateNum 车牌号
	 * @return
	 */
	public String submitDriverOffer(String orderNum,String price,String plateNum) {
		// Posts orderNum, price and plateNum to lessor/offerOrder. On 200 it returns code and
		// passes context to UserProfile.setCookie. On any other status it first sets that stored
		// value to null, so no context from an earlier offer remains, and then returns the status
		// number as text.
		try {
			String res = "";
			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/offerOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum",orderNum));
			nameValuePairs.add(new BasicNameValuePair("price",price));
			nameValuePairs.add(new BasicNameValuePair("plateNum",plateNum));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			// status is logged through its toString, which gives the full status line, together
			// with the three parameters, before the null check below.
			Log.i("info","司机报价返回："+status+"参数："+orderNum+";"+price+";"+plateNum);
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","司机报价返回："+res);
				JSONObject jsonObject = new JSONObject(res);
				value = jsonObject.getString("code");
				UserProfile.setCookie(jsonObject.getString("context"));
			} else {
				UserProfile.setCookie(null);
				value = status.getStatusCode() + "";
			}

			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 生成合同提交
	 * @param orderNum
	 * @param orderPrice
	 * @param driver
	 * @param plateNum
	 * @return
	 */
	public String addContract(String orderNum,String orderPrice,String driver,String plateNum){
		// Uses five-second limits. On 200 it returns code and passes contractNo to
		// UserProfile.setCookie, the only way the contract number leaves this method. A body that
		// lacks contractNo throws after code was read. Other statuses return the status number as
		// text.
		try {
			String res = "";
			String code_val="";
			JSONObject jsonObject;
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					5000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					5000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessee/addContract");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum",orderNum));
			nameValuePairs.add(new BasicNameValuePair("orderPrice",orderPrice));
			nameValuePairs.add(new BasicNameValuePair("driver",driver));
			nameValuePairs.add(new BasicNameValuePair("plateNum",plateNum));
			Log.i("info","生成合同提交的参数"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				jsonObject  = new JSONObject(res);
				Log.i("info", "返回：" + res);
				code_val = jsonObject.getString("code");
				UserProfile.setCookie(jsonObject.getString("contractNo"));
			}
			else{
				code_val = status.getStatusCode()+"";

			}

			return code_val;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取报价列表
	 * @param orderNum 订单号
	 * @param pageSize 翻页
	 * @param role     用户角色
	 * @return
	 */
	public List getOfferList(String orderNum, String pageSize,String role) {
		// Parsing is left to parseOfferList in this class, which catches JSON errors itself. A
		// malformed 200 body therefore yields an empty or partial list instead of an exception,
		// and a non-200 status yields the empty list made here.
		try {
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/offerList");
			request.setHeader("Content-Type","application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderNum));
			nameValuePairs.add(new BasicNameValuePair("pageSize", pageSize));
			nameValuePairs.add(new BasicNameValuePair("role", role));
			System.out.println("orderNum--"+orderNum);
			System.out.println("pageSize--"+pageSize);
			System.out.println("role--"+role);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
			System.out.println("获得报价列表提交参数list------"+nameValuePairs);
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			System.out.println("获得报价列表："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				System.out.println("获得报价列表返回json："+res);
				// 解析json
				res_list = parseOfferList(res);// 调用下面的解析方法
			}
			return res_list;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}



	/*
	 * 线下订单注册用户
	 */
	public String addTravelAgency(String psw, String phone, String actRole,
			String companyName, String realName) {
		// Posts psw, phone, actRole, companyName and realName to lessor/addTravelAgency over
		// https, with three-second limits. Returns code on 200; other statuses are printed and the
		// empty string is returned.
		try {
			String res = "";
			JSONObject jsobj = null;
			String code = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					3000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					3000);// 读取超时

			HttpPost request = new HttpPost("https://api.example/rentalcar/lessor/addTravelAgency");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("psw",psw));
			nameValuePairs.add(new BasicNameValuePair("phone",phone));
			nameValuePairs.add(new BasicNameValuePair("actRole",actRole));
			nameValuePairs.add(new BasicNameValuePair("companyName",companyName));
			nameValuePairs.add(new BasicNameValuePair("realName",realName));
			// 日志中不输出密码
			Log.i("info","线下订单注册用户参数-->"+nameValuePairs.subList(1, nameValuePairs.size()));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","线下订单注册用户"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","线下订单注册用户返回"+res);
				jsobj = new JSONObject(res);
				code = jsobj.getString("code");
			} else {
				System.out.println("线下订单注册用户错误信息返回-->"+status.getStatusCode());
			}

			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取验证码
	 * @param phoneNumTxt  手机号码
	 * @return 验证码
	 */
	public String requestVerifyCode(boolean isReg, Context context,String phoneNumTxt) {
		// Same flow as getVerifyCodeForPhone, but against commons/getvalCode: no Cookie header,
		// context returned and stored as the user's verify code on 200, and the status number as
		// text otherwise.
		try {
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/getvalCode");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("phone", phoneNumTxt));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","手机验证"+status.getStatusCode());
			String value = null;
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info","手机验证返回"+res);
				value = jsonObject.getString("code");
				value = jsonObject.getString("context");
				MyApplication.getUserInfo().setVerifyCode(value);
			}
			else {
				value = status.getStatusCode()+"";
			}

			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 历史订单列表
	 * @param type
	 * @param pageSize
	 * @return 请求失败时返回null
	 */
	public List getHistoryOrders(String type,String pageSize){
		// Posts pageSize and type to commons/historyOrder. Returns parseHistoryOrders' list on 200
		// and null on any other status.
		try {
			String res = "";
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/historyOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("pageSize",pageSize));
			nameValuePairs.add(new BasicNameValuePair("type",type));
			Log.i("info","历史获取："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","his_res"+res);
				res_list = ResponseJsonParser.parseHistoryOrders(res);
				System.out.println("res-----"+res_list);
			} else {
				res_list = null;
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取未处理订单
	 * @return 响应内容
	 */
	public String getUnprocessedOrders(){
		// Sends an empty form and returns the body text unparsed, so any 200 content reaches the
		// caller as it is. Other statuses return the status number as text.
		try {
			String res = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/shoulDisOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			Log.i("info","获取未处理订单-->"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "获取未处理订单" + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","获取未处理订单返回"+res);
			} else {
				res = status.getStatusCode() + "";
			}
			return res;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 旅社报价列表查看电话(单次)
	 * @param offerId 报价编号
	 * @return 响应内容
	 */
	public String lookOfferPhone(String offerId) {
		// Same pattern as lookCarPhone, with offerId against wallet/lookTelOffer: the raw body
		// after a check that code and context exist, or the status number as text.
		try {
			String res = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/wallet/lookTelOffer");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("offerId",offerId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","旅社报价列表查看电话(单次)"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info","旅社报价列表查看电话(单次)返回"+res);
				// The values are discarded; a body missing either key throws JSONException here
				// instead of being returned.
				jsonObject.get("code");
				jsonObject.getString("context");
			}
			else {
				res = status.getStatusCode()+"";
			}

			return res;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 余额支付
	 * @param type
	 * @param payMoney 支付金额
	 * @param payPass 支付密码
	 * @param subject
	 * @return
	 */
	public String payHandSelByBalance(String type,String payMoney,String payPass,String subject) {
		// Posts type, payMoney, payPass and subject to wallet/rentHandSel over https. On 200 it
		// returns code and passes context to UserProfile.setBaseUrl. On other statuses it returns
		// the status number as text and leaves the stored value as it was.
		try {
			String res = "";
			String code = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("https://api.example/rentalcar/wallet/rentHandSel");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("type",type));
			nameValuePairs.add(new BasicNameValuePair("payMoney",payMoney));
			nameValuePairs.add(new BasicNameValuePair("payPass",payPass));
			nameValuePairs.add(new BasicNameValuePair("subject",subject));
			// 日志中不输出支付密码
			List<BasicNameValuePair> logPairs = new ArrayList<BasicNameValuePair>(nameValuePairs);
			// remove(2) picks the int overload and drops the element at index 2. Given the add
			// order (type 0, payMoney 1, payPass 2, subject 3), that is payPass. It acts on the
			// copy, so nameValuePairs and the request body keep all four fields.
			logPairs.remove(2);
			System.out.println("余额支付提交参数："+logPairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","余额支付："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info","touristcarPay返回："+res);
				code = jsonObject.getString("code");
				UserProfile.setBaseUrl(jsonObject.getString("context"));
			} else {
				code = status.getStatusCode() + "";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 线下订单查询或添加用户
	 * @return
	 */
	public String addMyCustomer(String sta,String phone,String type,String companyName,String realName) {
		// Posts sta, phone, type, companyName and realName to lessor/addMyCustomer. Returns code
		// on 200; on other statuses the status is printed and the empty string is returned.
		try {
			String res = "";
			String code = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/addMyCustomer");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("sta",sta));
			nameValuePairs.add(new BasicNameValuePair("phone",phone));
			nameValuePairs.add(new BasicNameValuePair("type",type));
			nameValuePairs.add(new BasicNameValuePair("companyName",companyName));
			nameValuePairs.add(new BasicNameValuePair("realName",realName));
			Log.i("info","线下订单查询或添加用户参数-->"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","线下订单查询或添加用户"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","线下订单查询或添加用户返回"+res);
				code = new JSONObject(res).getString("code");
			} else {
				System.out.println("线下订单查询或添加用户错误信息返回-->"+status.getStatusCode());
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 订单历史列表
	 * @param type
	 * @param orderId
	 * @return
	 */
	public List getAirHistoryOrders(String type,String orderId) {
		// parseOrderArray is told which array to read: "history" here, and "orderList" in
		// getAirOrderList, which posts only orderId to a different endpoint. A non-200 status
		// returns the empty list.
		try {
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/transAir/allHistoryOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderId",orderId));
			nameValuePairs.add(new BasicNameValuePair("type",type));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			// The parameters are logged after execute, so this line is skipped when the request
			// throws.
			Log.i("info", "订单历参数orderId" + orderId + ";type" + type);
			Log.i("info", "订单历史列表连接状态" + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				res_list = ResponseJsonParser.parseOrderArray(res, "history");
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 车主查看电话(单次)
	 * @param orderId 订单号
	 * @return 响应内容
	 */
	public String getDealOrderDetail(String orderId) {
		// The orderId argument is posted under the name orderNum to wallet/lookTelOrder. Returns
		// the raw body on 200 after the same code-and-context check as lookCarPhone, or the status
		// number as text.
		try {
			String res = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/wallet/lookTelOrder");

			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车主查看电话(单次)"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info","车主查看电话(单次)返回"+res);
				jsonObject.get("code");
				jsonObject.getString("context");
			}
			else {
				res = status.getStatusCode()+"";
			}

			return res;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 同意&&拒绝订单
	 * @param orderNum
	 * @param reason
	 * @param isAgree
	 * @return 请求失败时返回"-1"
	 */
	public String checkRentCar(String orderNum, String reason,
			String isAgree) {
		// value starts at "-1" and changes only on 200, so every other status returns "-1" instead
		// of the status number most methods here return. checkTeamInviteReply follows the same
		// rule.
		try {
			String res = null;
			String value = "-1";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/checkRentCar");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderNum));
			nameValuePairs.add(new BasicNameValuePair("reason", reason));
			nameValuePairs.add(new BasicNameValuePair("isAgree", isAgree));
			Log.i("reason", "同意或拒绝上传参数-->"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "是否同意连接状态： "+status);
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				value = jsonObject.getString("code");
				Log.i("info", "是否同意返回： "+res);

			}
			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 同意&&拒绝报价
	 * @param orderNum 订单号
	 * @param offerId 报价编号
	 * @param offerByName
	 * @param isAgree
	 * @param reason 原因
	 * @return
	 */
	public String checkOffer(String orderNum,
			String offerId, String offerByName, String isAgree,String reason) {
		// Shares lessor/checkOffer with respondOffer: this form carries offerId and reason, while
		// respondOffer sends offerName and no reason. Returns code on 200 and the status number as
		// text otherwise.
		try {
			String res = "";
			String code_msg = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/checkOffer");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderNum));
			nameValuePairs.add(new BasicNameValuePair("offerId", offerId));
			nameValuePairs.add(new BasicNameValuePair("offerByName", offerByName));
			nameValuePairs.add(new BasicNameValuePair("isAgree", isAgree));
			nameValuePairs.add(new BasicNameValuePair("reason", reason));
			Log.i("info","提交参数："+"orderNum:"+orderNum+"offerId"+offerId+"offerByName"+offerByName+"isAgree"+isAgree);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,
					"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info", "返回："+res);
				code_msg = jsonObject.getString("code");
			} else {
				code_msg = status.getStatusCode() + "";
			}
			return code_msg;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 车主车辆信息
	 * @return
	 */
	public ArrayList getMyCarList() {
		// Collects the mycarlist array as strings. getString turns an object element into its JSON
		// text, so entries need not be strings. A non-200 status returns the empty list.
		try {
			ArrayList carList = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/getMyCarList");
			System.out.println("url-->http://api.example/rentalcar/lessor/getMyCarList");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车主车辆信息"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","车主车辆信息返回"+res);
				JSONObject jsonObject = new JSONObject(res);
				JSONArray jsonArray = jsonObject.getJSONArray("mycarlist");
				for (int i = 0; i < jsonArray.length(); i++) {
					carList.add(jsonArray.getString(i));
				}
			} else {
				System.out.println("车主车辆错误信息返回-->"+status.getStatusCode());
			}
			return carList;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 全部订单
	 * @param pageSize
	 * @param type
	 * @return
	 */
	public List getDisOrders(String pageSize,String type) {
		// Posts type and pageSize to lessor/disOrder and returns a list in every non-throwing
		// case, never null.
		try {
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/disOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("type", type));
			nameValuePairs.add(new BasicNameValuePair("pageSize", pageSize));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","全部订单返回(参数)："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","全部订单："+res);
				String code = new JSONObject(res).getString("code");
				// Only a code of "1" leads to parseDispatchOrders. Any other code, like a non-200
				// status, leaves the empty list, so the caller sees the same result in both cases.
				if(!code.equals("0") && code.equals("1")){
					res_list = ResponseJsonParser.parseDispatchOrders(res);
				}
			}
			return res_list;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取平台推荐订单
	 * @return
	 */
	public List getRecommendedOrders(String orderId,String plateNum,String carSeats,String teamNo) {
		// Posts orderId, plateNum, carSeats and teamNo to lessor/recomOrderList. A 200 body must
		// hold both code and context. context goes to UserProfile.setCookie whatever code is, and
		// only code "1" produces parsed orders. A non-200 status leaves everything as it was and
		// returns the empty list.
		try {
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/recomOrderList");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderId", orderId));
			nameValuePairs.add(new BasicNameValuePair("plateNum", plateNum));
			nameValuePairs.add(new BasicNameValuePair("carSeats", carSeats));
			nameValuePairs.add(new BasicNameValuePair("teamNo", teamNo));
			System.out.println("获取平台推荐订单提交参数："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info",orderId+";   "+plateNum+";   "+carSeats);
			Log.i("info","平台推荐订单："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","平台推荐订单返回："+res);
				JSONObject jsonObject = new JSONObject(res);
				String code = jsonObject.getString("code");
				String context = jsonObject.getString("context");
				if(code.equals("1")){
					res_list = ResponseJsonParser.parseRecommendOrders(res);
					UserProfile.setCookie(context);
				}else{
					UserProfile.setCookie(context);
				}
			}
			return res_list;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 查询订单状态
	 * @param orderNum 订单号
	 * @return
	 */
	public String checkOrderUndispatched(String orderNum) {
		// Uses five-second limits. Returns code on 200 and the status number as text otherwise.
		try {
			String res = "";
			String code = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					5000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					5000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessee/orderIsNodis");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderNum));
			Log.d("info", "提交的参数" + orderNum);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info", "返回：" + res);
				code = jsonObject.getString("code");
			} else {
				code = status.getStatusCode() + "";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 直接抢单
	 * @param orderNum 订单号
	 * @param plateNum 车牌号
	 * @return
	 */
	public String scrapeCarOrder(String orderNum,
			String plateNum) {
		// Posts orderNum and plateNum to lessor/scrapeCarOrder. Returns code on 200 or the status
		// number as text.
		try {
			String res = "";
			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/scrapeCarOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderNum));
			nameValuePairs.add(new BasicNameValuePair("plateNum", plateNum));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,
					"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","直接抢单链接状态"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","直接抢单返回"+res);
				JSONObject jsonObject = new JSONObject(res);
				value = jsonObject.getString("code");
			} else {
				value = status.getStatusCode() + "";
			}
			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获得城市
	 * @return
	 */
	public List getAllCities() {
		// Sends an empty form to commons/getAllCity with five-second limits. parseCities builds
		// the list from the body on 200; any other status returns the empty list.
		try {
			List cityNum = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					5000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					5000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/getAllCity");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");

			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();

			if (status != null && status.getStatusCode() == 200) {// 成功后对json进行操作
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","获取城市数据(车牌号用)  + "+res);
				cityNum = ResponseJsonParser.parseCities(res);
			}
			return cityNum;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}


	/**
	 * 车队管理获取平台推荐订单
	 * @return rows为空时返回null
	 */
	public List getTeamRecommendedOrders(String page,String rows,String carSeats) {
		// Posts page, rows and carSeats to motorOrder/teamRecomOrder. Unlike the team lists that
		// fix rows at "5", here rows comes from the caller.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/motorOrder/teamRecomOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("page", page));
			nameValuePairs.add(new BasicNameValuePair("rows", rows));
			nameValuePairs.add(new BasicNameValuePair("carSeats", carSeats));
			System.out.println("车队管理获取平台推荐订单提交参数："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车队管理获取平台推荐订单："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","车队管理获取平台推荐订单返回："+res);
				JSONObject jsonObject = new JSONObject(res);
				// getString on an array value returns its JSON text, so rows [] yields "[]", not
				// "", and goes on to the parser. Only a rows value that is itself an empty string
				// gives null.
				String value = jsonObject.getString("rows");

				if(value.equals("")){
					return null;
				}else{
					// The parser receives the rows text, not the whole body that most
					// ResponseJsonParser calls in this class receive.
					res_list = ResponseJsonParser.parseOrderJsonArray(value);
					return res_list;
				}
			}
			else {
				// A non-200 status returns the empty list, not null, so null means only an empty
				// rows string.
				return res_list;
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 邀请的车辆列表
	 * @param pageSize
	 * @param cn
	 * @param cy
	 * @param cs
	 * @return
	 */
	public List getInviteCarList(String pageSize,String cn,String cy,String cs) {
		// Posts pageSize, cn, cs and cy to carTeam/inviteCar. Returns parseTeamCarRows' list on
		// 200 and the empty list otherwise.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/inviteCar");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("pageSize",pageSize));
			nameValuePairs.add(new BasicNameValuePair("cn",cn));
			nameValuePairs.add(new BasicNameValuePair("cs",cs));
			nameValuePairs.add(new BasicNameValuePair("cy",cy));
			Log.i("info","参数："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","邀请的车辆列表"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","邀请的车辆列表"+res);
				res_list = ResponseJsonParser.parseTeamCarRows(res);
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	/**
	 * 分配订单选择车辆
	 * @param page  当前页数
	 * @param teamNo  车队编号
	 * @param teamST
	 * @param teamET
	 * @param cs
	 * @return
	 */
	public List getMyTeamCars(String page,String teamNo,String teamST,String teamET,String cs) {
		// Posts page, a fixed rows of "5", teamNo, teamST, teamET and cs to carTeam/myTeamCar.
		// Returns parseTeamCars' list on 200 and the empty list otherwise.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/myTeamCar");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("page",page));
			nameValuePairs.add(new BasicNameValuePair("rows","5"));
			nameValuePairs.add(new BasicNameValuePair("teamNo",teamNo));
			nameValuePairs.add(new BasicNameValuePair("teamST",teamST));
			nameValuePairs.add(new BasicNameValuePair("teamET",teamET));
			nameValuePairs.add(new BasicNameValuePair("cs",cs));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			System.out.println("分配订单选择车辆提交参数："+nameValuePairs);
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","分配订单选择车辆："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","分配订单选择车辆返回："+res);
				res_list = ResponseJsonParser.parseTeamCars(res);
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//手机绑定提交
	public String bindPhone(String phone,String validateCode){
		// Posts phone and validateCode to commons/modifyPhone. Returns code on 200 and the status
		// number as text otherwise.
		try {
			String res = "";
			String code ="";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/modifyPhone");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("phone",phone));
			nameValuePairs.add(new BasicNameValuePair("validateCode",validateCode));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","手机绑定提交"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","手机绑定提交"+res);
				JSONObject jsonObject = new JSONObject(res);
				code = jsonObject.getString("code");
			} else {
				code = status.getStatusCode() + "";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 留言提交接口
	 * @param phone 手机号码
	 * @param content 提交内容
	 * @param messageTitle 留言标题
	 * @return
	 */
	public String postMessage(String phone,String content,String messageTitle){
		// Posts phone, messageTitle and content to commons/messageBoard. Returns code on 200 and
		// the status number as text otherwise; the body is not logged.
		try {
			String res = "";
			String code ="";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/messageBoard");
			Log.i("info", "留言接口：http://api.example/rentalcar/commons/messageBoard");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("phone",phone));
			nameValuePairs.add(new BasicNameValuePair("messageTitle",messageTitle));
			nameValuePairs.add(new BasicNameValuePair("content",content));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				code = jsonObject.getString("code");
			} else {
				code = status.getStatusCode() + "";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//发送车队邀请通知
	public String sendInvite(String inviteName,String plateNum,String driverPhone,String carSeats){
		// Posts inviteName, plateNum, driverPhone and carSeats to carTeam/sendInvited. Returns
		// code on 200 and the status number as text otherwise.
		try {
			String res = "";
			String code ="";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/sendInvited");
			System.out.println("http://api.example/rentalcar/carTeam/sendInvited");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("inviteName",inviteName));
			nameValuePairs.add(new BasicNameValuePair("plateNum",plateNum));
			nameValuePairs.add(new BasicNameValuePair("driverPhone",driverPhone));
			nameValuePairs.add(new BasicNameValuePair("carSeats",carSeats));
			System.out.println("list   "+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","发送车队邀请通知"+status.getStatusCode());
			System.out.println("发送车队邀请通知"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				System.out.println("json    "+res);
				JSONObject jsonObject = new JSONObject(res);
				code = jsonObject.getString("code");
			} else {
				code = status.getStatusCode() + "";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//	查看车辆信息
	public List findMyCars() {
		// Sends an empty form to lessor/findMyCarList. Returns parseMyCars' list on 200 and the
		// empty list otherwise.
		try {
			String res = null;
			List carList = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/findMyCarList");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车辆获取返回："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","车辆获取返回："+res);
				carList =  ResponseJsonParser.parseMyCars(res);
			}
			return carList;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//解析json_报价列表
	public List parseOfferList(String result) {
		// Turns an offerList reply into DriverQuote objects; getOfferList calls it with the raw
		// body. A JSONException is caught here, so on bad JSON the method returns the list as
		// built so far instead of throwing.
		List orders = new ArrayList();
		try {

			JSONObject jsonObject = new JSONObject(result);
			String code = jsonObject.getString("code");
			// context is stored through DriverQuote.setDefaultOperator before code is checked, so
			// it is saved even when code is not "1". A body lacking context throws here, and the
			// empty list is returned.
			DriverQuote.setDefaultOperator(jsonObject.getString("context"));
			if(code.equals("1")){
				// isVip is read once from the top level, so every quote in this reply gets the
				// same value through setPhoneViewFlag.
				String isVip = jsonObject.getString("isVip");
				JSONArray orderlist = jsonObject.getJSONArray("offerList");
				Log.i("info", "有" + orderlist.length() + "条");
				for (int i = 0; i < orderlist.length(); i++) {
					// jsonObject is reused for the current element. The top-level fields it held
					// were all read before the loop began.
					jsonObject = orderlist.getJSONObject(i);
					String id;
					String realName;
					String offerName;
					String mobile;
					String offer;
					String orderNum;
					String offerTime;
					String plateNum;
					String offerState; // 报价状态
					String isLook; // 是否查看报价状态

					id = jsonObject.getString("id");
					realName = jsonObject.getString("realName");
					offerName = jsonObject.getString("offerName");
					mobile = jsonObject.getString("mobile");
					offer = jsonObject.getString("offer");
					orderNum = jsonObject.getString("orderNum");
					offerTime = jsonObject.getString("offerTime");
					plateNum = jsonObject.getString("plateNum");
					offerState = jsonObject.getString("offerState");
					isLook = jsonObject.getString("isLook");
					Log.i("info", "报价列表的车牌号 " + plateNum);
					// The second argument is the constant "0" for every quote; offerState, the
					// last field, follows plateNum.
					DriverQuote orderE = new DriverQuote(id,"0", realName,
							mobile, offer, offerName, orderNum, offerTime,
							plateNum,offerState);
					orderE.setPhoneViewFlag(isVip);
					orderE.setPhoneUnlockFlag(isLook);
					orders.add(orderE);
				}
				return (orders);
			}

		} catch (JSONException jsone) {
			// Entries added before the failing one stay in orders. If the third offer lacks
			// isLook, the two already added are returned by the final line.
			Log.i("info", "异常" + jsone.toString());
		}
		// Reached when code is not "1" or after a JSONException, so the list is then either empty
		// or partial.
		return (orders);

	}

	/**
	 * 认证信息
	 * @return
	 */
	public String checkApprove() {
		// No entity is set, so the POST has no form body, only the headers. On 200 with code "1",
		// approveInfo is stored on MyApplication's user info, and a body without approveInfo then
		// throws. Any other code returns without touching the user info. A non-200 status returns
		// the status number as text.
		try {
			String res = "";
			String code = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/isApprove");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","认证信息："+res);
				JSONObject jsonObject = new JSONObject(res);
				code = jsonObject.getString("code");
				if(code.equals("1")){
					String approveInfo = jsonObject.getString("approveInfo");
					MyApplication.getUserInfo().setApproveInfo(approveInfo);
				}
			} else {
				code = status.getStatusCode() + "";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//取消订单
	public String cancelCarOrder(String orderId,String reason){
		// Posts orderId and reason to lessee/cancelCarOrder; cancelUnpaidOrder sends the same two
		// fields to lessor/cancelNoPay. Returns code on 200 and the status number as text
		// otherwise.
		try {
			String res = "";
			String code ="";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessee/cancelCarOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderId", orderId));
			nameValuePairs.add(new BasicNameValuePair("reason", reason));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
					nameValuePairs, "utf-8");
			System.out.println("取消订单提交参数："+nameValuePairs);
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "取消订单连接状态" + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				code = jsonObject.getString("code");
			} else {
				code = status.getStatusCode() + "";
			}

			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//同意&&拒绝邀请
	public String respondInvite(String state,String ind,String remark){
		// Posts state, ind and remark to carTeam/disInvite. On 200 it returns the context field,
		// not code; otherwise it returns the status number as text.
		try {
			String res = "";
			String code ="";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/disInvite");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("state", state));
			nameValuePairs.add(new BasicNameValuePair("ind", ind));
			nameValuePairs.add(new BasicNameValuePair("remark", remark));
			Log.i("info","同意&&拒绝邀请提交参数"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
					nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","同意邀请返回"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info","同意邀请"+res);
				code = jsonObject.getString("context");
			} else {
				code = status.getStatusCode() + "";
			}

			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}


	/**
	 * 车主修改接单区域
	 * @param plateNum 车牌号
	 * @param orderArea 接单区域
	 * @param phone 手机号码
	 * @param updCode 验证码
	 * @return
	 */
	public String updateOrderArea(String plateNum,String orderArea,String phone,String updCode){
		// Posts plateNum, orderArea, phone and updCode to lessor/updOrderArea. On 200 it returns
		// code and passes context to DriverQuote.setDefaultOperator. Both fields are read before
		// the store, so a body lacking either throws with nothing stored. Other statuses return
		// the status number as text.
		try {
			String res = "";
			String code_val = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/updOrderArea");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("plateNum", plateNum));
			nameValuePairs.add(new BasicNameValuePair("orderArea", orderArea));
			nameValuePairs.add(new BasicNameValuePair("phone", phone));
			nameValuePairs.add(new BasicNameValuePair("updCode", updCode));
			System.out.println("提交修改接单区域参数"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "提交修改接单区域" + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","提交修改接单区域返回"+res);
				JSONObject jsonObject = new JSONObject(res);
				code_val = jsonObject.getString("code");
				String context = jsonObject.getString("context");
				DriverQuote.setDefaultOperator("");
				DriverQuote.setDefaultOperator(context);
			} else {
				code_val = status.getStatusCode() + "";
			}
			return code_val;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 根据订单编号获取机票订单列表
	 * @param orderId
	 * @return
	 */
	public List getAirOrderList(String orderId) {
		// Posts orderId to transAir/findAirOrderList and reads the orderList array through
		// parseOrderArray. Returns the empty list on a non-200 status.
		try {
			String res = "";
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/transAir/findAirOrderList");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderId",orderId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "订单历参数orderId" + orderId);
			Log.i("info", "订单列表连接状态" + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				res_list = ResponseJsonParser.parseOrderArray(res, "orderList");

			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/***
	 * 检查接送机订单
	 * @param orderNum
	 * @return
	 */
	public String checkAirTrans(String orderNum) {
		// value starts as null, but both branches assign it, and getString never yields null. A
		// normal return is therefore code on 200 or the status number as text.
		try {
			String res = null;
			String value = null;
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout", 7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout", 7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/transAir/checkAirTrans");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie = MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie", cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderNum));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,
					"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "订单列表连接状态" + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				value = jsonObject.getString("code");
			} else {
				value = status.getStatusCode() + "";
			}
			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//取消未支付订单
	public String cancelUnpaidOrder(String orderId,String reason){
		// Posts orderId and reason to lessor/cancelNoPay. Returns code on 200 and the status
		// number as text otherwise.
		try {
			String res = "";
			String code ="";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/cancelNoPay");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderId", orderId));
			nameValuePairs.add(new BasicNameValuePair("reason", reason));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
					nameValuePairs, "utf-8");
			System.out.println("取消订单提交参数："+nameValuePairs);
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "取消订单连接状态" + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				code = jsonObject.getString("code");
			} else {
				code = status.getStatusCode() + "";
			}

			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//发送车队通知
	public String sendTeamNotice(String type,String mbName,String content){
		// Posts type, mbName and content to carTeam/sendMsg. Returns code on 200 and the status
		// number as text otherwise.
		try {
			String res = "";
			String code ="";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/sendMsg");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("type", type));
			nameValuePairs.add(new BasicNameValuePair("mbName", mbName));
			nameValuePairs.add(new BasicNameValuePair("content", content));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
					nameValuePairs, "utf-8");
			System.out.println("发送车队通知参数"+nameValuePairs);
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "发送车队通知返回" + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info", "发送车队通知"+res);
				code = jsonObject.getString("code");
			} else {
				code = status.getStatusCode() + "";
			}

			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 司机同意&&拒绝还价
	 * @param orderNum 订单号
	 * @param offerName
	 * @param offerByName
	 * @param isAgree
	 */
	public String respondOffer(String orderNum, String offerName,
			String offerByName, String isAgree) {
		// Posts orderNum, offerName, offerByName and isAgree to lessor/checkOffer, the endpoint
		// checkOffer also uses with a different set of fields.
		try {
			String res = "";

			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/checkOffer");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum",orderNum));
			nameValuePairs.add(new BasicNameValuePair("offerName",offerName));
			nameValuePairs.add(new BasicNameValuePair("offerByName",offerByName));
			nameValuePairs.add(new BasicNameValuePair("isAgree",isAgree));
			System.out.println("司机同意&&拒绝还价提交参数"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","司机同意&&拒绝还价"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				System.out.println("司机同意&&拒绝还价返回"+res);
				// context is stored before code is read, so a body that has context but lacks code
				// still updates DriverQuote before the JSONException.
				DriverQuote.setDefaultOperator(jsonObject.getString("context"));
				value = jsonObject.getString("code");
			} else {
				value = status.getStatusCode() + "";
			}

			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取开户行省列表
	 * @return
	 */
	public List getBankProvinceList() {
		// Sends an empty form with no Cookie header. Returns parseProvinces' list on 200 and the
		// empty list otherwise. getProvinceList reads provinces from a different endpoint with
		// another parser.
		try {
			List typelist = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/getProvince");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","获取开户行省列表"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","开户行省列表"+res);
				typelist = ResponseJsonParser.parseProvinces(res);
			}

			return typelist;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 提交修改报价
	 * @param role 身份
	 * @param offerId 报价编号
	 * @param offer   报价金额
	 * @return
	 */
	public String modifyOffer(String role,String offerId,String offer){
		// Posts role, offerId and offer to commons/modifyOffer. On 200, context goes to
		// DriverQuote.setDefaultOperator before code is read and returned. Other statuses return
		// the status number as text.
		try {
			String res = "";
			String code ="";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/modifyOffer");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

			nameValuePairs.add(new BasicNameValuePair("role",role));
			nameValuePairs.add(new BasicNameValuePair("offerId",offerId));
			nameValuePairs.add(new BasicNameValuePair("offer",offer));
			System.out.println("提交修改报价参数"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","提交修改报价参数"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				String context = jsonObject.getString("context");
				DriverQuote.setDefaultOperator("");
				DriverQuote.setDefaultOperator(context);
				code = jsonObject.getString("code");
			} else {
				code = status.getStatusCode() + "";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取留言列表
	 * @param messageId
	 * @return
	 */
	public List getMessageList(String messageId) {
		// Posts messageId to commons/messageList and delegates to parseMessageList, which also
		// refills TradeRecord's item list. A non-200 status returns the empty list and does not
		// call the parser, so TradeRecord is left as it was.
		try {
			String res = null;
			List messageList = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/messageList");

			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("messageId", messageId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "留言列表返回" + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info", "留言列表返回" + res);
				// 解析json
				messageList = parseMessageList(res);// 调用下面的解析方法
			}
			return (messageList);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取邀请列表,每页5条
	 * @param inviteType
	 * @param page 页数
	 * @return
	 */
	public List getInviteList(String inviteType,String page) {
		// Posts inviteType, page and a fixed rows of "5" to motorcade/inviteList. Returns
		// parseInvites' list on 200 and the empty list otherwise.
		try {
			String res = null;
			List inviteList = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/motorcade/inviteList");

			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("inviteType", inviteType));
			nameValuePairs.add(new BasicNameValuePair("page", page));
			nameValuePairs.add(new BasicNameValuePair("rows", "5"));
			Log.i("info", "参数："+inviteType+", "+page);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "获取邀请列表请求地址-->http://api.example/rentalcar/motorcade/inviteList");
			Log.i("info", "获取邀请列表" + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info", "邀请列表" + res);
				// 解析json
				inviteList = ResponseJsonParser.parseInvites(res);
			}
			return (inviteList);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 平台代收尾款通知
	 * @param orderId
	 * @param way
	 * @return
	 */
	public String updatePayWay(String orderId,String way) {
		// Posts orderId and way to lessor/updRetaiPayWay. Returns code on 200 and the status
		// number as text otherwise.
		try {
			String res = "";
			String code ="-1";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/updRetaiPayWay");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);

			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderId",orderId));
			nameValuePairs.add(new BasicNameValuePair("way", way));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			System.out.println("平台代收尾款通知参数："+nameValuePairs);
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","平台代收尾款通知："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info","平台代收尾款通知返回："+res);
				code = jsonObject.getString("code");
			} else {
				code = status.getStatusCode() + "";
			}

			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 取消订单(定金)
	 * @param orderNum  用户订单号
	 * @param receiptName
	 * @param reason 原因
	 * @return
	 */
	public String cancelHandSel(String orderNum,String receiptName,String reason) {
		// Posts orderNum, receiptName and reason to wallet/cancelHandSel. On 200, context goes to
		// UserProfile.setBaseUrl before code is read. On other statuses that value is set to null
		// and the status number is returned as text.
		try {
			String res = "";
			String code ="";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/wallet/cancelHandSel");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);

			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum",orderNum));
			nameValuePairs.add(new BasicNameValuePair("receiptName", receiptName));
			nameValuePairs.add(new BasicNameValuePair("reason", reason));
			System.out.println("用户订单状态5,取消订单提交参数"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","用户订单状态5,取消订单:"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				System.out.println("用户订单状态5,取消订单返回"+res);
				UserProfile.setBaseUrl(jsonObject.getString("context"));
				code = jsonObject.getString("code");
			} else {
				UserProfile.setBaseUrl(null);
				code = status.getStatusCode() + "";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}


	/**
	 * 解析留言列表
	 */
	public List parseMessageList(String result) {
		// Turns a messageList reply into TradeRecord entries and also leaves them in TradeRecord's
		// static item list.
		List orders = new ArrayList();
		try {
			JSONObject jsonObject = new JSONObject(result);
			// A code other than "1" returns the fresh empty list before TradeRecord is touched, so
			// whatever TradeRecord held from an earlier call stays.
			if(!jsonObject.getString("code").equals("1")){
				return orders;
			}
			// The list from TradeRecord.getItems is cleared, filled below, passed back through
			// setItems, and returned, rather than orders.
			TradeRecord.getItems().clear();
			List res_list = TradeRecord.getItems();
			JSONArray jsonArray = jsonObject.getJSONArray("messageList");
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.getJSONObject(i);

				String id;
				String messageTitle; // 留言标题
				String reply; // 回复信息
				String askTime; // 发起时间
				String replyTime; // 回复时间
				String messageState;

				id = jsonObject.getString("id");
				messageTitle = jsonObject.getString("messageTitle");
				reply = jsonObject.getString("reply");
				askTime = jsonObject.getString("askTime");
				replyTime = jsonObject.getString("replyTime");
				messageState = jsonObject.getString("messageState");

				// The constructor takes askTime, replyTime, id, messageState, messageTitle, reply,
				// which differs from the read order above. All are Strings, so a swap would still
				// compile.
				TradeRecord orderE = new TradeRecord(askTime,replyTime,id,messageState,messageTitle,reply);
				res_list.add(orderE);
			}
			TradeRecord.setItems(res_list);
			return res_list;
		} catch (JSONException e) {
			// A missing field ends the loop early. The entries added so far remain in the list
			// from getItems, while the caller gets the empty orders list.
			Log.i("info", "留言異常：" + e.toString());
		}

		return orders;
	}

	/**
	 * 留言已读
	 * @param messageId
	 * @return
	 */
	public String markMessageRead(String messageId) {
		// Posts messageId to commons/messageRead. Returns code on 200 and the status number as
		// text otherwise.
		try {
			String res = "";
			String code = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/messageRead");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("messageId", messageId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "留言列表返回" + status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				code = new JSONObject(res).getString("code");
			} else {
				code = status.getStatusCode() + "";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 查看定金记录
	 * @param type
	 * @param pageSize
	 * @return
	 */
	public List getHandSeList(String type,String pageSize) {
		// Posts type and pageSize to wallet/handSeList. A 200 body must hold code and context.
		// context goes to UserProfile.setCookie whatever code is, and only code "1" runs
		// parsePayRecords, which also receives type.
		try {
			String res = "";
			List cds = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/wallet/handSeList");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("type",type));
			nameValuePairs.add(new BasicNameValuePair("pageSize", pageSize));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			System.out.println("查看定金记录提交参数："+nameValuePairs);
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","查看定金记录："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				Log.i("info","查看定金记录返回："+res);
				String code = jsonObject.getString("code");
				String context = jsonObject.getString("context");
				if(code.equals("1")){
					cds = ResponseJsonParser.parsePayRecords(type, res);
					UserProfile.setCookie(context);
				}else{
					UserProfile.setCookie(context);
				}
			}
			return cds;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}



	/**
	 * 获取订单合同列表
	 * @param orderNum
	 * @param mbNameB
	 * @param plateNum
	 * @return
	 */
	public List getContractsByOrderNum(String orderNum,String mbNameB,String plateNum) {
		// Posts orderNum, mbNameB and plateNum to commons/getContractByOrderNum. Returns
		// parseContracts' list on 200 and the empty list otherwise.
		try {
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/getContractByOrderNum");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum",orderNum));
			nameValuePairs.add(new BasicNameValuePair("mbNameB", mbNameB));
			nameValuePairs.add(new BasicNameValuePair("plateNum", plateNum));
			Log.i("info","参数："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);

			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","获取订单合同列表"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","获取订单合同列表返回"+res);
				res_list = ResponseJsonParser.parseContracts(res);
			}
			return res_list;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取车辆详情
	 * @param plateNum 车牌号
	 * @return 响应内容,请求失败时返回null
	 */
	public String getCarDetail(String plateNum) {
		// Posts only plateNum to commons/findCarInfo, which findCarInfo calls with three fields.
		// res starts as null, so a non-200 status returns null; on 200 the body text is returned
		// as it is.
		try {
			String res = null;
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/findCarInfo");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("plateNum", plateNum));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车辆详情"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				// The parsed object is discarded. The line only makes a body that is not a JSON
				// object throw JSONException instead of being returned.
				new JSONObject(res);
				Log.i("info","详情"+res);
			}
			return res;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//直接抢内部单
	public String scrapeTeamCarOrder(String orderNum,String carId) {
		// carId is posted under the name plateNum, the same field name scrapeCarOrder uses, but to
		// carTeam/teamScrapeCarOrder. Returns code on 200 and the status number as text otherwise.
		try {
			String res = "";
			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/teamScrapeCarOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderNum));
			nameValuePairs.add(new BasicNameValuePair("plateNum", carId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","直接抢內部单链接状态"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","直接抢內部单返回"+res);
				JSONObject jsonObject = new JSONObject(res);
				value = jsonObject.getString("code");
			} else {
				value = status.getStatusCode() + "";
			}
			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//司机报价内部订单提交
	public String submitTeamOffer(String orderNum,String price,String carId) {
		// Posts orderNum, price and carId, the last under the name plateNum, to
		// carTeam/teamOfferOrder. On 200 it returns code and passes context to
		// UserProfile.setCookie. On other statuses it returns the status number and, unlike
		// submitDriverOffer, leaves the stored value as it was.
		try {
			String res = "";

			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/teamOfferOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum",orderNum));
			nameValuePairs.add(new BasicNameValuePair("price",price));
			nameValuePairs.add(new BasicNameValuePair("plateNum",carId));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","司机报价内部订单提交："+status+"参数："+orderNum+";"+price+";"+carId);
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","司机报价内部订单返回："+res);
				JSONObject jsonObject = new JSONObject(res);
				value = jsonObject.getString("code");
				UserProfile.setCookie(jsonObject.getString("context"));
			} else {
				value = status.getStatusCode() + "";
			}

			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}


	/**
	 * 发送支付定金通知
	 * @param orderId
	 * @return
	 */
	public String remindPayDeposit(String orderId) {
		// Posts orderId to lessor/remindPayHand. Returns code on 200 and the status number as text
		// otherwise.
		try {
			String res = "";
			String code ="";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/remindPayHand");
			System.out.println("http://api.example/rentalcar/lessor/remindPayHand");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderId",orderId));
			System.out.println("list   "+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","发送支付定金通知"+status.getStatusCode());
			System.out.println("发送支付定金通知"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","发送支付定金通知(返回)-->"+res);
				JSONObject jsonObject = new JSONObject(res);
				code = jsonObject.getString("code");
			} else {
				code = status.getStatusCode() + "";
			}
			return code;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}


	/**
	 * 车队同意&&拒绝订单
	 * @param orderNum
	 * @param isAgree
	 * @param reason
	 * @return 请求失败时返回"-1"
	 */
	public String checkTeamInviteReply(String orderNum, String isAgree, String reason) {
		// Uses the same return rule as checkRentCar: "-1" unless the status is 200, and then the
		// code field. Posts orderNum, isAgree and reason to carTeam/checkTeamSend.
		try {
			String res = "";

			String value = "-1";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/checkTeamSend");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderNum));
			nameValuePairs.add(new BasicNameValuePair("isAgree", isAgree));
			nameValuePairs.add(new BasicNameValuePair("reason", reason));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info", "是否同意&&拒绝连接状态： "+status);
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);

				value = jsonObject.getString("code");
				Log.i("info", "是否同意&&拒绝返回： "+res);
			}
			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取车辆订单详情
	 * @param orderNum
	 * @param type
	 * @return
	 */
	public List getOrderDetail(String orderNum,String type) {
		// Posts orderNum and type to commons/findOrderInfo; getTeamOrderDetail calls the same
		// endpoint without type. Both pass the body to parseOrderDetail and return the empty list
		// on a non-200 status.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/findOrderInfo");

			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderNum));
			nameValuePairs.add(new BasicNameValuePair("type", type));
			Log.i("info","获取订单详情提交参数："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车辆订单详情返回"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","订单详情返回inside---"+res);
				res_list = ResponseJsonParser.parseOrderDetail(res);
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//提交修改报价&&行程
	public String modifyOrderPrice(String orderNum,String newPrice,String way) {
		// Posts orderNum, newPrice under the name price, and way under the name viewWay to
		// lessee/modifyOrder; the publish methods send a field named vieWay. On 200, context goes
		// to DriverQuote.setDefaultOperator before code is read and returned. Other statuses
		// return the status number as text.
		try {
			String res = "";

			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/lessee/modifyOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

			nameValuePairs.add(new BasicNameValuePair("orderNum",orderNum));
			nameValuePairs.add(new BasicNameValuePair("price", newPrice));
			nameValuePairs.add(new BasicNameValuePair("viewWay",way));
			System.out.println("提交修改报价&&行程参数"+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","提交修改报价&&行程参数"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				String context = jsonObject.getString("context");
				DriverQuote.setDefaultOperator("");
				DriverQuote.setDefaultOperator(context);
				value = jsonObject.getString("code");

			}
			else{
				value = status.getStatusCode()+ "";
			}
			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/** 获取车队信息列表
	 * @param pageSize
	 * @return
	 */
	public List getTeamInfoList(String pageSize) {
		// Posts pageSize to carTeam/isCarTeam, the endpoint getProvinceList also calls. The two
		// differ only in parser: parseTeamInfo here and parseProvinceLevels there. Returns the
		// empty list on a non-200 status.
		try {
			List typelist = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/isCarTeam");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("pageSize", pageSize));
			Log.i("info","参数："+pageSize+";"+pageSize);

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");

			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车队信息列表"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","车队信息列表"+res);
				typelist = ResponseJsonParser.parseTeamInfo(res);
			}

			return typelist;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 租车方--成交订单
	 * @param state
	 * @param pageSize
	 * @return 请求失败时返回null
	 */
	public List getOrderList(String state,String pageSize) {
		// Posts pageSize and state to lessee/getOrderList. Returns parseMyOrders' list on 200 and
		// null on any other status.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/lessee/getOrderList");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("pageSize",pageSize));
			nameValuePairs.add(new BasicNameValuePair("state", state));
			Log.i("info","租车方--成交订单提交参数："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","租车方--成交订单返回："+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","租车方--成交订单"+res);
				res_list = ResponseJsonParser.parseMyOrders(res);
				System.out.println("res-----"+res_list);
			} else {
				res_list = null;
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取省份列表
	 * @param pageSize
	 * @return
	 */
	public List getProvinceList(String pageSize) {
		// Same request as getTeamInfoList; here the reply is read by parseProvinceLevels instead.
		try {
			List typelist = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/isCarTeam");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("pageSize", pageSize));
			Log.i("info","参数："+pageSize);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","获取省份列表"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","获取省份列表"+res);
				typelist = ResponseJsonParser.parseProvinceLevels(res);
			}

			return typelist;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取城市列表
	 * @param provinceId
	 * @return
	 */
	public List getCityList(String provinceId) {
		// Sends no Cookie header. provinceId goes to carTeam/getCity and parseCityList reads the
		// reply; a non-200 status returns the empty list.
		try {
			List typelist = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/getCity");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("provinceId", provinceId));
			Log.i("info","参数："+provinceId);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","获取城市列表"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","城市列表"+res);
				typelist = ResponseJsonParser.parseCityList(res);
			}

			return typelist;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取区县列表
	 * @param cityId
	 * @return
	 */
	public List getCountyList(String cityId) {
		// Sends no Cookie header. cityId goes to carTeam/getCounty and parseCounties reads the
		// reply; a non-200 status returns the empty list.
		try {
			List typelist = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/getCounty");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("cityId", cityId));
			Log.i("info","参数："+cityId);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","获取区县列表"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res = EntityUtils.toString(httpEntity);
				Log.i("info","区县列表"+res);
				typelist = ResponseJsonParser.parseCounties(res);
			}

			return typelist;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 车队详情
	 * @param teamNo 车队编号
	 * @return
	 */
	public List getTeamDetail(String teamNo) {
		// Posts teamNo to carTeam/teamDetail. Returns parseTeamDetail's list on 200 and the empty
		// list otherwise.
		try {
			List res_list = new ArrayList();
			String res = null;
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/teamDetail");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("teamNo", teamNo));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车队详情"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				// The discarded parse makes a non-JSON body throw here before the parser sees it.
				new JSONObject(res);
				Log.i("info","车队详情"+res);
				res_list = ResponseJsonParser.parseTeamDetail(res);
			}
			return res_list;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//车主获取修改区域验证码
	public String getUpdateAreaCode(String phone) {
		// Posts phone to lessor/updOrderAreaCode. On 200 the context field is returned and stored
		// as the verify code on MyApplication's user info. Other statuses return the status number
		// as text.
		try {
			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/updOrderAreaCode");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("phone", phone));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","手机验证"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				String res_user = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res_user);
				Log.i("info","手机验证返回"+res_user);
				// The value is discarded; a body lacking code throws here before context is read
				// or stored.
				jsonObject.getString("code");
				value = jsonObject.getString("context");
				MyApplication.getUserInfo().setVerifyCode(value);
			}
			else {
				value = status.getStatusCode()+"";
			}

			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 司机查看线下订单
	 * @param pageSize
	 * @return
	 */
	public List getLabourOrders(String pageSize){
		// Posts pageSize to lessor/labourOrderList. A 200 body must hold code and context. context
		// goes to UserProfile.setCookie whatever code is, and only code "1" runs
		// parseLabourOrders. Any other outcome returns the empty list.
		try {
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/labourOrderList");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("pageSize",pageSize));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse;
			String res;
			List labourOrders = new ArrayList();
			httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","司机查看线下订单"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","司机查看线下订单返回"+res);
				JSONObject jsonObject = new JSONObject(res);
				String code = jsonObject.getString("code");
				String context = jsonObject.getString("context");
				if(code.equals("1")){
					labourOrders = ResponseJsonParser.parseLabourOrders(res);
					UserProfile.setCookie(context);
				}else{
					UserProfile.setCookie(context);
				}
			}
			return labourOrders;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 司机领取定金
	 * @param orderNum 订单号
	 * @return code为"-3"时返回"-3",否则返回context
	 */
	public String receiveHandSel(String orderNum) {
		// Posts orderNum to wallet/receiptHandSel. On 200, context is stored through
		// UserProfile.setBaseUrl and returned, unless code is "-3". On other statuses the stored
		// value is set to null and the status number is returned.
		try {
			String res = "";
			String value = "";
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/wallet/receiptHandSel");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderNum));
			System.out.println("司机领取定金提交参数"+orderNum);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","司机领取定金"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				JSONObject jsonObject = new JSONObject(res);
				System.out.println("司机领取定金返回"+res);
				UserProfile.setBaseUrl(jsonObject.getString("context"));
				value = jsonObject.getString("context");
				// For example, {"code":"-3","context":"x"} returns "-3", while code "1" with the
				// same context returns "x". context is stored in both cases, and code is read
				// last, so a body lacking code throws after the store.
				if(jsonObject.getString("code").equals("-3")){
					value = "-3";
				}
			} else {
				UserProfile.setBaseUrl(null);
				value = status.getStatusCode() + "";
			}
			return value;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 获取内部订单列表
	 * @param pageSize
	 * @return
	 */
	public List getJuniOrders(String pageSize) {
		// Posts pageSize to carTeam/juniOrderList. Returns parseJuniorOrders' list on 200 and the
		// empty list otherwise.
		try {
			String res = null;
			List valueList = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/juniOrderList");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("pageSize", pageSize));
			// mainOrderNum and orderState are always sent as empty strings, so this call never
			// narrows the list by them.
			nameValuePairs.add(new BasicNameValuePair("mainOrderNum",""));
			nameValuePairs.add(new BasicNameValuePair("orderState",""));
			Log.i("info","获取内部订单参数："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","获取内部订单列表"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","获取内部订单列表返回"+res);
				valueList = ResponseJsonParser.parseJuniorOrders(res);
			}
			return (valueList);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 按车辆类型获取车辆品牌列表
	 * @param carType 编号
	 * @return
	 */
	public List getBrandsByCarType(String carType) {
		// Posts carType to backstage/check/getBrandListByCarType. Returns parseCarBrands' list on
		// 200 and the empty list otherwise.
		try {
			String res = null;
			List list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/backstage/check/getBrandListByCarType");

			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("carType",carType));
			Log.i("info","参数："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","车辆品牌列表"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","车辆品牌列表"+res);
				list = ResponseJsonParser.parseCarBrands(res);
			}
			return (list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}


	/**
	 * 获取车队订单详情
	 * @param orderNum
	 * @return
	 */
	public List getTeamOrderDetail(String orderNum) {
		// Like getOrderDetail on the same commons/findOrderInfo endpoint, but without a type
		// field; the empty list on a non-200 status.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时

			HttpPost request = new HttpPost("http://api.example/rentalcar/commons/findOrderInfo");

			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderNum", orderNum));
			Log.i("info","获取车队订单详情提交参数："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			Log.i("info","订单详情返回"+status.getStatusCode());
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","订单详情返回inside---"+res);
				res_list = ResponseJsonParser.parseOrderDetail(res);
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 成交订单
	 * @param pageSize
	 * @return 请求失败时返回null
	 */
	public List getDealOrders(String pageSize) {
		// Posts pageSize to lessor/dealOrder. Returns parseOrderRows' list on 200 and null on any
		// other status, like getTeamDealOrders, which uses the same parser.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/lessor/dealOrder");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("pageSize",pageSize));
			Log.i("info","成交订单："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","成交订单"+res);
				res_list = ResponseJsonParser.parseOrderRows(res);
				System.out.println("res-----"+res_list);
			} else {
				res_list = null;
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * (车队)成交订单
	 * @param pageSize 页数
	 * @return 请求失败时返回null
	 */
	public List getTeamDealOrders(String pageSize) {
		// Calls driverJuni with type "1" and a fixed rows of "5". Returns null on a non-200 status
		// and parseOrderRows' list otherwise.
		try {
			String res = null;
			List res_list = new ArrayList();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.connection.timeout",
					7000);// 请求超时
			httpClient.getParams().setParameter("http.socket.timeout",
					7000);// 读取超时
			HttpPost request = new HttpPost("http://api.example/rentalcar/carTeam/driverJuni");
			request.setHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			request.addHeader("charset", "UTF-8");
			String cookie=MyApplication.getInstance().getSessionId();
			request.setHeader("Cookie",cookie);
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			// The pageSize argument is posted under the name page, the field the other driverJuni
			// calls send.
			nameValuePairs.add(new BasicNameValuePair("page",pageSize));
			nameValuePairs.add(new BasicNameValuePair("rows","5"));
			nameValuePairs.add(new BasicNameValuePair("type","1"));
			Log.i("info","(车队)成交订单："+nameValuePairs);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			request.setEntity(entity);
			// 执行请求
			HttpResponse httpresponse = httpClient.execute(request);
			StatusLine status = httpresponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				HttpEntity httpEntity = httpresponse.getEntity();
				res = EntityUtils.toString(httpEntity);
				Log.i("info","(车队)成交订单"+res);
				res_list = ResponseJsonParser.parseOrderRows(res);
				System.out.println("res-----"+res_list);
			} else {
				res_list = null;
			}
			return (res_list);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// 不声明受检异常而原样抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no cast happens at run time and thrown leaves
		// as itself, checked or not. T is inferred as RuntimeException at each call site, which is
		// why callers need no throws clause. The declared return value is never produced; it only
		// lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
