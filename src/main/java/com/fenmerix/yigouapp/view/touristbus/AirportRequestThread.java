/*
 * Submits an airport ride order off the calling thread, reading nine fields from the activity and
 * sending the reply to its handler as a message code.
 */
package com.fenmerix.yigouapp.view.touristbus;

class AirportRequestThread extends Thread {
	final TouristCarUserAirportCommon activity;

	AirportRequestThread(TouristCarUserAirportCommon activity) {
		this.activity = activity;
	}

	public void run() {
		String result = "";
		try {
			result = activity.requestService.submitNineFields(activity.orderId, activity.userId,
					activity.startPlace, activity.endPlace, activity.useTime, activity.flightNumber, activity.passengerCount,
					activity.contactPhone, activity.remark);
			// A non-integer reply throws here and is reported as -1.
			activity.handler.sendEmptyMessage(Integer.parseInt(result));
		} catch (Exception e) {
			e.printStackTrace();
			activity.handler.sendEmptyMessage(-1);
		}
	}
}
