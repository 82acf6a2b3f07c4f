package com.fenmerix.yigouapp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.TradeRecord;

/**
 * 交易记录列表适配器（TradeRecordActivity）
 */
class TradeRecordAdapter extends BaseAdapter {

	final TradeRecordActivity activity;
	private LayoutInflater inflater;

	TradeRecordAdapter(TradeRecordActivity activity, Context context) {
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
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.user_driver_traderecord_list_xml, null);
		}
		TradeRecord record = (TradeRecord) activity.records.get(position);
		((TextView) convertView.findViewById(R.id.user_driver_trade_type)).setText(record.getName());
		((TextView) convertView.findViewById(R.id.user_driver_trade_amoney)).setText("金额：" + record.getAmount());
		((TextView) convertView.findViewById(R.id.user_driver_trade_status)).setText(record.getStatus());
		((TextView) convertView.findViewById(R.id.user_driver_trade_atime)).setText(record.getCreateTime());
		((TextView) convertView.findViewById(R.id.user_driver_trade_note)).setText(record.getType());
		return convertView;
	}
}
