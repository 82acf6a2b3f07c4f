/*
 * Click handler that decides from the user's approval state whether the certificate data may be
 * edited. It parses the approval JSON from MyApplication's user info and stores its approveState
 * on the owner. It then either shows a blocking alert or opens the edit screen and closes this
 * one.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

import org.json.JSONObject;

class CertificateEditClickListener implements View.OnClickListener {
	final TouristCarCertificate owner;

	CertificateEditClickListener(TouristCarCertificate certificate) {
		owner = certificate;
	}

	@Override
	public void onClick(View v0) {

		String loginstatus = MyApplication.getUserInfo().getApproveInfo();
		JSONObject jsonObject;
		try {
			// If the text is not valid JSON or lacks approveState, the exception is caught and the
			// click does nothing.
			jsonObject = new JSONObject(loginstatus);
			owner.unusedName = jsonObject.getString("approveState");
			if (owner.unusedName.equals("1")) {
				MessageUtil.showAlert(owner, "资料审核中，不允许进行修改");
			} else if (owner.unusedName.equals("2")) {
				MessageUtil.showAlert(owner, "资料审核已通过，不允许进行修改");
			} else {
				// Any state other than "1" or "2" allows editing.
				Intent in = new Intent(owner, TouristCarAlterUserInfo.class);
				owner.startActivity(in);
				// Finishing removes this screen, so going back from the edit screen does not
				// return to it.
				owner.finish();
			}
		} catch (Exception e) {

		}
	}
}
