/*
 * The stand-in server's endpoints for renting a coach, the airport transfer and the pickers' data (J11 to J14).
 */
package standin;

class RentRoutes {

	static void register(StandInServer server) {
	}
}
