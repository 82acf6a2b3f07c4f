/*
 * A Dialog whose title, message, confirm and cancel text views come from the fragment_dialog
 * layout. Clicks on both buttons go to one ChoiceListener, which tells them apart by the clicked
 * View. The text setters use views that initViews assigns inside onCreate, so they work only after
 * the dialog has been created, for example after show().
 */
package com.fenmerix.yigouapp.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenmerix.wischong.R;

/**
 * 带确认和取消按钮的提示Dialog
 */
public class ChoiceDialog extends Dialog implements View.OnClickListener{
	private ChoiceListener listener;
	
	private TextView titleView;

	private TextView msgView;
	
	private TextView confirmView;
	
	private TextView cancelView;

	public ChoiceDialog(Context context, int theme,ChoiceListener listener) {
		super(context, theme);
		this.listener = listener;
	}
	
	/**
	 * Runs after setContentView, because findViewById searches the content set there. Both buttons
	 * get this dialog as their click listener.
	 */
	private void initViews(){
		titleView = (TextView) findViewById(R.id.chocie_dialog_title);
		msgView = (TextView) findViewById(R.id.chocie_dialog_msg);
		confirmView = (TextView) findViewById(R.id.chocie_dialog_confirm);
		cancelView = (TextView) findViewById(R.id.chocie_dialog_cancel);
		
		confirmView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
	}
	
	/**
	 * 设置取消按钮上的文字
	 * @param cancelText
	 */
	public void setCancelText(String cancelText){
		// cancelView is still null before onCreate runs, so calling this earlier throws
		// NullPointerException. The same holds for the other setters.
		cancelView.setText(cancelText);
	}
	/**
	 * 设置标题以及信息
	 * @param title
	 * @param msg
	 */
	public void setTitleAndMessage(String title,String msg){
		titleView.setText(title);
		msgView.setText(msg);
	}
	
	/**
	 * 设置确认按钮上的文字
	 * @param confirmText
	 */
	public void setConfirmText(String confirmText){
		confirmView.setText(confirmText);
	}

	@Override
	public void onClick(View v) {
		// The listener from the constructor is used without a check, so it must not be null.
		listener.onChoiceClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);;
		ChoiceDialog.this.setContentView(R.layout.fragment_dialog);
		
		initViews();
	}
		
}
