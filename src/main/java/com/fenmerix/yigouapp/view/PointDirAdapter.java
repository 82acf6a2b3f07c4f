package com.fenmerix.yigouapp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.PointItem;

/**
 * 积分记录列表适配器
 */
class PointDirAdapter extends BaseAdapter {

	final PointDirActivity activity;
	private LayoutInflater inflater;

	PointDirAdapter(PointDirActivity activity, Context context) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return activity.pointRecord.items.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.pointRecord.items.get(position);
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
		PointItem item = (PointItem) activity.pointRecord.items.get(position);
		holder.titleText.setText(item.getDescription());
		holder.valueText.setText("通币：" + item.getPoint());
		holder.timeText.setText(item.getTime());
		return convertView;
	}
}
