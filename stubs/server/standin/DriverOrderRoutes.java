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
 */
package standin;

class DriverOrderRoutes {

	static void register(StandInServer server) {
	}
}
