/*
 * Main-thread receiver for results of the registration screen's identity steps. After closing the
 * loading dialog it maps what codes to toasts and alerts, and reloads the initial data on 1 and
 * 291. On 6 it fills the form from the stored approval JSON and loads its five images.
 */
package com.fenmerix.yigouapp.motorcade;

import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.widget.Toast;

import com.fenmerix.yigouapp.util.ImageLoader;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class RegistResultHandler extends Handler {
	final TouristCarMotorcadeRegist activity;

	RegistResultHandler(TouristCarMotorcadeRegist activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 0:
			MessageUtil.showToast(activity, "系统繁忙，请稍后再试");
			break;
		case -5:
			Toast.makeText(activity,"请检查网络连接或重试", Toast.LENGTH_LONG).show();
			break;
		case -1:
			MessageUtil.showAlert(activity, "用户已认证");
			break;
		case 1:
			activity.loadInitialData();
			break;
		case 291:
			activity.loadInitialData();
			Toast.makeText(activity,"身份认证成功", Toast.LENGTH_LONG).show();
			break;
		case 292:
			Toast.makeText(activity,"上传失败", Toast.LENGTH_LONG).show();
			break;
		case 6:
			// The user's approveInfo is parsed as JSON; getString throws on a missing key, which
			// skips every later field and the image load, while fields already set stay filled.
			String motorStr = MyApplication.getUserInfo().getApproveInfo();
			try {
				JSONObject jObject= new JSONObject(motorStr);
				activity.nameEdit.setText(jObject.getString("realName"));
				CharSequence nameEditContent = activity.nameEdit.getText();  
				if (nameEditContent instanceof Spannable) {
					// Moves the cursor to the end of the filled name.
					Selection.setSelection((Spannable) nameEditContent, nameEditContent.length());  
				}
				activity.companyEdit.setText(jObject.getString("companyName"));
				activity.principalEdit.setText(jObject.getString("principal"));
				activity.idCardEdit.setText(jObject.getString("idCard"));
				activity.licenseEdit.setText(jObject.getString("businessLicense"));
				activity.certificateEdit.setText(jObject.getString("businessCertificate"));
				activity.specialLineEdit.setText(jObject.getString("specialLineName"));
				activity.principalPhoneEdit.setText(jObject.getString("principalPhone"));
				
				ArrayList<String> iclsit = new ArrayList<String>();
				// Each stored path is appended to the same image base path to form a full URL.
				String zhengmianString = "http://images.example/files"+jObject.getString("icFrontUrl");
				String fanmianString = "http://images.example/files"+jObject.getString("icBackUrl");
				String cer_url = "http://images.example/files"+jObject.getString("certificateUrl");
				
				Log.i("info", "cer_url  "+cer_url);
				
				String licenseString = "http://images.example/files"+jObject.getString("licenseUrl");
				String slicString = "http://images.example/files"+jObject.getString("specialLineUrl");
				
				// Added as front, back, license, certificate, special line, which differs from the
				// order in which the strings were built.
				iclsit.add(zhengmianString);
				iclsit.add(fanmianString);
				iclsit.add(licenseString);
				iclsit.add(cer_url);
				iclsit.add(slicString);
				
				ImageLoader.loadImages(activity, iclsit, activity.imageViews,activity.photoPicker, true,false);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			break;
		case -4:
			// Code -4 only closes the dialog, with no message.
			break;
		case 401:
			Toast.makeText(activity,"出现了一个未知错误，请重新登录", Toast.LENGTH_LONG).show();
			break;
		default:
			MessageUtil.showAlert(activity, "错误：" + msg.what);
		}
	}
}
