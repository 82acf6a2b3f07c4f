package com.fenmerix.yigouapp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.TgRecord;

/**
 * 推广记录列表适配器
 */
class TgRecordAdapter extends BaseAdapter {

	final TgRecordActivity activity;
	private LayoutInflater inflater;

	TgRecordAdapter(TgRecordActivity activity, Context context) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return activity.records.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecordViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.record_list_item, null);
			holder = new RecordViewHolder();
			holder.titleText = (TextView) convertView.findViewById(R.id.record_item_title);
			holder.valueText = (TextView) convertView.findViewById(R.id.record_item_value);
			holder.timeText = (TextView) convertView.findViewById(R.id.record_item_time);
			convertView.setTag(holder);
		} else {
			holder = (RecordViewHolder) convertView.getTag();
		}
		TgRecord record = (TgRecord) activity.records.get(position);
		holder.titleText.setText("推广用户：" + record.getName());
		holder.valueText.setText("推广所得：" + record.getReward());
		holder.timeText.setText(record.getTime());
		return convertView;
	}
}
