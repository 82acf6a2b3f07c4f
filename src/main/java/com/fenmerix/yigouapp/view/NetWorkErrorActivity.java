/*
 * Shows a network error screen with a refresh action and a double-press exit. The refresh text
 * opens a loading dialog and starts RefreshThread with this activity, while the back button and
 * the back key both go through handleBack.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.widget.DialogUtil;

public class NetWorkErrorActivity extends Activity implements View.OnClickListener {
	
    private TextView updateText;
    private Button backButton;
    private long lastBackTime;
    
	Dialog dialog;
	YigouDataService sessionManager = YigouDataService.getInstance();

	Handler handler = new ErrorHandler(this);

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.net_work_error_back:
			handleBack();
			break;
		case R.id.net_work_error_update:
			dialog = DialogUtil.createLoadingDialog(this, "刷新中...");
			dialog.show();
			RefreshThread thread = new RefreshThread(this);
			thread.start();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_network_error);
        updateText = (TextView) findViewById(R.id.net_work_error_update);
        backButton = (Button) findViewById(R.id.net_work_error_back);
        updateText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Registers this activity with the shared ExitUtil instance, whose exit call handleBack
        // uses.
        ExitUtil.getInstance().addActivity(this);
	}
	
	private void handleBack(){
        long current = System.currentTimeMillis();
        // Exits only when two presses fall within 2000 ms; lastBackTime starts at 0, so the first
        // press shows the toast. Example: presses at 10000 and 11500 ms differ by 1500, so the
        // second one exits, and a gap of exactly 2000 also exits.
        if (current - lastBackTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", 0).show();
            lastBackTime = System.currentTimeMillis();
        }else{
        	ExitUtil.getInstance().exit(this);
        }
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed here; other keys get the default handling.
		boolean handle = false;
		if (keyCode == KeyEvent.KEYCODE_BACK){
			handleBack();
			handle = true;
		}else{
			handle = super.onKeyDown(keyCode, event);
		}
		return handle;
    }
}
