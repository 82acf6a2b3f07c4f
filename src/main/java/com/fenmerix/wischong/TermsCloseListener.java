/*
 * Close-button listener for TouristCarDriverTermsForUsage; a tap finishes that activity and does
 * nothing else.
 */
package com.fenmerix.wischong;

import android.view.View;

class TermsCloseListener implements android.view.View.OnClickListener {
	final TouristCarDriverTermsForUsage host;

    TermsCloseListener(TouristCarDriverTermsForUsage touristcardriverteamdetail) {
        host = touristcardriverteamdetail;
    }
    @Override //关闭按钮
	public void onClick(View paramView) {
    host.finish();
	}

}
