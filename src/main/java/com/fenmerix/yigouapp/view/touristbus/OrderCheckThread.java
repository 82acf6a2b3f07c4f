/*
 * Queries an order's status off the UI thread and reports to statusHandler: message 6 when
 * getOrderStatus returns "1", and message 0 for any other reply.
 */
package com.fenmerix.yigouapp.view.touristbus;

class OrderCheckThread extends Thread {
	final TouristCarHisFragment fragment;
	private final String id;
	private final String status;
	OrderCheckThread(TouristCarHisFragment fragment, String id, String status) {
		super();
		this.fragment = fragment;
		this.id = id;
		this.status = status;
	}

	@Override
	public void run() {
		String json = fragment.service.getOrderStatus(id, status);
		if (json.equals("1")) {
			fragment.statusHandler.sendEmptyMessage(6);
			
		} else {
		
			fragment.statusHandler.sendEmptyMessage(0);
		}
	}
	
}
