/*
 * The stand-in server's in-memory store: what the real backend keeps in its database and file host
 * (users, sessions, orders, quotes, cars, motorcades, wallets, files), loaded at start from seed.json.
 */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Store {

	/** The seed's sections, changed in place by the endpoints. */
	public final JSONObject data;
	final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
	/** Open sessions: the JSESSIONID value given at login or registration → that user (an object of data.users). */
	public final Map<String, JSONObject> sessions = new ConcurrentHashMap<String, JSONObject>();
	/** The last SMS code sent to each phone (what the user reads off the phone; a test reads it here). */
	public final Map<String, String> phoneCodes = new ConcurrentHashMap<String, String>();

	Store(JSONObject data) throws JSONException {
		this.data = data;
		JSONObject seedFiles = data.optJSONObject("files");
		if (seedFiles != null) {
			for (java.util.Iterator<String> it = seedFiles.keys(); it.hasNext();) {
				String path = it.next();
				files.put(path, seedFiles.getString(path).getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	static Store seed() throws IOException {
		InputStream in = Store.class.getResourceAsStream("/seed.json");
		try {
			return new Store(new JSONObject(new String(StandInServer.readAll(in), StandardCharsets.UTF_8)));
		} catch (JSONException e) {
			throw new IOException(e);
		} finally {
			in.close();
		}
	}

	/** A file kept at this path (an upload, the apk), or null. */
	public byte[] file(String path) {
		return files.get(path);
	}

	public void putFile(String path, byte[] content) {
		files.put(path, content);
	}

	/** The user with this phone (the login name), or null. */
	public JSONObject user(String phone) {
		JSONArray users = data.optJSONArray("users");
		for (int i = 0; users != null && i < users.length(); i++) {
			JSONObject user = users.optJSONObject(i);
			if (user.optString("phone").equals(phone)) {
				return user;
			}
		}
		return null;
	}

	/** Opens a session for the user and answers its id (the JSESSIONID cookie's value). */
	public String openSession(JSONObject user) {
		String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		sessions.put(id, user);
		return id;
	}
}
