package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.fenmerix.wischong.R;

/**
 * 二维码交易结果提示窗口
 */
public class TwoBarConsumePop extends Activity {

	private TextView messageText;
	private Button confirmButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_two_bar_consume_pop);
		messageText = (TextView) findViewById(R.id.two_bar_consume_pop_msg);
		confirmButton = (Button) findViewById(R.id.two_bar_consume_pop_confirm);
		messageText.setText(getIntent().getStringExtra("data_pop"));
		confirmButton.setOnClickListener(new TwoBarCloseListener(this));
	}
}
