package com.fenmerix.wischong;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.touristbus.TouristCarLeaveWords;

/**
 * Handles the result of posting a comment. Code 1 shows a success alert, opens
 * TouristCarLeaveWords and finishes this screen. Any other code shows a failure alert.
 */
class PostCommentResultHandler extends Handler {
    final PostToCommentCallCenter center;

    PostCommentResultHandler(PostToCommentCallCenter center) {
        this.center = center;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        // The progress dialog is closed first on every code, so the wait always ends.
        if (this.center.progressDialog != null && this.center.progressDialog.isShowing()) {
            this.center.progressDialog.dismiss();
        }
        if (msg.what == 1) {
            MessageUtil.showAlert(this.center, "留言成功");
            Intent intent = new Intent(this.center, TouristCarLeaveWords.class);
            this.center.startActivity(intent);
            this.center.finish();
            return;
        }
        // The numeric code is written into the text, so code 0 shows "留言失败0", then a new line,
        // then the re-login hint.
        MessageUtil.showAlert(this.center, "留言失败" + msg.what + "\n请重新登录");
    }
}
