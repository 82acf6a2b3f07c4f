/*
 * Handles clicks on the TouristCarAlterUserInfo profile-edit screen, dispatching on the view id so
 * one instance can serve every listed view. There are five photo slots (special line, license, ID
 * card front, ID card back and certificate), each with a pick view and a delete view, plus a
 * toggle for the company verification section. Picks and deletes work through static File fields
 * on the activity and its imageIndex, so this listener and the activity share that state.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.customcontrol.SelectPicPopupWindow;

import java.io.File;

class AlterUserInfoClickListener implements View.OnClickListener {
	final TouristCarAlterUserInfo alterInfoActivity;

	AlterUserInfoClickListener(TouristCarAlterUserInfo paramDriverAlterUserInfo) {
		this.alterInfoActivity = paramDriverAlterUserInfo;
	}

	public void onClick(View paramVeiw) {
		switch (paramVeiw.getId()) {

		case R.id.user_specialLine_de:
			// A delete only acts when the slot's file has content, and File.length() is 0 for a
			// missing file, so clearing an empty slot does nothing. Otherwise the static field is
			// pointed at a fresh path under external storage, built from the slot tag, so the next
			// pick targets a new file rather than the deleted one. The preview then goes back to
			// the placeholder drawable.
			if (TouristCarAlterUserInfo.specialLineFile.length() > 0) {
				TouristCarAlterUserInfo.specialLineFile.delete();
				TouristCarAlterUserInfo.specialLineFile = new File(Environment.getExternalStorageDirectory(), TouristCarAlterUserInfo.buildPhotoFileName("specialLine"));
				alterInfoActivity.specialLineImage.setImageResource(R.drawable.tourist_car_driver_car_detail_pic);
			}

			break;
		case R.id.user_specialLine_iv:
			alterInfoActivity.imageIndex = 4;
			TouristCarAlterUserInfo.tempFile = TouristCarAlterUserInfo.specialLineFile;
			alterInfoActivity.startActivityForResult(new Intent(alterInfoActivity, SelectPicPopupWindow.class), 1);
			break;

		case R.id.user_license_de:
			if (TouristCarAlterUserInfo.licenseFile.length() > 0) {
				TouristCarAlterUserInfo.licenseFile.delete();
				TouristCarAlterUserInfo.licenseFile = new File(Environment.getExternalStorageDirectory(), TouristCarAlterUserInfo.buildPhotoFileName("license"));
				alterInfoActivity.licenseImage.setImageResource(R.drawable.tourist_car_driver_car_detail_pic);
			}

			break;
		case R.id.user_license_iv:
			alterInfoActivity.imageIndex = 0;
			TouristCarAlterUserInfo.tempFile = TouristCarAlterUserInfo.licenseFile;
			alterInfoActivity.startActivityForResult(new Intent(alterInfoActivity, SelectPicPopupWindow.class), 1);
			break;

		case R.id.idcard_front_de:
			if (TouristCarAlterUserInfo.frontFile.length() > 0) {
				TouristCarAlterUserInfo.frontFile.delete();
				TouristCarAlterUserInfo.frontFile = new File(Environment.getExternalStorageDirectory(), TouristCarAlterUserInfo.buildPhotoFileName("front"));
				alterInfoActivity.idCardFrontImage.setImageResource(R.drawable.tourist_car_driver_car_detail_pic);
			}
			break;
		case R.id.idcard_front_iv:
			TouristCarAlterUserInfo.tempFile = TouristCarAlterUserInfo.frontFile;
			alterInfoActivity.imageIndex = 2;
			alterInfoActivity.startActivityForResult(new Intent(alterInfoActivity, SelectPicPopupWindow.class), 1);
			break;

		case R.id.idcard_other_de:
			if (TouristCarAlterUserInfo.backFile.length() > 0) {
				TouristCarAlterUserInfo.backFile.delete();
				TouristCarAlterUserInfo.backFile = new File(Environment.getExternalStorageDirectory(), TouristCarAlterUserInfo.buildPhotoFileName("back"));
				alterInfoActivity.idCardBackImage.setImageResource(R.drawable.tourist_car_driver_car_detail_pic);
			}
			break;
		case R.id.idcard_other_iv:
			TouristCarAlterUserInfo.tempFile = TouristCarAlterUserInfo.backFile;
			alterInfoActivity.imageIndex = 3;
			alterInfoActivity.startActivityForResult(new Intent(alterInfoActivity, SelectPicPopupWindow.class), 1);
			break;

		case R.id.user_certificate_iv:
			TouristCarAlterUserInfo.tempFile = TouristCarAlterUserInfo.certificateFile;
			alterInfoActivity.imageIndex = 1;
			alterInfoActivity.startActivityForResult(new Intent(alterInfoActivity, SelectPicPopupWindow.class), 1);
			break;
		case R.id.user_certificate_de:
			if (TouristCarAlterUserInfo.certificateFile.length() > 0) {
				TouristCarAlterUserInfo.certificateFile.delete();
				TouristCarAlterUserInfo.certificateFile = new File(Environment.getExternalStorageDirectory(), TouristCarAlterUserInfo.buildPhotoFileName("certificate"));
				alterInfoActivity.certificateImage.setImageResource(R.drawable.tourist_car_driver_car_detail_pic);
			}
			break;
		case R.id.company_verify_tv:
			// Here uploadEnabled works as a collapsed flag. When it is true, the section is shown
			// (0 is VISIBLE) with the up arrow and the flag is cleared. Otherwise the section is
			// hidden (8 is GONE) with the down arrow and the flag is set, so each tap flips the
			// state.
			if (alterInfoActivity.uploadEnabled) {
				alterInfoActivity.companyVerifyLayout.setVisibility(0);
				alterInfoActivity.companyVerifyText
						.setCompoundDrawables(null,
								null, alterInfoActivity.arrowUpDrawable, null);
				alterInfoActivity.uploadEnabled = false;
			} else {
				alterInfoActivity.companyVerifyLayout.setVisibility(8);
				alterInfoActivity.companyVerifyText
						.setCompoundDrawables(null,
								null, alterInfoActivity.arrowDownDrawable,
								null);
				alterInfoActivity.uploadEnabled = true;
			}

		}
	}
}
