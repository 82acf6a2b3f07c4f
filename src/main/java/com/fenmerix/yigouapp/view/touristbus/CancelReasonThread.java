/*
 * Sends a payment-stage cancellation off the UI thread through cancelHandSel, then posts message 8
 * to the fragment's statusHandler whatever the service returned.
 */
package com.fenmerix.yigouapp.view.touristbus;

class CancelReasonThread extends Thread {
	final CancelReasonConfirmListener owner;
	private final String id;
	private final String driverId;
	private final String temp;
	CancelReasonThread(CancelReasonConfirmListener owner, String id,
			String driverId, String temp) {
		super();
		this.owner = owner;
		this.id = id;
		this.driverId = driverId;
		this.temp = temp;
	}
	
	@Override
	public void run() {
		owner.fragment.service.cancelHandSel(id, driverId, temp);
		owner.fragment.statusHandler.sendEmptyMessage(8);
	}
	
}
