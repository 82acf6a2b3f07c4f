/*
 * The stand-in's account endpoints (CarRentalApi): login with a session cookie, registration, forgotten and
 * changed passwords, the SMS codes these need, and the city / county / scenic-spot lists of the region pickers.
 * Users are data.users; sessions and sent codes are Store.sessions and Store.phoneCodes.
 *
 * The "users" record (read by the other areas; a user's phone is its login name, the mbName of its orders,
 * offers and wallet), all strings: id (the phone too: the login answers it as the customer's id, which the app uses
 * as the user's phone), phone, password, payPassword, isAc (1 active), recName, teamLeader (the motorcade the user
 * leads, "" none), carCount, companyName, realName, actRole (0 个人用户, 1 企业用户, 2 司机, 3 个人车队, 4 公司车队),
 * seats (a JSON array of seat counts, or "0"), and as the account endpoints set them: phoneId, releaseArea, releCounty, regWay
 * (registration), bindPhone (手机绑定), approveState (0 未认证, 1 审核中, 2 已通过, 3 未通过; absent: 2 for an
 * active user, else 0) with the approval fields (APPROVE_FIELDS) and photo urls (urlField).
 */
package standin;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

class AccountRoutes {

	/** The user fields that the login answer's "customer" carries. */
	static final String[] CUSTOMER_FIELDS = { "id", "phone", "isAc", "recName", "teamLeader", "carCount",
			"companyName", "realName", "actRole", "shopId", "shopCode", "rebatePoint", "rebateRatio" };

	/** The approval fields (commons/approve's form fields, kept in the user; isApprove answers them). */
	static final String[] APPROVE_FIELDS = { "realName", "idCard", "principal", "companyName", "principalPhone",
			"businessLicense", "businessCertificate", "specialLineName" };
	/** The approval photos, uploads_<name>; isApprove answers each as icFrontUrl, icBackUrl, licenseUrl, ... */
	static final String[] APPROVE_FILES = { "front", "back", "license", "certificate", "specialLine" };

	static final Random RANDOM = new Random();

	static void register(StandInServer server) {
		Store store = server.store;

		// 登录: 1 成功 (customer, seats, Set-Cookie), 0 密码错误, -1 用户不存在
		server.on("/rentalcar/index/appLogin", r -> {
			JSONObject user = store.user(r.param("_cName"));
			if (user == null) {
				return answer("-1");
			}
			if (!user.getString("password").equals(r.param("_cPwd"))) {
				return answer("0");
			}
			user.put("phoneId", r.param("phoneId") == null ? "" : r.param("phoneId"));
			r.setCookie = "JSESSIONID=" + store.openSession(user) + "; Path=/";
			JSONObject customer = new JSONObject();
			for (String field : CUSTOMER_FIELDS) {
				customer.put(field, user.optString(field));
			}
			if (!user.optString("bindPhone").isEmpty()) {
				customer.put("phone", user.getString("bindPhone"));
			}
			return answer("1").put("customer", customer).put("seats", user.opt("seats"));
		});

		// 验证码 (注册、找回密码、绑定手机): the code is kept per phone in store.phoneCodes
		StandInServer.Endpoint sendCode = r -> {
			String phone = r.param("phone");
			if (phone == null || !phone.matches("1\\d{10}")) {
				return answer("0").put("context", "手机号码格式不正确");
			}
			store.phoneCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
			return answer("1").put("context", "发送成功！请等待！");
		};
		server.on("/rentalcar/commons/getvalCode", sendCode);
		server.on("/rentalcar/commons/getPhoneCode", sendCode);

		// 注册: 1 成功 (Set-Cookie), 0 用户已存在, -1 推荐人不存在, -2 验证码错误, -3 请先获取验证码
		server.on("/rentalcar/index/regCustomer", r -> {
			String phone = r.param("phone");
			String recomName = r.param("recomName") == null ? "" : r.param("recomName");
			if (store.user(phone) != null) {
				return answer("0");
			}
			if (!recomName.isEmpty() && named(store, recomName) == null) {
				return answer("-1");
			}
			String sent = store.phoneCodes.get(phone);
			if (sent == null) {
				return answer("-3");
			}
			if (!sent.equals(r.param("validateCode"))) {
				return answer("-2");
			}
			store.phoneCodes.remove(phone);
			JSONArray users = store.data.optJSONArray("users");
			if (users == null) {
				store.data.put("users", users = new JSONArray());
			}
			String seats = r.param("seats") == null ? "" : r.param("seats");
			JSONObject user = new JSONObject().put("id", phone).put("phone", phone)
					.put("password", r.param("psw")).put("payPassword", r.param("psw")).put("isAc", "3")
					.put("recName", recomName).put("teamLeader", "").put("carCount", "0")
					.put("companyName", r.param("companyName")).put("realName", "").put("actRole", r.param("actRole"))
					.put("seats", seats.matches("[1-9]\\d*") ? new JSONArray().put(Integer.parseInt(seats)) : "0")
					.put("releaseArea", r.param("releaseArea")).put("releCounty", r.param("releCounty"))
					.put("regWay", r.param("regWay"));
			users.put(user);
			r.setCookie = "JSESSIONID=" + store.openSession(user) + "; Path=/";
			return answer("1");
		});

		// 找回密码 (by the code sent to the phone): 1 成功, 0 验证码错误, -1 用户不存在, -3 请先获取验证码; context is shown
		server.on("/rentalcar/index/backPwd", r -> {
			String phone = r.param("_phone");
			JSONObject user = store.user(phone);
			String sent = store.phoneCodes.get(String.valueOf(phone));
			if (user == null) {
				return answer("-1").put("context", "该手机号未注册");
			}
			if (sent == null) {
				return answer("-3").put("context", "请先获取验证码");
			}
			if (!sent.equals(r.param("backPwdCode"))) {
				return answer("0").put("context", "验证码错误");
			}
			store.phoneCodes.remove(phone);
			user.put("password", r.param("_newPwd"));
			return answer("1").put("context", "密码修改成功");
		});

		// 修改密码 (sta 1 登录密码, 2 支付密码): 1 / 2 成功, 0 原始密码不正确; 401 未登录
		server.on("/rentalcar/customer/modify_pass", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String field = "2".equals(r.param("sta")) ? "payPassword" : "password";
			if (!user.optString(field).equals(r.param("oldPwd"))) {
				return answer("0");
			}
			user.put(field, r.param("againPwd"));
			return answer("2".equals(r.param("sta")) ? "2" : "1");
		});

		// 手机绑定 (the code sent to the new phone by getPhoneCode): 1 成功, 0 验证码错误, -1 请先获取验证码; 401 未登录.
		// The bound phone is the user's bindPhone, which the login answers as the customer's phone
		server.on("/rentalcar/commons/modifyPhone", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String phone = String.valueOf(r.param("phone"));
			String sent = store.phoneCodes.get(phone);
			if (sent == null) {
				return answer("-1");
			}
			if (!sent.equals(r.param("validateCode"))) {
				return answer("0");
			}
			store.phoneCodes.remove(phone);
			user.put("bindPhone", phone);
			return answer("1");
		});

		// 认证信息 (isApprove): the user's approval record as approveInfo; approveState 0 未认证, 1 审核中, 2 已通过,
		// 3 未通过 (a seeded, active user, isAc 1, is approved). Image urls are paths on the file host
		server.on("/rentalcar/commons/isApprove", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject info = new JSONObject().put("approveState",
					user.optString("approveState", "1".equals(user.optString("isAc")) ? "2" : "0"));
			for (String field : APPROVE_FIELDS) {
				info.put(field, user.optString(field));
			}
			for (String name : APPROVE_FILES) {
				info.put(urlField(name), user.optString(urlField(name)));
			}
			return answer("1").put("approveInfo", info);
		});

		// 提交认证 (multipart: the fields and the photos uploads_front, uploads_back, ...; also a certified user's licence
		// when he registers a motorcade): 1 成功; 401 未登录. Keeps the fields in the user, each photo on the file host at
		// /approve/<id>/<name>.png (served as /kcbFile... and /file..., the two prefixes the app reads it by), and
		// sets approveState 1 审核中
		server.on("/rentalcar/commons/approve", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			for (String field : APPROVE_FIELDS) {
				if (r.param(field) != null) {
					user.put(field, r.param(field));
				}
			}
			for (String name : APPROVE_FILES) {
				byte[] photo = r.files.get("uploads_" + name);
				if (photo != null) {
					String url = "/approve/" + user.optString("id") + "/" + name + ".png";
					store.putFile("/kcbFile" + url, photo);
					store.putFile("/file" + url, photo);
					user.put(urlField(name), url);
				}
			}
			user.put("approveState", "1");
			return answer("1");
		});

		// 查看电话所需费用 (单次), by type (14: 用户查看司机, 15: 司机查看用户): data.everyPay; 401 未登录
		server.on("/rentalcar/commons/everyPay", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			JSONObject fees = store.data.optJSONObject("everyPay");
			return answer("1").put("everyPay", fees == null ? "0" : fees.optString(String.valueOf(r.param("type")), "0"));
		});

		// 未处理订单 (the main tab asks at start): the orders the user won as driver (order.driver, state 1 交易中)
		// that wait for the driver; "object" lists them as the dialog's items, and is absent when there are none
		server.on("/rentalcar/lessor/shoulDisOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			int count = 0;
			JSONArray orders = store.data.optJSONArray("orders");
			for (int i = 0; orders != null && i < orders.length(); i++) {
				JSONObject order = orders.getJSONObject(i);
				if (user.getString("phone").equals(order.optString("driver")) && "1".equals(order.optString("state"))) {
					count++;
				}
			}
			return count == 0 ? answer("1") : answer("1").put("object", "平台订单" + count + "个待处理");
		});

		// 全部城市 (RentalCarApi.getAllCities' parser also reads cityCode, provinceId, plateNumShort, cityMark)
		server.on("/rentalcar/commons/getAllCity", r -> {
			JSONArray cityList = new JSONArray();
			for (JSONObject city : cities(store)) {
				cityList.put(new JSONObject().put("cityName", city.getString("cityName"))
						.put("hotOrder", city.getString("hotOrder")).put("pinyin", city.getString("pinyin"))
						.put("pinyinSimple", city.getString("pinyinSimple")).put("cityCode", city.optString("cityCode"))
						.put("provinceId", city.optString("provinceId")).put("plateNumShort", city.optString("plateNumShort"))
						.put("cityMark", city.optString("cityMark")));
			}
			return answer("1").put("cityList", cityList);
		});

		// 城市的县区 (viewSpots: the county's scenic spots, comma separated)
		server.on("/rentalcar/index/getCountyToPhone", r -> {
			JSONArray clist = new JSONArray();
			for (JSONObject city : cities(store)) {
				if (city.getString("cityName").equals(r.param("cityName"))) {
					JSONArray counties = city.getJSONArray("counties");
					for (int i = 0; i < counties.length(); i++) {
						JSONObject county = counties.getJSONObject(i);
						clist.put(new JSONObject().put("countyName", county.getString("countyName"))
								.put("hotOrder", county.getString("hotOrder")).put("viewSpots", county.getString("viewSpots")));
					}
				}
			}
			return answer("1").put("clist", clist);
		});

		// 省 / 市 / 县区 (注册、车队、开户行的地区选择): plain JSON arrays from data.regions. A province's code is its
		// cities' provinceId, a county's code its city's cityCode with the county's number in its last two digits
		server.on("/rentalcar/carTeam/getProvince", r -> {
			JSONArray list = new JSONArray();
			JSONArray provinces = store.data.optJSONArray("regions");
			for (int i = 0; provinces != null && i < provinces.length(); i++) {
				JSONObject province = provinces.getJSONObject(i);
				list.put(new JSONObject().put("provinceName", province.getString("provinceName"))
						.put("provinceMark", province.optString("provinceMark"))
						.put("provinceCode", province.getJSONArray("cities").getJSONObject(0).optString("provinceId")));
			}
			return list;
		});
		server.on("/rentalcar/carTeam/getCity", r -> {
			JSONArray list = new JSONArray();
			for (JSONObject city : cities(store)) {
				if (city.optString("provinceId").equals(r.param("provinceId"))) {
					list.put(new JSONObject().put("cityName", city.getString("cityName"))
							.put("cityMark", city.optString("cityMark")).put("cityCode", city.optString("cityCode")));
				}
			}
			return list;
		});
		server.on("/rentalcar/carTeam/getCounty", r -> {
			JSONArray list = new JSONArray();
			for (JSONObject city : cities(store)) {
				if (city.optString("cityCode").equals(r.param("cityId"))) {
					JSONArray counties = city.getJSONArray("counties");
					for (int i = 0; i < counties.length(); i++) {
						list.put(new JSONObject().put("countyName", counties.getJSONObject(i).getString("countyName"))
								.put("countyMark", counties.getJSONObject(i).optString("countyMark"))
								.put("countyCode", city.getString("cityCode").substring(0, 4) + String.format("%02d", i + 1)));
					}
				}
			}
			return list;
		});

		// 推荐路线: the scenic spots whose county, city or own name holds view_kw
		server.on("/rentalcar/index/getPreViewListToPhone", r -> {
			String kw = r.param("view_kw") == null ? "" : r.param("view_kw");
			JSONArray viewList = new JSONArray();
			for (JSONObject city : cities(store)) {
				JSONArray counties = city.getJSONArray("counties");
				for (int i = 0; i < counties.length(); i++) {
					JSONObject county = counties.getJSONObject(i);
					for (String spot : county.getString("viewSpots").split(",")) {
						if (county.getString("countyName").contains(kw) || city.getString("cityName").contains(kw)
								|| spot.contains(kw)) {
							viewList.put(new JSONObject().put("viewName", spot)
									.put("countyName", county.getString("countyName")).put("cityName", city.getString("cityName")));
						}
					}
				}
			}
			return answer("1").put("viewList", viewList);
		});
	}

	/** The field that keeps the url of an approval photo: icFrontUrl, icBackUrl, licenseUrl, certificateUrl, specialLineUrl. */
	static String urlField(String name) {
		return ("front".equals(name) ? "icFront" : "back".equals(name) ? "icBack" : name) + "Url";
	}

	static JSONObject answer(String code) throws Exception {
		return new JSONObject().put("code", code);
	}

	/** The user whose phone, real name or company name this is (a recommender), or null. */
	static JSONObject named(Store store, String name) {
		JSONArray users = store.data.optJSONArray("users");
		for (int i = 0; users != null && i < users.length(); i++) {
			JSONObject user = users.optJSONObject(i);
			if (name.equals(user.optString("phone")) || name.equals(user.optString("realName"))
					|| name.equals(user.optString("companyName"))) {
				return user;
			}
		}
		return null;
	}

	/** Every city of data.regions (provinces → cities → counties). */
	static java.util.List<JSONObject> cities(Store store) throws Exception {
		java.util.List<JSONObject> cities = new java.util.ArrayList<JSONObject>();
		JSONArray provinces = store.data.optJSONArray("regions");
		for (int i = 0; provinces != null && i < provinces.length(); i++) {
			JSONArray inProvince = provinces.getJSONObject(i).getJSONArray("cities");
			for (int j = 0; j < inProvince.length(); j++) {
				cities.add(inProvince.getJSONObject(j));
			}
		}
		return cities;
	}
}
