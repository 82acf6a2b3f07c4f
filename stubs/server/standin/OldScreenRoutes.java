/*
 * The stand-in server's endpoints for the screens of older versions: small-car booking and driver, shop, adverts, records, web pages (J45 to J50).
 * Small cars (carservice.example and api.example on 8080, /new_ebam/phone/...): route requests and appointments are
 * data.smallCarOrders, registered drivers data.smallCarDrivers (with their status and last position), registered cars
 * data.smallCars. Merchant (merchant-api.example:8080): the home page's modules data.modules, adverts data.adverts, a
 * shop's operators data.operators, the QR-code trades of its cart data.shopOrders. The activation page is on
 * pay-site.example:8081. Every record keeps the app's own request parameter names, plus id, mbName (the login name of
 * the user who sent it) and state where the entity has one.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

class OldScreenRoutes {

	static void register(StandInServer server) {
		Store store = server.store;

		// 立刻打车: 通知半径raidus（公里）内在线（status 1）的司机；1 已通知（请求存入smallCarOrders，drivers为所通知的司机），0 附近暂无车辆
		server.on("/new_ebam/phone/car/aroundCar", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			double lat = Double.parseDouble(r.param("latitude"));
			double lng = Double.parseDouble(r.param("longitude"));
			double radius = Double.parseDouble(r.param("raidus")) * 1000;
			JSONArray drivers = new JSONArray();
			JSONArray all = array(store, "smallCarDrivers");
			for (int i = 0; i < all.length(); i++) {
				JSONObject driver = all.getJSONObject(i);
				if ("1".equals(driver.optString("status")) && driver.has("latitude")
						&& metres(lat, lng, driver.getDouble("latitude"), driver.getDouble("longitude")) <= radius) {
					drivers.put(driver.getString("driverId"));
				}
			}
			if (drivers.length() == 0) {
				return result("0");
			}
			JSONObject order = record(store, "smallCarOrders", r, user, "departPlace", "destination", "mobile",
					"longitude", "latitude", "raidus");
			order.put("kind", "now").put("drivers", drivers);
			return result("1");
		});

		// 预约小轿车: 起点、终点、起止日期（yyyy-MM-dd，结束不早于开始）齐全时存入smallCarOrders，1 成功，0 信息有误
		server.on("/new_ebam/phone/car/rentCarList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String start = r.param("rentStart");
			String end = r.param("rentEnd");
			if (empty(r.param("departPlace")) || empty(r.param("destination")) || start == null || end == null
					|| !start.matches("\\d{4}-\\d{2}-\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2}")
					|| end.compareTo(start) < 0) {
				return result("0");
			}
			record(store, "smallCarOrders", r, user, "departPlace", "destination", "rentStart", "rentEnd")
					.put("kind", "appointment");
			return result("1");
		});

		// 注册司机: 1 成功（存入smallCarDrivers，driverId为登录用户编号，status 0 休息），0 该手机号已注册
		server.on("/new_ebam/phone/rentCar/regDriver", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			if (find(store, "smallCarDrivers", "mobile", r.param("mobile")) != null
					|| find(store, "smallCarDrivers", "driverId", user.getString("id")) != null) {
				return result("0");
			}
			record(store, "smallCarDrivers", r, user, "mobile", "pushId", "drivingNum", "designateNum", "alipayName",
					"bankCardNum", "salary").put("driverId", user.getString("id")).put("status", "0");
			return result("1");
		});

		// 承运商（车主）登记: 1 成功（存入smallCars，state 0 待审核），0 该车牌已登记
		server.on("/new_ebam/phone/car/regCar", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			if (find(store, "smallCars", "plateNum", r.param("plateNum")) != null) {
				return result("0");
			}
			record(store, "smallCars", r, user, "mobile", "plateNum", "usedYear", "carType", "carSeats", "salary",
					"carKind", "gears", "pushId").put("state", "0");
			return result("1");
		});

		// 车主状态（1 上线接单，0 休息）: 1 已更改，0 未注册为司机
		server.on("/new_ebam/phone/car/driverStatus", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			JSONObject driver = find(store, "smallCarDrivers", "driverId", r.param("driverId"));
			if (driver == null) {
				return result("0");
			}
			driver.put("status", r.param("status"));
			return result("1");
		});

		// 司机位置: 记在登录司机的记录上；1 已记下，0 未注册为司机
		server.on("/new_ebam/phone/car/driverLocation", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject driver = find(store, "smallCarDrivers", "driverId", user.getString("id"));
			if (driver == null) {
				return result("0");
			}
			driver.put("latitude", Double.parseDouble(r.param("latitude")))
					.put("longitude", Double.parseDouble(r.param("longitude"))).put("pushId", r.param("pushId"));
			return result("1");
		});

		// 首页栏目: data.modules（id, parentId, title, url, imageUrl, status）
		server.on("/new_ebam/phone/merchant/moduleList", r -> result("1").put("modules", array(store, "modules")));

		// 广告列表: type 1 为全部，2-4 为发布方式（publishType）1-3 的广告；每页10条，新发布的在前
		server.on("/new_ebam/phone/merchant/adList", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			int type = Integer.parseInt(r.param("type"));
			int page = Integer.parseInt(r.param("page"));
			JSONArray all = array(store, "adverts");
			JSONArray chosen = new JSONArray();
			for (int i = all.length() - 1; i >= 0; i--) {
				JSONObject ad = all.getJSONObject(i);
				if (type == 1 || String.valueOf(type - 1).equals(ad.optString("publishType"))) {
					chosen.put(ad);
				}
			}
			JSONArray adList = new JSONArray();
			for (int i = (page - 1) * 10; i < chosen.length() && i < page * 10; i++) {
				adList.put(chosen.get(i));
			}
			return result("1").put("adList", adList);
		});

		// 发布广告（multipart）: 1 成功（存入adverts，state 0 待审核，图片存为文件），0 支付密码错误
		server.on("/new_ebam/phone/merchant/releaseAd", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			if (!user.optString("payPassword").equals(r.param("payPassword"))) {
				return result("0");
			}
			JSONObject ad = record(store, "adverts", r, user, "title", "brief", "content", "startTime", "endTime",
					"totalPoint", "displayPoint", "clickPoint", "dailyLimitPoint", "payType", "publishType",
					"displayMode", "userName").put("state", "0");
			if (r.files.containsKey("adPic")) {
				String path = "/new_ebam/files/ad" + ad.getString("id") + ".jpg";
				store.putFile(path, r.files.get("adPic"));
				ad.put("picUrl", path);
			}
			return result("1");
		});

		// 操作员验证: data.operators（merchantNumber, operatorNumber, operatorPass, operatorName）；1 通过（operatorName），0 编号或密码错误
		server.on("/new_ebam/phone/merchant/operatorSign", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			JSONArray operators = array(store, "operators");
			for (int i = 0; i < operators.length(); i++) {
				JSONObject op = operators.getJSONObject(i);
				if (op.optString("merchantNumber").equals(r.param("merchantNumber"))
						&& op.optString("operatorNumber").equals(r.param("operatorNumber"))
						&& op.optString("operatorPass").equals(r.param("operatorPass"))) {
					return result("1").put("operatorName", op.optString("operatorName"));
				}
			}
			return result("0");
		});

		// 二维码交易（shopOrders: orderNum, count, tradeState 0 待付款 1 已付款 2 已撤销）:
		// tradeState 0 查询，首次查询时记下订单，答其状态；2 撤销待付款的订单，1 已撤销，0 已付款不能撤销
		server.on("/new_ebam/phone/merchant/merchantSubOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "shopOrders", "orderNum", r.param("orderNum"));
			if (order == null) {
				order = record(store, "shopOrders", r, user, "orderNum", "count").put("tradeState", "0");
			}
			if ("2".equals(r.param("tradeState"))) {
				if (!"0".equals(order.getString("tradeState"))) {
					return result("0");
				}
				order.put("tradeState", "2");
				return result("1");
			}
			return result(order.getString("tradeState"));
		});

		// 商家账户激活页（网页）
		server.on("/ebam/outside/activationPage", r -> {
			String name = r.param("username") == null ? "" : r.param("username");
			boolean known = store.user(name) != null;
			return "<html><head><meta charset=\"UTF-8\"><title>账户激活</title></head><body>"
					+ (known ? "<p>商家账户 " + name + " 激活</p><form method=\"post\"><input name=\"payPassword\" type=\"password\"/>"
							+ "<input type=\"submit\" value=\"激活\"/></form>" : "<p>用户不存在</p>")
					+ "</body></html>";
		});
	}

	static JSONObject result(String result) throws Exception {
		return new JSONObject().put("result", result);
	}

	static boolean empty(String value) {
		return value == null || value.trim().isEmpty();
	}

	/** The entity's array in store.data, created if absent. */
	static JSONArray array(Store store, String entity) throws Exception {
		JSONArray array = store.data.optJSONArray(entity);
		if (array == null) {
			store.data.put(entity, array = new JSONArray());
		}
		return array;
	}

	static JSONObject find(Store store, String entity, String field, String value) throws Exception {
		JSONArray array = array(store, entity);
		for (int i = 0; i < array.length(); i++) {
			if (array.getJSONObject(i).optString(field).equals(value)) {
				return array.getJSONObject(i);
			}
		}
		return null;
	}

	/** Adds a record of the request's named params (plus id, orderNum for orders, mbName, time) to the entity's array. */
	static synchronized JSONObject record(Store store, String entity, StandInServer.Request r, JSONObject user,
			String... fields) throws Exception {
		JSONArray array = array(store, entity);
		JSONObject record = new JSONObject().put("id", String.valueOf(array.length() + 1));
		for (String field : fields) {
			record.put(field, r.param(field) == null ? "" : r.param(field));
		}
		if (entity.equals("smallCarOrders")) {
			record.put("orderNum", "SC" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + record.getString("id"));
		}
		record.put("mbName", user.optString("phone"))
				.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		array.put(record);
		return record;
	}

	// 两点间的球面距离（米）
	static double metres(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}
}
