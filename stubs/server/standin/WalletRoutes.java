/*
 * The stand-in server's endpoints for the purse: balances, withdraw, bank cards, records, recharge, bills (J39 to J44).
 */
package standin;

class WalletRoutes {

	static void register(StandInServer server) {
	}
}
