/*
 * ListView adapter for the message list in TouristCarLeaveWords: each row shows values from a
 * TradeRecord, a colored status line and a reply button whose listener carries that row's status
 * and message id. Rows are recycled through a LeaveWordsViewHolder kept as the view tag, so every
 * bind sets the title, time and status again.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.TradeRecord;

import java.util.List;

public class LeaveWordsAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Untyped list that must hold TradeRecord items, since getView casts each element.
	 */
	List messages;
	LayoutInflater inflater;
	private LeaveWordsViewHolder viewHolder;
	ListView messageListView;
	final TouristCarLeaveWords leaveWordsActivity;

	public LeaveWordsAdapter(TouristCarLeaveWords leaveWordsActivity, Context context,
			List messages, ListView messageListView) {
		super();
		this.leaveWordsActivity = leaveWordsActivity;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.messages = messages;
		this.messageListView = messageListView;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Only a fresh row is inflated and has its four text views looked up; recycled rows reuse
		// the holder from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(leaveWordsActivity).inflate(
					R.layout.layout_leave_message_list, null);
			viewHolder = new LeaveWordsViewHolder(this);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.lms_sub_title);
			viewHolder.statusView = (TextView) convertView
					.findViewById(R.id.lms_sub_is_read);
			viewHolder.timeView = (TextView) convertView
					.findViewById(R.id.lms_sub_time);
			viewHolder.replyView = (TextView) convertView
					.findViewById(R.id.lms_sub_is_reply);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (LeaveWordsViewHolder) convertView.getTag();
		}
		viewHolder.titleView.setText("标题："
				+ ((TradeRecord) messages.get(position)).getCreateTime());
		viewHolder.timeView.setText("发布时间："
				+ ((TradeRecord) messages.get(position)).getId());
		String status = ((TradeRecord) messages
				.get(position)).getAmount();
		// Status is parsed as an integer: 0 and 1 give red text, 2 gives green, and other numbers
		// give red unknown text; a non-numeric string throws NumberFormatException.
		switch (Integer.parseInt(status)) {
		case 0:// 未回复
			viewHolder.statusView.setTextColor(0xffcc0033);
			viewHolder.statusView.setText("状态：未回复");
			break;
		case 1: // 未读
			viewHolder.statusView.setTextColor(0xffcc0033);
			viewHolder.statusView.setText("状态：未读");
			break;
		case 2: // 已读
			viewHolder.statusView.setTextColor(0xff99cc00);
			viewHolder.statusView.setText("状态：已读");
			break;
		default:
			viewHolder.statusView.setTextColor(0xffcc0033);
			viewHolder.statusView.setText("状态：未知");
			break;
		}
		String messageId = ((TradeRecord) messages.get(position))
				.getType();
		// A new listener replaces the one from the row's previous item, so a recycled row's button
		// acts on its current message.
		viewHolder.replyView.setOnClickListener(new LeaveWordsReplyClickListener(this, status, messageId));
		return convertView;
	}

}
