/*
 * Renders a list of RequestParams records as wallet trade rows in a ListView. getView reuses rows
 * through a TradeRecordHolder kept in each row's tag and fills five fields from one record. The
 * type label comes from getSignature, the signed amount and income/expense status from getNonceKey
 * and getTimestamp, the time from the JSON in getUserId, and the note from getPayload.
 * TouristCarPurseTradeRecord supplies the date formatting and the relative label.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("rawtypes")
public class TradeRecordAdapter extends BaseAdapter {
	final TouristCarPurseTradeRecord activity;
	LayoutInflater inflater;
	private Context context;
	/**
	 * Holds the holder of the row being bound; it is reassigned on every getView call.
	 */
	private TradeRecordHolder holder;
	/**
	 * Raw list of RequestParams, and every element is cast to that type in getView.
	 */
	List records;
	ListView listView;

	public TradeRecordAdapter(TouristCarPurseTradeRecord activity,
			Context context, List records, ListView listView) {
		this.activity = activity;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.records = records;
		this.listView = listView;
	}

	public int getCount() {
		return records.size();
	}

	public Object getItem(int position) {
		return records.get(position);
	}

	public long getItemId(int position) {
		// Ids are positions, so they shift when records are inserted or removed.
		return position;
	}

	@SuppressWarnings("deprecation")
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated and its five views are looked up once. Recycled rows take the
		// holder back from their tag and skip findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.user_driver_traderecord_list_xml, null);
			holder = new TradeRecordHolder(this);
			holder.typeView = (TextView) convertView
					.findViewById(R.id.user_driver_trade_type);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.user_driver_trade_amoney);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.user_driver_trade_status);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.user_driver_trade_atime);
			holder.noteView = (TextView) convertView
					.findViewById(R.id.user_driver_trade_note);
			convertView.setTag(holder);
		} else {
			holder = (TradeRecordHolder) convertView.getTag();
		}
		// 交易类型: 1支付定金，2支付尾款，3支付置顶费，4租车手续费(司机方扣除)，5租车提成(租车方)，6租车提成(车主方)，7赠送红包，8提现，9认证提成，10发单奖励，11车队车辆管理费(车队：邀请方管理员余额；个人余额)，12支付押金，13未完团定金，14完团定金，15红包抵扣，16退定金，17车队保证金，18线下收款
		switch (Integer.parseInt(((RequestParams) records.get(position)).getSignature())) {
		case 1:
			holder.typeView.setText(new StringBuilder("交易类型：").append("支付定金")
					.toString());
			break;
		case 2:
			holder.typeView.setText(new StringBuilder("交易类型：").append("支付尾款")
					.toString());
			break;
		case 3:
			holder.typeView.setText(new StringBuilder("交易类型：").append("支付置顶费用")
					.toString());
			break;
		case 4:
			holder.typeView.setText(new StringBuilder("交易类型：").append(
					"租车手续费(司机方扣除)").toString());
			break;
		case 5:
			holder.typeView.setText(new StringBuilder("交易类型：").append(
					"租车提成(租车方)").toString());
			break;
		case 6:
			holder.typeView.setText(new StringBuilder("交易类型：").append(
					"租车提成(车主方)").toString());
			break;
		case 7:
			holder.typeView.setText(new StringBuilder("交易类型：").append("赠送红包")
					.toString());
			break;
		case 8:
			holder.typeView.setText(new StringBuilder("交易类型：").append("提现")
					.toString());
			break;
		case 9:
			holder.typeView.setText(new StringBuilder("交易类型：").append("认证提成")
					.toString());
			break;
		case 10:
			holder.typeView.setText(new StringBuilder("交易类型：").append("发单奖励")
					.toString());
			break;
		case 11:
			holder.typeView
					.setText(new StringBuilder("交易类型：")
							.append("车队车辆管理费(车队：邀请方管理员余额 ；个人余额)").toString());
			break;
		case 12:
			holder.typeView.setText(new StringBuilder("交易类型：").append("押金")
					.toString());
			break;
		case 13:
			holder.typeView.setText(new StringBuilder("交易类型：").append("未完团定金")
					.toString());
			break;
		case 14:
			holder.typeView.setText(new StringBuilder("交易类型：").append("完团定金")
					.toString());
			break;
		case 15:
			holder.typeView.setText(new StringBuilder("交易类型：").append("红包抵扣")
					.toString());
			break;
		case 16:
			holder.typeView.setText(new StringBuilder("交易类型：").append("退定金")
					.toString());
			break;
		case 17:
			holder.typeView.setText(new StringBuilder("交易类型：")
					.append("车队保证金").toString());
			break;
		case 18:
			holder.typeView.setText(new StringBuilder("交易类型：")
					.append("线下收款").toString());
			break;
		// Signatures outside 1 to 18 get the unknown label; a non-numeric signature throws
		// NumberFormatException from getView before the switch.
		default:
			holder.typeView.setText(new StringBuilder("交易类型：").append("未知")
					.toString());
			break;
		}
		// Only a nonce key of exactly "0" counts as income: timestamp 50 then shows +50 in red
		// with 收入. Any other key shows -50 in green with 支出.
		if (((RequestParams) records.get(position)).getNonceKey().equals("0")) {
			holder.amountView.setText("+"
					+ ((RequestParams) records.get(position)).getTimestamp());
			holder.statusView.setText("收入");
			holder.statusView.setTextColor(Color.RED);
		} else {
			holder.amountView.setText("-"
					+ ((RequestParams) records.get(position)).getTimestamp());
			holder.statusView.setText("支出");
			holder.statusView.setTextColor(Color.GREEN);
		}
		// The formatDateTime result is parsed with this pattern. parse reads only the leading
		// year-to-minute part, and a mismatch throws ParseException and leaves date null.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String dateFormat = null;
		Date date = null;
		JSONObject jObject;
		try {
			// getUserId must hold a JSON object with year, month, date, hours, minutes and seconds
			// fields. A missing field throws JSONException and leaves both dateFormat and date
			// null.
			jObject = new JSONObject(((RequestParams) records.get(position))
					.getUserId());
			dateFormat = activity.formatDateTime(jObject.getString("year"),
					jObject.getString("month"), jObject.getString("date"),
					jObject.getString("hours"), jObject.getString("minutes"),
					jObject.getString("seconds"));
			date = sdf.parse(dateFormat);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The formatted time and the label getDateLabel derives from the parsed date are joined by
		// two tabs.
		holder.timeView.setText(dateFormat + "\t\t" + TouristCarPurseTradeRecord.getDateLabel(date));
		holder.noteView.setText("备注："
				+ ((RequestParams) records.get(position)).getPayload());
		return convertView;
	}
}
