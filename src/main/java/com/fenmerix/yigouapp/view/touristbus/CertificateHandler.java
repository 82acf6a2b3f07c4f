/*
 * Handles status and result messages for the TouristCarCertificate screen on the thread that
 * created it. Every message first closes any showing progress dialog, and then message.what picks
 * one of three outcomes: a toast or alert, a move to LoginActivity, or a fill of the screen from
 * the approval-info JSON stored in MyApplication's user info. Cases 3 and 6 each build five photo
 * addresses and pass them, with the activity's imageViews, to ImageLoader.loadImages; case 3 also
 * caches them on the activity for the zoom listeners.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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

class CertificateHandler extends Handler {
	final TouristCarCertificate certificateActivity;

	CertificateHandler(TouristCarCertificate paramDriverCertificate) {
		super();
		this.certificateActivity = paramDriverCertificate;
	}

	@Override
	public void handleMessage(Message message) {
		// 关闭进度条
		if ((this.certificateActivity.progressDialog != null) && (this.certificateActivity.progressDialog.isShowing())) {
			this.certificateActivity.progressDialog.dismiss();
		}
		switch (message.what) {
		case -5:
			Toast.makeText(this.certificateActivity, "请检查网络连接或重试", 1).show();
			return;
		case 291:
			Toast.makeText(this.certificateActivity, "上传成功", 1).show();
			// After the upload-success toast the user is sent to LoginActivity and this screen is
			// finished, so Back does not return to it.
			Intent localIntent = new Intent(this.certificateActivity, LoginActivity.class);
			this.certificateActivity.startActivity(localIntent);
			this.certificateActivity.finish();
			return;
		case 292:
			Toast.makeText(this.certificateActivity, "上传失败", 1).show();
			return;
		case -4:
			return;
		case 3:
			// 显示用户数据
			String userInfo = MyApplication.getUserInfo().getApproveInfo();
			try {
				JSONObject userInfoObject = new JSONObject(userInfo);
				// approveState is kept on the activity in unusedName. State 3 shows a
				// failed-review alert, and every state still goes on to fill the screen.
				certificateActivity.unusedName = userInfoObject.getString("approveState");
				switch (Integer.parseInt(certificateActivity.unusedName)) {
				case 3:
					MessageUtil.showAlert(this.certificateActivity, "用户资料未通过审核，请查正。");
					break;
				}
				this.certificateActivity.realNameText.setText("姓名："
						+ userInfoObject.getString("realName"));
				this.certificateActivity.specialLineNameText
						.setText("专线名称 :"
								+ userInfoObject.getString("specialLineName"));
				this.certificateActivity.companyText.setText("公司名："
						+ userInfoObject.getString("companyName"));
				this.certificateActivity.principalText.setText("负责人："
						+ userInfoObject.getString("principal"));
				this.certificateActivity.idCardText.setText("身份证号："
						+ userInfoObject.getString("idCard"));
				this.certificateActivity.certificateLicenseText
						.setText(userInfoObject.getString("businessLicense"));
				this.certificateActivity.certificateText
						.setText(userInfoObject.getString("businessCertificate"));
				this.certificateActivity.principalPhoneText
						.setText("负责人电话："
								+ userInfoObject.getString("principalPhone"));
				// 加载图像
				ArrayList<String> path = new ArrayList<String>();
				// Each address is stored under the field shown, whatever its name: cachedIdCard
				// gets icFrontUrl, cachedCompany gets icBackUrl, cachedPrincipal gets
				// certificateUrl, cachedPrincipalPhone gets licenseUrl and cachedLicense gets
				// specialLineUrl.
				certificateActivity.cachedIdCard = "http://files.example/kcbFile"
						+ userInfoObject.getString("icFrontUrl");
				certificateActivity.cachedCompany = "http://files.example/kcbFile"
						+ userInfoObject.getString("icBackUrl");
				certificateActivity.cachedPrincipal = "http://files.example/kcbFile"
						+ userInfoObject.getString("certificateUrl");
				certificateActivity.cachedPrincipalPhone = "http://files.example/kcbFile"
						+ userInfoObject.getString("licenseUrl");
				certificateActivity.cachedLicense = "http://files.example/kcbFile"
						+ userInfoObject.getString("specialLineUrl");
				// The list order is ID front, back, license, certificate, special line, the same
				// as in case 6; only the final boolean differs between the two loadImages calls.
				path.add(certificateActivity.cachedIdCard);
				path.add(certificateActivity.cachedCompany);
				path.add(certificateActivity.cachedPrincipalPhone);
				path.add(certificateActivity.cachedPrincipal);
				path.add(certificateActivity.cachedLicense);
				ImageLoader.loadImages(this.certificateActivity, path,
						this.certificateActivity.imageViews,
						this.certificateActivity.imageLoader, true, true);

			} catch (JSONException e) {
				// A missing key throws JSONException, which stops the fill partway, leaving
				// earlier fields set and loading no images.
				e.printStackTrace();
			}
			break;
		case 6:
			// Fills the edit form from the same JSON. Each edit field takes the key on its own
			// line, and licenseEdit gets specialLineName as a tag rather than as text.
			String user_info = MyApplication.getUserInfo().getApproveInfo();
			try {
				JSONObject uinfo = new JSONObject(user_info);
				this.certificateActivity.licenseEdit.setTag(uinfo
						.getString("specialLineName"));
				this.certificateActivity.certificateEdit.setText(uinfo
						.getString("realName"));
				this.certificateActivity.specialLineEdit.setText(uinfo
						.getString("companyName"));
				this.certificateActivity.userNameEdit.setText(uinfo
						.getString("principal"));
				this.certificateActivity.idCardEdit.setText(uinfo
						.getString("idCard"));
				this.certificateActivity.companyEdit.setText(uinfo
						.getString("businessLicense"));
				this.certificateActivity.principalEdit.setText(uinfo
						.getString("businessCertificate"));
				this.certificateActivity.nameEdit.setText(uinfo
						.getString("principalPhone"));
				ArrayList<String> url = new ArrayList<String>();
				String icFrontUrl = "http://files.example/kcbFile"
						+ uinfo.getString("icFrontUrl");
				String icBackUrl = "http://files.example/kcbFile"
						+ uinfo.getString("icBackUrl");
				String cer_url = "http://files.example/kcbFile"
						+ uinfo.getString("certificateUrl");
				Log.i("info", "cer_url  " + cer_url);
				String license_url = "http://files.example/kcbFile"
						+ uinfo.getString("licenseUrl");
				String car_url = "http://files.example/kcbFile"
						+ uinfo.getString("specialLineUrl");
				url.add(icFrontUrl);
				url.add(icBackUrl);
				url.add(license_url);
				url.add(cer_url);
				url.add(car_url);
				ImageLoader.loadImages(this.certificateActivity, url,
						this.certificateActivity.imageViews,
						this.certificateActivity.imageLoader, true, false);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case -1:
			MessageUtil.showAlert(this.certificateActivity, "用户已认证");
			return;
		case 0:
			MessageUtil.showToast(this.certificateActivity, "系统繁忙，请稍后再试");
			return;
		case 401:
			Toast.makeText(this.certificateActivity, "出现了一个未知错误，请重新登录", 1).show();
			return;
		case 1:
			MessageUtil.showToast(this.certificateActivity, "提交成功");
			// A pendingText of "2" also opens LoginActivity. Either way the cached approve state
			// becomes "3" and the screen finishes.
			if (this.certificateActivity.pendingText.equals("2")) {
				Intent intent = new Intent(this.certificateActivity, LoginActivity.class);
				this.certificateActivity.startActivity(intent);
			}

			MyApplication.getUserInfo().setApproveState("3");
			this.certificateActivity.finish();
			return;
		// Any other code shows an alert that includes the raw code.
		default:
			MessageUtil.showAlert(this.certificateActivity, "错误：" + message.what + ",请尽快与我们联系或重试");
		}
	}
}
