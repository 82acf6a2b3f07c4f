/*
 * Sends a personal registration in the background with type "0" and the activity's SMS code.
 * onPostExecute runs on the UI thread, closes the loading dialog and parses the reply as JSON.
 */
package com.fenmerix.yigouapp.view;

import android.os.AsyncTask;

import com.fenmerix.yigouapp.util.MessageUtil;

import org.json.JSONException;
import org.json.JSONObject;

class RegistCodeSendTask extends AsyncTask {

	final RegistActivity activity;

	RegistCodeSendTask(RegistActivity activity) {

		this.activity = activity;
	}

	// 个人注册：手机号、密码、推荐人
	@Override
	protected Object doInBackground(Object... arg0) {
		// arg0 needs at least three strings, placed 4th, 5th and 7th; the 6th argument is fixed to
		// "0".
		String code = activity.loginManager.submitTenFieldsWithContext("", "", "", (String) arg0[0], (String) arg0[1],
				"0", (String) arg0[2], activity.smsCode, "app", "0", activity);
		return RegistAnswer.of(code);
	}

	@Override
	protected void onPostExecute(Object result) {
		String msgText = (String) result;

		if (this.activity.loadingDialog != null
				&& this.activity.loadingDialog.isShowing()) {
			this.activity.loadingDialog.dismiss();
		}
		try {
			JSONObject jsonObject = new JSONObject(msgText);
			int status = jsonObject.getInt("code");
			String context = jsonObject
					.getString("context");
			// Codes 1, 0, -1, -2 and -3 toast the reply's context, and only 1 also closes the
			// activity. A non-JSON reply or a missing key reaches the catch.
			switch (status) {
			case 1:
				
				MessageUtil.showToast(this.activity,
						context);
				this.activity.finish();
				break;
			case 0:
				
				MessageUtil.showToast(this.activity,
						context);
				break;
			case -1:
				
				MessageUtil.showToast(this.activity,
						context);
				break;
			case -2:
				
				MessageUtil.showToast(this.activity,
						context);
				break;
			case -3:
				
				MessageUtil.showToast(this.activity,
						context);
				break;
			default:
				break;
			}
		} catch (JSONException e) {
			MessageUtil.showToast(this.activity,
					"错误访问，请重试或与我们联系");
			e.printStackTrace();
		}

	}
}
