/*
 * Posts a comment's text and rating to the server on a background thread and reports the outcome
 * to the comment screen's handler as one message. The request is a UTF-8 form POST that carries
 * the session cookie, and only the message's what field carries the result.
 */
package com.fenmerix.wischong;

import android.os.Message;
import android.util.Log;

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

/**
 * 提交评论（评分和内容）：what为返回码，请求失败为状态码，异常为-1
 */
class CallCenterIdleThread extends Thread {

	final PostToCommentCallCenter center;

	CallCenterIdleThread(PostToCommentCallCenter center) {
		this.center = center;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			HttpClient httpClient = new DefaultHttpClient();
			// Connecting gives up after 8000 ms and reading after 9000 ms; a timeout lands in the
			// catch below and yields -1.
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
			HttpPost httpPost = new HttpPost("http://api.example/rentalcar/commons/comment");
			httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
			httpPost.addHeader("charset", HTTP.UTF_8);
			httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("content", center.commentText));
			params.add(new BasicNameValuePair("grade", String.valueOf(center.rating)));
			httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			HttpResponse response = httpClient.execute(httpPost);
			if (response.getStatusLine().getStatusCode() == 200) {
				// A 200 reply is parsed as JSON and its code string becomes what, e.g. a body with
				// code "1" gives what 1; a missing or non-numeric code throws and also yields -1.
				msg.what = Integer.parseInt(new JSONObject(EntityUtils.toString(response.getEntity())).getString("code"));
			} else {
				// Any other HTTP status is passed through unchanged, e.g. a 500 reply gives what
				// 500.
				msg.what = response.getStatusLine().getStatusCode();
			}
		} catch (Exception e) {
			Log.i("info", "提交评论异常" + e.toString());
			msg.what = -1;
		}
		center.handler.sendMessage(msg);
	}
}
