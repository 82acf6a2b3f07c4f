/*
 * Background thread that reads the auth return from the owner's application instance and reports
 * it to the owner's handler.
 */
package com.fenmerix.yigouapp.view.touristbus;

class CertificateStateThread extends Thread {
	final TouristCarCertificate owner;

	CertificateStateThread(TouristCarCertificate certificate) {
		owner = certificate;
	}

	@Override
	public void run() {
		String approveStatus = owner.appInstance.getAuthReturn();
		// "1" becomes message 3 and any other value becomes -5. The result reaches the UI only
		// through the handler.
		if (approveStatus.equals("1")) {
			owner.handler.sendEmptyMessage(3);
		} else {
			owner.handler.sendEmptyMessage(-5);
		}
	}
}
