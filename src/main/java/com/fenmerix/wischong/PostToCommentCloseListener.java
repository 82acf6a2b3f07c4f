/*
 * Click listener for the close button of PostToCommentCallCenter; it finishes that activity and
 * takes no other action.
 */
package com.fenmerix.wischong;

import android.view.View;

class PostToCommentCloseListener implements android.view.View.OnClickListener {
    final PostToCommentCallCenter host;

    PostToCommentCloseListener(PostToCommentCallCenter posttocommentcallcenter) {
        host = posttocommentcallcenter;
    }
    @Override //关闭按钮
	public void onClick(View paramView) {
    host.finish();
	}

}
