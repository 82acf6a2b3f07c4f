/*
 * The stand-in server's endpoints for the driver's orders: grab, quote, won orders, offline orders, deposits, area, messages, black list, airport records (J22 to J30).
 *
 * The "offers" record (store.data.offers, a JSON array; made here, read by the customer's areas): one object a
 * driver's offer on an order (store.data.orders, see RentRoutes), all strings:
 *  - offerId: "1", "2", ... (unique), orderNum: the order's orderNum, driver: the offering driver's login name
 *    (users[].phone), plateNum: the car offered (lessor/offerOrder and lessor/scrapeCarOrder send it)
 *  - price: the offered total (lessor/offerOrder's price; commons/modifyOffer's offer replaces it; a grab,
 *    lessor/scrapeCarOrder, takes the order's orderPrice)
 *  - grab: "1" made by a grab (scrapeCarOrder), "0" by an offer (offerOrder)
 *  - state: the app's offerState: "0" 未选定 (new, or changed by the driver: modifyOffer role 2),
 *    "1" 已选定 (the customer took it: the order gets driver, plateNum, orderPrice and state "1"),
 *    "2" 已拒绝 (another offer was taken, or the order was cancelled), "3" 已还价 (the customer's counter-offer,
 *    modifyOffer role 1, waiting for the driver)
 *  - offerTime: "yyyy-MM-dd HH:mm:ss" made or last changed
 * List endpoints answer the names their parsers read (offerList: id from offerId, offer from price,
 * offerName from driver, offerState from state, realName/mobile from the driver's user, ...).
 *
 * Fields this area adds to an order record (all strings; absent means the default in brackets):
 *  - driver: the login name of the driver who has the order (a grab, a taken offer, an agreed request) [""]
 *  - plateNum: that driver's car; remindTime: "yyyy-MM-dd HH:mm" the driver last asked for the deposit [""]
 *  - receiptHandSel: the paid deposit (state "5", orderHandSelPrice): "0" not taken, "1" taken by the driver,
 *    "2" refused by the driver (given back) ["0"]; handSelTime: when it was paid [askTime]
 *  - lineDownOrUp: "1" an order the driver took offline (lessor/addUnderCarOrder), "0" a platform order ["0"]
 *  - receipted: the money the driver has confirmed received (motorFinance/gathFinal) ["0"]
 *  - cancelReason: why the driver refused or gave up the order
 * A driver's working area is the orderArea of his cars (store.data.cars: plateNum, mbName, carSeats,
 * orderArea "城市,城市"); the grab list shows the open orders whose releaseArea one of them names.
 * Other records kept here: data.customers, a driver's own customers for his offline orders {"mbName" (the driver),
 * "cusName" (the customer's login name), "cusPhone", "cusRelname", "cusUnitname"}; data.notices, what a driver
 * or motorcade sent its customers {"id", "mbName" (sender), "type" (1 推送, 2 短信), "receiver" (login name, "0"
 * all), "content", "sendTime"}. Wallets are the purse area's data.wallets (cashBalance, cashPledge).
 * data.blackList: the black list's records of a car and a phone {"plateNum", "phone", "type" (the trade concerned,
 * as TradeRecordAdapter names it: 1 支付定金, ...), "amoney", "atime", "note"}.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class DriverOrderRoutes {

	/** The order fields the list parsers read, with what an order record lacking one answers. */
	static final String[][] ROW_FIELDS = { { "orderPrice", "0" }, { "carSeats", "" }, { "departPlace", "" },
			{ "destination", "" }, { "id", "" }, { "orderNum", "" }, { "customerPhone", "" }, { "driverPhone", "" },
			{ "realName", "" }, { "mbName", "" }, { "vieWay", "" }, { "driver", "" }, { "remark", "" },
			{ "remarkPos", "" }, { "plateNum", "" }, { "orderHandSelPrice", "0" }, { "receiptHandSel", "0" },
			{ "carNature", "0" }, { "needCarNum", "1" }, { "releaseArea", "" }, { "carLife", "-1" },
			{ "carBrand", "-1" }, { "chooseRoute", "0" }, { "chooseFleet", "0" }, { "seatNum", "1" },
			{ "lineDownOrUp", "0" }, { "ferriage", "0" }, { "shoppingComm", "0" }, { "offerTerm", "-1" },
			{ "singleArrive", "0" }, { "remindTime", "" } };

	/** Rows a page of the paged lists. */
	static final int PAGE = 10;

	static void register(StandInServer server) {
		Store store = server.store;

		// 可接订单 (平台推荐): open orders of the area of the driver's car (plateNum) or of all his cars
		server.on("/rentalcar/lessor/recomOrderList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			List<String> areas = new ArrayList<String>();
			JSONArray cars = array(store, "cars");
			for (int i = 0; i < cars.length(); i++) {
				JSONObject car = cars.getJSONObject(i);
				String plateNum = r.param("plateNum") == null ? "" : r.param("plateNum");
				if (car.optString("mbName").equals(user.getString("phone"))
						&& (plateNum.isEmpty() || plateNum.equals(car.optString("plateNum")))) {
					for (String area : car.optString("orderArea").split(",")) {
						if (!area.trim().isEmpty()) {
							areas.add(area.trim());
						}
					}
				}
			}
			JSONArray recomCarOrder = new JSONArray();
			for (JSONObject order : newestFirst(store)) {
				if (open(order) && !order.optString("mbName").equals(user.getString("phone"))
						&& covers(areas, order.optString("releaseArea"))) {
					recomCarOrder.put(row(store, order, user, false));
				}
			}
			return answer("1", "").put("recomCarOrder", recomCarOrder).put("recomJuniOrder", new JSONArray());
		});

		// 全部订单: every open platform order to a driver; to a customer (actRole 0 个人, 1 企业) his own orders;
		// a page at a time
		server.on("/rentalcar/lessor/disOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			boolean customer = user.optString("actRole").matches("[01]");
			List<JSONObject> open = new ArrayList<JSONObject>();
			for (JSONObject order : newestFirst(store)) {
				if (customer ? user.getString("phone").equals(order.optString("mbName")) : open(order)) {
					open.add(order);
				}
			}
			JSONArray disOrder = new JSONArray();
			for (JSONObject order : page(open, r.param("pageSize"))) {
				disOrder.put(row(store, order, user, false));
			}
			return answer("1", "").put("disOrder", disOrder);
		});

		// 订单详情 (司机): 0 无此订单, 1 订单, 2 订单及我的报价 (myOffer)
		StandInServer.Endpoint orderInfo = r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			if (order == null) {
				return answer("0", "订单不存在");
			}
			JSONArray myOffer = new JSONArray();
			for (JSONObject offer : offers(store, order.getString("orderNum"))) {
				if (offer.getString("driver").equals(user.getString("phone"))) {
					myOffer.put(offerAnswer(store, offer, order, true));
				}
			}
			JSONObject answer = answer(myOffer.length() == 0 ? "1" : "2", "").put("orderInfo",
					row(store, order, user, false));
			return myOffer.length() == 0 ? answer : answer.put("myOffer", myOffer);
		};
		server.on("/rentalcar/commons/findOrderInfo", orderInfo);

		// 抢单 (按定价直接成交): 1 成功, -1 已过期, -2 已被抢走
		server.on("/rentalcar/lessor/scrapeCarOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			String refused = refusal(order);
			if (refused != null) {
				return answer(refused, refused.equals("-1") ? "订单已过期" : "订单已被抢走");
			}
			JSONObject offer = offer(store, order, user.getString("phone"), r.param("plateNum"),
					order.optString("orderPrice"), "1");
			take(store, order, offer);
			return answer("1", "抢单成功");
		});

		// 司机报价: 1 成功, -1 已过期, -2 已被抢走; a second offer on the same order changes the first
		server.on("/rentalcar/lessor/offerOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			String refused = refusal(order);
			if (refused != null) {
				return answer(refused, refused.equals("-1") ? "订单已过期" : "订单已被抢走");
			}
			if (!String.valueOf(r.param("price")).matches("\\d+(\\.\\d+)?")) {
				return answer("0", "请输入正确的报价");
			}
			JSONObject mine = null;
			for (JSONObject offer : offers(store, order.getString("orderNum"))) {
				if (offer.getString("driver").equals(user.getString("phone")) && offer.getString("grab").equals("0")) {
					mine = offer;
				}
			}
			if (mine == null) {
				offer(store, order, user.getString("phone"), r.param("plateNum"), r.param("price"), "0");
			} else {
				mine.put("price", r.param("price")).put("plateNum", r.param("plateNum")).put("state", "0")
						.put("offerTime", now("yyyy-MM-dd HH:mm:ss"));
			}
			return answer("1", "报价成功");
		});

		// 修改报价: role 2 司机改自己的报价, role 1 订单的客户还价; 1 成功, 0 不能修改 (context 说明)
		server.on("/rentalcar/commons/modifyOffer", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject offer = find(store, "offers", "offerId", r.param("offerId"));
			JSONObject order = offer == null ? null : find(store, "orders", "orderNum", offer.getString("orderNum"));
			boolean customer = "1".equals(r.param("role"));
			if (offer == null || order == null || !user.getString("phone")
					.equals(customer ? order.optString("mbName") : offer.getString("driver"))) {
				return answer("0", "报价不存在");
			}
			if (!open(order)) {
				return answer("0", "订单已成交或失效，不能修改报价");
			}
			if (!String.valueOf(r.param("offer")).matches("\\d+(\\.\\d+)?")) {
				return answer("0", "请输入正确的报价");
			}
			offer.put("price", r.param("offer")).put("state", customer ? "3" : "0").put("offerTime",
					now("yyyy-MM-dd HH:mm:ss"));
			return answer("1", "修改成功");
		});

		// 报价列表: the order's customer sees every offer on it, a driver his own
		StandInServer.Endpoint offerList = r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			if (order == null) {
				return answer("0", "订单不存在");
			}
			boolean owner = order.optString("mbName").equals(user.getString("phone"));
			List<JSONObject> shown = new ArrayList<JSONObject>();
			for (JSONObject offer : offers(store, order.getString("orderNum"))) {
				if (owner || offer.getString("driver").equals(user.getString("phone"))) {
					shown.add(offer);
				}
			}
			JSONArray list = new JSONArray();
			for (JSONObject offer : page(shown, r.param("pageSize"))) {
				list.put(offerAnswer(store, offer, order, false));
			}
			return answer("1", "").put("isVip", "0").put("offerList", list);
		};
		server.on("/rentalcar/commons/offerList", offerList);

		// 司机回应客户的还价 (isAgree 1 接受, 2 拒绝): by offerId, or by the driver's name (offerName)
		server.on("/rentalcar/lessor/checkOffer", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			JSONObject offer = null;
			for (JSONObject one : order == null ? new ArrayList<JSONObject>() : offers(store, r.param("orderNum"))) {
				if (one.getString("offerId").equals(r.param("offerId"))
						|| r.param("offerId") == null && one.getString("driver").equals(r.param("offerName"))) {
					offer = one;
				}
			}
			if (offer == null || !offer.getString("driver").equals(user.getString("phone")) || !open(order)) {
				return answer("0", "无此订单信息");
			}
			if ("1".equals(r.param("isAgree"))) {
				take(store, order, offer);
			} else {
				offer.put("state", "2");
			}
			return answer("1", "");
		});

		// 我的报价订单: the orders the driver has offered on (not grabbed), newest first
		server.on("/rentalcar/lessor/quoteOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			List<JSONObject> quoted = new ArrayList<JSONObject>();
			for (JSONObject order : newestFirst(store)) {
				for (JSONObject offer : offers(store, order.optString("orderNum"))) {
					if (offer.getString("driver").equals(user.getString("phone")) && offer.getString("grab").equals("0")
							&& !quoted.contains(order)) {
						quoted.add(order);
					}
				}
			}
			return rows(store, quoted, user, r.param("pageSize"));
		});

		// 抢单列表 (我的): the orders the driver has (grabbed, offer taken, agreed) or that a customer asked of him
		server.on("/rentalcar/lessor/grabOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			List<JSONObject> mine = new ArrayList<JSONObject>();
			for (JSONObject order : newestFirst(store)) {
				if (user.getString("phone").equals(order.optString("driver")) || asked(store, order, user)) {
					mine.add(order);
				}
			}
			JSONArray grabOrder = new JSONArray();
			for (JSONObject order : page(mine, r.param("pageSize"))) {
				grabOrder.put(row(store, order, user, false));
			}
			return answer("1", "").put("grabOrder", grabOrder);
		});

		// 成交订单: the driver's orders in trade, paid or done (1, 5, 6)
		server.on("/rentalcar/lessor/dealOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			List<JSONObject> dealt = new ArrayList<JSONObject>();
			for (JSONObject order : newestFirst(store)) {
				if (user.getString("phone").equals(order.optString("driver"))
						&& "156".contains(order.optString("state", "0"))) {
					dealt.add(order);
				}
			}
			return rows(store, dealt, user, r.param("pageSize"));
		});

		// 同意 (isAgree 1) 或拒绝 (reason) 客户指定给我的订单: 1 成功, 0 已过期, -1 错误访问
		server.on("/rentalcar/lessor/checkRentCar", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			if (order == null || !asked(store, order, user)) {
				return answer("-1", "错误访问");
			}
			if (expired(order)) {
				return answer("0", "订单已过期");
			}
			if ("1".equals(r.param("isAgree"))) {
				order.put("driver", user.getString("phone")).put("driverPhone", user.getString("phone")).put("state", "1");
			} else {
				order.put("state", "2").put("cancelReason", String.valueOf(r.param("reason")));
			}
			return answer("1", "");
		});

		// 催付定金: 1 成功 (remindTime 记下), -1 错误访问
		server.on("/rentalcar/lessor/remindPayHand", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderId"));
			if (order == null || !user.getString("phone").equals(order.optString("driver"))
					|| !"1".equals(order.optString("state"))) {
				return answer("-1", "错误访问");
			}
			order.put("remindTime", now("yyyy-MM-dd HH:mm"));
			return answer("1", "已通知用户支付定金");
		});

		// 司机取消未付定金的订单: 1 成功 (订单重新开放), -1 状态不允许, -3 未催付定金, 0 催付后十分钟内
		server.on("/rentalcar/lessor/cancelNoPay", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderId"));
			if (order == null || !user.getString("phone").equals(order.optString("driver"))
					|| !"1".equals(order.optString("state"))) {
				return answer("-1", "当前订单状态不允许取消");
			}
			if (order.optString("remindTime").isEmpty()) {
				return answer("-3", "请先催付定金至少一次");
			}
			if (new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(order.getString("remindTime")).getTime()
					+ 10 * 60 * 1000 > System.currentTimeMillis()) {
				return answer("0", "请在接单十分钟后取消");
			}
			for (JSONObject offer : offers(store, order.getString("orderNum"))) {
				if (offer.getString("driver").equals(user.getString("phone"))) {
					offer.put("state", "2");
				}
			}
			order.put("state", "0").put("driver", "").put("remindTime", "")
					.put("cancelReason", String.valueOf(r.param("reason")));
			return answer("1", "取消成功");
		});

		// 定金记录 (type 2: 司机收到的定金): the driver's orders whose deposit was paid; status = receiptHandSel
		server.on("/rentalcar/wallet/handSeList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			List<JSONObject> paid = new ArrayList<JSONObject>();
			for (JSONObject order : newestFirst(store)) {
				if (user.getString("phone").equals(order.optString("driver")) && (order.optString("state").matches("[56]")
						|| order.optString("receiptHandSel").equals("2"))) {
					paid.add(order);
				}
			}
			JSONArray hList = new JSONArray();
			for (JSONObject order : page(paid, r.param("pageSize"))) {
				hList.put(new JSONObject().put("id", order.optString("id")).put("orderNum", order.optString("orderNum"))
						.put("payTime", order.optString("handSelTime", order.optString("askTime")))
						.put("status", order.optString("receiptHandSel", "0"))
						.put("payName", order.optString("realName", order.optString("mbName"))));
			}
			return answer("1", "").put("hList", hList);
		});

		// 领取定金 (orderNum: the order's number, or the id the deposit list answers): 1 到余额, -3 押金不足订单价格20%
		server.on("/rentalcar/wallet/receiptHandSel", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			if (order == null) {
				order = find(store, "orders", "id", r.param("orderNum"));
			}
			if (order == null || !user.getString("phone").equals(order.optString("driver"))
					|| !"5".equals(order.optString("state")) || !"0".equals(order.optString("receiptHandSel", "0"))) {
				return answer("0", "没有可领取的定金");
			}
			JSONObject wallet = wallet(store, user.getString("phone"));
			if (Double.parseDouble(wallet.optString("cashPledge", "0")) < 0.2 * Double.parseDouble(order.optString("orderPrice", "0"))) {
				return answer("-3", "您的押金不足订单价格的20%，请先充值押金");
			}
			order.put("receiptHandSel", "1");
			add(wallet, "cashBalance", order.optString("orderHandSelPrice", "0"));
			return answer("1", "领取成功，定金已转入余额");
		});

		// 拒绝已付定金的订单: the deposit goes back to the customer, the order is refused
		server.on("/rentalcar/wallet/refuseHandSel", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			if (order == null || !user.getString("phone").equals(order.optString("driver"))
					|| !"5".equals(order.optString("state")) || !"0".equals(order.optString("receiptHandSel", "0"))) {
				return answer("-1", "当前订单状态不允许拒绝");
			}
			order.put("receiptHandSel", "2").put("state", "2");
			add(wallet(store, order.optString("mbName")), "cashBalance", order.optString("orderHandSelPrice", "0"));
			return answer("1", "已拒绝，定金已退还用户");
		});

		// 我的车辆 (线下订单选车): mycarlist of {plateNum, carSeats}
		server.on("/rentalcar/lessor/getMyCarList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONArray mycarlist = new JSONArray();
			JSONArray cars = array(store, "cars");
			for (int i = 0; i < cars.length(); i++) {
				JSONObject car = cars.getJSONObject(i);
				if (car.optString("mbName").equals(user.getString("phone"))) {
					mycarlist.put(new JSONObject().put("plateNum", car.optString("plateNum")).put("carSeats",
							car.optString("carSeats")));
				}
			}
			return answer("1", "").put("mycarlist", mycarlist);
		});

		// 我的客户 (type 2; data.customers: mbName 司机, cusName 客户的登录名, cusPhone, cusRelname, cusUnitname)
		server.on("/rentalcar/lessor/getTravelAgencyNames", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONArray cuss = new JSONArray();
			JSONArray customers = array(store, "customers");
			for (int i = 0; i < customers.length(); i++) {
				if (customers.getJSONObject(i).optString("mbName").equals(user.getString("phone"))) {
					cuss.put(customers.getJSONObject(i));
				}
			}
			return answer("1", "").put("cuss", cuss);
		});

		// 添加线下订单: an order the driver took outside the platform, his at once (state 1, lineDownOrUp 1);
		// orderHandSelPrice is what he has already received
		server.on("/rentalcar/lessor/addUnderCarOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			if (!String.valueOf(r.param("orderPrice")).matches("\\d+(\\.\\d+)?")
					|| !String.valueOf(r.param("orderHandSelPrice")).matches("\\d+(\\.\\d+)?")) {
				return answer("0", "请填写正确的订单价格和已收金额");
			}
			JSONArray orders = array(store, "orders");
			int id = 0;
			for (int i = 0; i < orders.length(); i++) {
				id = Math.max(id, orders.getJSONObject(i).optInt("id"));
			}
			JSONObject order = new JSONObject();
			for (String field : new String[] { "mbName", "carSeats", "useCarStart", "useCarEnd", "departPlace",
					"destination", "vieWay", "realName", "orderPrice", "orderHandSelPrice", "plateNum", "goWay",
					"remarkPos" }) {
				order.put(field, r.param(field) == null ? "" : r.param(field));
			}
			orders.put(order.put("id", String.valueOf(id + 1)).put("orderNum", now("yyyyMMddHHmmss") + (id + 1))
					.put("askTime", now("yyyy-MM-dd HH:mm:ss")).put("orderType", "car").put("state", "1")
					.put("driver", user.getString("phone")).put("lineDownOrUp", "1")
					.put("receipted", r.param("orderHandSelPrice")));
			return answer("1", "添加成功！");
		});

		// 线下订单列表 (司机)
		server.on("/rentalcar/lessor/labourOrderList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			List<JSONObject> offline = new ArrayList<JSONObject>();
			for (JSONObject order : newestFirst(store)) {
				if (user.getString("phone").equals(order.optString("driver")) && "1".equals(order.optString("lineDownOrUp"))) {
					offline.add(order);
				}
			}
			JSONArray labourList = new JSONArray();
			for (JSONObject order : page(offline, r.param("pageSize"))) {
				labourList.put(new JSONObject().put("id", order.optString("id")).put("addTime", order.optString("askTime"))
						.put("phone", order.optString("mbName")).put("travelAgencyName", order.optString("realName"))
						.put("routeDetail", order.optString("vieWay")).put("routePrice", order.optString("orderPrice"))
						.put("receipted", order.optString("receipted", "0")).put("plateNum", order.optString("plateNum"))
						.put("useDayStart", order.optString("useCarStart")).put("useDayEnd", order.optString("useCarEnd")));
			}
			return answer("1", "").put("labourList", labourList);
		});

		// 修改接单区域的验证码: sent to the driver's own phone (store.phoneCodes); the app shows the context
		server.on("/rentalcar/lessor/updOrderAreaCode", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			if (!user.getString("phone").equals(r.param("phone"))) {
				return answer("0", "请输入您注册时的手机号");
			}
			store.phoneCodes.put(r.param("phone"), String.format("%06d", new java.util.Random().nextInt(1000000)));
			return answer("1", "发送成功！请等待！");
		});

		// 修改接单区域 (plateNum, orderArea "城市,城市", phone, updCode): 1 成功; else the context says why
		server.on("/rentalcar/lessor/updOrderArea", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject car = find(store, "cars", "plateNum", r.param("plateNum"));
			if (car == null || !user.getString("phone").equals(car.optString("mbName"))) {
				return answer("0", "车辆不存在");
			}
			String sent = store.phoneCodes.get(String.valueOf(r.param("phone")));
			if (sent == null || !sent.equals(r.param("updCode"))) {
				return answer("-7", "验证码错误");
			}
			String[] areas = String.valueOf(r.param("orderArea")).split(",");
			if (r.param("orderArea") == null || r.param("orderArea").isEmpty() || areas.length > 3) {
				return answer("0", "请选择接单区域，最少1个最多3个");
			}
			store.phoneCodes.remove(r.param("phone"));
			car.put("orderArea", r.param("orderArea"));
			return answer("1", "修改成功");
		});

		// 车队/司机发送通知 (type 1 推送, 2 短信; mbName 收信人的登录名, "0" 全部客户): kept in data.notices;
		// answers the type, which the app shows as sent
		server.on("/rentalcar/carTeam/sendMsg", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String to = r.param("mbName") == null ? "0" : r.param("mbName");
			if (!"1".equals(r.param("type")) && !"2".equals(r.param("type"))
					|| r.param("content") == null || r.param("content").trim().isEmpty()
					|| !to.equals("0") && store.user(to) == null) {
				return answer("-1", "错误访问");
			}
			JSONArray notices = array(store, "notices");
			notices.put(new JSONObject().put("id", String.valueOf(notices.length() + 1)).put("mbName", user.getString("phone"))
					.put("type", r.param("type")).put("receiver", to).put("content", r.param("content"))
					.put("sendTime", now("yyyy-MM-dd HH:mm:ss")));
			return answer(r.param("type"), "发送成功");
		});

		// 黑名单查询 (plateNum, phone; "" matches any): the records that match, the last kept first, a page (1, 2, ...)
		server.on("/rentalcar/lessor/blackList", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			List<JSONObject> found = new ArrayList<JSONObject>();
			JSONArray records = array(store, "blackList");
			for (int i = records.length() - 1; i >= 0; i--) {
				JSONObject record = records.getJSONObject(i);
				if (matches(r.param("plateNum"), record.optString("plateNum")) && matches(r.param("phone"), record.optString("phone"))) {
					found.add(record);
				}
			}
			return answer("1", "").put("rows", new JSONArray(page(found, r.param("page"))));
		});

		// 客户取消订单 (orderId: the order's id; reason): waiting or in trade, no deposit paid → 已取消
		server.on("/rentalcar/lessee/cancelCarOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "id", r.param("orderId"));
			if (order == null || !user.getString("phone").equals(order.optString("mbName"))
					|| !"01".contains(order.optString("state", "0")) || r.param("reason") == null) {
				return answer("0", "当前订单状态不允许取消");
			}
			cancel(store, order, r.param("reason"));
			return answer("1", "取消成功");
		});

		// 客户取消已付定金的订单 (orderNum, receiptName: the driver, reason): the deposit not yet taken goes back
		server.on("/rentalcar/wallet/cancelHandSel", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			if (order == null || !user.getString("phone").equals(order.optString("mbName"))
					|| !"5".equals(order.optString("state")) || !"0".equals(order.optString("receiptHandSel", "0"))) {
				return answer("0", "车主已领取定金或订单状态不允许取消");
			}
			cancel(store, order, r.param("reason"));
			order.put("receiptHandSel", "2");
			add(wallet(store, user.getString("phone")), "cashBalance", order.optString("orderHandSelPrice", "0"));
			return answer("1", "取消成功，定金已退回余额");
		});
	}



	/** A query's field ("" or none: any) matches the record's value. */
	static boolean matches(String query, String value) {
		return query == null || query.trim().isEmpty() || query.trim().equalsIgnoreCase(value);
	}

	/** The answer's code and context. */
	static JSONObject answer(String code, String context) throws Exception {
		return new JSONObject().put("code", code).put("context", context);
	}

	/** The array data.<name>, created if absent. */
	static JSONArray array(Store store, String name) throws Exception {
		JSONArray array = store.data.optJSONArray(name);
		if (array == null) {
			store.data.put(name, array = new JSONArray());
		}
		return array;
	}

	/** The record of data.<name> whose field holds the value, or null. */
	static JSONObject find(Store store, String name, String field, String value) throws Exception {
		JSONArray records = array(store, name);
		for (int i = 0; value != null && i < records.length(); i++) {
			if (value.equals(records.getJSONObject(i).optString(field))) {
				return records.getJSONObject(i);
			}
		}
		return null;
	}

	static String now(String format) {
		return new SimpleDateFormat(format).format(new Date());
	}

	/** The car orders, the last published first. */
	static List<JSONObject> newestFirst(Store store) throws Exception {
		List<JSONObject> orders = new ArrayList<JSONObject>();
		JSONArray all = array(store, "orders");
		for (int i = 0; i < all.length(); i++) {
			if (!"air".equals(all.getJSONObject(i).optString("orderType"))) {
				orders.add(all.getJSONObject(i));
			}
		}
		Collections.reverse(orders);
		return orders;
	}

	/** The page (1, 2, ...) of the list. */
	static <T> List<T> page(List<T> list, String page) {
		int n = page != null && page.matches("\\d+") ? Math.max(1, Integer.parseInt(page)) : 1;
		return list.subList(Math.min(list.size(), (n - 1) * PAGE), Math.min(list.size(), n * PAGE));
	}

	/** The offers on the order, the first made first. */
	static List<JSONObject> offers(Store store, String orderNum) throws Exception {
		List<JSONObject> offers = new ArrayList<JSONObject>();
		JSONArray all = array(store, "offers");
		for (int i = 0; i < all.length(); i++) {
			if (all.getJSONObject(i).optString("orderNum").equals(orderNum)) {
				offers.add(all.getJSONObject(i));
			}
		}
		return offers;
	}

	/** Stores a new offer of the driver on the order. */
	static JSONObject offer(Store store, JSONObject order, String driver, String plateNum, String price, String grab)
			throws Exception {
		JSONArray offers = array(store, "offers");
		int id = 0;
		for (int i = 0; i < offers.length(); i++) {
			id = Math.max(id, offers.getJSONObject(i).optInt("offerId"));
		}
		JSONObject offer = new JSONObject().put("offerId", String.valueOf(id + 1))
				.put("orderNum", order.getString("orderNum")).put("driver", driver)
				.put("plateNum", plateNum == null ? "" : plateNum).put("price", price).put("grab", grab).put("state", "0")
				.put("offerTime", now("yyyy-MM-dd HH:mm:ss"));
		offers.put(offer);
		return offer;
	}

	/** The offer is taken: the order goes to its driver at its price, the other offers are refused. */
	static void take(Store store, JSONObject order, JSONObject offer) throws Exception {
		for (JSONObject other : offers(store, order.getString("orderNum"))) {
			other.put("state", other == offer ? "1" : "2");
		}
		order.put("driver", offer.getString("driver")).put("driverPhone", offer.getString("driver"))
				.put("plateNum", offer.getString("plateNum")).put("orderPrice", offer.getString("price")).put("state", "1");
	}

	/** The user's wallet (data.wallets, the purse area's record), made with nothing in it if he has none. */
	static JSONObject wallet(Store store, String mbName) throws Exception {
		JSONObject wallet = find(store, "wallets", "mbName", mbName);
		if (wallet == null) {
			wallet = new JSONObject().put("mbName", mbName);
			for (String field : new String[] { "cashBalance", "presentBalance", "royalty", "cashPledge", "notFinish" }) {
				wallet.put(field, "0");
			}
			array(store, "wallets").put(wallet.put("lookStimeDriver", "").put("lookEtimeDriver", ""));
		}
		return wallet;
	}

	/** Adds the amount to the wallet's field. */
	static void add(JSONObject wallet, String field, String amount) throws Exception {
		wallet.put(field, new java.math.BigDecimal(wallet.optString(field, "0")).add(new java.math.BigDecimal(amount))
				.stripTrailingZeros().toPlainString());
	}

	/** The order is cancelled (state 4) for the reason; its offers are refused. */
	static void cancel(Store store, JSONObject order, String reason) throws Exception {
		for (JSONObject offer : offers(store, order.getString("orderNum"))) {
			offer.put("state", "2");
		}
		order.put("state", "4").put("cancelReason", String.valueOf(reason));
	}

	/** Waiting for drivers: state 0, no driver, not past its start. */
	static boolean open(JSONObject order) {
		return order.optString("state", "0").equals("0") && order.optString("driver").isEmpty() && !expired(order);
	}

	static boolean expired(JSONObject order) {
		try {
			return "3".equals(order.optString("state"))
					|| new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(order.optString("useCarStart")).getTime() < System
							.currentTimeMillis();
		} catch (java.text.ParseException e) {
			return false;
		}
	}

	/** Why a driver can't grab or offer on the order: "-1" gone or past, "-2" taken; null if he can. */
	static String refusal(JSONObject order) {
		if (order == null || expired(order)) {
			return "-1";
		}
		return open(order) ? null : "-2";
	}

	/** A customer asked this driver for the order (publishCarOrder's driverName or plateNum), still waiting. */
	static boolean asked(Store store, JSONObject order, JSONObject user) throws Exception {
		if (!order.optString("state", "0").equals("0") || !order.optString("driver").isEmpty()) {
			return false;
		}
		JSONObject car = find(store, "cars", "plateNum", order.optString("plateNum"));
		return user.getString("phone").equals(order.optString("driverName"))
				|| car != null && user.getString("phone").equals(car.optString("mbName"));
	}

	/** Whether one of the areas is named in the order's release area (or the order was released everywhere). */
	static boolean covers(List<String> areas, String releaseArea) {
		for (String area : areas) {
			for (String released : releaseArea.split(",")) {
				if (!released.trim().isEmpty() && (released.contains(area) || area.contains(released.trim()))) {
					return true;
				}
			}
		}
		return false;
	}

	/** The order as the list parsers read it; the customer's phone masked unless the viewer is its customer or driver. */
	static JSONObject row(Store store, JSONObject order, JSONObject viewer, boolean stamps) throws Exception {
		JSONObject row = new JSONObject();
		for (String[] field : ROW_FIELDS) {
			row.put(field[0], order.optString(field[0], field[1]));
		}
		String phone = row.getString("customerPhone");
		if (!viewer.getString("phone").equals(order.optString("driver"))
				&& !viewer.getString("phone").equals(order.optString("mbName")) && phone.length() == 11) {
			row.put("customerPhone", phone.substring(0, 3) + "****" + phone.substring(7));
		}
		row.put("orderState", order.optString("state", "0"))
				.put("offerCount", String.valueOf(offers(store, order.optString("orderNum")).size()));
		String askTime = order.optString("askTime");
		String start = order.optString("useCarStart");
		String end = order.optString("useCarEnd");
		if (stamps) {
			row.put("askTime", stamp(askTime)).put("useDayStart", stamp(start)).put("useDayEnd", stamp(end));
		} else {
			row.put("askTime", askTime).put("useDayStart", start).put("useDayEnd", end);
		}
		return row;
	}

	/** A time as the paged lists answer it: {"time": milliseconds}. */
	static JSONObject stamp(String time) throws Exception {
		long ms = 0;
		for (String format : new String[] { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" }) {
			try {
				ms = new SimpleDateFormat(format).parse(time).getTime();
				break;
			} catch (java.text.ParseException e) {
				// the next format
			}
		}
		return new JSONObject().put("time", ms);
	}

	/** A page of the orders as {total, rows}, the times as stamps. */
	static JSONObject rows(Store store, List<JSONObject> orders, JSONObject viewer, String page) throws Exception {
		JSONArray rows = new JSONArray();
		for (JSONObject order : page(orders, page)) {
			rows.put(row(store, order, viewer, true));
		}
		return new JSONObject().put("total", String.valueOf(orders.size())).put("rows", rows);
	}

	/** The offer as offerList (strings) or findOrderInfo's myOffer (numbers) answers it. */
	static JSONObject offerAnswer(Store store, JSONObject offer, JSONObject order, boolean numbers) throws Exception {
		JSONObject driver = store.user(offer.getString("driver"));
		JSONObject answer = new JSONObject().put("orderNum", offer.getString("orderNum"))
				.put("offerName", offer.getString("driver")).put("offerByName", order.optString("mbName"))
				.put("realName", driver == null ? "" : driver.optString("realName"))
				.put("mobile", offer.getString("driver")).put("plateNum", offer.getString("plateNum"))
				.put("offerTime", offer.getString("offerTime"));
		if (numbers) {
			return answer.put("id", Integer.parseInt(offer.getString("offerId"))).put("isLook", 0)
					.put("offer", (int) Double.parseDouble(offer.getString("price")))
					.put("offerState", Integer.parseInt(offer.getString("state")));
		}
		return answer.put("id", offer.getString("offerId")).put("isLook", "0").put("offer", offer.getString("price"))
				.put("offerState", offer.getString("state"));
	}
}
