/*
 * Copies the three form fields into the activity's shared fields and checks them in order, showing
 * the first failing rule as an alert. It calls the activity's submitMessage only when every check
 * passes.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.ValidationUtils;

class LeaveWordsSubmitListener implements View.OnClickListener {
	final TouristCarMainTabCallCenter activity;
	LeaveWordsSubmitListener(TouristCarMainTabCallCenter activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// content takes the title field's text and title takes the message field's text, so the
		// non-empty and 15-character checks on content apply to the title field.
		activity.title = activity.messageEdit.getText().toString();
		activity.phone = activity.leavePhoneEdit.getText().toString();
		activity.content = activity.titleEdit.getText().toString();
		if (activity.content.equals("")) {
			MessageUtil.showAlert(activity, "留言标题不能为空");
		} else if (activity.content.length() > 15) {
			MessageUtil.showAlert(activity, "请确认留言标题在15字内");
		} else if(activity.phone.equals("")){
			MessageUtil.showAlert(activity, "手机号码不能为空");
		} else if(!ValidationUtils.isMobileNumber(activity.phone)){
			MessageUtil.showAlert(activity, "手机号码格式不正确");
		}else if (activity.title.equals("")) {
			MessageUtil.showAlert(activity, "提交留言不能为空");
		} else {
			// 对留言内容进行提交
			activity.submitMessage();
		}
		
	}
	
	

}
