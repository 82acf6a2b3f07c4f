/*
 * Sends the delete request for one car off the UI thread. It finds the plate number through
 * DeleteConfirmListener, then DeleteCarClickListener, then the adapter row, and posts it as a form
 * field with the session id as the cookie. On an HTTP 200 response whose JSON "code" is "1" it
 * starts a fresh CarLoadThread, which reposts the list through CarsHandler. Every other path sends
 * 401 to the activity's handler.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.util.Log;

import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class DeleteCarThread extends Thread
{

    /**
     * Chain back to the delete button's listener, which holds the adapter and row index.
     */
    final DeleteConfirmListener parent;

    DeleteCarThread(DeleteConfirmListener deleteConfirmListener)
    {
        parent = deleteConfirmListener;
    }

    // 删除车辆，成功后重新加载车辆列表
    @Override
    public void run()
    {
        // Both reads happen on this worker thread before any network call, so the row index is
        // resolved against the list as it is at that moment.
        TouristCarDriverGetCars activity = parent.parent.adapter.cars;
        String plateNum = ((AppConfig)parent.parent.adapter.items.get(parent.parent.position)).getHotKeyword();
        try
        {
            HttpClient httpClient = new DefaultHttpClient();
            // Connection timeout is 8000 ms and read timeout is 9000 ms, so a stalled server fails
            // into the catch block after at most about those times per phase.
            httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
            httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
            HttpPost httpPost = new HttpPost("http://api.example/rentalcar/lessor/delCar");
            httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            httpPost.addHeader("charset", HTTP.UTF_8);
            // The session id is sent as the raw Cookie header value; without it the server cannot
            // associate the delete with the logged-in driver.
            httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("plateNum", plateNum));
            // UTF-8 form encoding keeps non-ASCII characters in the plate number intact.
            httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
            HttpResponse response = httpClient.execute(httpPost);
            if (response.getStatusLine().getStatusCode() == 200)
            {
                // A body without a "code" field, or that is not JSON, throws here and is handled
                // as a failure.
                String code = new JSONObject(EntityUtils.toString(response.getEntity())).getString("code");
                Log.i("info", (new StringBuilder("\u5220\u9664\u8F66\u8F86\u8FD4\u56DE\uFF1A")).append(code).toString());
                if (code.equals("1"))
                {
                    (new CarLoadThread(activity)).start();
                    // Returning skips the 401 below; the reload thread reports the outcome
                    // instead.
                    return;
                }
            }
        }
        catch (Exception e)
        {
            // Network, parsing and JSON errors are logged only; control then continues to the 401
            // message.
            Log.i("info", (new StringBuilder("\u5220\u9664\u8F66\u8F86\u5F02\u5E38")).append(e.toString()).toString());
        }
        // Reached on a non-200 status, a code other than "1", or any exception, so the user always
        // gets the error alert on failure.
        activity.handler.sendEmptyMessage(401);
    }
}
