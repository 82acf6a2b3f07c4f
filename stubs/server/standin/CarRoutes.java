/*
 * The stand-in server's endpoints for the driver's cars: register, list, detail, maintenance, images (J31 to J33).
 *
 * Car data (read by other areas, e.g. the coach search and the motorcade):
 * - data.cars: one record a car, with the fields that the car registration (MultipartUploader.postCarRegistration)
 *   sends: "plateNum", "runArea" (1 省际, 2 市际, 3 县际), "carYear" (yyyy-MM-dd), "carType" (0 大巴车 .. 5 其它),
 *   "carSeats", "operation" (营运证号), "carGears", "carBrand", "carNature", "orderArea" (up to 3 cities, comma
 *   separated); and "id", "mbName" (the driver's phone, his login name), "driverPhone", "carState" (0 等待审核,
 *   1 已通过审核, 2 未通过审核, 3 已出租), "note" (why not passed), "disposeTime", "teamNo" (the motorcade the car
 *   is in, "" if none), and its photos' paths on the file host, "ctUrl" (内饰), "cfUrl" (正面), "csUrl" (侧面),
 *   "dlUrl" (行驶证), "operationUrl", "safeCardUrl", "driveringUrl", "certificateUrl" ("" if not given); the file
 *   itself is kept at "/kcbFile" + the path (the app fetches http://files.example/kcbFile + path).
 * - data.carBrands: the brands by car type, {"0": ["宇通", ...], ...}.
 * - the maintenance info (lessor/carUpkeep) on each car of the driver: "upkeep", "upkeepTime", "insurance",
 *   "insuranceTime", "drivingLicenceName", "drivingLicenceNumber", "drivingLicenceTime", "certificateName",
 *   "certificateNumber", "certificateTime" (the screen names no car).
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

class CarRoutes {

	/** The photos' upload field (uploads_ + name) and the car's field that keeps the photo's path, in order. */
	static final String[][] PHOTOS = { { "carTrim", "ctUrl" }, { "carFront", "cfUrl" }, { "carSide", "csUrl" },
			{ "drivingLicense", "dlUrl" }, { "operation", "operationUrl" }, { "safeCard", "safeCardUrl" },
			{ "drivering", "driveringUrl" }, { "certificate", "certificateUrl" } };

	/** The fields the car registration sends, kept as given. */
	static final String[] FIELDS = { "plateNum", "runArea", "carYear", "carType", "carSeats", "operation", "carGears",
			"carBrand", "carNature", "orderArea" };

	/** The maintenance info the driver keeps (lessor/carUpkeep), on each of his cars; the my-cars list carries it too. */
	static final String[] UPKEEP_FIELDS = { "upkeep", "upkeepTime", "insurance", "insuranceTime", "drivingLicenceName",
			"drivingLicenceNumber", "drivingLicenceTime", "certificateName", "certificateNumber", "certificateTime" };

	/** The car fields that the my-cars list (findMyCarList) carries. */
	static final String[] LIST_FIELDS = { "id", "mbName", "plateNum", "carType", "carSeats", "carNature", "carGears",
			"carYear", "carState", "disposeTime", "note", "operation", "orderArea", "driverPhone", "teamNo" };

	static void register(StandInServer server) {
		Store store = server.store;

		// 车辆品牌 (by car type): a JSON array of {carBrand}, [] for a type without brands; 401 未登录
		server.on("/rentalcar/backstage/check/getBrandListByCarType", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			JSONArray brands = new JSONArray();
			JSONObject byType = store.data.optJSONObject("carBrands");
			JSONArray names = byType == null ? null : byType.optJSONArray(String.valueOf(r.param("carType")));
			for (int i = 0; names != null && i < names.length(); i++) {
				brands.put(new JSONObject().put("carBrand", names.getString(i)));
			}
			return brands;
		});

		// 添加、修改车辆 (multipart, with the photos): 1 成功 (the car waits for review); 0 with context why not; 401 未登录.
		// A plate the driver has already registered is changed (photos not sent again keep their old ones).
		server.on("/rentalcar/lessor/regCar", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String plateNum = r.param("plateNum") == null ? "" : r.param("plateNum").trim().toUpperCase();
			if (!plateNum.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5}")) {
				return AccountRoutes.answer("0").put("context", "车牌号码格式不正确");
			}
			if (!String.valueOf(r.param("carSeats")).matches("\\d+")) {
				return AccountRoutes.answer("0").put("context", "请填写座位数");
			}
			synchronized (store) {
				JSONObject car = car(store, plateNum);
				if (car != null && !car.optString("mbName").equals(user.optString("phone"))) {
					return AccountRoutes.answer("0").put("context", "该车牌号已被注册");
				}
				for (int i = 0; i < 4; i++) {
					if (!r.files.containsKey("uploads_" + PHOTOS[i][0]) && (car == null || car.optString(PHOTOS[i][1]).isEmpty())) {
						return AccountRoutes.answer("0").put("context", "请上传车辆照片和行驶证照片");
					}
				}
				if (car == null) {
					JSONArray cars = array(store, "cars");
					int id = 0;
					for (int i = 0; i < cars.length(); i++) {
						id = Math.max(id, cars.getJSONObject(i).optInt("id"));
					}
					car = new JSONObject().put("id", String.valueOf(id + 1)).put("mbName", user.optString("phone"))
							.put("driverPhone", user.optString("phone")).put("teamNo", "");
					for (String[] photo : PHOTOS) {
						car.put(photo[1], "");
					}
					cars.put(car);
					user.put("carCount", String.valueOf(user.optInt("carCount") + 1));
				}
				for (String field : FIELDS) {
					car.put(field, r.param(field) == null ? "" : r.param(field));
				}
				car.put("plateNum", plateNum).put("carState", "0").put("note", "").put("disposeTime", "");
				String stamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
				for (String[] photo : PHOTOS) {
					byte[] file = r.files.get("uploads_" + photo[0]);
					if (file != null && file.length > 0) {
						String path = "/upload/car/" + car.getString("id") + "/" + photo[0] + stamp + ".png";
						store.putFile("/kcbFile" + path, file);
						car.put(photo[1], path);
					}
				}
			}
			return AccountRoutes.answer("1").put("context", "提交成功，请等待审核");
		});

		// 我的车辆: 1 with myCarList and renTimeList (the cars' rented times, from the contracts of their orders), 0 无车辆; 401 未登录
		server.on("/rentalcar/lessor/findMyCarList", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			JSONArray myCarList = new JSONArray();
			JSONArray renTimeList = new JSONArray();
			JSONArray cars = array(store, "cars");
			for (int i = 0; i < cars.length(); i++) {
				JSONObject car = cars.getJSONObject(i);
				if (!car.optString("mbName").equals(user.optString("phone"))) {
					continue;
				}
				JSONObject item = new JSONObject();
				for (String field : LIST_FIELDS) {
					item.put(field, car.optString(field));
				}
				for (String field : UPKEEP_FIELDS) {
					item.put(field, car.optString(field));
				}
				myCarList.put(item.put("regTime", car.optString("carYear")));
				renTimeList = rentTimes(store, car.optString("plateNum"), renTimeList);
			}
			if (myCarList.length() == 0) {
				return AccountRoutes.answer("0");
			}
			return AccountRoutes.answer("1").put("myCarList", myCarList).put("renTimeList", renTimeList);
		});

		// 车辆详情 (by plate number): 1 with carInfo (every field of the car), 0 无此车辆; 401 未登录
		server.on("/rentalcar/commons/findCarInfo", r -> {
			if (server.loggedIn(r) == null) {
				return "未登录";
			}
			JSONObject car = car(store, String.valueOf(r.param("plateNum")));
			if (car == null) {
				return AccountRoutes.answer("0");
			}
			return AccountRoutes.answer("1").put("carInfo", new JSONObject(car.toString()));
		});

		// 删除车辆 (by plate number): 1 成功, 0 不是自己的车辆; 401 未登录
		server.on("/rentalcar/lessor/delCar", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			synchronized (store) {
				JSONArray cars = array(store, "cars");
				for (int i = 0; i < cars.length(); i++) {
					JSONObject car = cars.getJSONObject(i);
					if (car.optString("plateNum").equals(r.param("plateNum"))
							&& car.optString("mbName").equals(user.optString("phone"))) {
						cars.remove(i);
						user.put("carCount", String.valueOf(Math.max(0, user.optInt("carCount") - 1)));
						return AccountRoutes.answer("1");
					}
				}
			}
			return AccountRoutes.answer("0");
		});

		// 车辆保养信息 (UPKEEP_FIELDS): kept on each car of the driver; 1 成功, -1 无车辆; 401 未登录
		server.on("/rentalcar/lessor/carUpkeep", r -> {
			JSONObject user = server.loggedIn(r);
			if (user == null) {
				return "未登录";
			}
			String code = "-1";
			JSONArray cars = array(store, "cars");
			for (int i = 0; i < cars.length(); i++) {
				JSONObject car = cars.getJSONObject(i);
				if (car.optString("mbName").equals(user.optString("phone"))) {
					for (String field : UPKEEP_FIELDS) {
						car.put(field, r.param(field) == null ? "" : r.param(field));
					}
					code = "1";
				}
			}
			return AccountRoutes.answer(code);
		});
	}

	/** The car with this plate number (data.cars), or null. */
	static JSONObject car(Store store, String plateNum) throws Exception {
		JSONArray cars = array(store, "cars");
		for (int i = 0; i < cars.length(); i++) {
			if (cars.getJSONObject(i).optString("plateNum").equals(plateNum)) {
				return cars.getJSONObject(i);
			}
		}
		return null;
	}

	/** The array data.<name>, created if absent. */
	static JSONArray array(Store store, String name) throws Exception {
		JSONArray array = store.data.optJSONArray(name);
		if (array == null) {
			store.data.put(name, array = new JSONArray());
		}
		return array;
	}

	/** Adds to into the times the car is rented: each contract for it (plateNum, orderNum) with its order's use times. */
	static JSONArray rentTimes(Store store, String plateNum, JSONArray into) throws Exception {
		JSONArray contracts = array(store, "contracts");
		JSONArray orders = array(store, "orders");
		for (int i = 0; i < contracts.length(); i++) {
			JSONObject contract = contracts.getJSONObject(i);
			if (!contract.optString("plateNum").equals(plateNum)) {
				continue;
			}
			for (int j = 0; j < orders.length(); j++) {
				JSONObject order = orders.getJSONObject(j);
				if (order.optString("orderNum").equals(contract.optString("orderNum"))) {
					into.put(new JSONObject().put("plateNum", plateNum).put("caRentStart", order.optString("useCarStart"))
							.put("caRentEnd", order.optString("useCarEnd")));
				}
			}
		}
		return into;
	}
}
