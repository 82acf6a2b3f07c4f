/*
 * The https scheme of the app's HttpClient (DefaultHttpClient, httpclient 4.5), registered as the phone's own
 * HttpClient registers it. Robolectric's android-all carries the platform's org.apache.http.conn.ssl.SSLSocketFactory,
 * which its sandbox loads in place of httpclient's; that one implements only the older LayeredSocketFactory, so
 * httpclient's SchemeRegistryFactory.createDefault (which hands it over as a SchemeSocketFactory) fails at the first
 * https:// connection with an IncompatibleClassChangeError. This shadow registers it through the constructor for
 * that older interface, as the platform's DefaultHttpClient does. That factory makes the JVM's default TLS context,
 * which reads the trust store once: so the stand-in's keystore is made the trust store first, whether or not the
 * stand-in has started yet. Applied to the tests and the start command by robolectric.properties.
 */
package standin;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.conn.SchemeRegistryFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SchemeRegistryFactory.class)
public class ShadowSchemeRegistryFactory {

	@Implementation
	public static SchemeRegistry createDefault() {
		StandInServer.trustKeystore();
		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
		registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
		return registry;
	}
}
