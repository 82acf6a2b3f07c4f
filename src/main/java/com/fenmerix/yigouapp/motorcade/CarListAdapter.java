/*
 * Binds a list of UserSession records to the rows of the car invite list, showing plate, vehicle
 * nature and seat count, and gives each row an invite listener and a detail listener. The cars
 * list is kept by reference and read again by the listeners through package fields, so getCount
 * and the clicks follow its current contents. Rows are recycled through a CarViewHolder stored as
 * the view's tag.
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

/**
 * 司机列表显示
 */

public class CarListAdapter extends BaseAdapter {

    /**
     * 父类对象
     */
    final TouristCarMotorcadeInvite invite;
    /**
     * 上下文对象
     */
    private Context context;

    /**
     * 定义控件对象
     */
    ListView listView;

    /**
     * 用于接收对象的List
     */
    List cars;

    /**
     * 列表项视图对象
     */
    private CarViewHolder holder;

    /**
     * 布局加载对象
     */
    LayoutInflater inflater;

    /**
     * 构造方法
     */
    public CarListAdapter(TouristCarMotorcadeInvite invite, Context context, List cars,
                          ListView listView) {
        super();
        this.invite = invite;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.cars = cars;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so a row's id changes if items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        // A row is inflated only when the ListView offers no recycled view. Its child views are
        // then looked up once and cached in a holder that is set as the tag.
        if (view == null) {
            view = LayoutInflater.from(invite).inflate(
                    R.layout.user_driver_motorcade_invite_list_xml, null);
            holder = new CarViewHolder(this);
            holder.natureText = (TextView) view
                    .findViewById(R.id.user_driver_invite_canature);
            holder.seatsText = (TextView) view
                    .findViewById(R.id.user_driver_invite_carseats);
            holder.plateText = (TextView) view
                    .findViewById(R.id.user_driver_invite_platenum);
            holder.driverButton = (TextView) view
                    .findViewById(R.id.user_driver_invite_driver);
            holder.detailButton = (TextView) view.findViewById(R.id.user_driver_invite_cardetail);

            view.setTag(holder);
        } else {
            // For a recycled row, the cached child views are reused instead of calling
            // findViewById again.
            holder = (CarViewHolder) view.getTag();
        }
        // The plate label shows the session id field. The detail listener passes the same value as
        // plateNum.
        holder.plateText.setText("\u8f66\u724c\u53f7\uff1a" + ((UserSession) cars.get(position)).getSessionId());

        // The nature code is carried in the loginTime field. Codes -1 through 4 map to the same
        // label strings that CarListLoadTask turns back into these codes. Any other code is shown
        // unchanged, and a null field makes equals throw.
        String nature = ((UserSession) cars.get(position)).getLoginTime();
        if (nature.equals("-1")) {
            nature = "\u4e0d\u9650";
        } else if (nature.equals("0")) {
            nature = "\u4e0a\u7f51\u65c5\u6e38\u8f66";
        } else if (nature.equals("1")) {
            nature = "\u4e0d\u4e0a\u7f51\u65c5\u6e38\u8f66";
        } else if (nature.equals("2")) {
            nature = "\u79df\u8d41\u8f66";
        } else if (nature.equals("3")) {
            nature = "\u5176\u5b83";
        } else if (nature.equals("4")) {
            nature = "\u65c5\u6e38\u5ba2\u8fd0";
        }
        holder.natureText.setText("\u8f66\u8f86\u6027\u8d28\uff1a" + nature);
        // The seat count is read from the unionId field, the same field the invite listener passes
        // as its last argument.
        holder.seatsText.setText("\u5ea7\u4f4d\u6570\uff1a" + ((UserSession) cars.get(position)).getUnionId());
        // Both listeners are replaced on every bind, so a recycled row's buttons always act on the
        // position currently shown.
        holder.driverButton.setOnClickListener(new CarInviteClickListener(this, position));
        holder.detailButton.setOnClickListener(new CarDetailClickListener2(this, position));
        return view;
    }

}
