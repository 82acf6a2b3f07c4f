/*
 * Opens TouristCarZoomLookImage on the certificate screen's cachedIdCard address.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarZoomLookImage;

class FrontImageZoomListener implements View.OnClickListener {
	final TouristCarCertificate certificateActivity;

	FrontImageZoomListener(TouristCarCertificate paramDriverCertificate) {
		this.certificateActivity = paramDriverCertificate;
	}

	public void onClick(View paramVeiw) {
		Intent localIntent = new Intent(this.certificateActivity, TouristCarZoomLookImage.class);
		// cachedIdCard holds the icFrontUrl address set in CertificateHandler's case 3; before
		// that case runs, the field keeps its earlier value.
		localIntent.putExtra("adress", this.certificateActivity.cachedIdCard);
		this.certificateActivity.startActivity(localIntent);
	}
}
