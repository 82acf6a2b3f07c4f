/*
 * Shows the items in a custom dialog rather than the stock spinner popup. A click inflates the
 * list, binds it through a TextListAdapter and hands row clicks to a PickUpItemClickListener
 * holding this spinner. The selected value is static and shared by all instances.
 */
package com.fenmerix.yigouapp.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import com.fenmerix.wischong.R;

import java.util.ArrayList;

public class PickUpSpinner extends Spinner {
	ArrayList items;
	/**
	 * Class-wide: setting it from one PickUpSpinner changes what every instance returns.
	 */
	public static String selectedValue;
	public static SpinnerDialog dialog = null;

	public PickUpSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ArrayList getItems() {
		return items;
	}

	public void setSelectedValue(String item) {
		PickUpSpinner.selectedValue = item;
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}

	public String getSelectedValue() {
		return selectedValue;
	}

	@Override
	public boolean performClick() {
		final Context context = getContext();

		View layout = LayoutInflater.from(getContext()).inflate(
				R.layout.formcustomspinner, null);
		ListView lv = (ListView) layout
				.findViewById(R.id.formcustomspinner_list);
		lv.setAdapter(new TextListAdapter(context, getItems()));
		lv.setOnItemClickListener(new PickUpItemClickListener(this));

		dialog = new SpinnerDialog(context, R.style.dialog);
		ViewGroup.LayoutParams layoutParams = new LayoutParams(500,
				LayoutParams.FILL_PARENT);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		dialog.addContentView(layout, layoutParams);

		// Returns true without calling super, so only the custom dialog is shown.
		return true;
	}
}
