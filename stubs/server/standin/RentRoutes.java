/*
 * The stand-in server's endpoints for renting a coach, the airport transfer and the pickers' data (J11 to J14).
 *
 * The "orders" record (store.data.orders, a JSON array; made here, read and changed by the other areas):
 * one object a rental request, its fields named by the app's request parameters, all strings:
 *  - lessee/publishCarOrder (orderType "car"): carOrderId, driverName, driverPhone, realName, customerPhone,
 *    departPlace, destination, useCarStart, useCarEnd ("yyyy-MM-dd HH:mm" as sent), vieWay, carSeats,
 *    orderPrice, remark, plateNum, seatNum, carNature, needCarNum, payTime, releaseArea, carLife, carBrand,
 *    chooseRoute, chooseFleet, offerTerm, shoppingComm, ferriage, remarkPos, singleArrive
 *  - transAir/publishAirOrder (orderType "air"): airOrderId, carId, realName, phone, departPlace,
 *    destination, useCarStart, carSeats, remark
 *  plus, set by the server:
 *  - id: "1", "2", ... (unique over all orders), orderNum: yyyyMMddHHmmss + id (unique)
 *  - mbName: the publishing customer's login name (users[].phone), askTime: "yyyy-MM-dd HH:mm:ss" published
 *  - orderType: "car" | "air"
 *  - state: the app's orderState: 0 等待司机报价或同意, 1 交易中, 2 已被司机拒绝, 3 已过期, 4 已取消,
 *    5 已付订金, 6 交易完成 (a new request is "0")
 *  - when a driver takes it: driver (his login name), getOrderTime ("yyyy-MM-dd HH:mm:ss"); the car order also
 *    gets plateNum and orderPrice of the offer taken
 * carOrderId / airOrderId is "0" for a new request; publishing with one naming an existing order's id (of the
 * same customer, still "0") changes that record's fields in place. List endpoints answer the names their
 * parsers read (orderState from state, useDayStart/useDayEnd from useCarStart/useCarEnd, ...) and "" for fields
 * the record lacks.
 * The coach search (lessee/rentCarList) reads data.cars (see CarRoutes: plateNum, carSeats, carNature, carYear,
 * carState, orderArea, teamNo, mbName, driverPhone, ...).
 */
package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class RentRoutes {

	/** The fields lessee/publishCarOrder sends, kept as given (carOrderId too: "0" for a new request). */
	static final String[] CAR_FIELDS = { "carOrderId", "driverName", "driverPhone", "realName", "customerPhone",
			"departPlace", "destination", "useCarStart", "useCarEnd", "vieWay", "carSeats", "orderPrice", "remark",
			"plateNum", "seatNum", "carNature", "needCarNum", "payTime", "releaseArea", "carLife", "carBrand",
			"chooseRoute", "chooseFleet", "offerTerm", "shoppingComm", "ferriage", "remarkPos", "singleArrive" };

	/** The fields transAir/publishAirOrder sends. */
	static final String[] AIR_FIELDS = { "airOrderId", "carId", "realName", "phone", "departPlace", "destination",
			"useCarStart", "carSeats", "remark" };

	/** The car fields (data.cars, see CarRoutes) that the coach search's freeCar items carry. */
	static final String[] FREE_CAR_FIELDS = { "carGears", "carNature", "carYear", "carSeats", "carState", "carType",
			"disposeTime", "id", "mbName", "driverPhone", "plateNum", "operation" };

	/** Cars a page of the coach search, airport orders a page of the drivers' list. */
	static final int PAGE = 10;

	static void register(StandInServer server) {
		Store store = server.store;

		// 发布、修改租车需求: 2 发布成功, 1 修改成功, 0 订单不存在 (not the user's, or no longer waiting); 401 未登录
		server.on("/rentalcar/lessee/publishCarOrder", r -> publish(server, r, "car", "carOrderId", CAR_FIELDS));

		// 发布、修改接送机订单: the same answers
		server.on("/rentalcar/transAir/publishAirOrder", r -> publish(server, r, "air", "airOrderId", AIR_FIELDS));

		// 按条件找车: the approved cars that match the conditions and have no order taken in the period, PAGE a page
		// (pageSize is the page, from 1); code 1 with freeCar (and isVip, the user's membership), 0 when none
		server.on("/rentalcar/lessee/rentCarList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			List<JSONObject> found = new ArrayList<JSONObject>();
			synchronized (store.data) {
				JSONArray cars = store.data.optJSONArray("cars");
				for (int i = 0; cars != null && i < cars.length(); i++) {
					JSONObject car = cars.getJSONObject(i);
					if (matches(store, car, r)) {
						found.add(car);
					}
				}
			}
			int page = Math.max(1, number(r.param("pageSize"), 1));
			JSONArray freeCar = new JSONArray();
			for (int i = (page - 1) * PAGE; i < found.size() && i < page * PAGE; i++) {
				JSONObject item = new JSONObject();
				for (String field : FREE_CAR_FIELDS) {
					item.put(field, found.get(i).optString(field));
				}
				item.put("regTime", found.get(i).optString("regTime", found.get(i).optString("carYear")));
				freeCar.put(item);
			}
			if (freeCar.length() == 0) {
				return answer("0", "暂无符合条件的车辆");
			}
			return answer("1", "查询成功").put("freeCar", freeCar).put("isVip", isVip(store, user.optString("phone")));
		});

		// 接送机订单 (司机抢单列表): the airport orders waiting for a driver, newest first; orderId is where the
		// previous page ended (the last id shown, 0 for the first page)
		server.on("/rentalcar/transAir/findAirOrderList", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			int before = number(r.param("orderId"), 0);
			JSONArray orderList = new JSONArray();
			synchronized (store.data) {
				JSONArray orders = orders(store);
				for (int i = orders.length() - 1; i >= 0 && orderList.length() < PAGE; i--) {
					JSONObject order = orders.getJSONObject(i);
					if ("air".equals(order.optString("orderType")) && "0".equals(order.optString("state"))
							&& (before <= 0 || number(order.optString("id"), 0) < before)) {
						orderList.put(airItem(order));
					}
				}
			}
			return answer("1", "").put("orderList", orderList);
		});

		// 抢接送机订单 (orderNum: the order's id): 1 成功 (the order is the driver's, 交易中), 0 已过期或被抢走; 401 未登录
		server.on("/rentalcar/transAir/checkAirTrans", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store.data) {
				JSONObject order = find(store, "air", r.param("orderNum"));
				if (order == null || !"0".equals(order.optString("state"))) {
					return answer("0", "订单已过期或被抢走");
				}
				order.put("state", "1").put("driver", user.optString("phone")).put("getOrderTime", now());
			}
			return answer("1", "抢单成功");
		});

		// 车辆品牌、区域、车队列表 (发布需求的可选项): brandList the brands of data.carBrands for the car type (type, "全部"
		// or an unknown one: every type's, each once), cityList the cities of data.regions, carTeamList the motorcades
		// of data.teams; 401 未登录
		server.on("/rentalcar/commons/brandList", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			JSONObject byType = store.data.optJSONObject("carBrands");
			String asked = value(r.param("type"), "全部");
			java.util.Set<String> brands = new java.util.LinkedHashSet<String>();
			for (java.util.Iterator<String> types = byType == null ? null : byType.keys(); types != null
					&& types.hasNext();) {
				String type = types.next();
				JSONArray names = byType.getJSONArray(type);
				for (int i = 0; i < names.length() && (!byType.has(asked) || type.equals(asked)); i++) {
					brands.add(names.getString(i));
				}
			}
			JSONArray brandList = new JSONArray();
			for (String brand : brands) {
				brandList.put(new JSONObject().put("carBrand", brand));
			}
			JSONArray cityList = new JSONArray();
			for (JSONObject city : AccountRoutes.cities(store)) {
				cityList.put(new JSONObject().put("cityName", city.getString("cityName")));
			}
			JSONArray carTeamList = new JSONArray();
			JSONArray teams = store.data.optJSONArray("teams");
			for (int i = 0; teams != null && i < teams.length(); i++) {
				carTeamList.put(new JSONObject().put("teamName", teams.getJSONObject(i).getString("teamName")));
			}
			return answer("1", "").put("brandList", brandList).put("cityList", cityList).put("carTeamList", carTeamList);
		});
	}

	/** Stores a new request (id param "0" or empty) or changes the user's waiting one. */
	static Object publish(StandInServer server, StandInServer.Request r, String type, String idParam,
			String[] fields) throws Exception {
		JSONObject user = server.loggedIn(r);
		if (user == null) {
			return "未登录";
		}
		String orderId = r.param(idParam) == null ? "" : r.param(idParam);
		boolean added = orderId.isEmpty() || orderId.equals("0");
		synchronized (server.store.data) {
			JSONObject order;
			if (added) {
				JSONArray orders = orders(server.store);
				int id = 0;
				for (int i = 0; i < orders.length(); i++) {
					id = Math.max(id, number(orders.getJSONObject(i).optString("id"), 0));
				}
				String now = now();
				order = new JSONObject().put("id", String.valueOf(id + 1))
						.put("orderNum", now.replaceAll("[^0-9]", "") + (id + 1)).put("mbName", user.optString("phone"))
						.put("askTime", now).put("orderType", type).put("state", "0");
				orders.put(order);
			} else {
				order = find(server.store, type, orderId);
				if (order == null || !order.optString("mbName").equals(user.optString("phone"))
						|| !"0".equals(order.optString("state"))) {
					return answer("0", "订单不存在");
				}
			}
			for (String field : fields) {
				order.put(field, value(r.param(field), ""));
			}
		}
		return added ? answer("2", "发布成功") : answer("1", "修改成功");
	}

	/** Whether the car is approved, matches the search's conditions and is free in the period asked. */
	static boolean matches(Store store, JSONObject car, StandInServer.Request r) throws Exception {
		String nature = value(r.param("carType"), "-1");
		String brand = value(r.param("carBrand"), "-1");
		String fleet = value(r.param("chooseFleet"), "0");
		String area = value(r.param("releaseArea"), "");
		int life = number(r.param("carLife"), -1);
		if (!"1".equals(car.optString("carState"))
				|| !nature.equals("-1") && !nature.equals(car.optString("carNature"))
				|| number(car.optString("carSeats"), 0) < number(r.param("carSeats"), 0)
				|| !brand.equals("-1") && !brand.equals(car.optString("carBrand"))
				|| !fleet.equals("0") && !fleet.equals(car.optString("teamNo"))
				|| !area.isEmpty() && !car.optString("orderArea").isEmpty()
						&& !("," + car.optString("orderArea") + ",").contains("," + area + ",")) {
			return false;
		}
		if (life >= 0) {
			int age = years(car.optString("carYear"));
			if (life == 80 ? age < 8 : age >= life) {
				return false;
			}
		}
		long start = time(r.param("rentStart"));
		long end = time(r.param("rentEnd"));
		JSONArray orders = orders(store);
		for (int i = 0; i < orders.length(); i++) {
			JSONObject order = orders.getJSONObject(i);
			String state = order.optString("state");
			if (car.optString("plateNum").equals(order.optString("plateNum")) && (state.equals("1") || state.equals("5"))
					&& time(order.optString("useCarStart")) <= end
					&& time(value(order.optString("useCarEnd"), order.optString("useCarStart"))) >= start) {
				return false;
			}
		}
		return true;
	}

	/** An airport order as the app's parser (parseOrderArray) reads it. */
	static JSONObject airItem(JSONObject order) throws Exception {
		return new JSONObject().put("id", order.optString("id")).put("orderNum", order.optString("orderNum"))
				.put("mbName", order.optString("mbName")).put("askTime", order.optString("askTime"))
				.put("carSeats", order.optString("carSeats")).put("departPlace", order.optString("departPlace"))
				.put("destination", order.optString("destination")).put("useCarStart", order.optString("useCarStart"))
				.put("phone", order.optString("phone")).put("realName", order.optString("realName"))
				.put("remark", order.optString("remark")).put("orderState", order.optString("state"))
				.put("driver", order.optString("driver")).put("getOrderTime", order.optString("getOrderTime"))
				.put("orderPrice", order.optString("orderPrice")).put("routeStart", order.optString("departPlace"))
				.put("routeEnd", order.optString("destination"))
				.put("journey", order.optString("departPlace") + "-" + order.optString("destination"));
	}

	/** data.orders, created if absent. */
	static JSONArray orders(Store store) throws Exception {
		JSONArray orders = store.data.optJSONArray("orders");
		if (orders == null) {
			store.data.put("orders", orders = new JSONArray());
		}
		return orders;
	}

	/** The order of this type with this id, or null. */
	static JSONObject find(Store store, String type, String id) throws Exception {
		JSONArray orders = orders(store);
		for (int i = 0; i < orders.length(); i++) {
			JSONObject order = orders.getJSONObject(i);
			if (type.equals(order.optString("orderType")) && order.optString("id").equals(id)) {
				return order;
			}
		}
		return null;
	}

	/** "1" while the user's membership (data.wallets' lookEtimeDriver) lasts, else "0". */
	static String isVip(Store store, String mbName) {
		JSONArray wallets = store.data.optJSONArray("wallets");
		for (int i = 0; wallets != null && i < wallets.length(); i++) {
			JSONObject wallet = wallets.optJSONObject(i);
			if (mbName.equals(wallet.optString("mbName"))
					&& wallet.optString("lookEtimeDriver").compareTo(now()) > 0) {
				return "1";
			}
		}
		return "0";
	}

	/** Whole years since the date (yyyy-MM-dd...), 0 if it can't be read. */
	static int years(String date) {
		try {
			Calendar since = Calendar.getInstance();
			since.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
			Calendar today = Calendar.getInstance();
			int years = today.get(Calendar.YEAR) - since.get(Calendar.YEAR);
			if (today.get(Calendar.DAY_OF_YEAR) < since.get(Calendar.DAY_OF_YEAR)) {
				years--;
			}
			return years;
		} catch (ParseException e) {
			return 0;
		}
	}

	/** A time "yyyy-MM-dd HH:mm[:ss]" in milliseconds, 0 if it can't be read. */
	static long time(String text) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text == null ? "" : text.trim()).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	static int number(String text, int otherwise) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return otherwise;
		}
	}

	static String value(String text, String otherwise) {
		return text == null || text.isEmpty() ? otherwise : text;
	}

	static JSONObject answer(String code, String context) throws Exception {
		return new JSONObject().put("code", code).put("context", context);
	}
}
