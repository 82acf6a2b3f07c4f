/*
 * The stand-in server's endpoints for motorcades: register, manage, invitations, team cars, team orders (J34 to J38).
 *
 * Motorcade data (read by other areas):
 * - data.teamLevels: the motorcade levels, {"id", "levelName", "cashDeposit", "carCount" (cars it may have)}.
 * - data.teams: one record a motorcade, with the fields the team detail (carTeam/teamDetail, isTeam) carries:
 *   "teamNo" ("1", "2", ...), "teamName", "mbName" (the leader's login name, users[].phone, whose "teamLeader" is
 *   the teamNo; "0" or "" for a user who leads none), "linkMan", "linkPhone", "teamLevel" (a levelName), "teamType"
 *   (the seat ranges it takes, "30-55|15-29"), "addTime" ("yyyy-MM-dd HH:mm"). Its cars are the data.cars whose
 *   "teamNo" is its teamNo (see CarRoutes); carCount and carSeats are counted from them.
 *   A motorcade is registered through wallet/rentHandSel with type 3 (the app pays no deposit: payMoney 0), its
 *   subject "teamName,linkMan,linkPhone,teamLevel,1,teamType".
 * - data.invites: one record an invitation of a car into a motorcade, named by carTeam/sendInvited's parameters,
 *   "inviteName" (the invited car's owner, users[].phone), "plateNum", "driverPhone", "carSeats", and "id",
 *   "teamNo", "cName" (the inviting leader), "inviteState" (0 未处理, 1 已同意, 2 已同意并授权, 3 已拒绝),
 *   "inviteTime" (milliseconds), "note" (the reply's remark). An invitation not answered in INVITE_DAYS expires;
 *   agreeing puts the car in the motorcade (its teamNo) and closes the car's other open invitations.
 * - data.juniOrders: one record an order a motorcade has given to one of its drivers (a sub-order of an order of
 *   data.orders, see RentRoutes), {"id", "subOrderNum", "orderNum" (the order's), "teamNo", "driver" (the
 *   driver's login name), "plateNum", "orderPrice", "orderState" (0 待处理, 1 已接, 2 已拒绝, 3 已过期, 4 已取消,
 *   5 已付定金, 6 交易完成), "askTime", and, set here, "acceptTime", "remindCount" (deposit notices sent),
 *   "payWay" (3 平台代收尾款), "reason", "receipted" (what its driver confirmed received, motorFinance/gathFinal)};
 *   the list answers the order's own fields beside them. A team order whose "driver" is "" is open to all the
 *   motorcade's drivers (carTeam/teamJuniOrder lists it). A driver's offer on a team order is a data.offers record
 *   (see DriverOrderRoutes) whose orderNum is the subOrderNum. The order lists (teamJuniOrder, driverJuni) and the
 *   detail (commons/findOrderInfo) answer a team order as an order: its subOrderNum as orderNum, its id.
 * - data.pushes: the notices the backend pushes (JPush) to a user, {"mbName" (to whom), "type" (the JPushReceiver
 *   types: invite, driver, user), "alert", "orderNum", "time"}.
 */
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

class TeamRoutes {

	/** Days an invitation waits for its answer. */
	static final long INVITE_DAYS = 7;
	/** Minutes after taking a team order before the driver may cancel it. */
	static final long CANCEL_AFTER_MINUTES = 10;
	static final String TIME = "yyyy-MM-dd HH:mm";

	/** The team detail's fields (teamDetail / isTeam), counted ones aside. */
	static final String[] TEAM_FIELDS = { "teamNo", "teamName", "addTime", "linkMan", "linkPhone", "teamLevel", "teamType" };

	/** The fields of a team order in the list (juniList), each from the team order, else its order, else this default. */
	static final String[][] JUNI_FIELDS = { { "orderPrice", "0" }, { "askTime", "" }, { "carSeats", "" },
			{ "departPlace", "" }, { "destination", "" }, { "customerPhone", "" }, { "vieWay", "" },
			{ "remark", "" }, { "remarkPos", "" }, { "plateNum", "" }, { "carNature", "0" }, { "needCarNum", "1" },
			{ "releaseArea", "" }, { "carLife", "-1" }, { "carBrand", "-1" }, { "chooseRoute", "0" },
			{ "chooseFleet", "0" }, { "seatNum", "1" }, { "ferriage", "0" }, { "shoppingComm", "0" },
			{ "offerTerm", "-1" } };

	static void register(StandInServer server) {
		Store store = server.store;

		// 车队信息及注册车队所需的省份、等级 (both callers send pageSize 1): 1 with pList (the provinces as
		// carTeam/getProvince answers them, so that their codes are the ones getCity takes) and level, and teamDetail
		// when the user leads a motorcade or has a car in one; 401 未登录
		server.on("/rentalcar/carTeam/isCarTeam", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONObject answer = AccountRoutes.answer("1")
						.put("pList", server.endpoints.get("/rentalcar/carTeam/getProvince").answer(r))
						.put("level", array(store, "teamLevels"));
				JSONObject team = teamOf(store, user);
				if (team != null) {
					answer.put("teamDetail", detail(store, team));
				}
				return answer;
			}
		});

		// 车队详情 (teamNo: the motorcade's number, or the login name of its leader or of a driver whose car is in it, as
		// an order names its driver): 1 with isTeam, 0 无此车队; 401 未登录
		server.on("/rentalcar/carTeam/teamDetail", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONObject team = team(store, r.param("teamNo"));
				if (team == null && store.user(r.param("teamNo")) != null) {
					team = teamOf(store, store.user(r.param("teamNo")));
				}
				if (team == null) {
					return AccountRoutes.answer("0");
				}
				return AccountRoutes.answer("1").put("isTeam", detail(store, team));
			}
		});

		// 余额支付 type 3: 注册车队, the subject "teamName,linkMan,linkPhone,teamLevel,1,teamType"; the user becomes the
		// motorcade's leader; nothing is paid, so the pay password (the app always sends 123456) is not checked. 1 成功,
		// 0 已有车队 or 资料不全 (context says which); 401 未登录. Other types: the payment's own endpoint.
		final StandInServer.Endpoint payment = server.endpoints.get("/rentalcar/wallet/rentHandSel");
		server.on("/rentalcar/wallet/rentHandSel", r -> {
			if (!"3".equals(r.param("type"))) {
				return payment == null ? null : payment.answer(r);
			}
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String[] subject = String.valueOf(r.param("subject")).split(",", -1);
			synchronized (store) {
				if (teamLedBy(store, user) != null) {
					return AccountRoutes.answer("0").put("context", "您已经是车队");
				}
				if (subject.length < 6 || subject[0].trim().isEmpty() || level(store, subject[3]) == null
						|| subject[5].trim().isEmpty()) {
					return AccountRoutes.answer("0").put("context", "车队资料不全");
				}
				JSONArray teams = array(store, "teams");
				int teamNo = 0;
				for (int i = 0; i < teams.length(); i++) {
					teamNo = Math.max(teamNo, teams.getJSONObject(i).optInt("teamNo"));
				}
				JSONObject team = new JSONObject().put("teamNo", String.valueOf(teamNo + 1))
						.put("teamName", subject[0].trim()).put("mbName", user.optString("phone"))
						.put("linkMan", subject[1].isEmpty() ? user.optString("realName") : subject[1])
						.put("linkPhone", subject[2].isEmpty() ? user.optString("phone") : subject[2])
						.put("teamLevel", subject[3]).put("teamType", subject[5])
						.put("addTime", new SimpleDateFormat(TIME).format(new Date()));
				teams.put(team);
				user.put("teamLeader", team.getString("teamNo"));
				return AccountRoutes.answer("1").put("context", "车队注册成功");
			}
		});

		// 可邀请的车辆 (pageSize: the page, 10 a page; cn 车辆性质 -1 不限; cy 车龄 "1-2", "6-*"; cs 座位 "19-39", "49-*"):
		// the reviewed cars of other users that are in no motorcade, the newest first; {total, rows}; 401 未登录
		server.on("/rentalcar/carTeam/inviteCar", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				List<JSONObject> found = new ArrayList<JSONObject>();
				JSONArray cars = array(store, "cars");
				int year = Calendar.getInstance().get(Calendar.YEAR);
				for (int i = cars.length() - 1; i >= 0; i--) {
					JSONObject car = cars.getJSONObject(i);
					String nature = r.param("cn") == null ? "-1" : r.param("cn");
					int age = year - number(car.optString("carYear").split("-")[0], year);
					if (car.optString("mbName").equals(user.optString("phone")) || !car.optString("teamNo").isEmpty()
							|| !(car.optString("carState").equals("1") || car.optString("carState").equals("3"))
							|| !(nature.equals("-1") || nature.equals(car.optString("carNature")))
							|| !within(age, r.param("cy")) || !within(number(car.optString("carSeats"), 0), r.param("cs"))) {
						continue;
					}
					found.add(new JSONObject().put("plateNum", car.optString("plateNum"))
							.put("carNature", car.optString("carNature")).put("carSeats", car.optString("carSeats"))
							.put("mbName", car.optString("mbName")).put("driverPhone", car.optString("driverPhone")));
				}
				return new JSONObject().put("total", String.valueOf(found.size()))
						.put("rows", page(found, number(r.param("pageSize"), 1), 10));
			}
		});

		// 邀请车辆加入车队: 1 已发送 (the car's owner gets an invite notice), 0 已邀请过该车辆 (an open invitation),
		// -1 不能邀请 (no motorcade, no such car, or the car is in a motorcade already); 401 未登录
		server.on("/rentalcar/carTeam/sendInvited", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONObject team = teamLedBy(store, user);
				JSONObject car = car(store, r.param("plateNum"));
				if (team == null || car == null || !car.optString("teamNo").isEmpty()) {
					return AccountRoutes.answer("-1");
				}
				JSONArray invites = array(store, "invites");
				for (int i = 0; i < invites.length(); i++) {
					JSONObject invite = invites.getJSONObject(i);
					if (invite.optString("plateNum").equals(car.optString("plateNum"))
							&& invite.optString("teamNo").equals(team.optString("teamNo")) && open(invite)) {
						return AccountRoutes.answer("0");
					}
				}
				JSONObject invite = new JSONObject().put("id", String.valueOf(nextId(invites, "id")))
						.put("teamNo", team.getString("teamNo")).put("cName", user.optString("phone"))
						.put("inviteName", car.optString("mbName")).put("plateNum", car.optString("plateNum"))
						.put("driverPhone", r.param("driverPhone") == null ? car.optString("driverPhone") : r.param("driverPhone"))
						.put("carSeats", r.param("carSeats") == null ? car.optString("carSeats") : r.param("carSeats"))
						.put("inviteState", "0").put("inviteTime", String.valueOf(System.currentTimeMillis())).put("note", "");
				invites.put(invite);
				push(store, car.optString("mbName"), "invite",
						team.optString("teamName") + "邀请您的车辆" + car.optString("plateNum") + "加入车队", "");
				return AccountRoutes.answer("1");
			}
		});

		// 邀请列表 (inviteType 1 我发出的, 2 邀请我的; page, rows): {others 1 with rows, 0 无; total}; 401 未登录
		server.on("/rentalcar/motorcade/inviteList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				String field = "2".equals(r.param("inviteType")) ? "inviteName" : "cName";
				List<JSONObject> found = new ArrayList<JSONObject>();
				JSONArray invites = array(store, "invites");
				for (int i = invites.length() - 1; i >= 0; i--) {
					JSONObject invite = invites.getJSONObject(i);
					if (!invite.optString(field).equals(user.optString("phone"))) {
						continue;
					}
					found.add(new JSONObject().put("id", invite.optString("id")).put("teamNo", invite.optString("teamNo"))
							.put("cName", invite.optString("cName")).put("invitecName", invite.optString("inviteName"))
							.put("plateNum", invite.optString("plateNum")).put("note", invite.optString("note"))
							.put("inviteState", invite.optString("inviteState"))
							.put("inviteTime", new JSONObject().put("time", invite.optLong("inviteTime"))));
				}
				JSONArray rows = page(found, number(r.param("page"), 1), number(r.param("rows"), 5));
				return new JSONObject().put("others", rows.length() == 0 ? "0" : "1")
						.put("total", String.valueOf(found.size())).put("rows", rows);
			}
		});

		// 回复邀请 (state 1 同意, 2 同意并授权, 3 拒绝; ind: the invitation's id; remark): context is shown.
		// code 1 done (the leader gets an invite notice), 0 not (没有该邀请, 已处理, 已过期, 车辆已在车队); 401 未登录
		server.on("/rentalcar/carTeam/disInvite", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONObject invite = null;
				JSONArray invites = array(store, "invites");
				for (int i = 0; i < invites.length(); i++) {
					if (invites.getJSONObject(i).optString("id").equals(r.param("ind"))
							&& invites.getJSONObject(i).optString("inviteName").equals(user.optString("phone"))) {
						invite = invites.getJSONObject(i);
					}
				}
				String state = String.valueOf(r.param("state"));
				if (invite == null || !state.matches("[123]")) {
					return AccountRoutes.answer("0").put("context", "没有该邀请");
				}
				if (!invite.optString("inviteState").equals("0")) {
					return AccountRoutes.answer("0").put("context", "该邀请已处理");
				}
				if (!open(invite)) {
					return AccountRoutes.answer("0").put("context", "该邀请已过期");
				}
				JSONObject car = car(store, invite.optString("plateNum"));
				JSONObject team = team(store, invite.optString("teamNo"));
				if (state.equals("3")) {
					invite.put("inviteState", "3").put("note", r.param("remark") == null ? "" : r.param("remark"));
					push(store, invite.optString("cName"), "invite", "车辆" + invite.optString("plateNum") + "拒绝了您的邀请", "");
					return AccountRoutes.answer("1").put("context", "已拒绝该车队的邀请");
				}
				if (car == null || team == null || !car.optString("teamNo").isEmpty()) {
					return AccountRoutes.answer("0").put("context", "该车辆已加入车队");
				}
				invite.put("inviteState", state).put("note", r.param("remark") == null ? "" : r.param("remark"));
				car.put("teamNo", team.getString("teamNo"));
				for (int i = 0; i < invites.length(); i++) {
					JSONObject other = invites.getJSONObject(i);
					if (other != invite && other.optString("plateNum").equals(car.optString("plateNum"))
							&& other.optString("inviteState").equals("0")) {
						other.put("inviteState", "3").put("note", "已加入其他车队");
					}
				}
				push(store, invite.optString("cName"), "invite", "车辆" + invite.optString("plateNum") + "已加入您的车队", "");
				return AccountRoutes.answer("1").put("context",
						state.equals("2") ? "已加入" + team.optString("teamName") + "并授权车队派单" : "已加入" + team.optString("teamName"));
			}
		});

		// 车队车辆 (page, rows; teamNo; teamST / teamET "yyyy-MM-dd": only the cars free then; cs 座位 "20-39", "50" 以上):
		// the cars of the user's motorcade, the newest first, {total, rows}, carNature in the codes the team-car list
		// reads (1 上网旅游车, 2 不上网旅游车, 3 租赁车, 4 旅游客运, others 其它), not the car's own (0 上网旅游车,
		// 1 不上网旅游车, 2 租赁车, 3 其它, 4 旅游客运, as registered and as the invite list and the search read them);
		// 401 未登录
		server.on("/rentalcar/carTeam/myTeamCar", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				List<JSONObject> found = new ArrayList<JSONObject>();
				JSONObject team = teamOf(store, user);
				String seats = r.param("cs") == null ? "" : r.param("cs").matches("\\d+") ? r.param("cs") + "-*" : r.param("cs");
				JSONArray cars = array(store, "cars");
				for (int i = cars.length() - 1; team != null && i >= 0; i--) {
					JSONObject car = cars.getJSONObject(i);
					if (!car.optString("teamNo").equals(team.optString("teamNo")) || !team.optString("teamNo").equals(r.param("teamNo"))
							|| !within(number(car.optString("carSeats"), 0), seats)
							|| busy(store, car.optString("plateNum"), r.param("teamST"), r.param("teamET"))) {
						continue;
					}
					JSONObject row = new JSONObject();
					for (String field : new String[] { "id", "plateNum", "note", "teamNo", "carBrand", "carNature", "carType", "carSeats" }) {
						row.put(field, car.optString(field));
					}
					int nature = number(car.optString("carNature"), 3);
					found.add(row.put("carNature", nature > 4 ? "0" : "12304".substring(nature, nature + 1)));
				}
				return new JSONObject().put("total", String.valueOf(found.size()))
						.put("rows", page(found, number(r.param("page"), 1), number(r.param("rows"), 5)));
			}
		});

		// 车队订单 (pageSize: the page, 10 a page; mainOrderNum, orderState: filters when given): the team orders given to
		// the user, or of the motorcade he leads; 1 with juniList, 0 无; 401 未登录
		server.on("/rentalcar/carTeam/juniOrderList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONObject led = teamLedBy(store, user);
				List<JSONObject> found = new ArrayList<JSONObject>();
				JSONArray juniOrders = array(store, "juniOrders");
				for (int i = juniOrders.length() - 1; i >= 0; i--) {
					JSONObject juni = juniOrders.getJSONObject(i);
					if (!(juni.optString("driver").equals(user.optString("phone"))
							|| led != null && juni.optString("teamNo").equals(led.optString("teamNo")))
							|| !matches(juni.optString("orderNum"), r.param("mainOrderNum"))
							|| !matches(juni.optString("orderState"), r.param("orderState"))) {
						continue;
					}
					found.add(juniRow(store, juni));
				}
				JSONArray rows = page(found, number(r.param("pageSize"), 1), 10);
				return rows.length() == 0 ? AccountRoutes.answer("0") : AccountRoutes.answer("1").put("juniList", rows);
			}
		});

		// 司机同意、拒绝车队订单 (orderNum: the subOrderNum; isAgree 1 同意, 2 拒绝; reason): 1 成功 (the leader, and on
		// agreeing the customer, get a notice), 0 订单已过期 (not waiting any more), -1 没有该订单; 401 未登录.
		// Others' orders: the endpoint this one stands before.
		final StandInServer.Endpoint teamSend = server.endpoints.get("/rentalcar/carTeam/checkTeamSend");
		server.on("/rentalcar/carTeam/checkTeamSend", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONObject juni = juni(store, "subOrderNum", r.param("orderNum"));
				if (juni == null && teamSend != null) {
					return teamSend.answer(r);
				}
				if (juni == null || !juni.optString("driver").equals(user.optString("phone"))) {
					return AccountRoutes.answer("-1");
				}
				JSONObject order = order(store, juni.optString("orderNum"));
				if (!juni.optString("orderState").equals("0")
						|| order != null && order.optString("state").matches("[2346]")) {
					return AccountRoutes.answer("0");
				}
				JSONObject team = team(store, juni.optString("teamNo"));
				String leader = team == null ? "" : team.optString("mbName");
				if ("1".equals(r.param("isAgree"))) {
					juni.put("orderState", "1").put("acceptTime", String.valueOf(System.currentTimeMillis()));
					push(store, leader, "driver", "司机" + user.optString("phone") + "已接受车队订单", juni.optString("subOrderNum"));
					push(store, customer(juni, order), "user", "您的订单已由车队接单", juni.optString("orderNum"));
				} else {
					juni.put("orderState", "2").put("reason", r.param("reason") == null ? "" : r.param("reason"));
					push(store, leader, "driver", "司机" + user.optString("phone") + "拒绝了车队订单", juni.optString("subOrderNum"));
				}
				return AccountRoutes.answer("1");
			}
		});

		// 催付定金 (orderId: the team order's id): 1 已通知 (the customer gets a notice), -1 不是已接的订单.
		// Others' orders: the endpoint this one stands before.
		final StandInServer.Endpoint remind = server.endpoints.get("/rentalcar/lessor/remindPayHand");
		server.on("/rentalcar/lessor/remindPayHand", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONObject juni = juni(store, "id", r.param("orderId"));
				if (juni == null && remind != null) {
					return remind.answer(r);
				}
				if (juni == null || !juni.optString("driver").equals(user.optString("phone"))
						|| !juni.optString("orderState").equals("1")) {
					return AccountRoutes.answer("-1");
				}
				juni.put("remindCount", String.valueOf(juni.optInt("remindCount") + 1));
				push(store, customer(juni, order(store, juni.optString("orderNum"))), "user", "车队已接单，请尽快支付定金",
						juni.optString("orderNum"));
				return AccountRoutes.answer("1");
			}
		});

		// 取消未付定金的订单 (orderId, reason): 1 已取消, 0 接单不足十分钟, -1 状态不允许, -3 未催付过定金.
		// Others' orders: the endpoint this one stands before.
		final StandInServer.Endpoint cancel = server.endpoints.get("/rentalcar/lessor/cancelNoPay");
		server.on("/rentalcar/lessor/cancelNoPay", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONObject juni = juni(store, "id", r.param("orderId"));
				if (juni == null && cancel != null) {
					return cancel.answer(r);
				}
				if (juni == null || !juni.optString("driver").equals(user.optString("phone"))
						|| !juni.optString("orderState").equals("1")) {
					return AccountRoutes.answer("-1");
				}
				if (juni.optInt("remindCount") < 1) {
					return AccountRoutes.answer("-3");
				}
				if (System.currentTimeMillis() - juni.optLong("acceptTime") < CANCEL_AFTER_MINUTES * 60000) {
					return AccountRoutes.answer("0");
				}
				juni.put("orderState", "4").put("reason", r.param("reason") == null ? "" : r.param("reason"));
				JSONObject team = team(store, juni.optString("teamNo"));
				push(store, team == null ? "" : team.optString("mbName"), "driver", "司机取消了车队订单", juni.optString("subOrderNum"));
				push(store, customer(juni, order(store, juni.optString("orderNum"))), "user", "车队取消了您的订单",
						juni.optString("orderNum"));
				return AccountRoutes.answer("1");
			}
		});

		// 委托平台代收尾款 (orderId; way 3): 1 成功 (the customer gets a notice), -1 不是已付定金的订单.
		// Others' orders: the endpoint this one stands before.
		final StandInServer.Endpoint payWay = server.endpoints.get("/rentalcar/lessor/updRetaiPayWay");
		server.on("/rentalcar/lessor/updRetaiPayWay", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONObject juni = juni(store, "id", r.param("orderId"));
				if (juni == null && payWay != null) {
					return payWay.answer(r);
				}
				if (juni == null || !juni.optString("driver").equals(user.optString("phone"))
						|| !juni.optString("orderState").equals("5")) {
					return AccountRoutes.answer("-1");
				}
				juni.put("payWay", String.valueOf(r.param("way")));
				push(store, customer(juni, order(store, juni.optString("orderNum"))), "user", "司机已委托平台代收尾款，请在平台支付尾款",
						juni.optString("orderNum"));
				return AccountRoutes.answer("1");
			}
		});

		// 车队的有效订单 (page, rows; teamNo: the motorcade, as the car the driver takes orders with names it): its team
		// orders still waiting (0) whose order is not gone, given to the user or to none of its drivers yet, the newest
		// first, {total, rows} as the paged order lists answer them (orderNum: the subOrderNum); total 0 for a user
		// not of that motorcade; 401 未登录
		server.on("/rentalcar/carTeam/teamJuniOrder", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				String teamNo = String.valueOf(r.param("teamNo"));
				List<JSONObject> found = new ArrayList<JSONObject>();
				JSONArray juniOrders = array(store, "juniOrders");
				for (int i = juniOrders.length() - 1; member(store, user, teamNo) && i >= 0; i--) {
					JSONObject juni = juniOrders.getJSONObject(i);
					JSONObject order = order(store, juni.optString("orderNum"));
					if (juni.optString("teamNo").equals(teamNo) && juni.optString("orderState").equals("0")
							&& (juni.optString("driver").isEmpty() || juni.optString("driver").equals(user.optString("phone")))
							&& !(order != null && order.optString("state").matches("[2346]"))) {
						found.add(juni);
					}
				}
				return orderRows(store, found, user, r);
			}
		});

		// 我的车队订单 (page, rows; type 1 成交: taken, paid or done (1, 5, 6); 2 待处理 (抢单): all given to the user;
		// 3 报价: those he has offered on, data.offers whose orderNum is the subOrderNum): the user's team orders, the
		// newest first, {total, rows} as the paged order lists answer them (orderNum: the subOrderNum, id: the team
		// order's; in 待处理 the user's own login name, which that list compares with the order's driver to tell the
		// orders he took, 已抢, from another car's, and reads for nothing else); 401 未登录
		server.on("/rentalcar/carTeam/driverJuni", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				String phone = user.optString("phone");
				List<JSONObject> found = new ArrayList<JSONObject>();
				JSONArray juniOrders = array(store, "juniOrders");
				for (int i = juniOrders.length() - 1; i >= 0; i--) {
					JSONObject juni = juniOrders.getJSONObject(i);
					boolean offered = false;
					for (JSONObject offer : DriverOrderRoutes.offers(store, juni.optString("subOrderNum"))) {
						offered |= offer.optString("driver").equals(phone) && offer.optString("grab").equals("0");
					}
					if ("3".equals(r.param("type")) ? offered
							: juni.optString("driver").equals(phone)
									&& (!"1".equals(r.param("type")) || juni.optString("orderState").matches("[156]"))) {
						found.add(juni);
					}
				}
				JSONObject answer = orderRows(store, found, user, r);
				for (int i = 0; "2".equals(r.param("type")) && i < answer.getJSONArray("rows").length(); i++) {
					answer.getJSONArray("rows").getJSONObject(i).put("id", phone);
				}
				return answer;
			}
		});

		// 订单详情 of a team order (orderNum: its subOrderNum; type 1 from the team lists), for a driver of its motorcade:
		// 1 with orderInfo, 2 with the user's offers on it too (myOffer), as for an order. Others' orders: the
		// endpoint this one stands before.
		final StandInServer.Endpoint orderInfo = server.endpoints.get("/rentalcar/commons/findOrderInfo");
		server.on("/rentalcar/commons/findOrderInfo", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONObject juni = juni(store, "subOrderNum", r.param("orderNum"));
				if (juni == null || !(juni.optString("driver").equals(user.optString("phone"))
						|| member(store, user, juni.optString("teamNo")))) {
					return orderInfo.answer(r);
				}
				JSONObject record = asOrder(store, juni);
				JSONArray myOffer = new JSONArray();
				for (JSONObject offer : DriverOrderRoutes.offers(store, juni.optString("subOrderNum"))) {
					if (offer.optString("driver").equals(user.optString("phone"))) {
						myOffer.put(DriverOrderRoutes.offerAnswer(store, offer, record, true));
					}
				}
				JSONObject answer = AccountRoutes.answer(myOffer.length() == 0 ? "1" : "2").put("context", "")
						.put("orderInfo", DriverOrderRoutes.row(store, record, user, false));
				return myOffer.length() == 0 ? answer : answer.put("myOffer", myOffer);
			}
		});

		// 确认收款 of a team order (gathType; orderNum: its subOrderNum; money), taken or paid (1, 5): its driver has
		// received money of it: adds to its receipted (the order's deposit before the first) and records his income
		// (trade 18 线下收款); all of its price received finishes it (6). 0 with the context the app shows otherwise.
		// Others' orders: the endpoint this one stands before (Routes registers WalletRoutes first).
		final StandInServer.Endpoint gathering = server.endpoints.get("/rentalcar/motorFinance/gathFinal");
		server.on("/rentalcar/motorFinance/gathFinal", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONObject juni = juni(store, "subOrderNum", r.param("orderNum"));
				if (juni == null && gathering != null) {
					return gathering.answer(r);
				}
				if (juni == null || !juni.optString("driver").equals(user.optString("phone"))
						|| !juni.optString("orderState").matches("[15]")) {
					return AccountRoutes.answer("0").put("context", "订单不存在");
				}
				if (!String.valueOf(r.param("money")).matches("\\d+(\\.\\d+)?")) {
					return AccountRoutes.answer("0").put("context", "金额不正确");
				}
				BigDecimal money = new BigDecimal(r.param("money"));
				if (money.compareTo(WalletRoutes.remaining(asOrder(store, juni))) > 0) {
					return AccountRoutes.answer("0").put("context", "已超出剩余应收款");
				}
				juni.put("receipted", WalletRoutes.amount(WalletRoutes.received(asOrder(store, juni)).add(money)));
				if (WalletRoutes.remaining(asOrder(store, juni)).signum() == 0) {
					juni.put("orderState", "6");
				}
				WalletRoutes.trade(store, user.optString("phone"), "18", money, "0", "线下收款", juni.optString("subOrderNum"));
				return AccountRoutes.answer("1").put("context", "收款成功");
			}
		});

		// 推广二维码: 1 with context, the address of a QR code image (kept on the file host) of the user's
		// registration link (http://share.example/clientApp/register/?<login name>); 401 未登录
		server.on("/rentalcar/commons/recomQrCode", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String path = "/files/qrcode/" + user.optString("phone") + ".png";
			if (store.file(path) == null) {
				store.putFile(path, qrCode("http://share.example/clientApp/register/?" + user.optString("phone")));
			}
			return AccountRoutes.answer("1").put("context", "http://images.example" + path);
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

	/** The first record of data.<name> whose field is value, or null. */
	static JSONObject find(Store store, String name, String field, String value) throws Exception {
		JSONArray array = array(store, name);
		for (int i = 0; value != null && i < array.length(); i++) {
			if (array.getJSONObject(i).optString(field).equals(value)) {
				return array.getJSONObject(i);
			}
		}
		return null;
	}

	static JSONObject team(Store store, String teamNo) throws Exception {
		return teamNo == null || teamNo.isEmpty() ? null : find(store, "teams", "teamNo", teamNo);
	}

	static JSONObject car(Store store, String plateNum) throws Exception {
		return find(store, "cars", "plateNum", plateNum);
	}

	static JSONObject juni(Store store, String field, String value) throws Exception {
		return find(store, "juniOrders", field, value);
	}

	static JSONObject order(Store store, String orderNum) throws Exception {
		return orderNum == null || orderNum.isEmpty() ? null : find(store, "orders", "orderNum", orderNum);
	}

	static JSONObject level(Store store, String levelName) throws Exception {
		return find(store, "teamLevels", "levelName", levelName);
	}

	/** The motorcade the user leads (his teamLeader), or null. */
	static JSONObject teamLedBy(Store store, JSONObject user) throws Exception {
		return team(store, user.optString("teamLeader"));
	}

	/** The motorcade the user leads, else the one a car of his is in, or null. */
	static JSONObject teamOf(Store store, JSONObject user) throws Exception {
		JSONObject team = teamLedBy(store, user);
		JSONArray cars = array(store, "cars");
		for (int i = 0; team == null && i < cars.length(); i++) {
			if (cars.getJSONObject(i).optString("mbName").equals(user.optString("phone"))) {
				team = team(store, cars.getJSONObject(i).optString("teamNo"));
			}
		}
		return team;
	}

	/** The team detail: the team's fields, with carCount and carSeats (its cars' seats, "33,45"; "0" without cars). */
	static JSONObject detail(Store store, JSONObject team) throws Exception {
		JSONObject detail = new JSONObject();
		for (String field : TEAM_FIELDS) {
			detail.put(field, team.optString(field));
		}
		int count = 0;
		TreeSet<Integer> seats = new TreeSet<Integer>();
		JSONArray cars = array(store, "cars");
		for (int i = 0; i < cars.length(); i++) {
			if (cars.getJSONObject(i).optString("teamNo").equals(team.optString("teamNo"))) {
				count++;
				seats.add(number(cars.getJSONObject(i).optString("carSeats"), 0));
			}
		}
		StringBuilder joined = new StringBuilder();
		for (Integer seat : seats) {
			joined.append(joined.length() == 0 ? "" : ",").append(seat);
		}
		return detail.put("carCount", String.valueOf(count)).put("carSeats", seats.isEmpty() ? "0" : joined.toString());
	}

	/** Whether the invitation is still open: unanswered and younger than INVITE_DAYS. */
	static boolean open(JSONObject invite) {
		return invite.optString("inviteState").equals("0")
				&& System.currentTimeMillis() - invite.optLong("inviteTime") <= INVITE_DAYS * 24 * 3600 * 1000;
	}

	/** Whether the car has a team order taken (1 or 5) whose use days meet the days from .. to ("yyyy-MM-dd"). */
	static boolean busy(Store store, String plateNum, String from, String to) throws Exception {
		if (from == null || to == null || from.isEmpty() || to.isEmpty()) {
			return false;
		}
		JSONArray juniOrders = array(store, "juniOrders");
		for (int i = 0; i < juniOrders.length(); i++) {
			JSONObject juni = juniOrders.getJSONObject(i);
			JSONObject order = order(store, juni.optString("orderNum"));
			if (juni.optString("plateNum").equals(plateNum) && juni.optString("orderState").matches("[15]") && order != null
					&& order.optString("useCarStart").compareTo(to + " 24") < 0 && order.optString("useCarEnd").compareTo(from) >= 0) {
				return true;
			}
		}
		return false;
	}

	/** A team order as the list answers it: its fields, else its order's, else the defaults. */
	static JSONObject juniRow(Store store, JSONObject juni) throws Exception {
		JSONObject order = order(store, juni.optString("orderNum"));
		JSONObject row = new JSONObject();
		for (String[] field : JUNI_FIELDS) {
			String value = juni.optString(field[0], order == null ? "" : order.optString(field[0]));
			row.put(field[0], value.isEmpty() ? field[1] : value);
		}
		String driverPhone = juni.optString("driver");
		return row.put("id", juni.optString("id")).put("subOrderNum", juni.optString("subOrderNum"))
				.put("orderState", juni.optString("orderState")).put("driver", juni.optString("driver"))
				.put("driverPhone", driverPhone).put("mbName", order == null ? "" : order.optString("mbName"))
				.put("customerPhone", customer(juni, order))
				.put("useDayStart", order == null ? "" : order.optString("useCarStart"))
				.put("useDayEnd", order == null ? "" : order.optString("useCarEnd"))
				.put("offerCount", "0").put("orderHandSelPrice", order == null ? "0" : order.optString("orderHandSelPrice", "0"));
	}

	/** Whether the user leads the motorcade or has a car in it. */
	static boolean member(Store store, JSONObject user, String teamNo) throws Exception {
		JSONArray cars = array(store, "cars");
		boolean member = !teamNo.isEmpty() && teamNo.equals(user.optString("teamLeader"));
		for (int i = 0; !member && i < cars.length(); i++) {
			member = cars.getJSONObject(i).optString("mbName").equals(user.optString("phone"))
					&& cars.getJSONObject(i).optString("teamNo").equals(teamNo);
		}
		return member && team(store, teamNo) != null;
	}

	/**
	 * A team order as an order record (see RentRoutes): its order's fields, with the team order's subOrderNum as
	 * orderNum, its id, price, state, driver, car, askTime and receipted over them.
	 */
	static JSONObject asOrder(Store store, JSONObject juni) throws Exception {
		JSONObject order = order(store, juni.optString("orderNum"));
		JSONObject record = order == null ? new JSONObject() : new JSONObject(order.toString());
		record.put("customerPhone", customer(juni, order)).put("orderNum", juni.optString("subOrderNum"))
				.put("id", juni.optString("id")).put("state", juni.optString("orderState"))
				.put("driver", juni.optString("driver")).put("driverPhone", juni.optString("driver"))
				.put("plateNum", juni.optString("plateNum")).put("askTime", juni.optString("askTime", record.optString("askTime")))
				.put("orderPrice", juni.optString("orderPrice", record.optString("orderPrice")));
		if (juni.has("receipted")) {
			record.put("receipted", juni.optString("receipted"));
		}
		return record;
	}

	/** A page (page; rows, 5 a page) of the team orders as the paged order lists answer them: {total, rows}. */
	static JSONObject orderRows(Store store, List<JSONObject> junis, JSONObject viewer, StandInServer.Request r)
			throws Exception {
		JSONArray rows = page(junis, number(r.param("page"), 1), number(r.param("rows"), 5));
		for (int i = 0; i < rows.length(); i++) {
			rows.put(i, DriverOrderRoutes.row(store, asOrder(store, rows.getJSONObject(i)), viewer, true));
		}
		return new JSONObject().put("total", String.valueOf(junis.size())).put("rows", rows);
	}

	/** The customer of a team order: its order's customerPhone, else the order's publisher. */
	static String customer(JSONObject juni, JSONObject order) {
		if (order == null) {
			return juni.optString("customerPhone");
		}
		return order.optString("customerPhone").isEmpty() ? order.optString("mbName") : order.optString("customerPhone");
	}

	/** Records a notice pushed to the user. */
	static void push(Store store, String mbName, String type, String alert, String orderNum) throws Exception {
		if (mbName == null || mbName.isEmpty()) {
			return;
		}
		array(store, "pushes").put(new JSONObject().put("mbName", mbName).put("type", type).put("alert", alert)
				.put("orderNum", orderNum).put("time", new SimpleDateFormat(TIME).format(new Date())));
	}

	static boolean matches(String value, String filter) {
		return filter == null || filter.isEmpty() || filter.equals(value);
	}

	/** Whether n lies in the range "a-b" ("a-*" no upper end); true for no range. */
	static boolean within(int n, String range) {
		if (range == null || !range.matches("\\d+-(\\d+|\\*)")) {
			return true;
		}
		String[] ends = range.split("-");
		return n >= Integer.parseInt(ends[0]) && (ends[1].equals("*") || n <= Integer.parseInt(ends[1]));
	}

	static int number(String text, int otherwise) {
		return text != null && text.trim().matches("\\d+") ? Integer.parseInt(text.trim()) : otherwise;
	}

	static int nextId(JSONArray records, String field) throws Exception {
		int id = 0;
		for (int i = 0; i < records.length(); i++) {
			id = Math.max(id, records.getJSONObject(i).optInt(field));
		}
		return id + 1;
	}

	/** The page (from 1) of rows, size a page. */
	static JSONArray page(List<JSONObject> rows, int page, int size) {
		JSONArray answer = new JSONArray();
		for (int i = (page - 1) * size; i >= 0 && i < rows.size() && i < page * size; i++) {
			answer.put(rows.get(i));
		}
		return answer;
	}

	/** A PNG of the text's QR code. */
	static byte[] qrCode(String text) throws Exception {
		com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
				com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
		java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(matrix.getWidth(), matrix.getHeight(),
				java.awt.image.BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < matrix.getWidth(); x++) {
			for (int y = 0; y < matrix.getHeight(); y++) {
				image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
			}
		}
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		javax.imageio.ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
