/*
 * The stand-in server's endpoints for the driver's cars: register, list, detail, maintenance, images (J31 to J33).
 */
package standin;

class CarRoutes {

	static void register(StandInServer server) {
	}
}
