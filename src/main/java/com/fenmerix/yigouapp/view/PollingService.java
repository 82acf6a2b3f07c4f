/*
 * A background service that runs a PollingThread on each start and reports trade messages as a
 * notification plus a broadcast. onCreate builds one Notification, which notifyTrade reuses for
 * every message. startPolling and stopRunning toggle the static running flag. merchantSubOrder
 * posts an order number, trade state and count as a form with the session cookie and returns the
 * JSON result field.
 */
package com.fenmerix.yigouapp.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.PollingUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class PollingService extends Service{
	NotificationManager notificationManager;
	Notification notification;
	/**
	 * Static, so the flag is shared across the process rather than tied to one service instance.
	 */
	static boolean running = true;
	
	static public void startPolling(){
		running = true;
    }

	static void cancelPolling(PollingService service) {
		// Stopping goes through PollingUtils with this class and the service's full class name as
		// the action string.
		PollingUtils.stopPollingService(service, PollingService.class, "com.fenmerix.yigouapp.view.PollingService");
	}

	// Shows the trade message as a notification and broadcasts it
	static void notifyTrade(PollingService service, String message, boolean keepPolling) {
		// When keepPolling is false the service is stopped first, but the message is still
		// broadcast and shown.
		if (!keepPolling) {
			PollingUtils.stopPollingService(service, PollingService.class, "com.fenmerix.yigouapp.view.PollingService");
		}
		service.notification.when = System.currentTimeMillis();
		service.notification.setLatestEventInfo(service, service.getResources().getString(R.string.app_name), message, null);
		Intent intent = new Intent();
		intent.setAction("com.fenmerix.wischong.twocode");
		intent.putExtra("data", message);
		service.sendBroadcast(intent);
		// The fixed id 0 makes each new message replace the previous notification instead of
		// stacking.
		service.notificationManager.notify(0, service.notification);
	}

	static void stopRunning() {
		running = false;
	}
    
	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means clients cannot bind; the service is used only through start
		// requests.
		return null;
	}
	
	@Override
	public void onCreate() {
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Built once per service; notifyTrade depends on this having run, which the service
		// lifecycle ensures before onStart.
		notification = new Notification();
		notification.icon = R.drawable.icon;
		notification.tickerText = "来自智慧崇州的交易信息";
		notification.defaults |= Notification.DEFAULT_SOUND;
		// Assigning flags replaces any earlier flags, and auto-cancel dismisses the notification
		// when it is tapped.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
	}
	
	
	public static String merchantSubOrder(String orderNumber,String count,String state) throws Exception {
		HttpClient httpClient = new DefaultHttpClient();
		httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
        
        HttpPost httpRequest = new HttpPost("http://merchant-api.example:8080/new_ebam/phone/merchant/merchantSubOrder");
        httpRequest.setHeader("Content-Type", "application/x-www-form-urlencoded");
        httpRequest.addHeader("charset", HTTP.UTF_8);
        httpRequest.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("orderNum", orderNumber));
		params.add(new BasicNameValuePair("tradeState", state));
		params.add(new BasicNameValuePair("count", count));
        String result = "error";
        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params);  
        httpRequest.setEntity(entity);
        HttpResponse httpResponse = httpClient.execute(httpRequest);
        StatusLine status = httpResponse.getStatusLine();
        state.equals("1");
        // On 200 the body must be JSON with a result field, or JSONException is thrown; other
        // statuses return the code as text, such as "500".
        if (status != null && status.getStatusCode() == 200) {
        	String strResult = EntityUtils.toString(httpResponse.getEntity());
        	JSONObject json = new JSONObject(strResult);  
        	result = json.getString("result");
        }else{
        	result = String.valueOf(status.getStatusCode());
        }
        return result;
	}
	
	
	@Override
	public void onStart(Intent intent, int startId) {
		// Every start request spawns a new thread, so repeated starts can run several at once.
		PollingThread thread = new PollingThread(this);
		thread.start();
	}
}
