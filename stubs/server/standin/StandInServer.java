/*
 * Stand-in for the app's backend server (api.example, carhire.example, app.example, files.example and the
 * other hosts that stubs/hosts points at this machine), which can't be had. It listens on 127.0.0.1 at the
 * ports the app's URLs name, routes each request by its path to an endpoint, and answers from the in-memory
 * Store, in the JSON shape the app's parsers read. Endpoints are added with the jobs that call them.
 * The https:// URLs (MultipartUploader's, the withdrawal's, the balance payment's) reach it on 443 with a
 * self-signed certificate for the *.example hosts (standin.p12 in stubs/data, made once with keytool), which
 * start() has this JVM trust.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public class StandInServer {

	/** What an endpoint answers: a String, a JSON object or array, raw bytes, or null for 404. */
	public interface Endpoint {
		Object answer(Request request) throws Exception;
	}

	/** One request as the endpoints read it. */
	public static class Request {
		public final String method;
		public final String path;
		public final Map<String, String> params = new HashMap<String, String>();
		/** Uploaded files of a multipart request, by field name. */
		public final Map<String, byte[]> files = new HashMap<String, byte[]>();
		public final byte[] body;
		public String cookie;
		public String setCookie;
		public int status = 200;

		Request(String method, String path, byte[] body) {
			this.method = method;
			this.path = path;
			this.body = body;
		}

		public String param(String name) {
			return params.get(name);
		}
	}

	public static final int[] PORTS = { 80, 8080, 8081 };
	public static final int HTTPS_PORT = 443;
	/** The keystore (a resource, from stubs/data) with the *.example hosts' key and self-signed certificate. */
	static final String KEYSTORE = "/standin.p12";
	static final String KEYSTORE_PASSWORD = "standin";

	private static StandInServer instance;

	public final Store store;
	final Map<String, Endpoint> endpoints = new ConcurrentHashMap<String, Endpoint>();
	/** For each path, whether its last request came over https (443). */
	public final Map<String, Boolean> overHttps = new ConcurrentHashMap<String, Boolean>();

	private StandInServer(Store store) {
		this.store = store;
		Routes.register(this);
	}

	/** Starts the stand-in once (later calls return the running one). */
	public static synchronized StandInServer start() throws IOException {
		if (instance == null) {
			StandInServer server = new StandInServer(Store.seed());
			for (int port : PORTS) {
				HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
				http.createContext("/", server::handle);
				http.setExecutor(Executors.newCachedThreadPool());
				http.start();
			}
			HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", HTTPS_PORT), 50);
			https.setHttpsConfigurator(new HttpsConfigurator(tls()));
			https.createContext("/", server::handle);
			https.setExecutor(Executors.newCachedThreadPool());
			https.start();
			instance = server;
		}
		return instance;
	}

	/**
	 * The TLS context that serves the keystore's certificate; sets this JVM's trust store to that keystore, so
	 * that the app's https:// connections trust it as they would the real host's.
	 */
	static SSLContext tls() throws IOException {
		try {
			trustKeystore();
			KeyStore keys = KeyStore.getInstance("PKCS12");
			InputStream in = StandInServer.class.getResourceAsStream(KEYSTORE);
			try {
				keys.load(in, KEYSTORE_PASSWORD.toCharArray());
			} finally {
				in.close();
			}
			KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
			keyManagers.init(keys, KEYSTORE_PASSWORD.toCharArray());
			// the first provider's (Conscrypt in the Robolectric sandbox, where SunJSSE's server side fails on its EC curves)
			SSLContext tls = SSLContext.getInstance("TLS");
			tls.init(keyManagers.getKeyManagers(), null, null);
			return tls;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	/**
	 * Sets this JVM's trust store to the keystore. The default TLS context reads it once, when first made (by the
	 * first HttpClient, see ShadowSchemeRegistryFactory), so this runs before that as well as at start.
	 */
	static void trustKeystore() {
		try {
			System.setProperty("javax.net.ssl.trustStore", new File(StandInServer.class.getResource(KEYSTORE).toURI()).getPath());
		} catch (java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
		System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
	}

	public void on(String path, Endpoint endpoint) {
		endpoints.put(path, endpoint);
	}

	/** The user whose session the request's JSESSIONID cookie names; null, with the answer set to 401 (not logged in), if none. */
	public JSONObject loggedIn(Request request) {
		JSONObject user = null;
		for (String part : request.cookie == null ? new String[0] : request.cookie.split(";")) {
			String[] pair = part.trim().split("=", 2);
			if (pair.length == 2 && pair[0].equals("JSESSIONID")) {
				user = store.sessions.get(pair[1]);
			}
		}
		if (user == null) {
			request.status = 401;
		}
		return user;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		overHttps.put(path, exchange instanceof HttpsExchange);
		Request request = new Request(exchange.getRequestMethod(), path, readAll(exchange.getRequestBody()));
		parseForm(exchange.getRequestURI().getRawQuery(), request.params);
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			parseMultipart(type.substring(type.indexOf("boundary=") + 9).split(";")[0].trim(), request);
		} else if (request.body.length > 0) {
			parseForm(new String(request.body, StandardCharsets.UTF_8), request.params);
		}
		request.cookie = exchange.getRequestHeaders().getFirst("Cookie");
		Object answer;
		try {
			Endpoint endpoint = endpoints.get(path);
			answer = endpoint != null ? endpoint.answer(request) : store.file(path);
		} catch (Exception e) {
			e.printStackTrace();
			request.status = 500;
			answer = String.valueOf(e);
		}
		byte[] out;
		if (answer == null) {
			request.status = 404;
			out = "not found".getBytes(StandardCharsets.UTF_8);
		} else if (answer instanceof byte[]) {
			out = (byte[]) answer;
		} else {
			out = answer.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
		}
		if (request.setCookie != null) {
			exchange.getResponseHeaders().add("Set-Cookie", request.setCookie);
		}
		exchange.sendResponseHeaders(request.status, out.length);
		OutputStream os = exchange.getResponseBody();
		os.write(out);
		os.close();
	}

	static void parseForm(String form, Map<String, String> into) throws IOException {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
		}
	}

	/** Splits a multipart body at its boundary: file parts go to files, the others to params. */
	static void parseMultipart(String boundary, Request request) {
		String body = new String(request.body, StandardCharsets.ISO_8859_1);
		for (String part : body.split("--" + boundary.replace("\"", ""))) {
			int end = part.indexOf("\r\n\r\n");
			if (end < 0) {
				continue;
			}
			String head = part.substring(0, end);
			String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
			java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
			if (!name.find()) {
				continue;
			}
			byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
			if (head.contains("filename=")) {
				request.files.put(name.group(1), bytes);
			} else {
				request.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
			}
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) != -1) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}
}
