/*
 * Filters SelectPlaceSpinner.allItems by substring as the user types and shows the matches in the
 * dialog's ListView. onTextChanged rebuilds filteredItems on every edit, and afterTextChanged
 * repeats the same filtering once the field holds two or more characters. Each pass clears the
 * shared filteredItems list in place and wraps it in a new TextListAdapter, so
 * PlaceItemClickListener reads the current matches.
 */
package com.fenmerix.yigouapp.spinner;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

class PlaceTextWatcher implements TextWatcher {
	final SelectPlaceSpinner spinner;
	private final EditText editText;
	private final Context context;
	private final ListView listView;

	PlaceTextWatcher(SelectPlaceSpinner sps, EditText e, Context c, ListView lv) {
		spinner = sps;
		editText = e;
		context = c;
		listView = lv;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Below two characters, the list built by onTextChanged for this edit stays in place.
		if (editText.length() >= 2) {
			spinner.filteredItems.clear();
			String editContent = editText.getText().toString();

			for (int i = 0; i < spinner.allItems.size(); i++) {
				// Matching uses case-sensitive String.contains; an empty query matches every item,
				// so clearing the field lists all items again.
				if (((String) spinner.allItems.get(i))
						.contains(editContent)) {
					spinner.filteredItems
							.add((String) spinner.allItems.get(i));
				}
			}
			if (spinner.filteredItems != null) {
				TextListAdapter adapter = new TextListAdapter(context,
						spinner.filteredItems);
				listView.setAdapter(adapter);
			}

		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String editContent = editText.getText().toString();
		spinner.filteredItems.clear();

		for (int i = 0; i < spinner.allItems.size(); i++) {
			if (((String) spinner.allItems.get(i)).contains(editContent)) {
				spinner.filteredItems.add((String) spinner.allItems.get(i));
			}
		}
		if (spinner.filteredItems != null) {
			TextListAdapter adapter = new TextListAdapter(context,
					spinner.filteredItems);
			listView.setAdapter(adapter);
		}
	}
}
