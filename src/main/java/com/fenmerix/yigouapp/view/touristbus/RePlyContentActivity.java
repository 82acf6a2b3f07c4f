/*
 * Shows the time and content of one reply, chosen by the "id" extra in the Intent. A non-empty id
 * starts ReplyLoadThread in the background. The TextViews are also filled at once from
 * TradeRecord.getItems: for the record whose type equals the id, getName goes into the time label
 * and getStatus into the content label. ReplyStatusHandler is bound to this activity.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.TradeRecord;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.List;

public class RePlyContentActivity extends Activity {

	private Button backButton;
	private TextView timeText;
	private TextView contentText;
	/**
	 * getStringExtra can overwrite this default with null when the Intent has no "id".
	 */
	String replyId = "";
	YigouDataService instance = YigouDataService.getInstance();
	Handler handler = new ReplyStatusHandler(this);
   //加载反馈
	public void loadReplies(){
		//新建线程加载回复内容
		Thread thread = new ReplyLoadThread(this);
		thread.start();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_reply_content_show);
		ExitUtil.getInstance().addActivity(this);
		//获取布局文件组件
		backButton = (Button)findViewById(R.id.activity_reply_content_back);
		contentText = (TextView)findViewById(R.id.tv_reply_content);
		timeText = (TextView)findViewById(R.id.tv_reply_content_time);
		//获取传递过来的id
		Intent intent = this.getIntent();
		replyId = intent.getStringExtra("id");
		// The background load runs only for a non-null, non-empty id.
		if(replyId != null && !replyId.equals("")){
			loadReplies();
		}
		//根据id 查找对应条目
		List<TradeRecord> items = TradeRecord.getItems();
		// This runs on the main thread right after the load thread starts, so it only sees items
		// that already exist. If several records match, the last one wins.
		for(TradeRecord tradeRecord : items){
			if(tradeRecord.getType().equals(replyId)){
				timeText.setText("回复时间："+tradeRecord.getName());
				contentText.setText("回复内容："+tradeRecord.getStatus());
			}
		}
		// The back listener gets this activity so it can act on it.
		backButton.setOnClickListener(new BackClickListener3(this));
	}
	@Override
	protected void onPause() {
		super.onPause();
		//极光推送onPause
		JPushInterface.onPause(getApplicationContext());
	}
	@Override
	protected void onResume() {
		super.onResume();
		//极光推送onResume
		JPushInterface.onResume(getApplicationContext());
	}
	
}
