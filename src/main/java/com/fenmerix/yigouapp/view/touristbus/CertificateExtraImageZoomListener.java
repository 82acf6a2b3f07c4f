/*
 * Click handler that opens the zoom image screen and passes the owner's cachedLicense value under
 * the "adress" extra.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarZoomLookImage;

/** 点击查看证件大图 */
class CertificateExtraImageZoomListener implements View.OnClickListener {
	/** 指针 */
	final TouristCarCertificate owner;

	/** 放置指针 */
	CertificateExtraImageZoomListener(TouristCarCertificate certificate) {
		// The owner serves both as the Intent context and as the source of the image address.
		owner = certificate;
	}

	/** 显示大图 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner, TouristCarZoomLookImage.class);
		// The field is read at click time, so the owner's current value is the one sent.
		intent.putExtra("adress", owner.cachedLicense);
		owner.startActivity(intent);
	}
}
