package com.fenmerix.yigouapp.view;

import android.widget.TextView;

/**
 * 积分记录、推广记录的列表项
 */
class RecordViewHolder {
	TextView titleText;
	TextView valueText;
	TextView timeText;
}
