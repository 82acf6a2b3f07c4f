/*
 * Rating-bar listener for PostToCommentCallCenter that only prints each new rating to standard
 * output; it stores nothing and ignores fromUser.
 */
package com.fenmerix.wischong;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final PostToCommentCallCenter host;

    RatingChangeListener(PostToCommentCallCenter posttocommentcallcenter) {
        host = posttocommentcallcenter;
    }

    //星级改变时
	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		    System.out.println("现在的等级"+rating);
	}

}
