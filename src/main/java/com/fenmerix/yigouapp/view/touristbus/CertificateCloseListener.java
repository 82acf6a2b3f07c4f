/*
 * Click handler that closes the owning certificate activity. It calls finish on the owner fixed at
 * construction.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

/** 关闭按钮 */
class CertificateCloseListener implements View.OnClickListener {
	/** 指针 */
	final TouristCarCertificate owner;

	/** 放置指针 */
	CertificateCloseListener(TouristCarCertificate certificate) {
		owner = certificate;
	}

	/** 关闭窗口 */
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
