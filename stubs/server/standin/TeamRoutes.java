/*
 * The stand-in server's endpoints for motorcades: register, manage, invitations, team cars, team orders (J34 to J38).
 */
package standin;

class TeamRoutes {

	static void register(StandInServer server) {
	}
}
