/*
 * List adapter for TouristCarTeamDetail that binds each UserSession in its list to an eight-field
 * row. Rows are recycled through a TeamDetailViewHolder kept in the view tag. Each bind shows the
 * getMerchantKey string together with a weekday that TouristCarTeamDetail.weekdayOf computes from
 * the parsed value.
 */
package com.fenmerix.wischong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.fenmerix.yigouapp.model.UserSession;

public class TeamDetailAdapter extends BaseAdapter {


    public TeamDetailAdapter(TouristCarTeamDetail touristcarteamdetail, Context context1, List infos,
                             ListView listview) {
        super();
        host = touristcarteamdetail;
        context = context1;
        inflater = LayoutInflater.from(context1);
        items = infos;
        listView = listview;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflation and the eight view lookups happen only for new rows; recycled rows take their
     * holder from the view tag.
     */
    public View getView(int i, View view, ViewGroup viewgroup) {
        if (view == null) {
            view = LayoutInflater.from(host).inflate(R.layout.user_driver_carteam_deatil_list_xml, null);
            holder = new TeamDetailViewHolder(this);
            holder.name = (TextView) view.findViewById(R.id.tourist_car_mortorcode_name);
            holder.grade = (TextView) view.findViewById(R.id.tourist_car_mortorcode_grade);
            holder.contacts = (TextView) view.findViewById(R.id.tourist_car_mortorcode_contacts);
            holder.contactsPhone = (TextView) view.findViewById(R.id.tourist_car_mortorcode_contacts_phone);
            holder.num = (TextView) view.findViewById(R.id.tourist_car_mortorcode_num);
            holder.seats = (TextView) view.findViewById(R.id.tourist_car_mortorcode_seats);
            holder.activateTime = (TextView) view.findViewById(R.id.tourist_car_mortorcode_activate_time);
            holder.number = (TextView) view.findViewById(R.id.tourist_car_mortorcode_number);
            view.setTag(holder);
        } else {
            holder = (TeamDetailViewHolder) view.getTag();
        }
        // Each text view shows one UserSession getter's string as it is, without reformatting.
        holder.name.setText(((UserSession) items.get(i)).getAppId());
        holder.grade.setText(((UserSession) items.get(i)).getAppKey());
        holder.contacts.setText(((UserSession) items.get(i)).getAppSecret());
        holder.contactsPhone.setText(((UserSession) items.get(i)).getMerchantId());
        holder.num.setText(((UserSession) items.get(i)).getReturnUrl());
        holder.seats.setText(((UserSession) items.get(i)).getNotifyUrl());

        // A new formatter is built for each row. getMerchantKey is expected to match yyyy-MM-dd
        // HH:mm; a string that fails to parse leaves date null, and weekdayOf then receives that
        // null.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String s = ((UserSession) items.get(i)).getMerchantKey();
        Date date = null;
        try {
			date = simpledateformat.parse(s);
		} catch (ParseException e) {
			e.printStackTrace();
		}
        // The row shows the raw string rather than the parsed date, followed by two tabs and the
        // weekday, so the parse only feeds weekdayOf.
        holder.activateTime.setText((new StringBuilder()).
        		append(((UserSession)items.get(i)).getMerchantKey()).
                append("\t\t").append(TouristCarTeamDetail.weekdayOf(date)).toString());
        holder.number.setText(((UserSession) items.get(i)).getSignType());
        return view;
    }

    private TeamDetailViewHolder holder;
    List items;
    LayoutInflater inflater;
    ListView listView;
    final TouristCarTeamDetail host;
    private Context context;
}
