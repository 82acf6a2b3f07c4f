/*
 * The stand-in's account endpoints (CarRentalApi): login with a session cookie, registration, forgotten and
 * changed passwords, the SMS codes these need, and the city / county / scenic-spot lists of the region pickers.
 * Users are data.users; sessions and sent codes are Store.sessions and Store.phoneCodes.
 */
package standin;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

class AccountRoutes {

	/** The user fields that the login answer's "customer" carries. */
	static final String[] CUSTOMER_FIELDS = { "id", "phone", "isAc", "recName", "teamLeader", "carCount",
			"companyName", "realName", "actRole", "shopId", "shopCode", "rebatePoint", "rebateRatio" };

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
			int id = 0;
			for (int i = 0; i < users.length(); i++) {
				id = Math.max(id, users.getJSONObject(i).optInt("id"));
			}
			String seats = r.param("seats") == null ? "" : r.param("seats");
			JSONObject user = new JSONObject().put("id", String.valueOf(id + 1)).put("phone", phone)
					.put("password", r.param("psw")).put("payPassword", r.param("psw")).put("isAc", "3")
					.put("recName", recomName).put("teamLeader", "0").put("carCount", "0")
					.put("companyName", r.param("companyName")).put("realName", "").put("actRole", r.param("actRole"))
					.put("seats", seats.matches("\\d+") ? new JSONArray().put(Integer.parseInt(seats)) : "0")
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

		// 全部城市
		server.on("/rentalcar/commons/getAllCity", r -> {
			JSONArray cityList = new JSONArray();
			for (JSONObject city : cities(store)) {
				cityList.put(new JSONObject().put("cityName", city.getString("cityName"))
						.put("hotOrder", city.getString("hotOrder")).put("pinyin", city.getString("pinyin"))
						.put("pinyinSimple", city.getString("pinyinSimple")));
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
