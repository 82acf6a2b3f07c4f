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
 * Publishing again with a carOrderId / airOrderId naming an existing order's id (of the same customer)
 * updates that record's fields in place. List endpoints answer the names their parsers read (orderState from
 * state, useDayStart/useDayEnd from useCarStart/useCarEnd, ...) and "" for fields the record lacks.
 */
package standin;

class RentRoutes {

	static void register(StandInServer server) {
	}
}
