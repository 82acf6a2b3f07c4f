/*
 * Background runnable that fetches one page of comments with a form POST. It turns each JSON entry
 * into a TradeRecord, appends the records to the host's dataList and tells the host's handler
 * which outcome occurred. The cursor host.page is sent as the id parameter and then moved to the
 * id of the last comment received, so successive runs walk forward through the list. The outcome
 * codes are 2 for new rows, 3 for an empty page and 4 for a failed request.
 */
package com.fenmerix.wischong;

import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.fenmerix.yigouapp.model.TradeRecord;
import com.fenmerix.yigouapp.view.MyApplication;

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
import org.json.JSONArray;
import org.json.JSONObject;

public class RecommentLoadTask implements Runnable {
    final PostToRecomment host;

    public RecommentLoadTask(PostToRecomment posttorecomment) {
        host = posttorecomment;
    }

    public void run() {
        Message message = new Message();
        List<TradeRecord> info = new ArrayList<TradeRecord>();

        try {
            // 评论列表：id为已显示的最后一条评论（0为第一页）
            HttpClient httpClient = new DefaultHttpClient();
            // Connection timeout of 8 seconds and read timeout of 9 seconds.
            httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
            httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
            HttpPost httpPost = new HttpPost("http://api.example/rentalcar/commons/commentList");
            httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            httpPost.addHeader("charset", HTTP.UTF_8);
            httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("id", String.valueOf(host.page)));
            httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
            HttpResponse response = httpClient.execute(httpPost);
            if (response.getStatusLine().getStatusCode() == 200) {
                // Expects a top-level object whose commentList array holds entries with the string
                // keys id, content, commentTime and mbName; a missing key throws and ends parsing.
                JSONArray comments = new JSONObject(EntityUtils.toString(response.getEntity())).getJSONArray("commentList");
                for (int i = 0; i < comments.length(); i++) {
                    JSONObject item = comments.getJSONObject(i);
                    // type为评论id，翻页用
                    TradeRecord comment = new TradeRecord("", "", item.getString("id"), "", "", "");
                    comment.setOwnerName(item.getString("content"));
                    comment.setNote(item.getString("commentTime"));
                    comment.setOwnerPhone(item.getString("mbName"));
                    info.add(comment);
                }
            } else {
                // A non-200 status marks the load as failed, and the final branch then posts what
                // 4.
                info = null;
            }
            if (info.size() != 0) {
            	// For example, if the last entry has id 57, page becomes 57 and the next run sends
            	// id 57. The id must parse as an integer.
            	String num  = info.get(info.size() - 1).getType();
                host.page = Integer.parseInt(num);
                Log.i("info",(new StringBuilder()).append("id:").append(host.page).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //如果为空
        if (info == null) {
            message.what = 4;
            host.handler.sendMessage(message);
        } 
        //有东西
        else if (info.size() != 0) {
            // Rows are appended after earlier pages rather than replacing them, and lastCount
            // records how many rows this run added.
            for (TradeRecord info2 : info) {
            	host.dataList.add(info2);
            }
            if (info.size() != 0) {
            	host.lastCount = info.size();
                message.what = 2;
                host.handler.sendMessage(message);
            }
        } 
        //没有东西
        else {
            // An empty commentList ends up here and posts 3, so the handler only refreshes the
            // adapter.
            message.what = 3;
            host.handler.sendMessage(message);
        }
    }
}
