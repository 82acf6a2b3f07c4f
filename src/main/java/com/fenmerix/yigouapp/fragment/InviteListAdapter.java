/*
 * List adapter that renders the UserSession entries of TouristCarDriverInviteMyList as invite
 * rows. getView inflates a row only when no recycled view is given, caching its TextViews in an
 * InviteItemHolder kept as the view tag, then fills name, status, plate, time and note from the
 * session's getters. The status field is parsed as an integer and mapped to a label and a red or
 * green text color.
 */
package com.fenmerix.yigouapp.fragment;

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

public class InviteListAdapter extends BaseAdapter {
    final TouristCarDriverInviteMyList fragment;
    private Context context;
    private InviteItemHolder holder;
    LayoutInflater inflater;
    /**
     * Stored as passed, without copying, so getCount and getView see later changes the caller
     * makes to this list.
     */
    List items;
    ListView listView;

    public InviteListAdapter(TouristCarDriverInviteMyList touristCarDriverInviteMyList, Context context, List list, ListView listView) {
        this.fragment = touristCarDriverInviteMyList;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = list;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot, not the record, when rows are
        // inserted or removed.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // view is null only when the ListView has no recycled row to offer; otherwise the holder
        // saved in its tag is reused.
        if (view == null) {
            view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.activity_tourist_car_driver_invite_my_list, null);
            this.holder = new InviteItemHolder(this);
            this.holder.nameView = (TextView) view.findViewById(R.id.user_driver_invite_mylist_name);
            this.holder.statusView = (TextView) view.findViewById(R.id.user_driver_invite_mylist_steats);
            this.holder.plateView = (TextView) view.findViewById(R.id.user_driver_invite_mylist_platenum);
            this.holder.timeView = (TextView) view.findViewById(R.id.user_driver_invite_mylist_time);
            this.holder.noteView = (TextView) view.findViewById(R.id.user_driver_invite_mylist_note);
            view.setTag(this.holder);
        } else {
            this.holder = (InviteItemHolder) view.getTag();
        }
        this.holder.nameView.setText("用户名：" + ((UserSession)this.items.get(i)).getTimezone());
        // getUserAgent must hold an integer string or Integer.parseInt throws
        // NumberFormatException. 0 is pending, 1 agreed, 2 agreed and authorized, and any other
        // value, such as 3 or -1, falls to refused.
        switch (Integer.parseInt(((UserSession)this.items.get(i)).getUserAgent())) {
            case 0:
                this.holder.statusView.setText("邀请状态：未处理");
                // -65536 is 0xFFFF0000, opaque red; -16711936 below is 0xFF00FF00, opaque green.
                this.holder.statusView.setTextColor(-65536);
                break;
            case 1:
                this.holder.statusView.setText("邀请状态：已同意");
                this.holder.statusView.setTextColor(-16711936);
                break;
            case 2:
                this.holder.statusView.setText("邀请状态：已同意并授权");
                this.holder.statusView.setTextColor(-16711936);
                break;
            default:
                this.holder.statusView.setText("邀请状态：已拒绝");
                this.holder.statusView.setTextColor(-65536);
                break;
        }
        this.holder.plateView.setText("车牌号：" + ((UserSession)this.items.get(i)).getIpAddress());
        this.holder.timeView.setText("邀请时间：" + ((UserSession)this.items.get(i)).getLanguage());
        this.holder.noteView.setText("备注：" + ((UserSession)this.items.get(i)).getClientVersion());
        return view;
    }
}
