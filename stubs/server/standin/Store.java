/*
 * The stand-in server's in-memory store: what the real backend keeps in its database and file host
 * (users, sessions, orders, quotes, cars, motorcades, wallets, files), loaded at start from seed.json.
 */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Store {

	/** The seed's sections, changed in place by the endpoints. */
	public final JSONObject data;
	final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();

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
}
