/*
 * List adapter that shows comment rows for PostToRecomment, reading each row from a TradeRecord in
 * the list it was given. Rows are recycled with a RecommentViewHolder stored as the view tag, so
 * the three view lookups happen once for each inflated row.
 */
package com.fenmerix.wischong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import com.fenmerix.yigouapp.model.TradeRecord;

public class RecommentAdapter extends BaseAdapter {


    public RecommentAdapter(PostToRecomment posttorecomment, Context context1, List infos,
                            ListView listview) {
        super();
        host = posttorecomment;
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
     * Inflates car_comment_list only when no recycled view arrives; otherwise it reuses the holder
     * from the view tag.
     */
    public View getView(int i, View view, ViewGroup viewgroup) {

        if (view == null) {
            view = LayoutInflater.from(host).inflate(R.layout.car_comment_list, null);
            holder = new RecommentViewHolder(this);
            holder.content = (TextView) view.findViewById(R.id.car_comment_lms_sub_is_read_content);
            holder.time = (TextView) view.findViewById(R.id.car_comment_lms_sub_time);
            holder.userName = (TextView) view.findViewById(R.id.car_comment_lms_user_name);
            view.setTag(holder);
        } else {
            holder = (RecommentViewHolder) view.getTag();
        }

        // TradeRecord fields carry the comment data as RecommentLoadTask fills them: owner name
        // holds the content, note holds the comment time, and owner phone holds the member name.
        holder.content.setText(((TradeRecord) items.get(i)).getOwnerName());
        holder.time.setText(((TradeRecord) items.get(i)).getNote());
        holder.userName.setText(((TradeRecord) items.get(i)).getOwnerPhone());
        return view;
    }

    /**
     * Shared across getView calls; it only holds the holder of the row currently being bound.
     */
    private RecommentViewHolder holder;
    List items;
    LayoutInflater inflater;
    ListView listView;
    final PostToRecomment host;
    private Context context;
}
