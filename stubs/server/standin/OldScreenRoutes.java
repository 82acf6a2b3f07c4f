/*
 * The stand-in server's endpoints for the screens of older versions: small-car booking and driver, shop, adverts, records, web pages (J45 to J50).
 */
package standin;

class OldScreenRoutes {

	static void register(StandInServer server) {
	}
}
