/*
 * The stand-in server's endpoints for the customer's orders: history, quotes, pay, contract, coupons, messages, comments (J15 to J21).
 *
 * The order lists answer an order as DriverOrderRoutes.row does (the names the list parsers read).
 *
 * Records kept here (store.data, JSON arrays; read and added to by the other areas as well):
 * - orders (made by lessee/publishCarOrder, see RentRoutes for its fields). Fields set here: state (1 when the
 *   customer chooses a driver's offer, 5 when the deposit is paid, 6 when the rest is paid), driver (the chosen
 *   driver's login name), driverPhone, plateNum, orderPrice (the chosen offer's price), orderHandSelPrice (the
 *   deposit paid), toTop ("1" once the top fee is paid).
 * - offers (DriverOrderRoutes keeps them and answers their list, changes and the driver's answer to a counter price:
 *   offerId, orderNum, driver, plateNum, price, state 0 new / 1 chosen / 2 refused / 3 counter price). Set here:
 *   state when the customer chooses one (addContract), isLook "1" once the customer has paid to see its phone.
 * - contracts: one an order, made by lessee/addContract: {contractNo, orderNum, partyA (the customer's name),
 *   partyB (the driver's name), mbNameA (the customer's login name), mbNameB (the driver's), plateNum,
 *   routePrice, orderHandSelPrice, atimeA, atimeB ("yyyy-MM-dd HH:mm" signed by each party: the customer when
 *   choosing the driver, the driver's side when the deposit is paid into the platform's trust; "" until then)}.
 * - wallets, trades: as WalletRoutes keeps them (wallets by mbName with cashBalance, presentBalance (red packets);
 *   trades with the trade types of TradeRecordAdapter: 1 deposit, 2 rest of the price, 3 top fee, 15 red packet).
 * - messages: a word left for the call centre, {id, mbName, phone, messageTitle, content, askTime, reply,
 *   replyTime, messageState: 0 not answered, 1 answered and not read, 2 read}; the platform's staff answer by
 *   setting reply, replyTime and messageState 1 (a test does it through the store).
 * - comments: a comment on the platform (its rating and words), {id, mbName, content, grade, commentTime}; the
 *   comment list shows everyone's, newest first.
 * - coupons: {id, discountNo, discountName, discountPrice, discountRatio, discountCondition, receiptName (the
 *   owner's login name), useState, addTime, startTime, endTime ("yyyy-MM-dd HH:mm:ss")}.
 * - settings.VIPrice: the price list the "see phone" and membership dialogs read (comma separated; [1] and [3] the
 *   yearly prices of the two memberships, [5] the price of one look at a phone).
 */
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class CustomerOrderRoutes {

	static final int PAGE = 10;

	static void register(StandInServer server) {
		Store store = server.store;

		// 历史订单 (type 0: my published orders, 1: the orders I drive); pageSize is the id of the last order shown
		// ("0" for the first page): the next older orders, newest first
		server.on("/rentalcar/commons/historyOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String me = user.getString("phone");
			int before = number(r.param("pageSize"));
			JSONArray history = new JSONArray();
			for (JSONObject order : newestFirst(array(store, "orders"))) {
				boolean mine = "1".equals(r.param("type")) ? me.equals(order.optString("driver"))
						: me.equals(order.optString("mbName"));
				if (mine && !"air".equals(order.optString("orderType"))
						&& (before == 0 || number(order.optString("id")) < before) && history.length() < PAGE) {
					history.put(DriverOrderRoutes.row(store, order, user, false));
				}
			}
			return answer("1", "").put("history", history);
		});

		// 租车方的订单 (state 2: all my orders, 1: the deals, deposit paid (5, 6), 3: those that came to nothing (2, 3, 4));
		// pageSize is the page number from 1, newest first
		server.on("/rentalcar/lessee/getOrderList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String state = String.valueOf(r.param("state"));
			List<JSONObject> mine = new ArrayList<JSONObject>();
			for (JSONObject order : newestFirst(array(store, "orders"))) {
				String orderState = order.optString("state");
				if (order.optString("mbName").equals(user.getString("phone")) && !"air".equals(order.optString("orderType"))
						&& (state.equals("2") || state.equals("1") && (orderState.equals("5") || orderState.equals("6"))
								|| state.equals("3") && (orderState.equals("2") || orderState.equals("3") || orderState.equals("4")))) {
					mine.add(order);
				}
			}
			int page = Math.max(1, number(r.param("pageSize")));
			JSONArray myOrder = new JSONArray();
			for (int i = (page - 1) * PAGE; i < mine.size() && i < page * PAGE; i++) {
				myOrder.put(DriverOrderRoutes.row(store, mine.get(i), user, false));
			}
			return answer("1", "").put("myOrder", myOrder);
		});

		// 接送机订单历史 (type 0: my airport orders, 1: those I drive); orderId is the id of the last one shown ("0" first)
		server.on("/rentalcar/transAir/allHistoryOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String me = user.getString("phone");
			int before = number(r.param("orderId"));
			JSONArray history = new JSONArray();
			for (JSONObject order : newestFirst(array(store, "orders"))) {
				boolean mine = "1".equals(r.param("type")) ? me.equals(order.optString("driver"))
						: me.equals(order.optString("mbName"));
				if (mine && "air".equals(order.optString("orderType"))
						&& (before == 0 || number(order.optString("id")) < before) && history.length() < PAGE) {
					JSONObject row = new JSONObject().put("orderState", order.optString("state"));
					for (String field : new String[] { "id", "orderNum", "mbName", "askTime", "carSeats", "departPlace",
							"destination", "driver", "getOrderTime", "journey", "orderPrice", "phone", "realName", "remark",
							"routeEnd", "routeStart", "useCarStart" }) {
						row.put(field, order.optString(field));
					}
					// the route the driver's records show: the published places unless the order names another
					row.put("routeStart", order.optString("routeStart", order.optString("departPlace")))
							.put("routeEnd", order.optString("routeEnd", order.optString("destination")));
					history.put(row);
				}
			}
			return answer("1", "").put("history", history);
		});

		// 订单是否仍可选车: 1 等待报价 (可选), 0 订单已更改, -1 无此订单
		server.on("/rentalcar/lessee/orderIsNodis", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			if (order == null) {
				return answer("-1", "无此订单");
			}
			return "0".equals(order.optString("state")) ? answer("1", "") : answer("0", "订单已更改");
		});

		// 选定车辆, 生成合同: the order is the chosen driver's (state 1, driver, plateNum, price), his offer is chosen and
		// the others refused; 1 with contractNo, 0 订单不存在
		server.on("/rentalcar/lessee/addContract", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			if (order == null || !order.optString("mbName").equals(user.getString("phone"))) {
				return answer("0", "订单不存在").put("contractNo", "");
			}
			String driverName = r.param("driver");
			JSONObject driver = store.user(driverName);
			synchronized (store) {
				order.put("state", "1").put("driver", driverName).put("plateNum", r.param("plateNum"))
						.put("orderPrice", r.param("orderPrice"))
						.put("driverPhone", driver == null ? "" : driver.optString("phone"));
				for (JSONObject offer : list(array(store, "offers"))) {
					if (offer.optString("orderNum").equals(order.getString("orderNum"))) {
						boolean chosen = offer.optString("driver").equals(driverName)
								&& offer.optString("plateNum").equals(r.param("plateNum"));
						offer.put("state", chosen ? "1" : "2");
					}
				}
				JSONObject contract = find(store, "contracts", "orderNum", order.getString("orderNum"));
				if (contract == null) {
					array(store, "contracts").put(contract = new JSONObject().put("orderNum", order.getString("orderNum"))
							.put("contractNo", "HT" + order.getString("orderNum")));
				}
				contract.put("partyA", name(user)).put("mbNameA", user.getString("phone"))
						.put("partyB", driver == null ? driverName : name(driver)).put("mbNameB", driverName)
						.put("plateNum", r.param("plateNum")).put("routePrice", r.param("orderPrice"))
						.put("orderHandSelPrice", "0").put("atimeA", now("yyyy-MM-dd HH:mm")).put("atimeB", "");
				return answer("1", "合同添加成功").put("contractNo", contract.getString("contractNo"));
			}
		});

		// 订单合同 (mbNameB: the driver, plateNum: his car); 1 with the contract, 0 暂无合同
		server.on("/rentalcar/commons/getContractByOrderNum", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			JSONObject contract = find(store, "contracts", "orderNum", r.param("orderNum"));
			JSONObject order = find(store, "orders", "orderNum", r.param("orderNum"));
			if (contract == null || order == null) {
				return answer("0", "暂无合同");
			}
			JSONObject car = find(store, "cars", "plateNum", contract.optString("plateNum"));
			return answer("1", "").put("contract", new JSONObject().put("contractNo", contract.getString("contractNo"))
					.put("partyA", contract.optString("partyA")).put("partyB", contract.optString("partyB"))
					.put("mbNameA", contract.optString("mbNameA")).put("mbNameB", contract.optString("mbNameB"))
					.put("atimeA", contract.optString("atimeA")).put("atimeB", contract.optString("atimeB"))
					.put("advanceNoticeDays", "24").put("breakContractProp", "20")
					.put("carNature", order.optString("carNature")).put("carSeats", order.optString("carSeats"))
					.put("carType", car == null ? order.optString("carBrand") : car.optString("carType"))
					.put("useDayStart", order.optString("useCarStart")).put("useDayEnd", order.optString("useCarEnd"))
					.put("needCarNum", order.optString("needCarNum", "1"))
					.put("orderHandSelPrice", order.optString("orderHandSelPrice", "0"))
					.put("routeDetail", order.optString("vieWay")).put("routePrice", contract.optString("routePrice"))
					.put("contractStime", order.optString("useCarStart"))
					.put("contractEtime", order.optString("useCarEnd")));
		});

		// 查看单次电话/会员价格
		server.on("/rentalcar/commons/VIPrice", r -> answer("1", "").put("VIPrice", vipPrice(store)));

		// 查看报价司机的电话(单次): paid from the red packets first, then the balance; context is what the screen shows
		server.on("/rentalcar/wallet/lookTelOffer", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject offer = find(store, "offers", "offerId", r.param("offerId"));
			if (offer == null) {
				return answer("0", "报价不存在");
			}
			String me = user.getString("phone");
			if (!"1".equals(offer.optString("isLook")) && !"1".equals(user.optString("isVip"))) {
				BigDecimal fee = new BigDecimal(vipPrice(store).split(",")[5]);
				if (!pay(store, me, fee, "查看电话", "")) {
					return answer("-1", "余额或红包不足，请先充值");
				}
				offer.put("isLook", "1");
			}
			return answer("1", "司机电话：" + offer.optString("driver"));
		});

		// 余额支付 (type 5 定金, 6 尾款, 2 置顶费, 4 会员包, 3 车队保证金, 7 押金; subject as TouristCarUserPay's payCode):
		// 1 成功, -1 余额不足, -3 支付密码错误, 0 with context
		server.on("/rentalcar/wallet/rentHandSel", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String me = user.getString("phone");
			if (!user.optString("payPassword").equals(r.param("payPass"))) {
				return answer("-3", "支付密码错误");
			}
			BigDecimal money;
			try {
				money = new BigDecimal(r.param("payMoney"));
			} catch (RuntimeException e) {
				return answer("0", "支付金额不正确");
			}
			String type = String.valueOf(r.param("type"));
			String[] code = String.valueOf(r.param("subject")).split(",", -1);
			JSONObject order = null;
			if (type.equals("5") || type.equals("6")) {
				order = payOrder(store, me, code.length > 2 ? code[2] : "", code[0], code.length > 3 ? code[3] : "",
						type.equals("5") ? "1" : "5");
			} else if (type.equals("2")) {
				order = find(store, "orders", "id", code[0]);
			}
			if ((type.equals("5") || type.equals("6") || type.equals("2"))
					&& (order == null || !order.optString("mbName").equals(me))) {
				return answer("0", "订单不存在");
			}
			if (type.equals("5") && !"1".equals(order.optString("state"))
					|| type.equals("6") && !"5".equals(order.optString("state"))) {
				return answer("0", "订单状态已改变，无需支付");
			}
			synchronized (store) {
				BigDecimal red = BigDecimal.ZERO;
				if (type.equals("6")) {
					// 尾款: the red packets pay what infactPay took off
					BigDecimal rest = rest(order);
					red = rest.subtract(money).max(BigDecimal.ZERO).min(balance(store, me, "presentBalance"));
				}
				if (balance(store, me, "cashBalance").compareTo(money) < 0) {
					return answer("-1", "余额不足");
				}
				add(store, me, "cashBalance", money.negate());
				String orderNum = order == null ? "" : order.getString("orderNum");
				if (type.equals("5")) {
					order.put("state", "5").put("orderHandSelPrice", amount(money));
					trade(store, me, "1", money, "支付定金", orderNum);
					JSONObject contract = find(store, "contracts", "orderNum", orderNum);
					if (contract != null) {
						contract.put("orderHandSelPrice", amount(money)).put("atimeB", now("yyyy-MM-dd HH:mm"));
					}
				} else if (type.equals("6")) {
					if (red.signum() > 0) {
						add(store, me, "presentBalance", red.negate());
						trade(store, me, "15", red, "红包抵扣", orderNum);
					}
					order.put("state", "6");
					trade(store, me, "2", money, "支付尾款", orderNum);
				} else if (type.equals("2")) {
					order.put("toTop", "1");
					trade(store, me, "3", money, "支付置顶费", orderNum);
				} else if (type.equals("4")) {
					user.put("isVip", "1");
					trade(store, me, "11", money, "办理会员", "");
				} else if (type.equals("7")) {
					add(store, me, "cashPledge", money);
					trade(store, me, "12", money, "支付押金", "");
				} else {
					trade(store, me, "17", money, "车队保证金", "");
				}
				return answer("1", "支付成功");
			}
		});

		// 实际支付金额 (尾款减红包): the order's price less the deposit, less what the red packets cover
		server.on("/rentalcar/wallet/infactPay", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = find(store, "orders", "id", r.param("orderId"));
			if (order == null || !order.optString("mbName").equals(user.getString("phone"))) {
				return answer("0", "订单不存在").put("infactPay", "");
			}
			BigDecimal rest = rest(order);
			BigDecimal red = balance(store, user.getString("phone"), "presentBalance").min(rest);
			return answer("1", "获取成功！").put("infactPay", amount(rest.subtract(red)));
		});

		// 优惠券 (receiptName: the owner; empty: the logged-in user), rows a page
		server.on("/rentalcar/motorFinance/discountList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String owner = r.param("receiptName") == null || r.param("receiptName").isEmpty() ? user.getString("phone")
					: r.param("receiptName");
			int rows = Math.max(1, number(r.param("rows")));
			int page = Math.max(1, number(r.param("page")));
			List<JSONObject> mine = new ArrayList<JSONObject>();
			for (JSONObject coupon : list(array(store, "coupons"))) {
				if (coupon.optString("receiptName").equals(owner)) {
					mine.add(coupon);
				}
			}
			JSONArray rowsArray = new JSONArray();
			for (int i = (page - 1) * rows; i < mine.size() && i < page * rows; i++) {
				JSONObject coupon = mine.get(i);
				JSONObject row = new JSONObject();
				for (String field : new String[] { "id", "discountNo", "discountName", "discountPrice", "discountRatio",
						"discountCondition", "receiptName", "useState" }) {
					row.put(field, coupon.optString(field));
				}
				for (String field : new String[] { "addTime", "startTime", "endTime" }) {
					row.put(field, dateBean(coupon.optString(field)));
				}
				rowsArray.put(row);
			}
			return new JSONObject().put("total", mine.size()).put("rows", rowsArray);
		});

		// 留言 (给客服): 1 成功, 0 with the reason
		server.on("/rentalcar/commons/messageBoard", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String title = r.param("messageTitle");
			if (title == null || title.trim().isEmpty() || r.param("content") == null || r.param("content").trim().isEmpty()) {
				return answer("0", "留言不能为空");
			}
			synchronized (store) {
				JSONArray messages = array(store, "messages");
				messages.put(new JSONObject().put("id", String.valueOf(messages.length() + 1))
						.put("mbName", user.getString("phone")).put("phone", r.param("phone")).put("messageTitle", title)
						.put("content", r.param("content")).put("askTime", now("yyyy-MM-dd HH:mm:ss")).put("reply", "")
						.put("replyTime", "").put("messageState", "0"));
			}
			return answer("1", "留言成功");
		});

		// 留言列表 (messageId: the id of the last one shown, "0" for the first page), newest first
		server.on("/rentalcar/commons/messageList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			int before = number(r.param("messageId"));
			JSONArray messageList = new JSONArray();
			for (JSONObject message : newestFirst(array(store, "messages"))) {
				if (message.optString("mbName").equals(user.getString("phone"))
						&& (before == 0 || number(message.optString("id")) < before) && messageList.length() < PAGE) {
					JSONObject row = new JSONObject();
					for (String field : new String[] { "id", "messageTitle", "reply", "askTime", "replyTime",
							"messageState" }) {
						row.put(field, message.optString(field));
					}
					messageList.put(row);
				}
			}
			return answer("1", "").put("messageList", messageList);
		});

		// 评论 (content, grade): 1 成功, 0 with the reason
		server.on("/rentalcar/commons/comment", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			if (r.param("content") == null || r.param("content").trim().isEmpty()) {
				return answer("0", "评论不能为空");
			}
			synchronized (store) {
				JSONArray comments = array(store, "comments");
				comments.put(new JSONObject().put("id", String.valueOf(comments.length() + 1))
						.put("mbName", user.getString("phone")).put("content", r.param("content"))
						.put("grade", String.valueOf(r.param("grade"))).put("commentTime", now("yyyy-MM-dd HH:mm:ss")));
			}
			return answer("1", "评论成功");
		});

		// 评论列表 (id: the id of the last one shown, "0" for the first page), everyone's, newest first
		server.on("/rentalcar/commons/commentList", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			int before = number(r.param("id"));
			JSONArray commentList = new JSONArray();
			for (JSONObject comment : newestFirst(array(store, "comments"))) {
				if ((before == 0 || number(comment.optString("id")) < before) && commentList.length() < PAGE) {
					JSONObject row = new JSONObject();
					for (String field : new String[] { "id", "content", "commentTime", "mbName" }) {
						row.put(field, comment.optString(field));
					}
					commentList.put(row);
				}
			}
			return answer("1", "").put("commentList", commentList);
		});

		// 留言已读: 1 成功, 0 无此留言
		server.on("/rentalcar/commons/messageRead", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject message = find(store, "messages", "id", r.param("messageId"));
			if (message == null || !message.optString("mbName").equals(user.getString("phone"))) {
				return answer("0", "无此留言");
			}
			if ("1".equals(message.optString("messageState"))) {
				message.put("messageState", "2");
			}
			return answer("1", "");
		});
	}

	/**
	 * The order a deposit or the rest is paid for: by id, else (the pay screen opened from the quote list has none)
	 * the customer's order with this driver and car that waits for this payment (state 1 the deposit, 5 the rest).
	 */
	static JSONObject payOrder(Store store, String me, String orderId, String driver, String plateNum, String state)
			throws Exception {
		JSONObject order = find(store, "orders", "id", orderId);
		if (order != null) {
			return order;
		}
		for (JSONObject candidate : newestFirst(array(store, "orders"))) {
			if (candidate.optString("mbName").equals(me) && candidate.optString("driver").equals(driver)
					&& candidate.optString("plateNum").equals(plateNum) && candidate.optString("state").equals(state)) {
				return candidate;
			}
		}
		return null;
	}

	/** What is left to pay of an order: its price less the deposit. */
	static BigDecimal rest(JSONObject order) {
		return decimal(order.optString("orderPrice")).subtract(decimal(order.optString("orderHandSelPrice")))
				.max(BigDecimal.ZERO);
	}

	/** Pays a fee from the red packets (presentBalance), else from the balance; false if neither covers it. */
	static synchronized boolean pay(Store store, String mbName, BigDecimal fee, String note, String orderNum)
			throws Exception {
		if (balance(store, mbName, "presentBalance").compareTo(fee) >= 0) {
			add(store, mbName, "presentBalance", fee.negate());
			trade(store, mbName, "15", fee, note, orderNum);
			return true;
		}
		if (balance(store, mbName, "cashBalance").compareTo(fee) >= 0) {
			add(store, mbName, "cashBalance", fee.negate());
			trade(store, mbName, "0", fee, note, orderNum);
			return true;
		}
		return false;
	}

	static String vipPrice(Store store) {
		JSONObject settings = store.data.optJSONObject("settings");
		return settings == null ? "1,365,2,365,3,2" : settings.optString("VIPrice", "1,365,2,365,3,2");
	}

	/** The user's wallet record (data.wallets, as WalletRoutes keeps it), created with zero balances if absent. */
	static synchronized JSONObject wallet(Store store, String mbName) throws Exception {
		for (JSONObject wallet : list(array(store, "wallets"))) {
			if (wallet.optString("mbName").equals(mbName)) {
				return wallet;
			}
		}
		JSONObject wallet = new JSONObject().put("mbName", mbName);
		for (String field : new String[] { "cashBalance", "presentBalance", "royalty", "cashPledge", "notFinish" }) {
			wallet.put(field, "0");
		}
		array(store, "wallets").put(wallet.put("lookStimeDriver", "").put("lookEtimeDriver", ""));
		return wallet;
	}

	static BigDecimal balance(Store store, String mbName, String field) throws Exception {
		return decimal(wallet(store, mbName).optString(field));
	}

	static synchronized void add(Store store, String mbName, String field, BigDecimal delta) throws Exception {
		JSONObject wallet = wallet(store, mbName);
		wallet.put(field, amount(decimal(wallet.optString(field)).add(delta)));
	}

	/** A money movement in data.trades, as WalletRoutes records them. */
	static synchronized void trade(Store store, String mbName, String type, BigDecimal amoney, String note,
			String orderNum) throws Exception {
		JSONArray trades = array(store, "trades");
		trades.put(new JSONObject().put("id", String.valueOf(trades.length() + 1)).put("mbName", mbName)
				.put("cName", mbName).put("type", type).put("amoney", amount(amoney)).put("status", "1")
				.put("atime", now("yyyy-MM-dd HH:mm:ss")).put("note", note).put("orderNum", orderNum));
	}

	static String amount(BigDecimal value) {
		return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
	}

	static BigDecimal decimal(String value) {
		try {
			return new BigDecimal(value);
		} catch (RuntimeException e) {
			return BigDecimal.ZERO;
		}
	}

	/** A "yyyy-MM-dd HH:mm:ss" time as the coupon list answers it: year from 1900, month from 1, day of the month. */
	static JSONObject dateBean(String time) throws Exception {
		Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(date);
		return new JSONObject().put("year", String.valueOf(c.get(java.util.Calendar.YEAR) - 1900))
				.put("month", String.valueOf(c.get(java.util.Calendar.MONTH) + 1))
				.put("day", String.valueOf(c.get(java.util.Calendar.DAY_OF_MONTH)))
				.put("hours", String.valueOf(c.get(java.util.Calendar.HOUR_OF_DAY)))
				.put("minutes", String.valueOf(c.get(java.util.Calendar.MINUTE)))
				.put("seconds", String.valueOf(c.get(java.util.Calendar.SECOND)));
	}

	static String name(JSONObject user) {
		String name = user.optString("companyName");
		if (name.isEmpty()) {
			name = user.optString("realName");
		}
		return name.isEmpty() ? user.optString("phone") : name;
	}

	static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	static int number(String value) {
		try {
			return Integer.parseInt(value);
		} catch (RuntimeException e) {
			return 0;
		}
	}

	static JSONObject answer(String code, String context) throws Exception {
		return new JSONObject().put("code", code).put("context", context);
	}

	/** The array data.<name>, created if absent. */
	static synchronized JSONArray array(Store store, String name) throws Exception {
		JSONArray array = store.data.optJSONArray(name);
		if (array == null) {
			store.data.put(name, array = new JSONArray());
		}
		return array;
	}

	static List<JSONObject> list(JSONArray array) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = 0; i < array.length(); i++) {
			list.add(array.optJSONObject(i));
		}
		return list;
	}

	/** The records, the highest id first. */
	static List<JSONObject> newestFirst(JSONArray array) {
		List<JSONObject> list = list(array);
		list.sort((a, b) -> Integer.compare(number(b.optString("id")), number(a.optString("id"))));
		return list;
	}

	/** The record of data.<name> whose field has this value, or null. */
	static JSONObject find(Store store, String name, String field, String value) throws Exception {
		for (JSONObject record : list(array(store, name))) {
			if (value != null && record.optString(field).equals(value)) {
				return record;
			}
		}
		return null;
	}
}
