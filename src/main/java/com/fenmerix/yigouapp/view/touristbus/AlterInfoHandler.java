/*
 * Turns result codes from background work for TouristCarAlterUserInfo into UI changes: toasts and
 * alerts, a jump to LoginActivity, and refilling the edit form from stored approval data. Every
 * message first closes the activity's progress dialog if it is showing, then branches on msg.what.
 * The handler reads and writes the activity's package-visible fields directly, so the form views
 * must already exist when case 6 arrives.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.widget.Toast;

import com.fenmerix.yigouapp.util.ImageLoader;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.LoginActivity;
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AlterInfoHandler extends Handler {

	public void handleMessage(Message msg) {
		// Dismissing before the switch means every code, including the silent -4, ends the
		// progress dialog.
		if (activity.progressDialog != null && activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
		switch (msg.what) {
		case -1:
			MessageUtil.showAlert(activity, "用户已认证");
			break;
		case 0:
			MessageUtil.showToast(activity, "系统繁忙，请稍后再试");
			break;
		case 1:
			MessageUtil.showToast(activity, "提交成功");
			// A pendingText of "2" opens the login screen before this one closes; any other value
			// only closes it. pendingText must be non-null here, since equals is called on it.
			if (activity.pendingText.equals("2")) {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			// Records approve state "3" in the shared user info held by MyApplication before the
			// screen finishes.
			MyApplication.getUserInfo().setApproveState("3");
			activity.finish();
			break;
		case 6:
			// Refills the form from the approval JSON cached on the user. A missing key makes
			// getString throw JSONException, which is caught and printed, so fields set before
			// that key stay filled and no images load.
			String s = MyApplication.getUserInfo().getApproveInfo();
			try {
				JSONObject jObject = new JSONObject(s);
				activity.realNameEdit.setText(jObject.getString("realName"));
				
				// 光标移到文本末尾
				CharSequence text = activity.realNameEdit.getText();    
		        // Selection only works on a Spannable, so the check skips the cursor move for any
		        // other text type.
		        if (text instanceof Spannable) {    
		            Spannable spanText = (Spannable) text;    
		            Selection.setSelection(spanText, text.length());    
		        }  
				
				
				activity.companyEdit.setText(jObject.getString("companyName"));
				activity.principalEdit.setText(jObject.getString("principal"));
				activity.idCardEdit.setText(jObject.getString("idCard"));
				activity.licenseEdit.setText(jObject.getString("businessLicense"));
				activity.certificateEdit.setText(jObject.getString("businessCertificate"));
				activity.specialLineEdit.setText(jObject.getString("specialLineName"));
				activity.principalPhoneEdit.setText(jObject.getString("principalPhone"));
				ArrayList<String> imageUrls = new ArrayList<String>();
					 // Each image URL is the fixed host prefix followed by the stored relative
					 // path; a stored "/a.jpg" becomes the prefix plus "/a.jpg".
					 String face_url=
						  "http://img.example/file"  
							+ jObject.getString("icFrontUrl");
		                
		                String opposite_url= "http://img.example/file" + jObject.getString("icBackUrl");
		                
		                String cer_url = "http://img.example/file"+jObject.getString("certificateUrl");
		                Log.i("info", "cer_url  " + cer_url);
		                String lic_url= "http://img.example/file"+jObject.getString("licenseUrl");
		                
		                String spc_url= "http://img.example/file"+jObject.getString("specialLineUrl");
				
					// The list is passed to ImageLoader in this order, license before certificate,
					// together with activity.imageViews.
					imageUrls.add(face_url);
		            imageUrls.add(opposite_url);
		            imageUrls.add(lic_url);
		            imageUrls.add(cer_url);
		            imageUrls.add(spc_url);
					
					ImageLoader.loadImages(activity, imageUrls, activity.imageViews, activity.photoHelper,true,false);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		// Codes 291 and 292 report an upload result; success opens LoginActivity and closes this
		// screen.
		case 291:
			Toast.makeText(activity, "上传成功", Toast.LENGTH_LONG).show();
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
			activity.finish();
			break;
		case 292:
			Toast.makeText(activity, "上传失败", Toast.LENGTH_LONG).show();
			break;
		case 401:
			Toast.makeText(activity, "出现了一个未知错误，请重新登录", Toast.LENGTH_LONG).show();
			break;
		// Code -4 does nothing beyond the dialog dismissal above.
		case -4:
			break;
		case -5:
			Toast.makeText(activity, "请检查网络连接或重试", Toast.LENGTH_LONG).show();
			break;
		// Any other code shows an alert with the raw number.
		default:
			MessageUtil.showAlert(activity, "错误：" + msg.what);
		}
	}

	/**
	 * Set once in the constructor; queued messages reference this handler, and through it the
	 * activity.
	 */
	final TouristCarAlterUserInfo activity;

	AlterInfoHandler(TouristCarAlterUserInfo activity1) {

		activity = activity1;
	}
}
