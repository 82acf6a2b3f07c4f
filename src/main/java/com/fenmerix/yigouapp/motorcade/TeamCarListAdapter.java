/*
 * Shows TouristCarDriverTeamCar's car list: each row is a UserSession whose fields fill labelled
 * text views, and each bind attaches new listeners for that position that open the calendar or the
 * detail screen. Recycled rows are refilled through a ListViewHolder kept in the view tag.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserSession;

import java.util.List;

public class TeamCarListAdapter extends BaseAdapter
{
	final TouristCarDriverTeamCar carActivity;
	LayoutInflater inflater;
	List items;
	ListView listView;
	private Context context;
	/**
	 * Holds only the holder from the most recent getView call; it is reassigned on every call and
	 * is not tied to any one row.
	 */
	private ListViewHolder holder;

	public TeamCarListAdapter(TouristCarDriverTeamCar carActivity,
			Context context, List items, ListView listView)
	{
		super();
		this.carActivity = carActivity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.items = items;
		this.listView = listView;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A new row is inflated once and its views cached in the tag; a recycled row gets its
		// holder back from the tag, so every field below must be set again on each call.
		if (convertView == null)
		{
			// 获取布局
			convertView = inflater.inflate(R.layout.layout_touristcar_list_motorcode, null);
			holder = new ListViewHolder(this);
			holder.plateNum = (TextView) convertView.findViewById(R.id.touristcar_list_plateNum);
			holder.brand = (TextView) convertView.findViewById(R.id.touristcar_list_car_brand);
			holder.nature = (TextView) convertView.findViewById(R.id.touristcar_list_car_nature);
			holder.carType = (TextView) convertView.findViewById(R.id.touristcar_list_carType);
			holder.seats = (TextView) convertView.findViewById(R.id.touristcar_list_car_seats);
			holder.detail = (TextView) convertView.findViewById(R.id.touristcar_list_car_detail);
			holder.task = (TextView) convertView.findViewById(R.id.touristcar_list_task);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ListViewHolder) convertView.getTag();
		}
		holder.plateNum.setText("车牌号：" + ((UserSession) items.get(position)).getIpAddress());
		holder.brand.setText("车辆品牌：" + ((UserSession) items.get(position)).getToken());
		// Listeners are replaced on every bind, so a recycled row does not keep a click target for
		// the position it showed before.
		holder.task.setOnClickListener(new CalendarClickListener(this, position));
		// getLoginTime must parse as an integer or parseInt throws; 1 to 4 have their own labels
		// and anything else, such as 0 or 7, gets the "其它" label.
		switch (Integer.parseInt(((UserSession) items.get(position)).getLoginTime()))
		{
		case 1:
			holder.nature.setText("车辆性质：上网旅游车");
			break;
		case 2:
			holder.nature.setText("车辆性质：不上网旅游车");
			break;
		case 3:
			holder.nature.setText("车辆性质：租赁车");
			break;
		case 4:
			holder.nature.setText("车辆性质：旅游客运");
			break;
		default:
			holder.nature.setText("车辆性质：其它");
			break;
		}
		// getLastActive is parsed the same way, but here the default branch, for example 0 or 6,
		// shows the 大巴车 label while 5 has the "其它" one.
		switch (Integer.parseInt(((UserSession) items.get(position)).getLastActive()))
		{
		case 1:
			holder.carType.setText("车辆类型：中巴车");
			break;
		case 2:
			holder.carType.setText("车辆类型：商务车");
			break;
		case 3:
			holder.carType.setText("车辆类型：越野车");
			break;
		case 4:
			holder.carType.setText("车辆类型：轿车");
			break;
		case 5:
			holder.carType.setText("车辆类型：其它");
			break;
		default:
			holder.carType.setText("车辆类型：大巴车");
			break;
		}
		holder.seats.setText("座位数：" + ((UserSession) items.get(position)).getUnionId());
		holder.detail.setOnClickListener(new CarDetailClickListener(this, position));
		return convertView;
	}
}
