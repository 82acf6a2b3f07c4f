/*
 * The stand-in server's endpoints for the purse: balances, withdraw, bank cards, records, recharge, bills (J39 to J44).
 *
 * Wallet data (read by other areas, e.g. paying from the balance):
 * - data.wallets: one record a user, {"mbName": the user's phone (login name), "cashBalance", "presentBalance",
 *   "royalty", "cashPledge", "notFinish", "lookStimeDriver", "lookEtimeDriver"}, the memberWallet fields that
 *   WalletClient.fetchWallet reads; amounts are decimal strings as amount() writes them ("0", "500", "12.5").
 *   A user without a record has a zero wallet: get it with WalletRoutes.wallet(store, mbName) (creates it).
 * - data.trades: one record a money movement, {"id", "mbName", "cName" (the user's phone), "type", "amoney",
 *   "status", "atime" ("yyyy-MM-dd HH:mm:ss"), "note", "orderNum"}: add one with WalletRoutes.trade(...).
 * - data.bankCards: {"id", "mbName", "recBankNo", "bankName", "accountNumber", "bindName", "bindPhone", "bankAddress"}.
 * - data.draws: withdrawals, {"id", "mbName", "accountNumber", "drawMoney", "afterDrawBalance", "state", "atime", "note"}.
 * - data.recharges: Alipay recharges asked for, {"orderNum", "mbName", "payMoney", "type", "subject", "state" ("0" unpaid)}.
 * - on data.orders (see RentRoutes, DriverOrderRoutes): an order's money received by its driver is its "receipted"
 *   (DriverOrderRoutes), else its "orderHandSelPrice" (the deposit); motorFinance/gathFinal adds to "receipted".
 * Trade types are the app's (TradeRecordAdapter): 8 提现, 18 线下收款, ...; status "0" income, "1" expense.
 * An area that moves a user's money should record it with trade(...), so that the trade records (and, for money
 * of an order, the bills received) list it.
 * Also here: the receivables (carTeam/noGatheringFinal), the bills received (motorFinance/alGathering) and the
 * collection of an order's money (motorFinance/gathFinal: the received money, plus the trade it records and
 * the motorcade leader's collecting for his drivers).
 */
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class WalletRoutes {

	static final String[] WALLET_FIELDS = { "cashBalance", "presentBalance", "royalty", "cashPledge", "notFinish",
			"lookStimeDriver", "lookEtimeDriver" };

	static final String TIME = "yyyy-MM-dd HH:mm:ss";

	static void register(StandInServer server) {
		Store store = server.store;

		// 钱包: the session user's balances
		server.on("/rentalcar/wallet/memberWallet", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject wallet = wallet(store, user.getString("phone"));
			JSONObject memberWallet = new JSONObject();
			for (String field : WALLET_FIELDS) {
				memberWallet.put(field, wallet.optString(field));
			}
			return AccountRoutes.answer("1").put("memberWallet", memberWallet);
		});

		// 推荐信息: the users recommended by the session user (一级), by those (二级), and by those (三级):
		// each level's people, their cars, and the travel agencies (customers with a company name) among them
		server.on("/rentalcar/commons/recomRole", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject answer = AccountRoutes.answer("1");
			List<JSONObject> level = new ArrayList<JSONObject>();
			level.add(user);
			for (String prefix : new String[] { "fir", "sec", "thi" }) {
				level = recommendedBy(store, level);
				int cars = 0;
				int agencies = 0;
				for (JSONObject one : level) {
					cars += one.optInt("carCount");
					if ("0".equals(one.optString("actRole")) && !one.optString("companyName").isEmpty()) {
						agencies++;
					}
				}
				answer.put(prefix + "General", String.valueOf(level.size())).put(prefix + "CarCount", String.valueOf(cars))
						.put(prefix + "TraAgency", String.valueOf(agencies));
			}
			return answer;
		});

		// 领取 (type 1 提成, 2 押金, 3 未完团定金) into the balance: 1 成功, 0 无可领取金额,
		// -2 押金交付未满7天 (the wallet's pledgeTime, set where a pledge is paid)
		server.on("/rentalcar/wallet/takeRoyalty", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String field = "1".equals(r.param("type")) ? "royalty" : "2".equals(r.param("type")) ? "cashPledge" : "notFinish";
			synchronized (WalletRoutes.class) {
				JSONObject wallet = wallet(store, user.getString("phone"));
				BigDecimal amount = new BigDecimal(wallet.optString(field, "0"));
				if (amount.signum() <= 0) {
					return AccountRoutes.answer("0");
				}
				if (field.equals("cashPledge") && !wallet.optString("pledgeTime").isEmpty() && System.currentTimeMillis()
						- new SimpleDateFormat(TIME).parse(wallet.getString("pledgeTime")).getTime() < 7 * 86400000L) {
					return AccountRoutes.answer("-2");
				}
				add(store, user.getString("phone"), field, amount.negate());
				add(store, user.getString("phone"), "cashBalance", amount);
			}
			return AccountRoutes.answer("1");
		});

		// 银行列表 (开户银行): data.netBanks
		server.on("/rentalcar/wallet/netBankList", r -> {
			JSONArray banks = store.data.optJSONArray("netBanks");
			return new JSONObject().put("rows", banks == null ? new JSONArray() : banks);
		});

		// 添加银行卡: 1 成功, -1 该账号已添加, 0 卡号不正确 (16 to 19 digits)
		server.on("/rentalcar/wallet/addBankCard", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String number = r.param("accountNumber") == null ? "" : r.param("accountNumber");
			if (!number.matches("\\d{16,19}")) {
				return AccountRoutes.answer("0");
			}
			synchronized (WalletRoutes.class) {
				JSONArray cards = array(store, "bankCards");
				for (int i = 0; i < cards.length(); i++) {
					JSONObject card = cards.getJSONObject(i);
					if (card.getString("mbName").equals(user.getString("phone")) && card.getString("accountNumber").equals(number)) {
						return AccountRoutes.answer("-1");
					}
				}
				JSONObject card = new JSONObject().put("id", String.valueOf(cards.length() + 1))
						.put("mbName", user.getString("phone"));
				for (String field : new String[] { "recBankNo", "bankName", "accountNumber", "bindName", "bindPhone",
						"bankAddress" }) {
					card.put(field, r.param(field) == null ? "" : r.param(field));
				}
				cards.put(card);
			}
			return AccountRoutes.answer("1");
		});

		// 银行卡列表: the session user's cards
		server.on("/rentalcar/wallet/getBankList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONArray bankList = new JSONArray();
			for (JSONObject card : of(array(store, "bankCards"), user.getString("phone"))) {
				bankList.put(new JSONObject().put("id", card.getString("id")).put("bankName", card.getString("bankName"))
						.put("accountNumber", card.getString("accountNumber")).put("bindName", card.getString("bindName"))
						.put("bindPhone", card.getString("bindPhone")));
			}
			return AccountRoutes.answer("1").put("bankList", bankList);
		});

		// 提现 to one of the user's cards: 1 申请成功 (the balance lowered, a draw "0" 未处理 and a trade 8 recorded),
		// 0 交易密码错误, -1 余额不足, -2 银行卡不存在; context is shown
		server.on("/rentalcar/wallet/subDrawCash", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String phone = user.getString("phone");
			if (!user.optString("payPassword").equals(r.param("payPwd"))) {
				return AccountRoutes.answer("0").put("context", "交易密码错误");
			}
			boolean ownCard = false;
			for (JSONObject card : of(array(store, "bankCards"), phone)) {
				ownCard |= card.getString("accountNumber").equals(r.param("accountNumber"));
			}
			if (!ownCard) {
				return AccountRoutes.answer("-2").put("context", "银行卡不存在");
			}
			BigDecimal money;
			try {
				money = new BigDecimal(r.param("drawMoney"));
			} catch (Exception e) {
				return AccountRoutes.answer("-3").put("context", "提现金额不正确");
			}
			synchronized (WalletRoutes.class) {
				BigDecimal balance = new BigDecimal(wallet(store, phone).optString("cashBalance", "0"));
				if (money.signum() <= 0 || money.compareTo(balance) > 0) {
					return AccountRoutes.answer("-1").put("context", "余额不足");
				}
				BigDecimal after = add(store, phone, "cashBalance", money.negate());
				JSONArray draws = array(store, "draws");
				draws.put(new JSONObject().put("id", String.valueOf(draws.length() + 1)).put("mbName", phone)
						.put("accountNumber", r.param("accountNumber")).put("drawMoney", amount(money))
						.put("afterDrawBalance", amount(after)).put("state", "0")
						.put("atime", new SimpleDateFormat(TIME).format(new Date())).put("note", ""));
				trade(store, phone, "8", money, "1", "提现到银行卡" + r.param("accountNumber"), "");
			}
			return AccountRoutes.answer("1").put("context", "申请提现成功");
		});

		// 提现记录: the user's draws, newest first, 10 a page (the parameter pageSize is the page number)
		server.on("/rentalcar/wallet/drawCashList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			List<JSONObject> draws = of(array(store, "draws"), user.getString("phone"));
			java.util.Collections.reverse(draws);
			JSONArray drawList = new JSONArray();
			for (JSONObject draw : page(draws, r.param("pageSize"), "10")) {
				drawList.put(draw);
			}
			return AccountRoutes.answer("1").put("drawList", drawList);
		});

		// 交易记录: the user's trades between startTime and endTime (yyyy-MM-dd, both days in; "" no bound),
		// status -1 全部, 0 收入, 1 支出; newest first, a page of rows; others "收入合计-支出合计" over all pages
		server.on("/rentalcar/wallet/tradeRecordList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			List<JSONObject> found = new ArrayList<JSONObject>();
			BigDecimal income = BigDecimal.ZERO;
			BigDecimal expense = BigDecimal.ZERO;
			String status = r.param("status") == null ? "-1" : r.param("status");
			for (JSONObject trade : of(array(store, "trades"), user.getString("phone"))) {
				String day = trade.getString("atime").substring(0, 10);
				if (within(day, r.param("startTime"), r.param("endTime"))
						&& (status.equals("-1") || status.equals(trade.getString("status")))) {
					found.add(0, trade);
					if (trade.getString("status").equals("0")) {
						income = income.add(new BigDecimal(trade.getString("amoney")));
					} else {
						expense = expense.add(new BigDecimal(trade.getString("amoney")));
					}
				}
			}
			JSONArray rows = new JSONArray();
			for (JSONObject trade : page(found, r.param("page"), r.param("rows"))) {
				rows.put(new JSONObject(trade.toString()).put("atime", dateJson(trade.getString("atime"))));
			}
			return new JSONObject().put("total", found.size()).put("rows", rows)
					.put("others", amount(income) + "-" + amount(expense));
		});

		// 支付宝充值 (payMode 2): keeps the recharge unpaid and answers object "orderNum,payMoney" for the app to
		// pay through Alipay, which credits the balance on its notice; -1 a recharge of type 2 (商家余额) for a user not a
		// merchant, -2 订单号已存在, 0 金额不正确
		server.on("/rentalcar/wallet/apiAlipay", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			if ("2".equals(r.param("type")) && "APP_RECHARGE".equals(r.param("subject"))
					&& !"1".equals(user.optString("merchant"))) {
				return AccountRoutes.answer("-1").put("context", "非商家不能充值到商家系统");
			}
			try {
				if (new BigDecimal(r.param("payMoney")).signum() <= 0) {
					throw new NumberFormatException();
				}
			} catch (Exception e) {
				return AccountRoutes.answer("0").put("context", "金额不正确");
			}
			synchronized (WalletRoutes.class) {
				JSONArray recharges = array(store, "recharges");
				for (int i = 0; i < recharges.length(); i++) {
					if (recharges.getJSONObject(i).getString("orderNum").equals(r.param("orderNum"))) {
						return AccountRoutes.answer("-2").put("context", "订单号已存在");
					}
				}
				recharges.put(new JSONObject().put("orderNum", r.param("orderNum")).put("mbName", user.getString("phone"))
						.put("payMoney", r.param("payMoney")).put("type", r.param("type"))
						.put("subject", r.param("subject")).put("state", "0"));
			}
			return AccountRoutes.answer("1").put("context", "下单成功")
					.put("object", r.param("orderNum") + "," + CustomerOrderRoutes.amount(new BigDecimal(r.param("payMoney"))));
		});

		// 应收款: the orders the session user drives (carOrderList) or his motorcade's drivers drive (juniList),
		// taken (state 1, 5 or 6) and not yet paid in full; find: part of the customer's phone; commSum: what is left
		// to collect over all of them; a page of rows each list
		server.on("/rentalcar/carTeam/noGatheringFinal", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String find = r.param("find") == null ? "" : r.param("find");
			List<String> members = teamDrivers(store, user.getString("phone"));
			List<JSONObject> own = new ArrayList<JSONObject>();
			List<JSONObject> team = new ArrayList<JSONObject>();
			BigDecimal sum = BigDecimal.ZERO;
			JSONArray orders = array(store, "orders");
			for (int i = 0; i < orders.length(); i++) {
				JSONObject order = orders.getJSONObject(i);
				String driver = order.optString("driver");
				boolean mine = driver.equals(user.getString("phone"));
				if ((mine || members.contains(driver)) && java.util.Arrays.asList("1", "5", "6").contains(order.optString("state"))
						&& remaining(order).signum() > 0 && phone(order).contains(find)) {
					(mine ? own : team).add(order);
					sum = sum.add(remaining(order));
				}
			}
			JSONArray carOrderList = new JSONArray();
			for (JSONObject order : page(own, r.param("page"), r.param("rows"))) {
				carOrderList.put(receivable(store, order));
			}
			JSONArray juniList = new JSONArray();
			for (JSONObject order : page(team, r.param("page"), r.param("rows"))) {
				juniList.put(receivable(store, order));
			}
			return AccountRoutes.answer("1").put("commSum", amount(sum)).put("carOrderList", carOrderList)
					.put("juniList", juniList);
		});

		// 确认收款 (gathType, orderNum, money): the driver of the order, or the leader of his motorcade, has received
		// money of it: adds to the order's receipted and records the income (trade 18 线下收款); all of the price
		// received finishes the order (state 6). The app shows the context.
		server.on("/rentalcar/motorFinance/gathFinal", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONObject order = null;
			JSONArray orders = array(store, "orders");
			for (int i = 0; i < orders.length(); i++) {
				if (orders.getJSONObject(i).optString("orderNum").equals(r.param("orderNum"))) {
					order = orders.getJSONObject(i);
				}
			}
			if (order == null || !(order.optString("driver").equals(user.getString("phone"))
					|| teamDrivers(store, user.getString("phone")).contains(order.optString("driver")))) {
				return AccountRoutes.answer("0").put("context", "订单不存在");
			}
			if (!String.valueOf(r.param("money")).matches("\\d+(\\.\\d+)?")) {
				return AccountRoutes.answer("0").put("context", "金额不正确");
			}
			BigDecimal money = new BigDecimal(r.param("money"));
			synchronized (WalletRoutes.class) {
				if (money.compareTo(remaining(order)) > 0) {
					return AccountRoutes.answer("0").put("context", "已超出剩余应收款");
				}
				order.put("receipted", amount(received(order).add(money)));
				if (remaining(order).signum() == 0) {
					order.put("state", "6");
				}
				trade(store, user.getString("phone"), "18", money, "0", "线下收款", order.getString("orderNum"));
			}
			return AccountRoutes.answer("1").put("context", "收款成功");
		});

		// 已收款: the session user's incomes for orders (trades with an orderNum, status 0) between sTime and eTime
		// ("yyyy-MM-dd HH:mm" or ""), newest first, a page of rows; others: their sum
		server.on("/rentalcar/motorFinance/alGathering", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			List<JSONObject> found = new ArrayList<JSONObject>();
			BigDecimal sum = BigDecimal.ZERO;
			for (JSONObject trade : of(array(store, "trades"), user.getString("phone"))) {
				String time = trade.getString("atime").substring(0, 16);
				if (!trade.optString("orderNum").isEmpty() && trade.getString("status").equals("0")
						&& within(time, r.param("sTime"), r.param("eTime"))) {
					found.add(0, trade);
					sum = sum.add(new BigDecimal(trade.getString("amoney")));
				}
			}
			JSONArray rows = new JSONArray();
			for (JSONObject trade : page(found, r.param("page"), r.param("rows"))) {
				rows.put(new JSONObject().put("amoney", trade.getString("amoney")).put("assist", trade.getString("orderNum"))
						.put("status", trade.getString("status")).put("cashBalance", trade.optString("cashBalance", "0"))
						.put("note", trade.getString("note")).put("atime", dateJson(trade.getString("atime"))));
			}
			return new JSONObject().put("total", found.size()).put("rows", rows).put("others", amount(sum));
		});
	}

	/** The array data.<name>, created if absent. */
	static JSONArray array(Store store, String name) throws Exception {
		JSONArray array = store.data.optJSONArray(name);
		if (array == null) {
			store.data.put(name, array = new JSONArray());
		}
		return array;
	}

	/** The records of the array that belong to the user (mbName), in their order. */
	static List<JSONObject> of(JSONArray records, String mbName) throws Exception {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (int i = 0; i < records.length(); i++) {
			if (records.getJSONObject(i).optString("mbName").equals(mbName)) {
				found.add(records.getJSONObject(i));
			}
		}
		return found;
	}

	/** Page number page (from 1) of rows records each (10 if unreadable). */
	static List<JSONObject> page(List<JSONObject> all, String page, String rows) {
		int size = rows != null && rows.matches("\\d+") && !rows.equals("0") ? Integer.parseInt(rows) : 10;
		int from = (page != null && page.matches("\\d+") ? Math.max(1, Integer.parseInt(page)) - 1 : 0) * size;
		return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
	}

	/** Whether the time text (of the bounds' own form) lies within from and to, both in; an empty bound holds all. */
	static boolean within(String time, String from, String to) {
		return (from == null || from.isEmpty() || time.compareTo(from.substring(0, Math.min(from.length(), time.length()))) >= 0)
				&& (to == null || to.isEmpty() || time.compareTo(to.substring(0, Math.min(to.length(), time.length()))) <= 0);
	}

	/** A time "yyyy-MM-dd HH:mm:ss" as the backend's JSON writes a Date (year from 1900, month from 0). */
	static JSONObject dateJson(String time) throws Exception {
		Calendar c = Calendar.getInstance();
		c.setTime(new SimpleDateFormat(TIME).parse(time));
		return new JSONObject().put("year", c.get(Calendar.YEAR) - 1900).put("month", c.get(Calendar.MONTH))
				.put("date", c.get(Calendar.DAY_OF_MONTH)).put("day", c.get(Calendar.DAY_OF_WEEK) - 1)
				.put("hours", c.get(Calendar.HOUR_OF_DAY)).put("minutes", c.get(Calendar.MINUTE))
				.put("seconds", c.get(Calendar.SECOND)).put("time", c.getTimeInMillis())
				.put("timezoneOffset", -c.get(Calendar.ZONE_OFFSET) / 60000);
	}

	/** The users whose recommender (recName: phone, real or company name) is one of these. */
	static List<JSONObject> recommendedBy(Store store, List<JSONObject> recommenders) throws Exception {
		List<JSONObject> found = new ArrayList<JSONObject>();
		JSONArray users = array(store, "users");
		for (int i = 0; i < users.length(); i++) {
			JSONObject user = users.getJSONObject(i);
			String recName = user.optString("recName");
			for (JSONObject recommender : recommenders) {
				if (!recName.isEmpty() && (recName.equals(recommender.optString("phone"))
						|| recName.equals(recommender.optString("realName"))
						|| recName.equals(recommender.optString("companyName")))) {
					found.add(user);
					break;
				}
			}
		}
		return found;
	}

	/** The drivers (login names) of the cars (data.cars, by teamNo) of the motorcades (data.teams) the user leads. */
	static List<String> teamDrivers(Store store, String leader) throws Exception {
		List<String> drivers = new ArrayList<String>();
		JSONArray teams = array(store, "teams");
		JSONArray cars = array(store, "cars");
		for (int i = 0; i < teams.length(); i++) {
			JSONObject team = teams.getJSONObject(i);
			for (int j = 0; leader.equals(team.optString("mbName")) && j < cars.length(); j++) {
				if (!team.optString("teamNo").isEmpty()
						&& team.optString("teamNo").equals(cars.getJSONObject(j).optString("teamNo"))) {
					drivers.add(cars.getJSONObject(j).optString("mbName"));
				}
			}
		}
		return drivers;
	}


	/** What the driver has received of an order so far: its receipted, else the deposit paid (orderHandSelPrice). */
	static BigDecimal received(JSONObject order) {
		return decimal(order.optString("receipted", order.optString("orderHandSelPrice", "0")));
	}

	static BigDecimal remaining(JSONObject order) {
		return decimal(order.optString("orderPrice")).subtract(received(order));
	}

	static BigDecimal decimal(String text) {
		try {
			return new BigDecimal(text);
		} catch (Exception e) {
			return BigDecimal.ZERO;
		}
	}

	/** The customer's phone of an order (customerPhone of a rental, phone of an airport order, else mbName). */
	static String phone(JSONObject order) {
		return order.has("customerPhone") ? order.optString("customerPhone")
				: order.has("phone") ? order.optString("phone") : order.optString("mbName");
	}

	/** An order as the receivables list reads it. */
	static JSONObject receivable(Store store, JSONObject order) throws Exception {
		JSONObject driver = store.user(order.optString("driver"));
		return new JSONObject().put("orderNum", order.optString("orderNum")).put("realName", order.optString("realName"))
				.put("customerPhone", phone(order))
				.put("driverPhone", driver == null ? order.optString("driverPhone") : driver.optString("phone"))
				.put("orderPrice", order.optString("orderPrice")).put("orderHandSelPrice", amount(received(order)))
				.put("remarkPos", order.optString("remarkPos")).put("askTime", order.optString("askTime"))
				.put("useDayStart", order.optString("useCarStart")).put("useDayEnd", order.optString("useCarEnd"));
	}

	/** The user's wallet record (data.wallets), created with zero balances if the user has none. */
	static synchronized JSONObject wallet(Store store, String mbName) throws Exception {
		JSONArray wallets = array(store, "wallets");
		for (int i = 0; i < wallets.length(); i++) {
			if (wallets.getJSONObject(i).optString("mbName").equals(mbName)) {
				return wallets.getJSONObject(i);
			}
		}
		JSONObject wallet = new JSONObject().put("mbName", mbName);
		for (String field : WALLET_FIELDS) {
			wallet.put(field, field.startsWith("look") ? "" : "0");
		}
		wallets.put(wallet);
		return wallet;
	}

	/** An amount as the wallet keeps it: plain decimal, no trailing zeros ("0", "500", "12.5"). */
	static String amount(BigDecimal value) {
		return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
	}

	/** Adds delta (may be negative) to the wallet field and answers the new value. */
	static synchronized BigDecimal add(Store store, String mbName, String field, BigDecimal delta) throws Exception {
		JSONObject wallet = wallet(store, mbName);
		BigDecimal value = new BigDecimal(wallet.optString(field, "0")).add(delta);
		wallet.put(field, amount(value));
		return value;
	}

	/** Records a money movement of the user in data.trades (what the trade records list). */
	static synchronized JSONObject trade(Store store, String mbName, String type, BigDecimal amoney, String status,
			String note, String orderNum) throws Exception {
		JSONArray trades = array(store, "trades");
		JSONObject trade = new JSONObject().put("id", String.valueOf(trades.length() + 1)).put("mbName", mbName)
				.put("cName", mbName).put("type", type).put("amoney", amount(amoney)).put("status", status)
				.put("atime", new SimpleDateFormat(TIME).format(new Date()))
				.put("note", note == null ? "" : note).put("orderNum", orderNum == null ? "" : orderNum);
		trades.put(trade);
		return trade;
	}
}
