/*
 * Holds the three text views of one comment row so that RecommentAdapter can rebind recycled rows.
 */
package com.fenmerix.wischong;

import android.widget.TextView;

public class RecommentViewHolder {

    public RecommentViewHolder(RecommentAdapter recommentadapter) {
        host = recommentadapter;
    }

    TextView content;
    TextView userName;
    TextView time;
    final RecommentAdapter host;
}
