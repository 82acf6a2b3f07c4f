/*
 * The stand-in server's endpoints for the purse: balances, withdraw, bank cards, records, recharge, bills (J39 to J44).
 *
 * Wallet data (read by other areas, e.g. paying from the balance):
 * - data.wallets: one record a user, {"mbName": the user's phone (login name), "cashBalance", "presentBalance",
 *   "royalty", "cashPledge", "notFinish", "lookStimeDriver", "lookEtimeDriver"}, the memberWallet fields that
 *   WalletClient.fetchWallet reads; amounts are decimal strings as amount() writes them ("0", "500", "12.5").
 *   A user without a record has a zero wallet: get it with WalletRoutes.wallet(store, mbName) (creates it).
 * - data.trades: one record a money movement, {"id", "mbName", "cName" (the user's phone), "type", "amoney",
 *   "status", "atime" ("yyyy-MM-dd HH:mm:ss"), "note", "orderNum"}: add one with WalletRoutes.trade(...).
 * - data.bankCards: {"id", "mbName", "recBankNo", "bankName", "accountNumber", "bindName", "bindPhone", "bankAddress"}.
 * - data.draws: withdrawals, {"id", "mbName", "accountNumber", "drawMoney", "afterDrawBalance", "state", "atime", "note"}.
 */
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

class WalletRoutes {

	static final String[] WALLET_FIELDS = { "cashBalance", "presentBalance", "royalty", "cashPledge", "notFinish",
			"lookStimeDriver", "lookEtimeDriver" };

	static void register(StandInServer server) {
	}

	/** The array data.<name>, created if absent. */
	static JSONArray array(Store store, String name) throws Exception {
		JSONArray array = store.data.optJSONArray(name);
		if (array == null) {
			store.data.put(name, array = new JSONArray());
		}
		return array;
	}

	/** The user's wallet record (data.wallets), created with zero balances if the user has none. */
	static synchronized JSONObject wallet(Store store, String mbName) throws Exception {
		JSONArray wallets = array(store, "wallets");
		for (int i = 0; i < wallets.length(); i++) {
			if (wallets.getJSONObject(i).optString("mbName").equals(mbName)) {
				return wallets.getJSONObject(i);
			}
		}
		JSONObject wallet = new JSONObject().put("mbName", mbName);
		for (String field : WALLET_FIELDS) {
			wallet.put(field, field.startsWith("look") ? "" : "0");
		}
		wallets.put(wallet);
		return wallet;
	}

	/** An amount as the wallet keeps it: plain decimal, no trailing zeros ("0", "500", "12.5"). */
	static String amount(BigDecimal value) {
		return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
	}

	/** Adds delta (may be negative) to the wallet field and answers the new value. */
	static synchronized BigDecimal add(Store store, String mbName, String field, BigDecimal delta) throws Exception {
		JSONObject wallet = wallet(store, mbName);
		BigDecimal value = new BigDecimal(wallet.optString(field, "0")).add(delta);
		wallet.put(field, amount(value));
		return value;
	}

	/** Records a money movement of the user in data.trades (what the trade records list). */
	static synchronized JSONObject trade(Store store, String mbName, String type, BigDecimal amoney, String status,
			String note, String orderNum) throws Exception {
		JSONArray trades = array(store, "trades");
		JSONObject trade = new JSONObject().put("id", String.valueOf(trades.length() + 1)).put("mbName", mbName)
				.put("cName", mbName).put("type", type).put("amoney", amount(amoney)).put("status", status)
				.put("atime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
				.put("note", note == null ? "" : note).put("orderNum", orderNum == null ? "" : orderNum);
		trades.put(trade);
		return trade;
	}
}
