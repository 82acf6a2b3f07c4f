/*
 * Runs off the main thread. It takes the third "-" part of the destination text (for "A-B-C",
 * "C"), passes it to userSession.fetchToken and posts the reply to the activity handler.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

class AddressSearchTask implements Runnable{
	final AddressSearchClickListener owner;
	
	AddressSearchTask(AddressSearchClickListener owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		String address = owner.activity.endPlaceView.getText().toString().split("-")[2];
		String json = owner.activity.userSession.fetchToken(address);
		// A reply of "-1" becomes message -1, the unknown-error alert. Any other string travels as
		// obj on message 9, which NewRentHandler parses as route JSON.
		if(json.equals("-1")){
			owner.activity.handler.sendEmptyMessage(-1);
		}else{
			Message message = new Message();
			message.what = 9;
			message.obj = json;
			owner.activity.handler.sendMessage(message);
		}
	}

}
