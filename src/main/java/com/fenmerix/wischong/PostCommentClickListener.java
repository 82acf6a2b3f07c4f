package com.fenmerix.wischong;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * Checks that the comment text is present, copies the text and rating into center's fields, then
 * calls submitComment.
 */
class PostCommentClickListener implements View.OnClickListener {
    final PostToCommentCallCenter center;

    PostCommentClickListener(PostToCommentCallCenter center) {
        this.center = center;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.center.commentText = this.center.leaveWordsEdit.getText().toString();
        // Only exactly empty text is refused, so text made only of spaces is still submitted.
        if (this.center.commentText.equals("")) {
            MessageUtil.showAlert(this.center, "提交留言不能为空");
            return;
        }
        // Rating is stored after the text check, so a refused submit leaves the old rating in the
        // field.
        this.center.rating = this.center.ratingBar.getRating();
        this.center.submitComment();
    }
}
