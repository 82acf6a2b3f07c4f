/*
 * Submits the bank card details held by the submitter's owner on a background thread, then reports
 * the server's numeric reply to the owner's submitHandler, with 0 sent on any failure.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class BankCardSubmitThread extends Thread {
	
	final BankCardSubmitListener submitter;
	
	BankCardSubmitThread(BankCardSubmitListener submitter){
		this.submitter = submitter;
	}
	
	@Override
	public void run() {
		super.run();
		try {
			String doc = null;
			// With an empty branch field the address joins three parts, e.g. "P-C-X"; otherwise
			// the branch text is appended as a fourth part, "P-C-X-B".
			if (submitter.owner.bankNameEdit.getText().toString().equals("")) {
				doc = submitter.owner.config.updateSixFields(submitter.owner.bankCode,
	    				submitter.owner.selectedBank, 
	    				submitter.owner.cardNumber, 
	    				submitter.owner.userName, 
	    				submitter.owner.phone, 
	    				submitter.owner.provinceName + "-" + 
	    				submitter.owner.cityName + "-" + 
	    				submitter.owner.countyName);
			} else {
				doc = submitter.owner.config.updateSixFields(submitter.owner.bankCode,
	    				submitter.owner.selectedBank, 
	    				submitter.owner.cardNumber, 
	    				submitter.owner.userName, 
	    				submitter.owner.phone, 
	    				submitter.owner.provinceName + "-" + 
	    				submitter.owner.cityName + "-" + 
	    				submitter.owner.countyName + "-" + 
	    				submitter.owner.bankNameEdit.getText().toString());
			}
			System.out.println(doc);
			Message msg = new Message();
			// A null or non-numeric reply throws here and falls to the catch.
			msg.what = Integer.parseInt(doc);
			submitter.owner.submitHandler.sendMessage(msg); // 发送信息
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
			// Failures reach the handler as what = 0, the same as a reply of "0".
			submitter.owner.submitHandler.sendEmptyMessage(0);
		}
	}
}
