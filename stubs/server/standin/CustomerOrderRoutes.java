/*
 * The stand-in server's endpoints for the customer's orders: history, quotes, pay, contract, coupons, messages, comments (J15 to J21).
 */
package standin;

class CustomerOrderRoutes {

	static void register(StandInServer server) {
	}
}
