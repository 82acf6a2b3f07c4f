/*
 * Binds a list of RequestParams trade records to rows of user_driver_traderecord_list_xml for the
 * blacklist screen's ListView. getView inflates a row only when no recycled view is given and
 * caches its TextViews in a TradeRecordViewHolder stored as the view's tag. It then fills type,
 * amount, time and note from the record at that position. The record fields carry other meanings:
 * signature holds the numeric type code, timestamp the amount, userId the time and payload the
 * note.
 */
package com.fenmerix.wischong;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.yigouapp.model.RequestParams;

import java.util.List;

/**
 * 交易记录适配器类
 */
public class TradeRecordAdapter extends BaseAdapter {
	final TouristCarBlackList activity;
	private Context context;
	/**
	 * Raw list that must hold only RequestParams, since getView casts each element.
	 */
	List trades;
	LayoutInflater inflater;
	/**
	 * One holder field is reassigned on each getView call, so it points at the row being filled at
	 * that moment.
	 */
	private TradeRecordViewHolder holder;
	ListView listView;

	public TradeRecordAdapter(
			TouristCarBlackList userDriverTradeRecordActivity,
			Context context, List trades, ListView listView) {
		this.activity = userDriverTradeRecordActivity;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);

		this.trades = trades;
		this.listView = listView;
	}

	@Override
	public int getCount() {
		return this.trades.size();
	}

	@Override
	public Object getItem(int position) {
		return this.trades.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than the records.
		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// Inflating with a null parent means layout params on the XML root are not applied to
			// the row.
			convertView = LayoutInflater.from(this.activity).inflate(
					R.layout.user_driver_traderecord_list_xml, null);

			holder = new TradeRecordViewHolder(this);
			holder.typeView = ((TextView) convertView
					.findViewById(R.id.user_driver_trade_type));
			holder.amountView = ((TextView) convertView
					.findViewById(R.id.user_driver_trade_amoney));
			holder.statusView = ((TextView) convertView
					.findViewById(R.id.user_driver_trade_status));
			holder.timeView = ((TextView) convertView
					.findViewById(R.id.user_driver_trade_atime));
			holder.noteView = ((TextView) convertView
					.findViewById(R.id.user_driver_trade_note));

			// Storing the holder as the tag lets a recycled row skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (TradeRecordViewHolder) convertView.getTag();
		}

		String tradeType = ((RequestParams) this.trades.get(position))
				.getSignature();

		// The type text must be a decimal integer; anything else makes parseInt throw
		// NumberFormatException.
		int typeInt = Integer.parseInt(tradeType);

		// Codes 1 to 7 each get a label; any other code sets no text, so the view keeps whatever
		// it showed before.
		if (typeInt == 1) {

			holder.typeView.setText("交易类型：" + "支付定金");
		} else if (typeInt == 2) {

			holder.typeView.setText("交易类型：" + "支付尾款");
		} else if (typeInt == 3) {

			holder.typeView.setText("交易类型：" + "支付置顶费用");
		} else if (typeInt == 4) {

			holder.typeView.setText("交易类型：" + "租车手续费(司机方扣除)");
		} else if (typeInt == 5) {

			holder.typeView.setText("交易类型：" + "租车提成(租车方)");
		} else if (typeInt == 6) {

			holder.typeView.setText("交易类型：" + "租车提成(车主方)");
		} else if (typeInt == 7) {

			holder.typeView.setText("交易类型：" + "赠送红包");
		}

		holder.amountView.setText("交易金额："
				+ ((RequestParams) this.trades.get(position)).getTimestamp());

		holder.timeView.setText("交易时间："
				+ ((RequestParams) this.trades.get(position)).getUserId());
		
		holder.noteView.setText("备注："
				+ ((RequestParams) this.trades.get(position)).getPayload());

		return convertView;
	}
}
