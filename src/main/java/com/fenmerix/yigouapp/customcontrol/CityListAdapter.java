/*
 * Lists displayedCities and shows a section header above each row whose pinyin initial differs
 * from the row before it. The constructor also fills the activity's letterIndex and letters so
 * LetterSelectListener can jump to sections. getView recomputes headers for each row from the same
 * initials, and recycles row views through CityViewHolder tags.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmerix.wischong.R;

import java.util.HashMap;

public class CityListAdapter extends BaseAdapter{
	
	final ActivitySelectCity city;
	
	private LayoutInflater inflater;
	
	final int viewTypeCount = 3;
	
	
	public CityListAdapter(ActivitySelectCity object,Context context){
		this.city = object;
		inflater = LayoutInflater.from(context);
		// Both structures are built only here, from displayedCities as it stands now; letters is
		// sparse and holds an initial only at the first row of each group.
		city.letterIndex = new HashMap<String, Integer>();
		city.letters = new String[city.displayedCities.size()];
		for (int index = 0; index < city.displayedCities.size(); index++) {
			String currentStr = city.initialOf(city.displayedCities.get(index).getPinyin());
			// Row 0 compares against a single space, so it starts a group for any other initial:
			// initials #, #, a, b give letterIndex {#:0, a:2, b:3}, and letters[1] stays null.
			String previewStr = (index - 1) >= 0 ? city.initialOf(city.displayedCities.get(index - 1).getPinyin()) : " ";
			if (!previewStr.equals(currentStr)) {
				String name = city.initialOf(city.displayedCities.get(index).getPinyin());
				city.letterIndex.put(name, index);
				city.letters[index] = name;
			}
		}
	}

	@Override
	public int getCount() {
		return city.displayedCities.size();
	}

	@Override
	public Object getItem(int position) {
		return city.displayedCities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Row 0 is type 0 only while the search box is empty; every other row is type 2, and both
		// stay below the count of 3.
		return position == 0 && city.searchInput.getText().length() == 0 ? 0 : 2;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		CityViewHolder holder;
		int type = getItemViewType(position);
		if (view == null) {
			view = inflater.inflate(R.layout.list_item, null);
			holder = new CityViewHolder(this);
			holder.alphaView = (TextView) view.findViewById(R.id.alpha);
			holder.nameView = (TextView) view.findViewById(R.id.name);
			view.setTag(holder);
		} else {
			holder = (CityViewHolder) view.getTag();
		}

		holder.nameView.setText(city.displayedCities.get(position).getName());

		String currentStr = city.initialOf(city.displayedCities.get(position).getPinyin());
		String previewStr = (position - 1) >= 0 ? city.initialOf(city.displayedCities.get(position - 1).getPinyin()) : " ";
		// Visibility is set in both branches, so a recycled row never keeps a stale header.
		if (!previewStr.equals(currentStr)) {
			holder.alphaView.setVisibility(View.VISIBLE);
			String name = city.initialOf(city.displayedCities.get(position).getPinyin());
			// The # group shows a fixed heading text instead of the symbol.
			if (name.equals("#")) {
				name = "热门城市";
			}
			holder.alphaView.setText(name);
		} else {
			holder.alphaView.setVisibility(View.GONE);
		}

		return view;
	}

	@Override
	public int getViewTypeCount() {
		return viewTypeCount;
	}
}
