/*
 * Opens TouristCarZoomLookImage on the address held in the certificate screen's cachedCompany.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarZoomLookImage;

class BackImageZoomListener implements View.OnClickListener {
	final TouristCarCertificate certificateActivity;

	BackImageZoomListener(TouristCarCertificate paramDriverCertificate) {
		this.certificateActivity = paramDriverCertificate;
	}

	public void onClick(View paramVeiw) {
		Intent localIntent = new Intent(
				this.certificateActivity, TouristCarZoomLookImage.class);
		// cachedCompany is filled with the icBackUrl address by CertificateHandler's case 3, so
		// before that message runs the extra carries whatever the field held earlier.
		localIntent.putExtra("adress", this.certificateActivity.cachedCompany);
		this.certificateActivity.startActivity(localIntent);
	}
}
