/*
 * Loads contract profiles for a date range and status on a worker thread and appends them to
 * contract.contracts. It then signals the contract handler: 2 when any were added, 3 when none
 * were, and 4 when the service returned null.
 */
package com.fenmerix.yigouapp.customcontrol;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

class ContractLoadThread extends Thread{
	
	final TouristCarDriverUserOrderContract contract;
	
	private final String startDate;
	private final String endDate;
	private final String status;
	
	ContractLoadThread(TouristCarDriverUserOrderContract context,String startDate, String endDate,String status){
		this.contract = context;
		this.startDate = startDate;
		this.endDate = endDate;
		this.status = status;
	}

	@Override
	public void run() {
		List<UserProfile> handleUserList = new ArrayList<UserProfile>();
		try {
			handleUserList = contract.orderManager.loadContracts(startDate, endDate, status);
			if (handleUserList == null) {
				contract.handler.sendEmptyMessage(4);
				return;
			}
		} catch (Exception e) {
			// If loading throws, handleUserList keeps its empty starting value, so code 3 is sent.
			e.printStackTrace();
		}
			
			if (handleUserList.size() != 0) {
				for (UserProfile u : handleUserList) {
					contract.contracts.add(u);
				}
				
				
				if (handleUserList.size() != 0)
					contract.handler.sendEmptyMessage(2);
			} else {
				contract.handler.sendEmptyMessage(3);
			}
		  
		}
}
