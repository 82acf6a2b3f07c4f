/*
 * Submits the owner's rental form on a background thread and reports the result code to the
 * owner's handler.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

/**
 * 租车提交线程类
 * 
 */
class RentSubmitThread extends Thread {// 提交租车信息

	private final String requestParamIg;
	private final String requestParamKind;
	final TouristCarUserNewRent owner;

	/**
	 * Only the two request parameters are captured here; every other form value is read from the
	 * owner when run executes.
	 */
	RentSubmitThread(TouristCarUserNewRent aTouristCarUserNewRent, String aRequestParamIg, String aRequestParamKind) {
		owner = aTouristCarUserNewRent;
		requestParamIg = aRequestParamIg;
		requestParamKind = aRequestParamKind;
	}

	@Override
	public void run() {
		String result;
		try {
			
			result = owner.userSession.submitLargeForm(owner.orderState,
					owner.driverName, owner.driverPhone,
					owner.startPlace, owner.endPlace, owner.startTime,
					owner.endTime, owner.contactPhone, 
					 owner.contactName, 
					 owner.routeDetail, owner.seatCount, owner.quote,
					requestParamIg, requestParamKind, owner.plateNum, 
					owner.numPeopleCode, owner.carNatureCode,
					owner.carNumValue, owner.releaseArea, owner.carRegValue, owner.carBrand,
                    owner.routeCode, owner.fleet,
					owner.offerTerm, owner.shopingFee, owner.ferryFee, 
					owner.payTypeCode, owner.roundTripFlag);
			
			Message msg=new Message();			
			// The reply must be a decimal integer string, e.g. "1" gives what=1; anything else
			// throws.
			msg.what=Integer.parseInt(result);			
			owner.handler.sendMessage(msg);						
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including an unparseable reply, reaches the handler as what=-1.
			owner.handler.sendEmptyMessage(-1);
		}

	}
}
