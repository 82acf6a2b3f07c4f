/*
 * The stand-in server's endpoints for the driver's orders: grab, quote, won orders, offline orders, deposits, area, messages, black list, airport records (J22 to J30).
 */
package standin;

class DriverOrderRoutes {

	static void register(StandInServer server) {
	}
}
