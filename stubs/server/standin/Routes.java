/*
 * The stand-in server's endpoints, by path, each answering from the Store as the real backend would.
 */
package standin;

import org.json.JSONObject;

class Routes {

	static void register(StandInServer server) {
		Store store = server.store;

		// 新版本信息 (UpdateUtil.checkVersion); 404 while the store holds no version
		server.on("/newapp/app/zhuanche_ver.json", r -> {
			JSONObject version = store.data.optJSONObject("version");
			return version == null ? null : version.toString();
		});

		AccountRoutes.register(server);
		RentRoutes.register(server);
		CustomerOrderRoutes.register(server);
		DriverOrderRoutes.register(server);
		CarRoutes.register(server);
		WalletRoutes.register(server);
		TeamRoutes.register(server);
		OldScreenRoutes.register(server);
	}
}
