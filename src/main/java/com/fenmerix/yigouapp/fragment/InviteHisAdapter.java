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

/** 邀请我的车队邀请列表适配器 */
public class InviteHisAdapter extends BaseAdapter {
    final TouristCarDriverInviteHisList fragment;
    private Context context;
    private InviteViewHolder holder;
    LayoutInflater inflater;
    List items;
    ListView listView;

    public InviteHisAdapter(TouristCarDriverInviteHisList fragment, Context context, List list, ListView listView) {
        this.fragment = fragment;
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
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.activity_tourist_car_driver_invite_his_list, null);
            this.holder = new InviteViewHolder(this);
            this.holder.nameView = (TextView) view.findViewById(R.id.user_driver_invite_hislist_name);
            this.holder.statusView = (TextView) view.findViewById(R.id.user_driver_invite_hislist_steats);
            this.holder.plateView = (TextView) view.findViewById(R.id.user_driver_invite_hislist_platenum);
            this.holder.timeView = (TextView) view.findViewById(R.id.user_driver_invite_hislist_time);
            this.holder.noteView = (TextView) view.findViewById(R.id.user_driver_invite_hislist_note);
            this.holder.balanceView = (TextView) view.findViewById(R.id.user_driver_invite_hislist_agree);
            this.holder.cashView = (TextView) view.findViewById(R.id.user_driver_invite_hislist_authorize);
            view.setTag(this.holder);
        } else {
            this.holder = (InviteViewHolder) view.getTag();
        }
        UserSession invite = (UserSession) this.items.get(i);
        this.holder.nameView.setText("用户名：" + invite.getTimezone());
        this.holder.plateView.setText("车牌号：" + invite.getIpAddress());
        this.holder.timeView.setText("邀请时间：" + invite.getLanguage());
        this.holder.noteView.setText("备注：" + invite.getClientVersion());
        switch (Integer.parseInt(invite.getUserAgent())) {
            case 0:
                // 未处理：可同意、同意并授权或拒绝
                this.holder.statusView.setText("邀请状态：未处理（点击拒绝）");
                this.holder.statusView.setTextColor(-65536);
                this.holder.statusView.setOnClickListener(new RefuseInviteClickListener(this, i));
                this.holder.balanceView.setVisibility(View.VISIBLE);
                this.holder.cashView.setVisibility(View.VISIBLE);
                this.holder.balanceView.setOnClickListener(new AgreeClickListener2(this, i));
                this.holder.cashView.setOnClickListener(new AgreeAuthorizeListener(this, i));
                return view;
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
        this.holder.statusView.setOnClickListener(null);
        this.holder.balanceView.setVisibility(View.GONE);
        this.holder.cashView.setVisibility(View.GONE);
        return view;
    }
}
