/*
 * Turns JSON response strings into model objects for order, car, fleet, region, payment and
 * contract screens, one static method per response shape. Most methods check a status field (code,
 * total or others), walk one named array and copy each element's keys into a generic model such as
 * UserProfile, AppConfig, SerialRecord or UserSession. The setter names differ from the keys, so
 * code that reads these models must use the same pairing. Several methods also fill static fields
 * of other classes for the caller to read afterwards. A JSONException usually ends parsing and
 * keeps what was gathered; some methods return null on an unexpected status.
 */
package com.fenmerix.yigouapp.util;

import android.util.Log;

import com.fenmerix.yigouapp.model.AddressInfo;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.model.Banner;
import com.fenmerix.yigouapp.model.CarCache;
import com.fenmerix.yigouapp.model.ContactRecord;
import com.fenmerix.yigouapp.model.DriverInfo;
import com.fenmerix.yigouapp.model.OrderDetail;
import com.fenmerix.yigouapp.model.PageInfo;
import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.model.RequestParams;
import com.fenmerix.yigouapp.model.SerialRecord;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.model.UserSession;
import com.fenmerix.yigouapp.customcontrol.CityItem;
import com.fenmerix.yigouapp.motorcade.TouristCarMotorcadeRegist;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields of its own; each list-returning method builds a fresh
 * list per call, while shared state lives in the static fields of the model classes it writes to.
 */
public class ResponseJsonParser {
	/**
	 * 解析初级派单订单列表（juniList）
	 */
	public static List parseJuniorOrders(String result) {
		// Returned as-is when code is not "1" or when juniList is empty, so callers get an empty
		// list rather than null in those cases.
		List contact_record = new ArrayList();
		try {
			JSONObject jobject = new JSONObject(result);

			// getString throws JSONException when code is absent; the catch at the end then
			// returns the still-empty list.
			String code = jobject.getString("code");
			if (code.equals("1")) {
				JSONArray jArray = jobject.getJSONArray("juniList");

				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {

					for (int i = 0; i < jArray.length(); i++) {

						// A fresh UserProfile per element, so list entries never share state.
						UserProfile us = new UserProfile();

						JSONObject item = jArray.getJSONObject(i);

						// Every key below is read with getString, which throws when the key is
						// missing; one incomplete element ends the loop, and the list keeps only
						// the elements before it.
						String orderPrice = item.getString("orderPrice");
						String askTime = item.getString("askTime");
						String carSeats = item.getString("carSeats");// 座位
						String departPlace = item.getString("departPlace");// 出发地
						String destination = item.getString("destination");// 目的地
						String id = item.getString("id");
						// This array carries subOrderNum rather than orderNum, and it lands in
						// type, the same slot the other order parsers use for orderNum.
						String subOrderNum = item.getString("subOrderNum");

						String customerPhone = item.getString("customerPhone");
						String driverPhone = item.getString("driverPhone");
						String mbName = item.getString("mbName");
						String vieWay = item.getString("vieWay");
						String driver = item.getString("driver");
						String orderState = item.getString("orderState");
						String useDayStart = item.getString("useDayStart");
						String useDayEnd = item.getString("useDayEnd");
						String offerCount = item.getString("offerCount");
						String remark = item.getString("remark");
						String remarkPos = item.getString("remarkPos");

						// 预定车辆车牌
						String plateNum = item.getString("plateNum");
						String orderHandSelPrice = item.getString("orderHandSelPrice");
						String carNature = item.getString("carNature");
						String needCarNum = item.getString("needCarNum");
						String releaseArea = item.getString("releaseArea");
						String carLife = item.getString("carLife");
						String carBrand = item.getString("carBrand");
						String chooseRoute = item.getString("chooseRoute");
						String chooseFleet = item.getString("chooseFleet");
						String seatNum = item.getString("seatNum");
						Log.i("info", "定金：  " + orderHandSelPrice);
						Log.i("info", "订单里面的车牌" + plateNum);
						// Brand receives the driver value; the check leaves brand unset only if
						// the value is null.
						if (driver != null) {

							us.setBrand(driver);

						}
						// An empty remark is swapped for the placeholder before setNote runs, so
						// the stored note is never the empty string.
						if (remark == null || remark.equals("")) {
							remark = "无";
						}
						// Field pairing shared with the other order parsers: remarkPos to caption,
						// seatNum to avatar, deposit to modelName, plateNum to flag, offerCount to
						// alias, orderPrice to link, orderState to path, askTime to title, id to
						// name, mbName to category, vieWay to reference, carSeats to subject,
						// departPlace to source, destination to origin, and use-day start and end
						// to detail and extra.
						us.setCaption(remarkPos);
						us.setAvatar(seatNum);//座位数
						us.setModelName(orderHandSelPrice);//定金
						// 车牌
						us.setFlag(plateNum);
						us.setNote(remark);// 备注
						us.setAlias(offerCount);// 报价次数

						us.setLink(orderPrice);
						us.setPath(orderState);// 订单状态
						us.setTitle(askTime);
						us.setName(id);
						us.setCategory(mbName);
						us.setReference(vieWay);
						us.setSubject(carSeats);// 座位
						us.setSource(departPlace);// 出发地
						us.setOrigin(destination);// 目的地
						us.setDetail(useDayStart);
						us.setExtra(useDayEnd);

						us.setType(subOrderNum);
						// customerPhone to code, driverPhone to description, carBrand to district,
						// carLife to tagOne, chooseFleet to tagTwo, carNature to tagThree,
						// chooseRoute to street, releaseArea to city and needCarNum to region,
						// matching the other order parsers.
						us.setCode(customerPhone);
						us.setDescription(driverPhone);// 司机手机
						us.setDistrict(carBrand);
						us.setTagOne(carLife);
						us.setTagThree(carNature);
						us.setTagTwo(chooseFleet);
						us.setStreet(chooseRoute);
						us.setCity(releaseArea);
						us.setRegion(needCarNum);

						// These three keys are read after the setters above, so a missing one
						// still aborts this element before it is added to the list.
						String ferriage = item.getString("ferriage");
						String shoppingComm = item.getString("shoppingComm");
						String offerTerm = item.getString("offerTerm");

						// shoppingComm to email, offerTerm to nickname and ferriage to phone.
						us.setEmail(shoppingComm);
						us.setNickname(offerTerm);
						us.setPhone(ferriage);

						System.out.println(us + "====----123");

						contact_record.add(us);

					}

				}

			}

		} catch (JSONException e) {
			// Parsing stops here on the first missing key or type mismatch; items added before the
			// failure are still returned.
			Log.i("info", "异常" + e.toString());
		}

		System.out.println(contact_record + "====----456");
		return contact_record;
	}

	/**
	 * 解析车品牌 jsonarray数组
	 */
	public static List parseCarBrands(String result) {
		// The body is a bare JSON array with no status code; each element yields an AppConfig
		// whose shareUrl holds the brand value.
		List recommends = new ArrayList();

		try {
			// A body that is not a JSON array throws here, and the empty list is returned.
			JSONArray jArray = new JSONArray(result);

			if (jArray.length() != 0) {

				for (int i = 0; i < jArray.length(); i++) {
					AppConfig rs = new AppConfig();
					JSONObject item = jArray.getJSONObject(i);
					String carBrand = item.getString("carBrand");
					rs.setShareUrl(carBrand);
					recommends.add(rs);
				}
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}

		return recommends;
	}

	/**
	 * 解析订单详情；code 为 2 时同时解析报价列表（myOffer）
	 */

	public static List parseOrderDetail(String result) {

		// Holds at most one UserProfile: the order itself for code "1" or "2", nothing for any
		// other code.
		List contact_record = new ArrayList();
		
		try {

			JSONObject jobject = new JSONObject(result);
			String code = jobject.getString("code");
			
			// Code "1" carries order info only; setDeliver below records the code on the profile,
			// so the screen can tell this case from code "2".
			if (code.equals("1")) {
				UserProfile us = new UserProfile();

				JSONObject item = jobject.getJSONObject("orderInfo");
				String orderPrice = item.getString("orderPrice");
				String askTime = item.getString("askTime");
				String carSeats = item.getString("carSeats");// 座位
				String departPlace = item.getString("departPlace");// 出发地
				String destination = item.getString("destination");// 目的地
				String id = item.getString("id");
				// orderNum goes into type here, where the junior list uses subOrderNum.
				String orderNum = item.getString("orderNum");
	
				us.setType(orderNum);
				String customerPhone = item.getString("customerPhone");
				String driverPhone = item.getString("driverPhone");
				String realName = item.getString("realName");
	
				String mbName = item.getString("mbName");
				String vieWay = item.getString("vieWay");
				String driver = item.getString("driver");
				String orderState = item.getString("orderState");
				String useDayStart = item.getString("useDayStart");
				String useDayEnd = item.getString("useDayEnd");
				String offerCount = item.getString("offerCount");
				String remark = item.getString("remark");
				String remarkPos = item.getString("remarkPos");

				// 预定车辆车牌
				String plateNum = item.getString("plateNum");
				String orderHandSelPrice = item.getString("orderHandSelPrice");
				String carNature = item.getString("carNature");
				String needCarNum = item.getString("needCarNum");
				String releaseArea = item.getString("releaseArea");
				String carLife = item.getString("carLife");
				String carBrand = item.getString("carBrand");
				String chooseRoute = item.getString("chooseRoute");
				String chooseFleet = item.getString("chooseFleet");
				String seatNum = item.getString("seatNum");
				Log.i("info", "定金：  " + orderHandSelPrice);
				Log.i("info", "订单里面的车牌" + plateNum);
				if (driver != null) {

					us.setBrand(driver);

				}
				if (remark == null || remark.equals("")) {
					remark = "无";
				}
				us.setCaption(remarkPos);
				us.setAvatar(seatNum);//座位数
				us.setModelName(orderHandSelPrice);//定金
				// 车牌
				us.setFlag(plateNum);
				us.setNote(remark);// 备注
				us.setAlias(offerCount);// 报价次数

				us.setLink(orderPrice);
				us.setPath(orderState);// 订单状态
				us.setTitle(askTime);
				us.setName(id);
				us.setCategory(mbName);
				us.setReference(vieWay);
				us.setSubject(carSeats);// 座位
				us.setSource(departPlace);// 出发地
				us.setOrigin(destination);// 目的地
				us.setDetail(useDayStart);
				us.setExtra(useDayEnd);
				// realName goes into keyword; the junior list reads no realName.
				us.setKeyword(realName);

				us.setCode(customerPhone);
				us.setDescription(driverPhone);// 司机手机
				us.setDistrict(carBrand);
				us.setTagOne(carLife);
				us.setTagThree(carNature);
				us.setTagTwo(chooseFleet);
				us.setStreet(chooseRoute);
				us.setCity(releaseArea);
				us.setRegion(needCarNum);

				String ferriage = item.getString("ferriage");
				String shoppingComm = item.getString("shoppingComm");
				String offerTerm = item.getString("offerTerm");

				us.setEmail(shoppingComm);
				us.setNickname(offerTerm);
				us.setPhone(ferriage);

				// Stores "1" so the reader knows no offer list was attached.
				us.setDeliver(code);

				contact_record.add(us);
				Log.d("info", "list的大小" + contact_record.size());
			}
			//报价
			else if (code.equals("2")) {
				// Code "2" carries the same order fields plus the offer array; the order block
				// below mirrors the code "1" branch, and the two must be kept in step.
				UserProfile us = new UserProfile();
				List recommendList = new ArrayList();
				
				JSONObject item = jobject.getJSONObject("orderInfo");

				// myOffer is required in this branch; if it is absent, getJSONArray throws and
				// nothing is added.
				JSONArray jArray = jobject.getJSONArray("myOffer");
				String orderPrice = item.getString("orderPrice");
				String askTime = item.getString("askTime");
				String carSeats = item.getString("carSeats");// 座位
				String departPlace = item.getString("departPlace");// 出发地
				String destination = item.getString("destination");// 目的地
				String id = item.getString("id");
				String orderNum = item.getString("orderNum");

				us.setType(orderNum);
				String customerPhone = item.getString("customerPhone");
				String driverPhone = item.getString("driverPhone");
				String realName = item.getString("realName");

				String mbName = item.getString("mbName");
				String vieWay = item.getString("vieWay");
				String driver = item.getString("driver");
				String orderState = item.getString("orderState");
				String useDayStart = item.getString("useDayStart");
				String useDayEnd = item.getString("useDayEnd");
				String offerCount = item.getString("offerCount");
				String remark = item.getString("remark");
				String remarkPos = item.getString("remarkPos");

				// 预定车辆车牌
				String plateNum = item.getString("plateNum");
				String orderHandSelPrice = item.getString("orderHandSelPrice");
				String carNature = item.getString("carNature");
				String needCarNum = item.getString("needCarNum");
				String releaseArea = item.getString("releaseArea");
				String carLife = item.getString("carLife");
				String carBrand = item.getString("carBrand");
				String chooseRoute = item.getString("chooseRoute");
				String chooseFleet = item.getString("chooseFleet");
				String seatNum = item.getString("seatNum");
				Log.i("info", "定金：  " + orderHandSelPrice);
				Log.i("info", "订单里面的车牌" + plateNum);
				if (driver != null) {

					us.setBrand(driver);

				}
				if (remark == null || remark.equals("")) {
					remark = "无";
				}
				us.setCaption(remarkPos);
				us.setAvatar(seatNum);//座位数
				us.setModelName(orderHandSelPrice);//定金
				// 车牌
				us.setFlag(plateNum);
				us.setNote(remark);// 备注
				us.setAlias(offerCount);// 报价次数

				us.setLink(orderPrice);
				us.setPath(orderState);// 订单状态
				us.setTitle(askTime);
				us.setName(id);
				us.setCategory(mbName);
				us.setReference(vieWay);
				us.setSubject(carSeats);// 座位
				us.setSource(departPlace);// 出发地
				us.setOrigin(destination);// 目的地
				us.setDetail(useDayStart);
				us.setExtra(useDayEnd);
				us.setKeyword(realName);

				us.setCode(customerPhone);
				us.setDescription(driverPhone);// 司机手机
				us.setDistrict(carBrand);
				us.setTagOne(carLife);
				us.setTagThree(carNature);
				us.setTagTwo(chooseFleet);
				us.setStreet(chooseRoute);
				us.setCity(releaseArea);
				us.setRegion(needCarNum);

				String ferriage = item.getString("ferriage");
				String shoppingComm = item.getString("shoppingComm");
				String offerTerm = item.getString("offerTerm");

				us.setEmail(shoppingComm);
				us.setNickname(offerTerm);
				us.setPhone(ferriage);

				us.setDeliver(code);

				Log.i("getData---", jArray.toString());

				for (int i = 0; i < jArray.length(); i++) {

					PageInfo pinfo = new PageInfo();
					// Each element is turned back into text and parsed again as a JSONObject
					// before its fields are read.
					Object object = jArray.get(i);

					String gson = object.toString();
					JSONObject gsonO = new JSONObject(gson);
					// id, isLook, offer and offerState are read with getInt, which accepts numbers
					// or numeric strings and throws for anything else.
					int id1 = gsonO.getInt("id");
					int isLook = gsonO.getInt("isLook");

					String mobile = gsonO.getString("mobile");
					int offer = gsonO.getInt("offer");

					String offerByName = gsonO.getString("offerByName");
					String offerName = gsonO.getString("offerName");

					int offerState = gsonO.getInt("offerState");
					String offerTime = gsonO.getString("offerTime");

					String orderNum1 = gsonO.getString("orderNum");

					String plateNum1 = gsonO.getString("plateNum");
					String realName1 = gsonO.getString("realName");

					// PageInfo pairing: orderNum to prefix, plateNum to text, realName to suffix,
					// id to total, isLook to index, mobile to caption, offer to count, offerByName
					// to label, offerName to hint, offerState to size, offerTime to unit.
					pinfo.setPrefix(orderNum1);
					pinfo.setText(plateNum1);
					pinfo.setSuffix(realName1);
					pinfo.setTotal(id1);
					pinfo.setIndex(isLook);

					pinfo.setCaption(mobile);
					pinfo.setCount(offer);
					pinfo.setLabel(offerByName);
					pinfo.setHint(offerName);
					pinfo.setSize(offerState);
					pinfo.setUnit(offerTime);
					Log.i("测试offer--", pinfo.getCount() + "");
					recommendList.add(pinfo);

				}
				// The offers are attached before the profile is added, so the profile is complete
				// when it enters the list.
				us.setItems(recommendList);
				contact_record.add(us);
				
				// contact_record was empty before the add above, so index 0 is the profile just
				// built; this loop only logs each offer amount.
				for (int i = 0; i < ((UserProfile) contact_record.get(0)).getItems().size(); i++) {
					
					Log.i("list遍历", ((PageInfo) ((UserProfile) contact_record.get(0)).getItems().get(i)).getCount() + "");
				}
		

			}
			else if (code.equals("0")) {
				
				UserProfile us = new UserProfile();
				
				us.setDeliver(code);
			}
			

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		// Empty for any code other than "1" or "2", and for a failure before the add.
		return contact_record;

	}

	/**
	 * 解析分页订单列表（rows），含上下线标记
	 */
	public static List parseOrderRows(String result) {
		// Paged format: the status is the total field rather than code, and rows holds the page.
		List recommends = new ArrayList();
		try {

			JSONObject jsonObject = new JSONObject(result);

			String total = jsonObject.getString("total");
			// Only the exact text "0" counts as empty; any other total leads to reading rows,
			// which must then exist.
			if (!total.equals("0")) {
				JSONArray jArray = jsonObject.getJSONArray("rows");
				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {

						UserProfile us = new UserProfile();

						JSONObject item = jArray.getJSONObject(i);
						String orderPrice = item.getString("orderPrice");
						// Times in this format pass through MessageUtil.formatTimestamp before
						// being stored, unlike the code-based lists, which keep the raw askTime
						// and use-day text.
						String askTime = MessageUtil.formatTimestamp(item.getString("askTime"));
						String carSeats = item.getString("carSeats");// 座位
						String departPlace = item.getString("departPlace");// 出发地
						String destination = item.getString("destination");// 目的地
						String id = item.getString("id");
						String orderNum = item.getString("orderNum");

						String customerPhone = item.getString("customerPhone");
						String driverPhone = item.getString("driverPhone");
						String realName = item.getString("realName");

						String mbName = item.getString("mbName");
						String vieWay = item.getString("vieWay");
						String driver = item.getString("driver");
						String orderState = item.getString("orderState");
						String useDayStart = MessageUtil.formatTimestamp(item.getString("useDayStart"));
						String useDayEnd = MessageUtil.formatTimestamp(item.getString("useDayEnd"));
						String offerCount = item.getString("offerCount");
						String remark = item.getString("remark");
						String remarkPos = item.getString("remarkPos");

						//预定车辆车牌
						String plateNum = item.getString("plateNum");
						String orderHandSelPrice = item.getString("orderHandSelPrice");
						String carNature = item.getString("carNature");
						String needCarNum = item.getString("needCarNum");

						String releaseArea = item.getString("releaseArea");
						String carLife = item.getString("carLife");
						String carBrand = item.getString("carBrand");
						String chooseRoute = item.getString("chooseRoute");
						String chooseFleet = item.getString("chooseFleet");
						String seatNum = item.getString("seatNum");
						// lineDownOrUp is read only here and in the grab list; it is stored in
						// remark.
						String lineDownOrUp = item.getString("lineDownOrUp");
						Log.i("info", "定金：  " + orderHandSelPrice);
						Log.i("info", "订单里面的车牌" + plateNum);
						if (driver != null) {

							us.setBrand(driver);

						}
						if (remark == null || remark.equals("")) {
							remark = "无";
						}
						us.setCaption(remarkPos);
						us.setAvatar(seatNum);//座位数
						us.setModelName(orderHandSelPrice);//定金
						//车牌
						us.setFlag(plateNum);
						us.setNote(remark);//备注
						us.setAlias(offerCount);//报价次数

						us.setLink(orderPrice);
						us.setPath(orderState);//订单状态
						us.setTitle(askTime);
						us.setName(id);
						us.setCategory(mbName);
						us.setReference(vieWay);
						us.setSubject(carSeats);//座位
						us.setSource(departPlace);//出发地
						us.setOrigin(destination);//目的地
						us.setDetail(useDayStart);
						us.setExtra(useDayEnd);
						us.setKeyword(realName);

						us.setType(orderNum);
						us.setCode(customerPhone);
						us.setDescription(driverPhone);//司机手机
						us.setDistrict(carBrand);
						us.setTagOne(carLife);
						us.setTagThree(carNature);
						us.setTagTwo(chooseFleet);
						us.setStreet(chooseRoute);
						us.setCity(releaseArea);
						us.setRegion(needCarNum);
						us.setRemark(lineDownOrUp);

						String ferriage = item.getString("ferriage");
						String shoppingComm = item.getString("shoppingComm");
						String offerTerm = item.getString("offerTerm");

						us.setEmail(shoppingComm);
						us.setNickname(offerTerm);
						us.setPhone(ferriage);

						recommends.add(us);
					}

				}
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());
		}
		return recommends;
	}

	/**
	 * 解析抢单列表（grabOrder）
	 */
	public static List parseGrabOrders(String result) {
		List recommends = new ArrayList();

		try {

			JSONObject jobject = new JSONObject(result);

			String code = jobject.getString("code");

			if (code.equals("1")) {
				JSONArray jArray = jobject.getJSONArray("grabOrder");

				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {

					for (int i = 0; i < jArray.length(); i++) {

						UserProfile us = new UserProfile();

						JSONObject item = jArray.getJSONObject(i);

						// optString returns an empty string when remindTime is absent, so this key
						// is optional, unlike the getString keys, and zone receives an empty
						// string for orders without a reminder.
						String remindTime = item.optString("remindTime");
						String orderPrice = item.getString("orderPrice");
						String askTime = item.getString("askTime");
						String carSeats = item.getString("carSeats");// 座位
						String departPlace = item.getString("departPlace");// 出发地
						String destination = item.getString("destination");// 目的地
						String id = item.getString("id");
						String orderNum = item.getString("orderNum");

						String customerPhone = item.getString("customerPhone");
						String driverPhone = item.getString("driverPhone");
						String realName = item.getString("realName");

						String mbName = item.getString("mbName");
						String vieWay = item.getString("vieWay");
						String driver = item.getString("driver");
						String orderState = item.getString("orderState");
						String useDayStart = item.getString("useDayStart");
						String useDayEnd = item.getString("useDayEnd");
						
						String offerCount = item.getString("offerCount");
						String remark = item.getString("remark");
						String remarkPos = item.getString("remarkPos");

						// 预定车辆车牌
						String plateNum = item.getString("plateNum");
						String orderHandSelPrice = item.getString("orderHandSelPrice");
						// receiptHandSel goes into cardNo, the same slot parseMyOrders uses for
						// it.
						String receiptHandSel = item.getString("receiptHandSel");
						String carNature = item.getString("carNature");
						String needCarNum = item.getString("needCarNum");
						String releaseArea = item.getString("releaseArea");
						String carLife = item.getString("carLife");
						String carBrand = item.getString("carBrand");//车品牌
						String chooseRoute = item.getString("chooseRoute");
						String chooseFleet = item.getString("chooseFleet");//车队
						String seatNum = item.getString("seatNum");
						String lineDownOrUp = item.getString("lineDownOrUp");

						Log.i("info", "定金：  " + orderHandSelPrice);
						Log.i("info", "订单里面的车牌" + plateNum);
						if (remindTime != null) {
							us.setZone(remindTime);
						}
						if (driver != null) {

							us.setBrand(driver);

						}
						if (remark == null || remark.equals("")) {
							remark = "无";
						}
						us.setCardNo(receiptHandSel);
						us.setCaption(remarkPos);
						us.setAvatar(seatNum);//座位数
						us.setModelName(orderHandSelPrice);//定金
						// 车牌
						us.setFlag(plateNum);
						us.setNote(remark);// 备注
						us.setAlias(offerCount);// 报价次数

						us.setLink(orderPrice);
						us.setPath(orderState);// 订单状态
						us.setTitle(askTime);
						us.setName(id);
						us.setCategory(mbName);
						us.setReference(vieWay);
						us.setSubject(carSeats);// 座位
						us.setSource(departPlace);// 出发地
						us.setOrigin(destination);// 目的地
						us.setDetail(useDayStart);
						us.setExtra(useDayEnd);
						us.setKeyword(realName);

						us.setType(orderNum);
						us.setCode(customerPhone);
						us.setDescription(driverPhone);// 司机手机
						us.setDistrict(carBrand);
						us.setTagOne(carLife);
						us.setTagThree(carNature);
						us.setTagTwo(chooseFleet);
						us.setStreet(chooseRoute);
						us.setCity(releaseArea);
						us.setRegion(needCarNum);
						us.setRemark(lineDownOrUp);

						String ferriage = item.getString("ferriage");
						String shoppingComm = item.getString("shoppingComm");
						String offerTerm = item.getString("offerTerm");

						us.setEmail(shoppingComm);
						us.setNickname(offerTerm);
						us.setPhone(ferriage);

						recommends.add(us);
					}

				}
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return recommends;

	}
	
	/**
	 * 解析带提醒时间的分页订单列表（rows）
	 */
	public static List parseRemindOrderRows(String result) {
		// Same paged shape as parseOrderRows, adding the optional remindTime (stored in zone) and
		// leaving out lineDownOrUp, so remark stays unset.
		List recommends = new ArrayList();
		try {

			JSONObject jsonObject = new JSONObject(result);

			String total = jsonObject.getString("total");
			if (!total.equals("0")) {
				JSONArray jArray = jsonObject.getJSONArray("rows");
				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {

						UserProfile us = new UserProfile();

						JSONObject item = jArray.getJSONObject(i);
						// An absent remindTime yields an empty string from optString, so zone is
						// set either way.
						String remindTime = item.optString("remindTime");
						String orderPrice = item.getString("orderPrice");
						String askTime = MessageUtil.formatTimestamp(item.getString("askTime"));
						String carSeats = item.getString("carSeats");// 座位
						String departPlace = item.getString("departPlace");// 出发地
						String destination = item.getString("destination");// 目的地
						String id = item.getString("id");
						String orderNum = item.getString("orderNum");

						String customerPhone = item.getString("customerPhone");
						String driverPhone = item.getString("driverPhone");
						String realName = item.getString("realName");

						String mbName = item.getString("mbName");
						String vieWay = item.getString("vieWay");
						String driver = item.getString("driver");
						String orderState = item.getString("orderState");
						String useDayStart = MessageUtil.formatTimestamp(item.getString("useDayStart"));
						String useDayEnd = MessageUtil.formatTimestamp(item.getString("useDayEnd"));
						String offerCount = item.getString("offerCount");
						String remark = item.getString("remark");
						String remarkPos = item.getString("remarkPos");

						//预定车辆车牌
						String plateNum = item.getString("plateNum");
						String orderHandSelPrice = item.getString("orderHandSelPrice");
						String carNature = item.getString("carNature");
						String needCarNum = item.getString("needCarNum");

						String releaseArea = item.getString("releaseArea");
						String carLife = item.getString("carLife");
						String carBrand = item.getString("carBrand");
						String chooseRoute = item.getString("chooseRoute");
						String chooseFleet = item.getString("chooseFleet");
						String seatNum = item.getString("seatNum");
						Log.i("info", "定金：  " + orderHandSelPrice);
						Log.i("info", "订单里面的车牌" + plateNum);
						if (remindTime != null) {
							us.setZone(remindTime);
						}
						if (driver != null) {

							us.setBrand(driver);

						}
						if (remark == null || remark.equals("")) {
							remark = "无";
						}
						us.setCaption(remarkPos);
						us.setAvatar(seatNum);//座位数
						us.setModelName(orderHandSelPrice);//定金
						//车牌
						us.setFlag(plateNum);
						us.setNote(remark);//备注
						us.setAlias(offerCount);//报价次数

						us.setLink(orderPrice);
						us.setPath(orderState);//订单状态
						us.setTitle(askTime);
						us.setName(id);
						us.setCategory(mbName);
						us.setReference(vieWay);
						us.setSubject(carSeats);//座位
						us.setSource(departPlace);//出发地
						us.setOrigin(destination);//目的地
						us.setDetail(useDayStart);
						us.setExtra(useDayEnd);
						us.setKeyword(realName);

						us.setType(orderNum);
						us.setCode(customerPhone);
						us.setDescription(driverPhone);//司机手机
						us.setDistrict(carBrand);
						us.setTagOne(carLife);
						us.setTagThree(carNature);
						us.setTagTwo(chooseFleet);
						us.setStreet(chooseRoute);
						us.setCity(releaseArea);
						us.setRegion(needCarNum);

						String ferriage = item.getString("ferriage");
						String shoppingComm = item.getString("shoppingComm");
						String offerTerm = item.getString("offerTerm");

						us.setEmail(shoppingComm);
						us.setNickname(offerTerm);
						us.setPhone(ferriage);

						recommends.add(us);
					}

				}
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());
		}
		return recommends;
	}
	
	/**
	 * 解析分页订单列表（rows）
	 */
	public static List parseOrderRowsPlain(String result) {
		// Paged order list with formatted times but neither remindTime nor lineDownOrUp; apart
		// from that it matches parseOrderRows field for field.
		List recommends = new ArrayList();
		try {

			JSONObject jsonObject = new JSONObject(result);

			String total = jsonObject.getString("total");
			if (!total.equals("0")) {
				JSONArray jArray = jsonObject.getJSONArray("rows");
				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {

						UserProfile us = new UserProfile();

						JSONObject item = jArray.getJSONObject(i);
						String orderPrice = item.getString("orderPrice");
						String askTime = MessageUtil.formatTimestamp(item.getString("askTime"));
						String carSeats = item.getString("carSeats");// 座位
						String departPlace = item.getString("departPlace");// 出发地
						String destination = item.getString("destination");// 目的地
						String id = item.getString("id");
						String orderNum = item.getString("orderNum");

						String customerPhone = item.getString("customerPhone");
						String driverPhone = item.getString("driverPhone");
						String realName = item.getString("realName");

						String mbName = item.getString("mbName");
						String vieWay = item.getString("vieWay");
						String driver = item.getString("driver");
						String orderState = item.getString("orderState");
						String useDayStart = MessageUtil.formatTimestamp(item.getString("useDayStart"));
						String useDayEnd = MessageUtil.formatTimestamp(item.getString("useDayEnd"));
						String offerCount = item.getString("offerCount");
						String remark = item.getString("remark");
						String remarkPos = item.getString("remarkPos");

						//预定车辆车牌
						String plateNum = item.getString("plateNum");
						String orderHandSelPrice = item.getString("orderHandSelPrice");
						String carNature = item.getString("carNature");
						String needCarNum = item.getString("needCarNum");

						String releaseArea = item.getString("releaseArea");
						String carLife = item.getString("carLife");
						String carBrand = item.getString("carBrand");
						String chooseRoute = item.getString("chooseRoute");
						String chooseFleet = item.getString("chooseFleet");
						String seatNum = item.getString("seatNum");
						Log.i("info", "定金：  " + orderHandSelPrice);
						Log.i("info", "订单里面的车牌" + plateNum);
						if (driver != null) {

							us.setBrand(driver);

						}
						if (remark == null || remark.equals("")) {
							remark = "无";
						}
						us.setCaption(remarkPos);
						us.setAvatar(seatNum);//座位数
						us.setModelName(orderHandSelPrice);//定金
						//车牌
						us.setFlag(plateNum);
						us.setNote(remark);//备注
						us.setAlias(offerCount);//报价次数

						us.setLink(orderPrice);
						us.setPath(orderState);//订单状态
						us.setTitle(askTime);
						us.setName(id);
						us.setCategory(mbName);
						us.setReference(vieWay);
						us.setSubject(carSeats);//座位
						us.setSource(departPlace);//出发地
						us.setOrigin(destination);//目的地
						us.setDetail(useDayStart);
						us.setExtra(useDayEnd);
						us.setKeyword(realName);

						us.setType(orderNum);
						us.setCode(customerPhone);
						us.setDescription(driverPhone);//司机手机
						us.setDistrict(carBrand);
						us.setTagOne(carLife);
						us.setTagThree(carNature);
						us.setTagTwo(chooseFleet);
						us.setStreet(chooseRoute);
						us.setCity(releaseArea);
						us.setRegion(needCarNum);

						String ferriage = item.getString("ferriage");
						String shoppingComm = item.getString("shoppingComm");
						String offerTerm = item.getString("offerTerm");

						us.setEmail(shoppingComm);
						us.setNickname(offerTerm);
						us.setPhone(ferriage);

						recommends.add(us);
					}

				}
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());
		}
		return recommends;
	}

	/**
	 * 解析我的订单（myOrder）
	 */

	public static List parseMyOrders(String result) {
		// Code "1" with myOrder; the order fields match the history list, plus receiptHandSel in
		// cardNo and singleArrive in count.
		List contact_record = new ArrayList();

		try {
			JSONObject jobject = new JSONObject(result);
			String code = jobject.getString("code");
			if (code.equals("1")) {
				JSONArray jArray = jobject.getJSONArray("myOrder");

				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {

					for (int i = 0; i < jArray.length(); i++) {

						UserProfile us = new UserProfile();

						JSONObject item = jArray.getJSONObject(i);

						String orderPrice = item.getString("orderPrice");
						String askTime = item.getString("askTime");
						String carSeats = item.getString("carSeats");// 座位
						String departPlace = item.getString("departPlace");// 出发地
						String destination = item.getString("destination");// 目的地
						String id = item.getString("id");
						String orderNum = item.getString("orderNum");

						String customerPhone = item.getString("customerPhone");
						String driverPhone = item.getString("driverPhone");
						String realName = item.getString("realName");

						String mbName = item.getString("mbName");
						String vieWay = item.getString("vieWay");
						String driver = item.getString("driver");
						String orderState = item.getString("orderState");
						String useDayStart = item.getString("useDayStart");
						String useDayEnd = item.getString("useDayEnd");
						String offerCount = item.getString("offerCount");
						String remark = item.getString("remark");
						String remarkPos = item.getString("remarkPos");

						// 预定车辆车牌
						String plateNum = item.getString("plateNum");
						String orderHandSelPrice = item.getString("orderHandSelPrice");
						String carNature = item.getString("carNature");
						String needCarNum = item.getString("needCarNum");
						String releaseArea = item.getString("releaseArea");
						String carLife = item.getString("carLife");
						String carBrand = item.getString("carBrand");
						String chooseRoute = item.getString("chooseRoute");
						String chooseFleet = item.getString("chooseFleet");
						String seatNum = item.getString("seatNum");
						// receiptHandSel is held as singleConfirm and stored in cardNo.
						String singleConfirm = item.getString("receiptHandSel");

						Log.i("info", "定金：  " + orderHandSelPrice);
						Log.i("info", "订单里面的车牌" + plateNum);
						if (driver != null) {

							us.setBrand(driver);

						}
						if (remark == null || remark.equals("")) {
							remark = "无";
						}
						if (singleConfirm == null) {
							singleConfirm ="3";
						}
						us.setCardNo(singleConfirm);
						us.setCaption(remarkPos);
						us.setAvatar(seatNum);//座位数
						us.setModelName(orderHandSelPrice);//定金
						// 车牌
						us.setFlag(plateNum);
						us.setNote(remark);// 备注
						us.setAlias(offerCount);// 报价次数

						us.setLink(orderPrice);
						us.setPath(orderState);// 订单状态
						us.setTitle(askTime);
						us.setName(id);
						us.setCategory(mbName);
						us.setReference(vieWay);
						us.setSubject(carSeats);// 座位
						us.setSource(departPlace);// 出发地
						us.setOrigin(destination);// 目的地
						us.setDetail(useDayStart);
						us.setExtra(useDayEnd);
						us.setKeyword(realName);

						us.setType(orderNum);
						us.setCode(customerPhone);
						us.setDescription(driverPhone);// 司机手机
						us.setDistrict(carBrand);
						us.setTagOne(carLife);
						us.setTagThree(carNature);
						us.setTagTwo(chooseFleet);
						us.setStreet(chooseRoute);
						us.setCity(releaseArea);
						us.setRegion(needCarNum);

						String ferriage = item.getString("ferriage");
						String shoppingComm = item.getString("shoppingComm");
						String offerTerm = item.getString("offerTerm");

						us.setEmail(shoppingComm);
						us.setNickname(offerTerm);
						us.setPhone(ferriage);
						// singleArrive must be an integer in text form; otherwise Integer.valueOf
						// throws NumberFormatException, which is not a JSONException and so
						// escapes this method.
						us.setCount(Integer.valueOf(item.getString("singleArrive")));

						contact_record.add(us);
					}

				}
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return contact_record;
	}

	/**
	 * 解析城市列表（cityList）
	 */
	public static List parseCities(String code) {
		try {
			// The outer try rethrows any failure unchecked, so a bad element reaches the caller
			// instead of being logged as in most methods here.
			List cities = new ArrayList();

			JSONArray array = new JSONArray();
			// A missing cityList or an unparsable body is only printed; the empty array set above
			// then makes the method return an empty list.
			try {
				array = new JSONObject(code).getJSONArray("cityList");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}

			for (int i = 0; i < array.length(); i++) {

				JSONObject jsonObject = array.getJSONObject(i);

				// AppConfig pairing: cityName to region, provinceId to companyCode, pinyin to
				// userLevel, cityCode to cityName, userMobile and avatarUrl, plateNumShort to
				// userName, cityMark to companyName.
				AppConfig city = new AppConfig();
				//城市名
				city.setRegion(jsonObject.getString("cityName"));
				//城市编码
				city.setCityName(jsonObject.getString("cityCode"));
				//省编码
				city.setCompanyCode(jsonObject.getString("provinceId"));
				//拼音
				city.setUserLevel(jsonObject.getString("pinyin"));
				//城市编码
				city.setUserMobile(jsonObject.getString("cityCode"));
				//城市编码
				city.setAvatarUrl(jsonObject.getString("cityCode"));
				city.setUserName(jsonObject.getString("plateNumShort"));
				city.setCompanyName(jsonObject.getString("cityMark"));

				cities.add(city);
			}

			return cities;
		} catch (Throwable thrown) {
			// rethrowUnchecked never returns normally; the throw keyword only tells the compiler
			// that this path ends.
			throw rethrowUnchecked(thrown);
		}

	}

	/**
	 * 解析车品牌、城市及车队列表
	 */
	public static List parseBrandCityTeams(String result, int type) {
		// Returns brands only; cities and car teams go into static lists on CityItem and AppConfig
		// as a side effect. Null means a code other than "0" or "1".
		List recommends = new ArrayList();
		try {
			JSONObject jobject = new JSONObject(result);

			String code = jobject.getString("code");
			if (code.equals("1")) {
				JSONArray jArray = jobject.getJSONArray("brandList");

				Log.i("info", "有" + jArray.length() + "条");
				// Cities and teams are parsed only when brandList is non-empty, so an empty brand
				// list leaves the static lists from the previous call in place.
				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {
						AppConfig rs = new AppConfig();
						JSONObject item = jArray.getJSONObject(i);
						String carBrand = item.getString("carBrand");
						rs.setShareUrl(carBrand);
						recommends.add(rs);
					}

					// Once brands are present, cityList and, for type 0, carTeamList must exist; a
					// missing one throws, and the brands gathered so far are still returned.
					JSONArray jArr = jobject.getJSONArray("cityList");

					List ct = new ArrayList();
					for (int i = 0; i < jArr.length(); i++) {

						CityItem c = new CityItem();
						JSONObject item = jArr.getJSONObject(i);
						String cityName = item.getString("cityName");
						c.setName(cityName);
						ct.add(c);
						// The same list object is handed to CityItem on each pass, so after the
						// loop it holds every city; with an empty cityList it is never called.
						CityItem.setItems(ct);

					}
					
					// Type 0 also loads fleet names; every other type skips them.
					switch (type) {
						case 0:
							
							JSONArray jArrayCar = jobject.getJSONArray("carTeamList");

							List carteamList = new ArrayList();
							System.out.println("000===" + jArrayCar);

							for (int i = 0; i < jArrayCar.length(); i++) {
								AppConfig c = new AppConfig();
								JSONObject item = jArrayCar.getJSONObject(i);

								String teamName = item.getString("teamName");
								// The team name is stored in qrCodeUrl, and the list is set on
								// AppConfig on each pass, as with the cities above.
								c.setQrCodeUrl(teamName);
								carteamList.add(c);
								AppConfig.setCartItems(carteamList);

							}

							break;
	
						default:
							
							break;
					}
				}

			} else if (!code.equals("0")) {
				// Code "0" keeps the empty list; any code other than "0" or "1" returns null.
				recommends = null;
			}
		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return recommends;
	}

	/**
	 * 解析指定名称的订单数组
	 */

	public static List parseOrderArray(String result, String arrayName) {
		// arrayName selects which array of the response to read, so one parser serves every
		// response whose elements have this shape.
		List recommends = new ArrayList();
		try {
			JSONObject jobject = new JSONObject(result);

			String code = jobject.getString("code");
			if (code.equals("1")) {
				JSONArray jArray = jobject.getJSONArray(arrayName);

				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject jsonObj = jArray.getJSONObject(i);
						String carSeats = jsonObj.getString("carSeats");
						String askTime = jsonObj.getString("askTime");
						String departPlace = jsonObj.getString("departPlace");
						String destination = jsonObj.getString("destination");
						String driver = jsonObj.getString("driver");
						String getOrderTime = jsonObj.getString("getOrderTime");
						String id = jsonObj.getString("id");
						Log.i("info", "获取到的IDorderId"+id);
						String journey = jsonObj.getString("journey");
						String mbName = jsonObj.getString("mbName");
						String orderNum = jsonObj.getString("orderNum");
						String orderPrice = jsonObj.getString("orderPrice");
						String orderState = jsonObj.getString("orderState");
						String phone = jsonObj.getString("phone");
						String realName = jsonObj.getString("realName");
						String remark = jsonObj.getString("remark");
						String routeEnd = jsonObj.getString("routeEnd");
						String routeStart = jsonObj.getString("routeStart");
						String useCarStart = jsonObj.getString("useCarStart");
						// The DriverInfo constructor takes the eighteen values by position, so the
						// argument order here must match its parameter order; remark is passed
						// raw, without the placeholder used elsewhere.
						DriverInfo task = new DriverInfo(askTime, carSeats, departPlace, destination, driver, getOrderTime, id, journey, mbName, orderNum, orderPrice, orderState, phone, realName, remark, routeEnd, routeStart, useCarStart);
						recommends.add(task);
					}

				}
			} else if (!code.equals("0")) {
				// Null for a code other than "0" or "1".
				recommends = null;
			}
		} catch (JSONException e) {
		}

		// The empty catch makes a parse failure silent: the caller sees an empty or partial list
		// with no log entry.
		return recommends;
	}

	/**
	 * 解析支付流水
	 */
	public static List parsePayRecords(String bm, String code) {
		// bm selects the branch; the response body arrives in the parameter named code.
		List recommends = new ArrayList();

		try {
			JSONObject jobject = new JSONObject(code);
			String result = jobject.getString("code");

			if (result.equals("1")) {

				// bm must be an integer in text form, since Integer.parseInt throws
				// NumberFormatException, which escapes this method. A value of 1 returns the empty
				// list; any other value reads hList.
				switch (Integer.parseInt(bm)) {
					case 1:

						break;

					default:
						JSONArray jArray = jobject.getJSONArray("hList");

						Log.i("info", "有" + jArray.length() + "条");
						if (jArray.length() != 0) {
							for (int i = 0; i < jArray.length(); i++) {
								UserProfile us = new UserProfile();

								JSONObject item = jArray.getJSONObject(i);
								// UserProfile pairing: id to vip, orderNum to rank, payTime to
								// score, status to company, payName to level.
								us.setVip(item.getString("id"));
								String orderNum = item.getString("orderNum");
								us.setRank(orderNum);
								String payTime = item.getString("payTime");
								us.setScore(payTime);
								String status = item.getString("status");
								us.setCompany(status);
								String payName = item.getString("payName");
								us.setLevel(payName);

								recommends.add(us);
							}

						}
						break;
				}

			} else if (!result.equals("0")) {
				// Null for a code other than "0" or "1".
				recommends = null;
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}

		return recommends;
	}

	/**
	 * 判断应用标识 ygtAppFlag 是否为 ygtApp_WisChong
	 */
	public static boolean isWisChongApp(String result) {
		// Starts false, so a parse failure, an empty array or a different flag all give false.
		boolean isWisChongApp = false;
		try {
			JSONArray jsonArray = new JSONArray(result);
			// Only the first element is inspected; getJSONObject(0) throws on an empty array,
			// which lands in the catch, and the flag is compared case-sensitively.
			JSONObject jObject = jsonArray.getJSONObject(0);
			String coupon = jObject.getString("ygtAppFlag");
			if (coupon.equals("ygtApp_WisChong")) {
				isWisChongApp = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return isWisChongApp;
	}

	/**
	 * 解析优惠券列表
	 */
	public static ArrayList parseDiscounts(String responseBody) {

		try {
			ArrayList discounts = new ArrayList();
			JSONObject heap = new JSONObject(responseBody);

			// optString yields an empty string when rows is absent, so a body without rows returns
			// an empty list instead of throwing.
			if (!heap.optString("rows").equals("")) {
				JSONArray jArray = heap.getJSONArray("rows");
				for (int i = 0; i < jArray.length(); i++) {

					JSONObject jobject = jArray.getJSONObject(i);
					OrderDetail discount = new OrderDetail();
					// Each of addTime, endTime and startTime is an object of date parts copied
					// into an AddressInfo: year to street, day to city, hours to province, minutes
					// to zip, month to country, seconds to detail.
					AddressInfo address = new AddressInfo();
					JSONObject item = jobject.getJSONObject("addTime");

					address.setStreet(item.getString("year"));
					address.setCity(item.getString("day"));
					address.setProvince(item.getString("hours"));
					address.setZip(item.getString("minutes"));
					address.setCountry(item.getString("month"));
					address.setDetail(item.getString("seconds"));
					discount.setShippingAddress(address);
					// A new AddressInfo is created before each reuse, so the three time holders
					// stay separate objects.
					address = new AddressInfo();

					item = jobject.getJSONObject("endTime");
					address.setStreet(item.getString("year"));
					address.setCity(item.getString("day"));
					address.setProvince(item.getString("hours"));
					address.setZip(item.getString("minutes"));
					address.setCountry(item.getString("month"));
					address.setDetail(item.getString("seconds"));

					discount.setBillingAddress(address);
					address = new AddressInfo();

					item = jobject.getJSONObject("startTime");
					address.setStreet(item.getString("year"));
					address.setCity(item.getString("day"));
					address.setProvince(item.getString("hours"));
					address.setZip(item.getString("minutes"));
					address.setCountry(item.getString("month"));
					address.setDetail(item.getString("seconds"));

					// Pairing of the times: addTime to shippingAddress, endTime to billingAddress,
					// startTime to contact.
					discount.setContact(address);

					// discountCondition to orderNo, discountName to orderStatus, discountNo to
					// createTime, discountPrice to payTime, discountRatio to shipTime, receiptName
					// to note, useState to couponCode.
					discount.setOrderNo(jobject.getString("discountCondition"));
					discount.setOrderStatus(jobject.getString("discountName"));
					discount.setCreateTime(jobject.getString("discountNo"));
					discount.setPayTime(jobject.getString("discountPrice"));
					discount.setShipTime(jobject.getString("discountRatio"));
					
					discount.setTrackingNo(jobject.getString("id"));//优惠券ID
					discount.setNote(jobject.getString("receiptName"));

					discount.setCouponCode(jobject.getString("useState"));

					discounts.add(discount);

				}

			}
			return discounts;

		} catch (Throwable thrown) {
			// Any failure, including a missing date part, reaches the caller unchecked rather than
			// being logged.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * 解析 code/context 响应，非 JSON 对象时整段作为 code 保存
	 */
	public static ProfileText parseResponse(String responseBody) {
		// Always returned, possibly only partly filled when parsing fails midway.
		ProfileText response = new ProfileText();
		// responseBody must be non-empty: substring(0, 1) throws StringIndexOutOfBoundsException
		// on an empty string, and the handler below catches only JSONException.
		try {
			// 以 "{" 开头时按 JSON 对象解析
			if (responseBody.substring(0, 1).equals("{")) {
				JSONObject json = new JSONObject(responseBody);

				// code goes into title and context into code; VIPrice, when present and non-empty,
				// goes into content.
				response.setTitle(json.getString("code"));
				response.setCode(json.getString("context"));
				if (!json.optString("VIPrice").equals("")) {
					response.setContent(json.getString("VIPrice"));
				}
			} else {
				// A body that is not an object keeps its whole text in title, so callers can
				// compare title against status values either way.
				response.setTitle(responseBody);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * 解析 code/context 响应；code 为 1 时将 object 按第一个逗号拆成两段
	 */

	public static ProfileText parseResponseObject(String result) {

		ProfileText response = new ProfileText();
		// Same non-empty precondition on result as parseResponse, for the same substring call.
		try {
			if (result.substring(0, 1).equals("{")) {
				JSONObject jObject = new JSONObject(result);

				response.setTitle(jObject.getString("code"));
				response.setCode(jObject.getString("context"));
                // For code "1", object must contain a comma: text before the first comma goes to
                // remark, the rest to status. For "12,ab,c", remark is "12" and status is "ab,c".
                // Without a comma, indexOf gives -1 and substring throws
                // StringIndexOutOfBoundsException, which is not caught here.
                if (jObject.getString("code").equals("1")) {
                    response.setRemark(jObject.getString("object").substring(0, jObject.getString("object").indexOf(",")));
                    response.setStatus(jObject.getString("object").substring(jObject.getString("object").indexOf(",") + 1));
                }
			} else {
				response.setTitle(result);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return response;
	}
	
	
	/**
	 * 首页两组推荐订单
	 */

	public static List parseRecommendOrders(String result) {

		// Combines two arrays into one list, car orders first, each tagged through summary; null
		// for any code other than "1", including "0".
		List recommendList = new ArrayList();
		try {

			JSONObject jobject = new JSONObject(result);

			String code = jobject.getString("code");

			if (code.equals("1")) {

				JSONArray jArray = null;
				JSONArray jArray2 = null;
				// An absent key leaves its array null, so its block below is skipped and the other
				// array can still fill the list.
				if (!jobject.optString("recomCarOrder").equals("") && jobject.optJSONArray("recomCarOrder") != null) {
					jArray = jobject.getJSONArray("recomCarOrder");
				}
				if (!jobject.optString("recomJuniOrder").equals("") && jobject.optString("recomJuniOrder") != null) {
					jArray2 = jobject.getJSONArray("recomJuniOrder");
				}

				if (jArray != null) {
					for (int i = 0; i < jArray.length(); i++) {

						UserProfile us = new UserProfile();

						JSONObject item = jArray.getJSONObject(i);

						// These elements are read without driver, plate or deposit, so brand, flag
						// and modelName stay unset; the other fields follow the pairing of the
						// full order parsers.
						String carSeats = item.getString("carSeats");
						String id = item.getString("id");
						String realName = item.getString("realName");
						String mbName = item.getString("mbName");
						String customerPhone = item.getString("customerPhone");
						us.setTitle(item.getString("askTime"));

						us.setName(id);
						us.setSubject(carSeats);//座位
						us.setKeyword(realName);//真实姓名
						us.setCategory(mbName);
						us.setCode(customerPhone);

						String orderNum = item.getString("orderNum");
						String orderPrice = item.getString("orderPrice");//金额
						String orderState = item.getString("orderState");//状态

						String useDayStart = item.getString("useDayStart");
						String useDayEnd = item.getString("useDayEnd");
						us.setType(orderNum);
						us.setLink(orderPrice);
						us.setPath(orderState);
						String departPlace = item.getString("departPlace");//出发地
						String destination = item.getString("destination");//目的地
						String vieWay = item.getString("vieWay");
						String offerCount = item.getString("offerCount");//报价次数
						String remark = item.getString("remark");
						us.setCaption(item.getString("remarkPos"));
						if (remark == null || remark.equals("")) {
							remark = "无";
						}

						String releaseArea = item.getString("releaseArea");
						us.setCity(releaseArea);
						String carBrand = item.getString("carBrand");
						String carLife = item.getString("carLife");
						String carNature = item.getString("carNature");
						String chooseFleet = item.getString("chooseFleet");
						String chooseRoute = item.getString("chooseRoute");
						String ferriage = item.getString("ferriage");
						String needCarNum = item.getString("needCarNum");
						String offerTerm = item.getString("offerTerm");
						String shoppingComm = item.getString("shoppingComm");
						String seatNum = item.getString("seatNum");
						us.setAvatar(seatNum);//座位数

						us.setDistrict(carBrand);
						us.setTagOne(carLife);
						us.setTagThree(carNature);
						us.setTagTwo(chooseFleet);
						us.setStreet(chooseRoute);

						us.setPhone(ferriage);
						us.setRegion(needCarNum);
						us.setNickname(offerTerm);
						us.setEmail(shoppingComm);
						us.setNote(remark);
						us.setAlias(offerCount);
						us.setSource(departPlace);// 出发地
						us.setOrigin(destination);// 目的地
						us.setReference(vieWay);
						us.setDetail(useDayStart);
						us.setExtra(useDayEnd);

						// 标记来源：0 为 recomCarOrder
						us.setSummary("0");

						recommendList.add(us);
					}
				}

				if (jArray2 != null) {

					for (int i = 0; i < jArray2.length(); i++) {

						UserProfile us = new UserProfile();

						JSONObject item = jArray2.getJSONObject(i);

						String carSeats = item.getString("carSeats");
						String id = item.getString("id");
						String realName = item.getString("realName");
						String mbName = item.getString("mbName");
						String customerPhone = item.getString("customerPhone");
						us.setTitle(item.getString("askTime"));

						us.setName(id);
						us.setSubject(carSeats);//座位
						us.setKeyword(realName);//真实姓名
						us.setCategory(mbName);
						us.setCode(customerPhone);

						String orderNum = item.getString("orderNum");
						String orderPrice = item.getString("orderPrice");//金额
						String orderState = item.getString("orderState");//状态

						String useDayStart = item.getString("useDayStart");
						String useDayEnd = item.getString("useDayEnd");
						us.setType(orderNum);
						us.setLink(orderPrice);
						us.setPath(orderState);
						String departPlace = item.getString("departPlace");//出发地
						String destination = item.getString("destination");//目的地
						String vieWay = item.getString("vieWay");
						String offerCount = item.getString("offerCount");//报价次数
						String remark = item.getString("remark");
						us.setCaption(item.getString("remarkPos"));
						if (remark == null || remark.equals("")) {
							remark = "无";
						}

						String releaseArea = item.getString("releaseArea");
						us.setCity(releaseArea);
						String carBrand = item.getString("carBrand");
						String carLife = item.getString("carLife");
						String carNature = item.getString("carNature");
						String chooseFleet = item.getString("chooseFleet");
						String chooseRoute = item.getString("chooseRoute");
						String ferriage = item.getString("ferriage");
						String needCarNum = item.getString("needCarNum");
						String offerTerm = item.getString("offerTerm");
						String shoppingComm = item.getString("shoppingComm");
						String seatNum = item.getString("seatNum");
						us.setAvatar(seatNum);//座位数

						us.setDistrict(carBrand);
						us.setTagOne(carLife);
						us.setTagThree(carNature);
						us.setTagTwo(chooseFleet);
						us.setStreet(chooseRoute);

						us.setPhone(ferriage);
						us.setRegion(needCarNum);
						us.setNickname(offerTerm);
						us.setEmail(shoppingComm);
						us.setNote(remark);
						us.setAlias(offerCount);
						us.setSource(departPlace);// 出发地
						us.setOrigin(destination);// 目的地
						us.setReference(vieWay);
						us.setDetail(useDayStart);
						us.setExtra(useDayEnd);
						// 标记来源：1 为 recomJuniOrder
						us.setSummary("1");
						recommendList.add(us);
					}
				}

			} else {
				// Unlike the methods that keep an empty list for code "0", every code other than
				// "1" yields null here.
				recommendList = null;
			}
		} catch (JSONException e) {

			Log.i("info", "异常" + e.toString());

		}
		return recommendList;

	}

	/**
	 * 解析订单 JsonArray 数组
	 */

	public static List parseOrderJsonArray(String result) {

		// Bare array of orders with no status wrapper and no summary tag; a body that is not an
		// array returns an empty list.
		List recommendList = new ArrayList();
		try {

			JSONArray jArray = new JSONArray(result);

			for (int i = 0; i < jArray.length(); i++) {

				UserProfile us = new UserProfile();

				JSONObject item = jArray.getJSONObject(i);

				String carSeats = item.getString("carSeats");
				String id = item.getString("id");
				String realName = item.getString("realName");
				String mbName = item.getString("mbName");
				String customerPhone = item.getString("customerPhone");
				us.setTitle(item.getString("askTime"));

				us.setName(id);
				us.setSubject(carSeats);//座位
				us.setKeyword(realName);//真实姓名
				us.setCategory(mbName);
				us.setCode(customerPhone);

				String orderNum = item.getString("orderNum");
				String orderPrice = item.getString("orderPrice");//金额
				String orderState = item.getString("orderState");//状态

				us.setType(orderNum);
				us.setLink(orderPrice);
				us.setPath(orderState);
				String useDayStart = item.getString("useDayStart");
				String useDayEnd = item.getString("useDayEnd");
				us.setDetail(useDayStart);
				us.setExtra(useDayEnd);
				String remark = item.getString("remark");
				us.setCaption(item.getString("remarkPos"));
				if (remark == null || remark.equals("")) {
					remark = "无";
				}
				us.setNote(remark);
				String releaseArea = item.getString("releaseArea");
				us.setCity(releaseArea);
				String departPlace = item.getString("departPlace");
				String destination = item.getString("destination");
				String vieWay = item.getString("vieWay");
				String offerCount = item.getString("offerCount");

				String carBrand = item.getString("carBrand");
				String carLife = item.getString("carLife");
				String carNature = item.getString("carNature");
				String chooseFleet = item.getString("chooseFleet");
				String chooseRoute = item.getString("chooseRoute");
				String ferriage = item.getString("ferriage");
				String needCarNum = item.getString("needCarNum");
				String offerTerm = item.getString("offerTerm");
				String shoppingComm = item.getString("shoppingComm");
				String seatNum = item.getString("seatNum");
				us.setAvatar(seatNum);//座位数

				us.setDistrict(carBrand);
				us.setTagOne(carLife);
				us.setTagThree(carNature);
				us.setTagTwo(chooseFleet);
				us.setStreet(chooseRoute);

				us.setPhone(ferriage);
				us.setRegion(needCarNum);
				us.setNickname(offerTerm);
				us.setEmail(shoppingComm);

				us.setAlias(offerCount);
				us.setSource(departPlace);// 出发地
				us.setOrigin(destination);// 目的地

				us.setReference(vieWay);

				recommendList.add(us);
			}

		} catch (JSONException e) {

			Log.i("info", "异常" + e.toString());

		}
		return recommendList;

	}

	/**
	 * 解析调度订单（disOrder）
	 */

	public static List parseDispatchOrders(String result) {

		// Null for any code other than "1"; the loop needs no length check because an empty
		// disOrder simply adds nothing.
		List contact_record = new ArrayList();

		try {
			JSONObject jobject = new JSONObject(result);

			String code = jobject.getString("code");
			if (code.equals("1")) {
				JSONArray jArray = jobject.getJSONArray("disOrder");

				Log.i("info", "有" + jArray.length() + "条");

				for (int i = 0; i < jArray.length(); i++) {

					UserProfile us = new UserProfile();

					JSONObject item = jArray.getJSONObject(i);

					// askTime is not read for dispatch orders, so title stays unset, as do the
					// driver, plate and deposit slots.
					String carSeats = item.getString("carSeats");// 座位

					String id = item.getString("id");
					String realName = item.getString("realName");

					String mbName = item.getString("mbName");
					String customerPhone = item.getString("customerPhone");
					us.setName(id);
					us.setSubject(carSeats);// 座位
					us.setKeyword(realName);
					us.setCategory(mbName);
					us.setCode(customerPhone);

					String orderNum = item.getString("orderNum");
					String orderPrice = item.getString("orderPrice");
					String orderState = item.getString("orderState");

					String useDayStart = item.getString("useDayStart");
					String useDayEnd = item.getString("useDayEnd");
					us.setType(orderNum);
					us.setLink(orderPrice);
					us.setPath(orderState);

					String departPlace = item.getString("departPlace");// 出发地
					String destination = item.getString("destination");// 目的地
					String vieWay = item.getString("vieWay");
					String offerCount = item.getString("offerCount");
					String remark = item.getString("remark");

					us.setCaption(item.getString("remarkPos"));
					if (remark == null || remark.equals("")) {
						remark = "无";
					}

					String carNature = item.getString("carNature");
					String needCarNum = item.getString("needCarNum");
					String releaseArea = item.getString("releaseArea");
					String carLife = item.getString("carLife");
					String carBrand = item.getString("carBrand");
					String chooseRoute = item.getString("chooseRoute");
					String chooseFleet = item.getString("chooseFleet");
					String ferriage = item.getString("ferriage");

					String shoppingComm = item.getString("shoppingComm");
					String offerTerm = item.getString("offerTerm");

					String seatNum = item.getString("seatNum");
					us.setAvatar(seatNum);// 座位数
					us.setEmail(shoppingComm);
					us.setNickname(offerTerm);
					us.setPhone(ferriage);

					us.setDistrict(carBrand);
					us.setTagOne(carLife);
					us.setTagThree(carNature);
					us.setTagTwo(chooseFleet);
					us.setStreet(chooseRoute);
					us.setCity(releaseArea);
					us.setRegion(needCarNum);
					us.setNote(remark);// 备注
					us.setAlias(offerCount);// 报价次数
					us.setSource(departPlace);// 出发地
					us.setOrigin(destination);// 目的地

					us.setReference(vieWay);
					us.setDetail(useDayStart);
					us.setExtra(useDayEnd);

					contact_record.add(us);

				}
			} else {
				contact_record = null;
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return contact_record;
	}

	/**
	 * 解析分页子订单列表（rows）
	 */

	public static List parseSubOrders(String result) {

		// Paged form: a total of "0" returns the empty list; start and end days pass through
		// MessageUtil.formatTimestamp, but askTime is not read.
		List contact_record = new ArrayList();
		try {

			JSONObject jobject = new JSONObject(result);

			String total = jobject.getString("total");
			if (!total.equals("0")) {

				JSONArray jArray = jobject.getJSONArray("rows");

				Log.i("info", "有" + jArray.length() + "条");

				for (int i = 0; i < jArray.length(); i++) {

					UserProfile us = new UserProfile();

					JSONObject item = jArray.getJSONObject(i);

					String carSeats = item.getString("carSeats");// 座位

					String id = item.getString("id");
					String realName = item.getString("realName");

					String mbName = item.getString("mbName");
					String customerPhone = item.getString("customerPhone");

					us.setName(id);
					us.setSubject(carSeats);// 座位
					us.setKeyword(realName);
					us.setCategory(mbName);
					us.setCode(customerPhone);

					String orderNum = item.getString("orderNum");
					String orderPrice = item.getString("orderPrice");
					String orderState = item.getString("orderState");
					String useDayStart = MessageUtil.formatTimestamp(item.getString("useDayStart"));
					String useDayEnd = MessageUtil.formatTimestamp(item.getString("useDayEnd"));

					us.setType(orderNum);
					us.setLink(orderPrice);
					us.setPath(orderState);

					String departPlace = item.getString("departPlace");// 出发地
					String destination = item.getString("destination");// 目的地
					String vieWay = item.getString("vieWay");
					String offerCount = item.getString("offerCount");
					String remark = item.getString("remark");

					us.setCaption(item.getString("remarkPos"));
					if (remark == null || remark.equals("")) {
						remark = "无";
					}

					String carNature = item.getString("carNature");
					String needCarNum = item.getString("needCarNum");
					String releaseArea = item.getString("releaseArea");
					String carLife = item.getString("carLife");
					String carBrand = item.getString("carBrand");
					String chooseRoute = item.getString("chooseRoute");
					String chooseFleet = item.getString("chooseFleet");
					String ferriage = item.getString("ferriage");

					String shoppingComm = item.getString("shoppingComm");
					String offerTerm = item.getString("offerTerm");

					String seatNum = item.getString("seatNum");
					us.setAvatar(seatNum);// 座位数
					us.setEmail(shoppingComm);
					us.setNickname(offerTerm);
					us.setPhone(ferriage);

					us.setDistrict(carBrand);
					us.setTagOne(carLife);
					us.setTagThree(carNature);
					us.setTagTwo(chooseFleet);
					us.setStreet(chooseRoute);
					us.setCity(releaseArea);
					us.setRegion(needCarNum);
					us.setNote(remark);// 备注
					us.setAlias(offerCount);// 报价次数
					us.setSource(departPlace);// 出发地
					us.setOrigin(destination);// 目的地

					us.setReference(vieWay);
					us.setDetail(useDayStart);
					us.setExtra(useDayEnd);

					contact_record.add(us);
				}
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}

		return contact_record;
	}

	/**
	 * 解析历史订单（history）
	 */
	public static List parseHistoryOrders(String result) {

		// Code "1" with history; the field set and pairing match parseMyOrders without cardNo and
		// count, and the times stay raw.
		List contact_record = new ArrayList();
		try {

			JSONObject jobject = new JSONObject(result);

			String code = jobject.getString("code");
			if (code.equals("1")) {
				JSONArray jArray = jobject.getJSONArray("history");

				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {

					for (int i = 0; i < jArray.length(); i++) {

						UserProfile us = new UserProfile();

						JSONObject item = jArray.getJSONObject(i);

						String orderPrice = item.getString("orderPrice");
						String askTime = item.getString("askTime");
						String carSeats = item.getString("carSeats");// 座位
						String departPlace = item.getString("departPlace");// 出发地
						String destination = item.getString("destination");// 目的地
						String id = item.getString("id");
						String orderNum = item.getString("orderNum");

						String customerPhone = item.getString("customerPhone");
						String driverPhone = item.getString("driverPhone");
						String realName = item.getString("realName");

						String mbName = item.getString("mbName");
						String vieWay = item.getString("vieWay");
						String driver = item.getString("driver");
						String orderState = item.getString("orderState");
						String useDayStart = item.getString("useDayStart");
						String useDayEnd = item.getString("useDayEnd");
						String offerCount = item.getString("offerCount");
						String remark = item.getString("remark");
						String remarkPos = item.getString("remarkPos");

						// 预定车辆车牌
						String plateNum = item.getString("plateNum");
						String orderHandSelPrice = item.getString("orderHandSelPrice");
						String carNature = item.getString("carNature");
						String needCarNum = item.getString("needCarNum");
						String releaseArea = item.getString("releaseArea");
						String carLife = item.getString("carLife");
						String carBrand = item.getString("carBrand");
						String chooseRoute = item.getString("chooseRoute");
						String chooseFleet = item.getString("chooseFleet");
						String seatNum = item.getString("seatNum");

						Log.i("info", "定金：  " + orderHandSelPrice);
						Log.i("info", "订单里面的车牌" + plateNum);
						if (driver != null) {

							us.setBrand(driver);

						}
						if (remark == null || remark.equals("")) {
							remark = "无";
						}
						us.setCaption(remarkPos);
						us.setAvatar(seatNum);//座位数
						us.setModelName(orderHandSelPrice);//定金
						// 车牌
						us.setFlag(plateNum);
						us.setNote(remark);// 备注
						us.setAlias(offerCount);// 报价次数

						us.setLink(orderPrice);
						us.setPath(orderState);// 订单状态
						us.setTitle(askTime);
						us.setName(id);
						us.setCategory(mbName);
						us.setReference(vieWay);
						us.setSubject(carSeats);// 座位
						us.setSource(departPlace);// 出发地
						us.setOrigin(destination);// 目的地
						us.setDetail(useDayStart);
						us.setExtra(useDayEnd);
						us.setKeyword(realName);

						us.setType(orderNum);
						us.setCode(customerPhone);
						us.setDescription(driverPhone);// 司机手机
						us.setDistrict(carBrand);
						us.setTagOne(carLife);
						us.setTagThree(carNature);
						us.setTagTwo(chooseFleet);
						us.setStreet(chooseRoute);
						us.setCity(releaseArea);
						us.setRegion(needCarNum);

						String ferriage = item.getString("ferriage");
						String shoppingComm = item.getString("shoppingComm");
						String offerTerm = item.getString("offerTerm");

						us.setEmail(shoppingComm);
						us.setNickname(offerTerm);
						us.setPhone(ferriage);

						contact_record.add(us);
					}

				}
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return contact_record;
	}

	/**
	 * 解析交易记录
	 */
	public static List parseTransactions(String responseBody) {
		// No status check: rows must exist, or the empty list is returned from the catch.
		List list = new ArrayList();
		try {
			JSONObject jsonObject = new JSONObject(responseBody);

			JSONArray jArray = jsonObject.getJSONArray("rows");//交易
			if (jArray.length() != 0) {
				System.out.println(jArray);

				Log.i("info", "有" + jArray.length() + "条");
				for (int i = 0; i < jArray.length(); i++) {

					// RequestParams pairing: cName to origin, note to payload, type to signature,
					// amoney to timestamp, status to nonceKey, atime to userId.
					RequestParams rs = new RequestParams();

					JSONObject item = jArray.getJSONObject(i);
					String cName = item.getString("cName");
					String type = item.getString("type");//类型
					String amoney = item.getString("amoney");//金额
					String status = item.getString("status");// 状态
					String atime = item.getString("atime");// 交易时间
					String note = item.getString("note");

					Log.i("info", "交易类型：  " + type);
					Log.i("info", "交易时间" + atime);

					if (note == null || note.equals("")) {
						note = "无";
					}
					rs.setOrigin(cName);
					rs.setPayload(note);
					rs.setSignature(type);
					rs.setTimestamp(amoney);
					rs.setNonceKey(status);
					rs.setUserId(atime);
					list.add(rs);
				}

				new RequestParams();
				// others is read only when rows is non-empty, so an empty page leaves the two
				// static fields from the previous call unchanged; a missing others throws after
				// the list is filled, and the filled list is still returned.
				String others = jsonObject.getString("others");

				// others 形如 "前段-后段"，分别存入两个静态字段
				String[] ss = others.split("-");

				// others needs at least one dash: for "a-b", channel gets "a" and deviceType gets
				// "b". Without a dash, ss has one element and ss[1] throws
				// ArrayIndexOutOfBoundsException, which escapes this method.
				RequestParams.setChannel(ss[0]);
				RequestParams.setDeviceType(ss[1]);

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 解析提现记录
	 */
	public static List parseWithdrawals(String responseBody) {
		// Code "1" with drawList into Banner objects; any other code gives an empty list, never
		// null.
		List recommends = new ArrayList();

		try {

			JSONObject jobject = new JSONObject(responseBody);

			String result = jobject.getString("code");
			if (result.equals("1")) {
				JSONArray jArray = jobject.getJSONArray("drawList");
				System.out.println(jArray);

				Log.i("info", "有" + jArray.length() + "条");

				if (jArray.length() != 0) {

					for (int i = 0; i < jArray.length(); i++) {

						Banner us = new Banner();

						JSONObject item = jArray.getJSONObject(i);

						String accountNumber = item.getString("accountNumber");

						String afterDrawBalance = item.getString("afterDrawBalance");
						String state = item.getString("state");
						String atime = item.getString("atime");
						String note = item.getString("note");
						String drawMoney = item.getString("drawMoney");

						Log.i("info", "提现时间" + atime);

						// An empty note becomes the placeholder before it is stored in sortNo.
						if (note == null || note.equals("")) {
							note = "无";
						}
						us.setCode(accountNumber);// 卡号
						us.setTitle(afterDrawBalance);// 余额
						us.setImageUrl(state);// 状态
						us.setLinkUrl(atime);// 提现时间
						us.setSortNo(note);
						us.setContent(drawMoney);// 提现金额

						recommends.add(us);
					}

				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return recommends;

	}

	/**
	 * 解析银行卡列表
	 */
	public static List parseBankCards(String responseBody) {
		// Code "1" with bankList; any other code gives an empty list.
		List list = new ArrayList();
		try {
			JSONObject jsonObject = new JSONObject(responseBody);

			String result = jsonObject.getString("code");
			if (result.equals("1")) {

				JSONArray jArray = jsonObject.getJSONArray("bankList");
				System.out.println(jArray);

				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {
						// ContactRecord pairing: bankName to nickname, bindName to birthday,
						// bindPhone to gender, accountNumber to avatar, id to signature.
						ContactRecord record = new ContactRecord();

						JSONObject item = jArray.getJSONObject(i);
						String id = item.getString("id");
						String bankName = item.getString("bankName");
						String accountNumber = item.getString("accountNumber");
						String bindName = item.getString("bindName");
						String bindPhone = item.getString("bindPhone");
						record.setNickname(bankName);
						record.setBirthday(bindName);
						record.setGender(bindPhone);
						record.setAvatar(accountNumber);
						record.setSignature(id);
						System.out.println("bankName" + bankName);

						list.add(record);
						System.out.println(list);

					}
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 解析车辆列表（myCarList）及租用时间（renTimeList）
	 * code 1 有数据，0 无数据时返回空列表
	 */

	public static List parseMyCars(String result) {
		List recommends = new ArrayList();

		try {
			JSONObject jobject = new JSONObject(result);

			String code = jobject.getString("code");
			if (code.equals("1")) {

				JSONArray jArray = jobject.getJSONArray("myCarList");

				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {
						// AppConfig pairing for cars: teamNo to updateUrl, driverPhone to
						// noticeTitle, carYear to sessionKey, carGears to tempFile, carNature to
						// imagePath, carSeats to videoPath, carState to coverUrl, carType to
						// thumbUrl, disposeTime to iconUrl, id to logoUrl, mbName to bannerUrl,
						// note to homeBanner, plateNum to hotKeyword, regTime to contactPhone,
						// operation to serviceHotline, orderArea to serverTime.
						AppConfig us = new AppConfig();
						JSONObject item = jArray.getJSONObject(i);

						String carGears = item.getString("carGears");
						String carNature = item.getString("carNature");
						String carYear = item.getString("carYear");
						String carSeats = item.getString("carSeats");
						String carState = item.getString("carState");
						//车类型
						String carType = item.getString("carType");
						String disposeTime = item.getString("disposeTime");
						String id = item.getString("id");
						String mbName = item.getString("mbName");
						String note = item.getString("note");
						String plateNum = item.getString("plateNum");
						String regTime = item.getString("regTime");
						String operation = item.getString("operation");
						String orderArea = item.getString("orderArea");
						String driverPhone = item.getString("driverPhone");
						us.setUpdateUrl(item.getString("teamNo"));
						us.setNoticeTitle(driverPhone);//司机手机
						us.setSessionKey(carYear);
						us.setTempFile(carGears);

						us.setImagePath(carNature);//车性质
						us.setVideoPath(carSeats);//座位数
						us.setCoverUrl(carState);

						us.setThumbUrl(carType);//车辆类型
						us.setIconUrl(disposeTime);

						us.setLogoUrl(id);
						us.setBannerUrl(mbName);

						us.setHomeBanner(note);//备注
						us.setHotKeyword(plateNum);
						us.setContactPhone(regTime);

						us.setServiceHotline(operation);
						us.setServerTime(orderArea);
						// 车辆保养信息
						us.setUpkeep(item.getString("upkeep"));
						us.setUpkeepTime(item.getString("upkeepTime"));
						us.setInsurance(item.getString("insurance"));
						us.setInsuranceTime(item.getString("insuranceTime"));
						us.setDrivingLicenceName(item.getString("drivingLicenceName"));
						us.setDrivingLicenceNumber(item.getString("drivingLicenceNumber"));
						us.setDrivingLicenceTime(item.getString("drivingLicenceTime"));
						us.setCertificateName(item.getString("certificateName"));
						us.setCertificateNumber(item.getString("certificateNumber"));
						us.setCertificateTime(item.getString("certificateTime"));

						recommends.add(us);
					}

					// renTimeList is read only when myCarList is non-empty, and it must exist
					// then; its absence throws after the cars are added, so the cars are still
					// returned.
					JSONArray jArray1 = jobject.getJSONArray("renTimeList");
					Log.i("info", "rentTimeList有" + jArray1.length() + "条");
					System.out.println("array_rtl" + "=====" + jArray1);
					List list2 = new ArrayList();

					if (jArray.length() != 0 && jArray1.length() > 0) {

						for (int i = 0; i < jArray1.length(); i++) {

							JSONObject item = jArray1.getJSONObject(i);
							String caRentEnd = item.getString("caRentEnd");
							String caRentStart = item.getString("caRentStart");
							String plateNum = item.getString("plateNum");
							// The constructor takes start, end and plate in that order, while the
							// JSON is read end first.
							CarCache cache = new CarCache(caRentStart, caRentEnd, plateNum);
							list2.add(cache);
							
							// CarCache receives the same list on each pass, ending with every
							// rental window; an empty renTimeList leaves the previously stored
							// list in place.
							CarCache.setItems(list2);

						}
					}
				}
			} else if (!code.equals("0")) {
				// Null for a code other than "0" or "1".
				recommends = null;
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return recommends;
	}

	/**
	 * 解析空闲车辆列表（freeCar）
	 * code 1 有数据，0 无数据时返回空列表
	 */

	public static List parseFreeCars(String result) {
		List recommends = new ArrayList();

		try {
			JSONObject jobject = new JSONObject(result);

			String code = jobject.getString("code");
			String context = jobject.getString("context");
			// context is stored on AppConfig before the code is checked, so it updates for failure
			// codes too; a missing context throws before the check and the empty list is returned.
			AppConfig.setDeviceId(context);
			if (code.equals("1")) {

				JSONArray jArray = jobject.getJSONArray("freeCar");

				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {

					// isVip sits at the top level, is required only when cars exist, and is copied
					// into wxAppId on every car.
					String isVip = jobject.getString("isVip");

					for (int i = 0; i < jArray.length(); i++) {
						// Same AppConfig pairing as parseMyCars, without teamNo, note, orderArea
						// or the upkeep and licence fields.
						AppConfig us = new AppConfig();
						JSONObject item = jArray.getJSONObject(i);

						String carGears = item.getString("carGears");
						String carNature = item.getString("carNature");
						String carYear = item.getString("carYear");
						String carSeats = item.getString("carSeats");
						String carState = item.getString("carState");
						//车类型
						String carType = item.getString("carType");
						String disposeTime = item.getString("disposeTime");
						String id = item.getString("id");
						String mbName = item.getString("mbName");
						String driverPhone = item.getString("driverPhone");
						String plateNum = item.getString("plateNum");
						String regTime = item.getString("regTime");
						String operation = item.getString("operation");

						us.setWxAppId(isVip);

						us.setNoticeTitle(driverPhone);//司机手机
						us.setSessionKey(carYear);
						us.setTempFile(carGears);

						us.setImagePath(carNature);//车性质
						us.setVideoPath(carSeats);//座位数
						us.setCoverUrl(carState);

						us.setThumbUrl(carType);//车辆类型
						us.setIconUrl(disposeTime);

						us.setLogoUrl(id);
						us.setBannerUrl(mbName);

						us.setHotKeyword(plateNum);
						us.setContactPhone(regTime);

						us.setServiceHotline(operation);

						recommends.add(us);
					}
				}
			} else if (!code.equals("0")) {
				recommends = null;
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return recommends;
	}

	/**
	 * 解析车队信息（isTeam），字段保存在 UserSession 的静态字段中
	 */

	public static List parseTeamDetail(String result) {
		List customer = new ArrayList();

		try {
			JSONObject jobject = new JSONObject(result);

			String code = jobject.getString("code");
			if (code.equals("1")) {
				// The added UserSession gets no fields; a one-element list signals success, and
				// the caller reads the team values from UserSession's static fields.
				UserSession cs = new UserSession();

				JSONObject item = jobject.getJSONObject("isTeam");
				String teamName = item.getString("teamName");
				String addTime = item.getString("addTime");
				String carCount = item.getString("carCount");// 车辆数目
				String carSeats = item.getString("carSeats");
				String linkMan = item.getString("linkMan");
				String linkPhone = item.getString("linkPhone");
				String teamLevel = item.getString("teamLevel");
				String teamNo = item.getString("teamNo");

				String teamType = item.getString("teamType");

				// Static pairing: teamName to appId, addTime to merchantKey, carCount to
				// returnUrl, carSeats to notifyUrl, linkMan to appSecret, linkPhone to merchantId,
				// teamNo to signType, teamLevel to appKey, teamType to charset. A later call
				// overwrites these values.
				UserSession.setAppId(teamName);
				UserSession.setMerchantKey(addTime);
				UserSession.setReturnUrl(carCount);// 车辆数目
				UserSession.setNotifyUrl(carSeats);
				UserSession.setAppSecret(linkMan);
				UserSession.setMerchantId(linkPhone);
				UserSession.setSignType(teamNo);
				UserSession.setAppKey(teamLevel);
				UserSession.setCharset(teamType);

				customer.add(cs);

			} else if (!code.equals("0")) {
				// Null for a code other than "0" or "1".
				customer = null;
			}
		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return customer;
	}

	/**
	 * 解析车队车辆分页列表（rows）
	 */

	public static List parseTeamCarRows(String result) {
		List customer = new ArrayList();

		try {
			JSONObject jobject = new JSONObject(result);
			String total = jobject.getString("total");
			// A total of "0" returns the empty list.
			if (!total.equals("0")) {
				JSONArray jArray = jobject.getJSONArray("rows");
				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {

						UserSession cs = new UserSession();

						JSONObject item = jArray.getJSONObject(i);
						String plateNum = item.getString("plateNum");
						String carNature = item.getString("carNature");
						String carSeats = item.getString("carSeats");
						String mbName = item.getString("mbName");
						String driverPhone = item.getString("driverPhone");

						// Instance pairing: plateNum to sessionId, carNature to loginTime,
						// carSeats to unionId, mbName to extra, driverPhone to deviceType.
						cs.setSessionId(plateNum);
						cs.setLoginTime(carNature);
						cs.setUnionId(carSeats);
						cs.setExtra(mbName);
						cs.setDeviceType(driverPhone);

						customer.add(cs);

					}
				}
			}
		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return customer;
	}

	/**
	 * 解析省份列表（pList）及等级列表（level）
	 */
	public static List parseProvinceLevels(String result) {
		// Returns provinces; level rows go to the static TouristCarMotorcadeRegist.levelList
		// instead.
		List recommends = new ArrayList();
		try {
			JSONObject jobject = new JSONObject(result);
			String code = jobject.getString("code");
			if (code.equals("1")) {
				//省份
				JSONArray jArray = jobject.getJSONArray("pList");
				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {
						// SerialRecord pairing for provinces: provinceName to city, provinceMark
						// to district, provinceCode to province, the same as in parseProvinces.
						SerialRecord serialrecord = new SerialRecord();
						JSONObject item = jArray.getJSONObject(i);
						serialrecord.setCity(item.getString("provinceName"));
						serialrecord.setDistrict(item.getString("provinceMark"));
						serialrecord.setProvince(item.getString("provinceCode"));
						recommends.add(serialrecord);
					}

					//等级
					JSONArray jArray1 = jobject.getJSONArray("level");
					if (jArray1.length() != 0) {
						for (int j = 0; j < jArray1.length(); j++) {
							SerialRecord serialrecord = new SerialRecord();
							JSONObject item = jArray1.getJSONObject(j);
							String levelName = item.getString("levelName");
							String cashDeposit = item.getString("cashDeposit");
							String carCount = item.getString("carCount");
							serialrecord.setId(item.getString("id"));
							serialrecord.setName(levelName);
							serialrecord.setCarCount(carCount);
							serialrecord.setCashDeposit(cashDeposit);
							// add appends to the shared list, which this method does not clear, so
							// each call places its levels after any already there.
							TouristCarMotorcadeRegist.levelList.add(serialrecord);
						}
					}
				}

			} else if (!code.equals("0")) {
				recommends = null;
			}
		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return recommends;
	}

	/**
	 * 解析省份数组
	 */
	public static List parseProvinces(String code) {
		// Bare array; a parse failure is logged and returns whatever was gathered so far.
		List serialrecords = new ArrayList();
		try {
			JSONArray jArray = new JSONArray(code);

			for (int i = 0; i < jArray.length(); i++) {
				JSONObject item = jArray.getJSONObject(i);
				SerialRecord uv = new SerialRecord();
				String name = item.getString("provinceName");
				String remark = item.getString("provinceMark");
				String number = item.getString("provinceCode");
				uv.setCity(name);
				uv.setDistrict(remark);
				uv.setProvince(number);//省编码
				serialrecords.add(uv);
			}
		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());
		}
		return serialrecords;

	}

	/**
	 * 解析城市数组
	 */
	public static List parseCityList(String cityCode) {

		List serialrecords = new ArrayList();
		try {
			JSONArray jArray = new JSONArray(cityCode);

			for (int i = 0; i < jArray.length(); i++) {
				SerialRecord uv = new SerialRecord();
				JSONObject item = jArray.getJSONObject(i);
				String cityName = item.getString("cityName");
				String cityMark = item.getString("cityMark");
				String cityId = item.getString("cityCode");
				// Cities use different SerialRecord slots from provinces: cityName to zipCode,
				// cityMark to bankName, cityCode to idCard.
				uv.setZipCode(cityName);
				uv.setBankName(cityMark);
				uv.setIdCard(cityId);//市编码

				serialrecords.add(uv);
			}
		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());
		}
		return serialrecords;
	}

	/**
	 * 解析县区数组
	 */
	public static List parseCounties(String countyCode) {

		List serialrecords = new ArrayList();
		try {
			JSONArray jArray = new JSONArray(countyCode);

			for (int i = 0; i < jArray.length(); i++) {
				SerialRecord uv = new SerialRecord();
				JSONObject item = jArray.getJSONObject(i);
				String countyName = item.getString("countyName");
				String countyMark = item.getString("countyMark");
				String countyId = item.getString("countyCode");
				// Counties use yet other slots: countyName to bankCard, countyMark to memo,
				// countyCode to remark.
				uv.setBankCard(countyName);
				uv.setMemo(countyMark);
				uv.setRemark(countyId);//县编码

				serialrecords.add(uv);
			}
		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());
		}
		return serialrecords;
	}

	/**
	 * 解析电子合同（contract）
	 */
	public static List parseContracts(String result) {
		List list = new ArrayList();

		try {
			JSONObject jobject = new JSONObject(result);

			String code = jobject.getString("code");
			if (code.equals("1")) {

				// A missing or non-object contract throws here, and the empty list is returned
				// from the catch.
				JSONObject jsonObject = jobject.getJSONObject("contract");

				if (jsonObject != null) {
					// 按 contract 的字段个数重复生成条目
					for (int i = 0; i < jsonObject.length(); i++) {
						// Every pass reads the same keys, so all entries carry identical values.
						UserProfile us = new UserProfile();

						String advanceNoticeDays = jsonObject.getString("advanceNoticeDays");
						String atimeA = jsonObject.getString("atimeA");

						String atimeB = jsonObject.getString("atimeB");
						String breakContractProp = jsonObject.getString("breakContractProp");

						String carNature = jsonObject.getString("carNature");//车辆性质
						String carSeats = jsonObject.getString("carSeats");
						// UserProfile pairing: advanceNoticeDays to ext14, atimeA to ext15, atimeB
						// to ext16, breakContractProp to ext13, carNature to memo, carSeats to
						// ext8.
						us.setExt14(advanceNoticeDays);
						us.setExt15(atimeA);
						us.setExt16(atimeB);
						us.setExt13(breakContractProp);
						us.setMemo(carNature);

						us.setExt8(carSeats);
						//车辆类型
						String carType = jsonObject.getString("carType");
						us.setExt7(carType);
						//订单结束时间
						String useDayEnd = jsonObject.getString("useDayEnd");

						//订单开始时间
						String useDayStart = jsonObject.getString("useDayStart");
						us.setExt10(useDayEnd);
						us.setExt9(useDayStart);
						//合同编号
						String contractNo = jsonObject.getString("contractNo");
						// The contract number goes to a static field on UserProfile, not to the
						// entry, so the value from the last call wins.
						UserProfile.setCookie(contractNo);
						//租车数目
						String needCarNum = jsonObject.getString("needCarNum");
						us.setExt6(needCarNum);

						//定金
						String orderHandSelPrice = jsonObject.getString("orderHandSelPrice");
						us.setExt12(orderHandSelPrice);
						String partyA = jsonObject.getString("partyA");

						String partyB = jsonObject.getString("partyB");
						// partyA and partyB to ext4 and ext5, routeDetail to pin, contractEtime to
						// ship, contractStime to payment, routePrice to ext11, mbNameA and mbNameB
						// to ext2 and ext3.
						us.setExt4(partyA);
						us.setExt5(partyB);
						String routeDetail = jsonObject.getString("routeDetail");
						us.setPin(routeDetail);
						//合同结束时间
						String contractEtime = jsonObject.getString("contractEtime");
						us.setShip(contractEtime);
						String contractStime = jsonObject.getString("contractStime");
						us.setPayment(contractStime);
						String routePrice = jsonObject.getString("routePrice");
						us.setExt11(routePrice);

						String linkManA = jsonObject.getString("mbNameA");

						String linkManB = jsonObject.getString("mbNameB");
						us.setExt2(linkManA);
						us.setExt3(linkManB);
						list.add(us);

					}

				}
			} else if (!code.equals("0")) {
				list = null;
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return list;
	}

	/**
	 * 解析车队详情（teamDetail），字段保存在 UserSession 的静态字段中
	 */
	public static List parseTeamInfo(String responseBody) {
		List customer = new ArrayList();
		try {
			JSONObject jObject = new JSONObject(responseBody);

			String code = jObject.getString("code");
			if (code.equals("1")) {

				// Same static pairing as parseTeamDetail, read from teamDetail, but teamType is
				// not read, so charset keeps whatever value an earlier call left.
				UserSession cs = new UserSession();
				JSONObject item = jObject.getJSONObject("teamDetail");

				String teamName = item.getString("teamName");
				String addTime = item.getString("addTime");
				String carCount = item.getString("carCount");// 车辆数目
				String carSeats = item.getString("carSeats");
				String linkMan = item.getString("linkMan");
				String linkPhone = item.getString("linkPhone");
				String teamLevel = item.getString("teamLevel");
				String teamNo = item.getString("teamNo");

				UserSession.setAppId(teamName);
				UserSession.setMerchantKey(addTime);
				UserSession.setReturnUrl(carCount);// 车辆数目
				UserSession.setNotifyUrl(carSeats);
				UserSession.setAppSecret(linkMan);
				UserSession.setMerchantId(linkPhone);
				UserSession.setSignType(teamNo);
				UserSession.setAppKey(teamLevel);

				customer.add(cs);

			} else if (!code.equals("0")) {
				customer = null;
			}
		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return customer;
	}

	/**
	 * 解析劳务单列表（labourList）
	 */

	public static List parseLabourOrders(String result) {
		List contact_record = new ArrayList();

		try {
			JSONObject jobject = new JSONObject(result);

			String code = jobject.getString("code");
			if (code.equals("1")) {

				JSONArray jArray = jobject.getJSONArray("labourList");

				Log.i("info", "有" + jArray.length() + "条");

				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {

						UserProfile us = new UserProfile();

						JSONObject item = jArray.getJSONObject(i);
						// UserProfile pairing: addTime to gender, id to name, plateNum to flag,
						// phone to birthday, receipted to job, routeDetail to income, routePrice
						// to routePrice, travelAgencyName to marital, useDayEnd to hobby,
						// useDayStart to signature.
						us.setGender(item.getString("addTime"));
						us.setName(item.getString("id"));

						String phone = item.getString("phone");
						String receipted = item.getString("receipted");
						String routeDetail = item.getString("routeDetail");
						String routePrice = item.getString("routePrice");
						String travelAgencyName = item.getString("travelAgencyName");
						String useDayEnd = item.getString("useDayEnd");
						String useDayStart = item.getString("useDayStart");
						String plateNum = item.getString("plateNum");
						us.setFlag(plateNum);
						us.setBirthday(phone);
						us.setJob(receipted);
						us.setIncome(routeDetail);
						us.setRoutePrice(routePrice);

						us.setMarital(travelAgencyName);

						us.setHobby(useDayEnd);
						us.setSignature(useDayStart);

						contact_record.add(us);

					}

				}
			} else if (!code.equals("0")) {
				// Null for a code other than "0" or "1".
				contact_record = null;
			}
		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}

		return contact_record;
	}

	/**
	 * 解析车队车辆列表（rows）
	 */

	public static List parseTeamCars(String result) {
		List list = new ArrayList();
		try {
			JSONObject jobject = new JSONObject(result);

			String total = jobject.getString("total");
			// A total of "0" returns the empty list.
			if (!total.equals("0")) {
				JSONArray jArray = jobject.getJSONArray("rows");
				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {

						// UserSession pairing: carSeats to unionId, carType to lastActive,
						// carNature to loginTime, carBrand to token, id to openId, teamNo to
						// refreshToken, plateNum to ipAddress, note to clientVersion.
						UserSession us = new UserSession();

						JSONObject item = jArray.getJSONObject(i);

						String plateNum = item.getString("plateNum");
						String note = item.getString("note");
						String teamNo = item.getString("teamNo");
						String carBrand = item.getString("carBrand");
						String carNature = item.getString("carNature");
						String carType = item.getString("carType");// 车类型
						us.setUnionId(item.getString("carSeats"));// 座位

						us.setLastActive(carType);
						
						us.setLoginTime(carNature);
						
						us.setToken(carBrand);// 车品牌
						us.setOpenId(item.getString("id"));
						us.setRefreshToken(teamNo);

						us.setIpAddress(plateNum);
						us.setClientVersion(note);

						list.add(us);

					}
				}
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}

		return list;
	}

	/**
	 * 解析车队邀请列表（rows），others 为 1 时有数据
	 */

	public static List parseInvites(String result) {
		List customer = new ArrayList();

		try {
			JSONObject jobject = new JSONObject(result);
			// others acts as the status: "1" reads rows, "0" keeps the empty list, and anything
			// else returns null.
			String others = jobject.getString("others");
			if (others.equals("1")) {
				JSONArray jArray = jobject.getJSONArray("rows");
				Log.i("info", "有" + jArray.length() + "条");
				if (jArray.length() != 0) {
					for (int i = 0; i < jArray.length(); i++) {

						UserSession cs = new UserSession();

						JSONObject item = jArray.getJSONObject(i);
						String inviteTime = item.getString("inviteTime");
						String inviteState = item.getString("inviteState");
						String invitecName = item.getString("invitecName");
						String plateNum = item.getString("plateNum");
						String note = item.getString("note");
						String cName = item.getString("cName");
						String teamNo = item.getString("teamNo");
						//邀请ID
						cs.setOpenId(item.getString("id"));
						// teamNo to refreshToken, cName to sessionState, invitecName to timezone,
						// inviteState to userAgent, plateNum to ipAddress, note to clientVersion.
						cs.setRefreshToken(teamNo);
						cs.setSessionState(cName);

						cs.setTimezone(invitecName);
						cs.setUserAgent(inviteState);
						
						// inviteTime 为含毫秒时间戳 time 的对象
						JSONObject jObject = new JSONObject(item.getString("inviteTime"));
						// time may be a number or a numeric string, since toString and then
						// parseLong handle both; a non-numeric value throws NumberFormatException,
						// which escapes this method.
						long a =Long.parseLong(jObject.get("time").toString());
						// The pattern puts a hyphen, not a colon, between hour and minute, and
						// SimpleDateFormat applies the device's default time zone.
						SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH-mm");  
						Date date=new Date(a);  
						String d=sdf.format(date);  
						cs.setLanguage(d);//邀请时间
						
						cs.setIpAddress(plateNum);
						cs.setClientVersion(note);
						
						customer.add(cs);

					}
				}
			} else if (!others.equals("0")) {
				customer = null;
			}

		} catch (JSONException e) {
			Log.i("info", "异常" + e.toString());

		}
		return customer;
	}

	// 以非受检方式重新抛出任意异常
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site and the cast is erased, so the
		// original exception, checked or not, is thrown without wrapping; callers write throw
		// before the call only to end the path for the compiler.
		throw (T)thrown;
	}
}
