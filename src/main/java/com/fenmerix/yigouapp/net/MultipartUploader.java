/*
 * Posts multipart forms, image files plus text fields, to one of two fixed endpoints and turns the
 * server's reply into a short result-code string. The caller builds the uploader with a Handler
 * and calls startUpload, which runs the request on a new thread through UploadRunnable. That
 * runnable calls either the approval post or the car-registration post and passes the outcome back
 * as a message on the shared handler field. Both requests send the application's session id as the
 * Cookie header and build the body in browser-compatible multipart mode.
 */
package com.fenmerix.yigouapp.net;

import android.os.Handler;
import android.util.Log;

import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.view.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MultipartUploader {
	/**
	 * Assigned in the constructor and read by UploadRunnable, which sends every result code to it
	 * as an empty message with that code as its what value.
	 */
	Handler handler;
	static String regCarUrl = "https://api.example/rentalcar/lessor/regCar";
	static String approveUrl = "https://api.example/rentalcar/commons/approve";

	public MultipartUploader(Handler handler) {
		this.handler = handler;
	}

	// Lets UploadRunnable reach the private postApproval.
	static String accessPostApproval(MultipartUploader uploader, String strUrl, Map params, ArrayList<File> files)
			throws IOException {
		return uploader.postApproval(strUrl, params, files);
	}

	/**
	 * Returns the server's "code" field, with "-1" remapped to "-5", "-100" when the body is not
	 * JSON or has no code, and "-101" on any non-200 status; I/O errors propagate to the caller.
	 * No timeouts are set here, unlike postCarRegistration.
	 */
	private String postApproval(String strUrl, Map params, ArrayList<File> files) throws IOException {
		String res = "";
		HttpClient httpClient = new DefaultHttpClient();

		HttpPost httpPost = new HttpPost(strUrl);
		httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		Log.i("info", "添加ID");

		MultipartEntityBuilder builder = MultipartEntityBuilder.create();
		builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

		// Each file's part name comes from its position in the list: 0 front, 1 back, 2 license, 3
		// certificate, 4 specialLine.
		int count = 0;
		String name = "";
		for (Iterator<File> iter = files.iterator(); iter.hasNext();) {
			File file = iter.next();

			if (count == 0) {
				name = "front";
			}
			if (count == 1) {
				name = "back";
			}
			if (count == 2) {
				name = "license";
			}
			if (count == 3) {
				name = "certificate";
			}
			if (count == 4) {
				name = "specialLine";
			}

			// Because name is never reset, a sixth or later file reuses the last name and is sent
			// as another uploads_specialLine part.
			builder.addBinaryBody("uploads_" + name, file);
			count++;
		}

		ContentType contentType = ContentType.create("text/plain", "UTF-8");
		// Each value is cast to String, so a non-String map value throws ClassCastException, which
		// UploadRunnable catches and reports as -101.
		builder.addPart("realName", new StringBody((String) params.get("realName"), contentType));
		builder.addPart("idCard", new StringBody((String) params.get("idCard"), contentType));
		builder.addPart("principal", new StringBody((String) params.get("principal"), contentType));
		builder.addPart("companyName", new StringBody((String) params.get("companyName"), contentType));
		builder.addPart("principalPhone", new StringBody((String) params.get("principalPhone"), contentType));
		builder.addPart("businessLicense", new StringBody((String) params.get("businessLicense"), contentType));
		builder.addPart("businessCertificate", new StringBody((String) params.get("businessCertificate"), contentType));
		builder.addPart("fType", new StringBody("2"));
		builder.addPart("specialLineName", new StringBody((String) params.get("specialLineName"), contentType));

		HttpEntity entity = builder.build();
		httpPost.setEntity(entity);

		HttpResponse response = null;

		response = httpClient.execute(httpPost);

		Log.i("info", "连接状态返回值" + response.getStatusLine().getStatusCode());
		if (response.getStatusLine().getStatusCode() == 200) {
			HttpEntity resEntity = response.getEntity();
			String str = EntityUtils.toString(resEntity);
			Log.i("info", "返回11111：" + str);
			try {
				Log.i("info", "异常：" + str);
				JSONObject json = new JSONObject(str);
				res = json.getString("code");
				// A server code of -1 reaches the handler as message -5, e.g. {"code":"-1"} gives
				// "-5".
				if (res.equals("-1")) {
					res = "-5";
				}
			} catch (JSONException ex) {
				Log.i("info", "异常：" + ex.toString());
				res = "-100";
			}
		} else {
			res = "-101";
		}
		return res;

	}

	/**
	 * Returns the server's "code" field, "-100" if the JSON lacks "code" or "context", or the HTTP
	 * status as a string, e.g. "500", for any non-200 reply.
	 */
	final String postCarRegistration(String strUrl, Map params, ArrayList<File> files) throws IOException {
		String res = "";
		HttpClient httpClient = new DefaultHttpClient();
		// Both the connect and socket-read timeouts are 7000 ms; a timeout throws and surfaces as
		// -101 in UploadRunnable.
		httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 7000);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 7000);

		HttpPost httpPost = new HttpPost(strUrl);
		httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
		MultipartEntityBuilder builder = MultipartEntityBuilder.create();
		builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

		int count = 0;
		String name = "";
		for (Iterator<File> iter = files.iterator(); iter.hasNext();) {
			File file = iter.next();
			System.out.println("file---" + file);
			System.out.println("count----" + count);

			if (count == 0) {
				name = "carTrim";
			}
			if (count == 1) {
				name = "carFront";
			}
			if (count == 2) {
				name = "carSide";
			}
			if (count == 3) {
				name = "drivingLicense";
			}
			// Positions 4 and 5 are operation and safeCard, so the caller's list must follow that
			// order. Positions 6 and 7 are drivering and certificate.
			if (count == 5) {
				name = "safeCard";
			}
			if (count == 4) {
				name = "operation";
			}
			if (count == 6) {
				name = "drivering";
			}
			if (count == 7) {
				name = "certificate";
			}
			// The count advances before the null check, so a null entry leaves its slot empty and
			// the later files keep their names. For example, with a null at index 1, index 2 is
			// still sent as uploads_carSide.
			count++;

			if (file != null) {
				// 不需要添加类型，默认状态就是二进制类型
				builder.addBinaryBody("uploads_" + name, file);
			}

		}

		ContentType contentType = ContentType.create("text/plain", "UTF-8");
		builder.addPart("plateNum", new StringBody((String) params.get("plateNum"), contentType));
		builder.addPart("runArea", new StringBody((String) params.get("runArea"), contentType));
		builder.addPart("carYear", new StringBody((String) params.get("carYear"), contentType));
		builder.addPart("carType", new StringBody((String) params.get("carType"), contentType));
		builder.addPart("carSeats", new StringBody((String) params.get("carSeats"), contentType));
		builder.addPart("operation", new StringBody((String) params.get("operation"), contentType));
		builder.addPart("carGears", new StringBody((String) params.get("carGears"), contentType));
		builder.addPart("carBrand", new StringBody((String) params.get("carBrand"), contentType));
		builder.addPart("carNature", new StringBody((String) params.get("carNature"), contentType));
		builder.addPart("orderArea", new StringBody((String) params.get("orderArea"), contentType));
		builder.addPart("fType", new StringBody("2"));

		HttpEntity entity = builder.build();

		httpPost.setEntity(entity);
		System.out.println("entity.toString()----" + entity.toString());
		HttpResponse response = null;

		response = httpClient.execute(httpPost);

		Log.i("zzfo", "添加车辆连接状态返回" + response.getStatusLine().getStatusCode());
		if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			HttpEntity resEntity = response.getEntity();
			String str = EntityUtils.toString(resEntity);
			System.out.println("json-----" + str);
			try {
				JSONObject json = new JSONObject(str);
				res = json.getString("code");
				// The "context" value is stored as the user token. If it is missing, the
				// JSONException replaces the code already read with "-100".
				AppConfig.setUserToken(json.getString("context"));
				System.out.println("res-----" + res);
			} catch (JSONException ex) {
				res = "-100";
			}
		} else {
			res = response.getStatusLine().getStatusCode() + "";
		}

		return res;
	}

	/**
	 * Returns at once. The result arrives later on the handler from the new thread.
	 */
	public void startUpload(final boolean isCarReg, final Map params,
			final ArrayList files) {
		new Thread(new UploadRunnable(this, isCarReg, params, files)).start();
	}
}
