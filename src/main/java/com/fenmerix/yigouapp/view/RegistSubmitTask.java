/*
 * Sends a registration with a seat count in the background, with type "2". onPostExecute closes
 * the loading dialog and toasts the JSON reply.
 */
package com.fenmerix.yigouapp.view;

import android.os.AsyncTask;

import com.fenmerix.yigouapp.util.MessageUtil;

import org.json.JSONException;
import org.json.JSONObject;

class RegistSubmitTask extends AsyncTask {

	final RegistActivity activity;

	RegistSubmitTask(RegistActivity activity) {

		this.activity = activity;
	}

	// 带座位数的注册（车主）：手机号、密码、座位数、推荐人
	@Override
	protected Object doInBackground(Object... arg0) {
		// arg0 needs four strings, which fill the 4th to 7th places. The seat count takes the slot
		// the other registration tasks fix to "0".
		String code = activity.loginManager.submitTenFieldsWithContext("", "", "", (String) arg0[0], (String) arg0[1],
				(String) arg0[2], (String) arg0[3], activity.smsCode, "app", "2", activity);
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
			int code = jsonObject.getInt("code");
			String context = jsonObject
					.getString("context");
			
			// Codes 1, 0, -1, -2 and -3 toast context, and only 1 finishes the activity. Any other
			// code is silent, and unparsable JSON shows a generic error.
			switch (code) {
			case 1:
				
				MessageUtil.showToast(activity,
						context);
				this.activity.finish();
				break;
			case 0:
				
				MessageUtil.showToast(activity,
						context);
				break;
			case -1:
				
				MessageUtil.showToast(activity,
						context);
				break;
			case -2:
				
				MessageUtil.showToast(activity,
						context);
				break;
			case -3:
				
				MessageUtil.showToast(activity,
						context);
				break;
			default:
				break;
			}
		} catch (JSONException e) {
			MessageUtil.showToast(activity,
					"错误访问，请重试或与我们联系");
			e.printStackTrace();
		}

	}
}
