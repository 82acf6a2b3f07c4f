/*
 * Close-button listener that finishes TouristCarDriverSendMsg and discards whatever was entered in
 * the form.
 */
package com.fenmerix.wischong;

import android.view.View;

class SendMsgCloseListener implements android.view.View.OnClickListener {
    final TouristCarDriverSendMsg host;

    SendMsgCloseListener(TouristCarDriverSendMsg touristcardrivercreateteam) {
        host = touristcardrivercreateteam;
    }
    @Override //关闭按钮
	public void onClick(View paramView) {
    host.finish();
	}

}
