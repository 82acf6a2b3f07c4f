package com.fenmerix.yigouapp.view;

import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.model.AdPublishRequest;

import java.io.File;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 发布广告线程：结果为服务器返回的result（1成功），请求失败时为状态码，异常为-1
 */
class AdSubmitTask extends Thread {

	final MerchantReleaseAd activity;

	AdSubmitTask(MerchantReleaseAd activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			AdPublishRequest ad = activity.adRequest;
			Charset utf8 = Charset.forName("UTF-8");
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 20000);
			HttpPost httpRequest = new HttpPost("http://merchant-api.example:8080/new_ebam/phone/merchant/releaseAd");
			httpRequest.setHeader("Cookie", MyApplication.getInstance().getSessionId());
			MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, null, utf8);
			entity.addPart("title", new StringBody(ad.getTitle(), utf8));
			entity.addPart("brief", new StringBody(ad.getBrief(), utf8));
			entity.addPart("content", new StringBody(ad.getContent(), utf8));
			entity.addPart("startTime", new StringBody(ad.getStartTime(), utf8));
			entity.addPart("endTime", new StringBody(ad.getEndTime(), utf8));
			entity.addPart("totalPoint", new StringBody(ad.getTotalPoint(), utf8));
			entity.addPart("displayPoint", new StringBody(ad.getDisplayPoint(), utf8));
			entity.addPart("clickPoint", new StringBody(ad.getClickPoint(), utf8));
			entity.addPart("dailyLimitPoint", new StringBody(ad.getDailyLimitPoint(), utf8));
			entity.addPart("payType", new StringBody(ad.getPayType(), utf8));
			entity.addPart("publishType", new StringBody(ad.getPublishType(), utf8));
			entity.addPart("displayMode", new StringBody(ad.getDisplayMode(), utf8));
			entity.addPart("userName", new StringBody(ad.getUserName(), utf8));
			entity.addPart("payPassword", new StringBody(ad.getPayPassword(), utf8));
			// 显示方式含图片时上传广告图片
			if (activity.picPath != null && (activity.displayMode == 1 || activity.displayMode == 2)) {
				entity.addPart("adPic", new FileBody(new File(activity.picPath)));
			}
			httpRequest.setEntity(entity);
			HttpResponse httpResponse = httpClient.execute(httpRequest);
			StatusLine status = httpResponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
				Log.i("info", "发布广告返回：" + strResult);
				msg.what = Integer.parseInt(new JSONObject(strResult).getString("result"));
			} else {
				msg.what = status.getStatusCode();
			}
		} catch (Exception e) {
			Log.i("info", "发布广告异常" + e.toString());
			msg.what = -1;
		}
		activity.handler.sendMessage(msg);
	}
}
