/*
 * An adapter that shows each String of a list in one TextView row inflated from R.layout.item,
 * reusing recycled rows through a ViewHolder kept in the view's tag.
 */
package com.fenmerix.yigouapp.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmerix.wischong.R;

import java.util.ArrayList;

public class TextListAdapter extends BaseAdapter
{

	private Context context;
	private ArrayList items;

	public TextListAdapter(Context context , ArrayList items)
	{
		this.context=context;
		this.items=items;
	}
	
	

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the index boxed as an Integer, not the list element.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		ViewHolder holder;

		// A new row and holder are built only when no recycled view is passed and the list is not
		// empty; otherwise the holder comes from the recycled view's tag.
		if (convertView == null && (items.size() != 0))
		{
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item, null);

			holder.textView = (TextView) convertView.findViewById(R.id.itemText);

			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// Elements must be CharSequence, such as String, or the cast throws.
		holder.textView.setText((CharSequence) items.get(position));

		return convertView;
	}

}
