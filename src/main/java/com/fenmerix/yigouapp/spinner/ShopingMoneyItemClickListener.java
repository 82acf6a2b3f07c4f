/*
 * Handles a tap in ShopingMoneySpinner's dialog list: selects the row, stores its String from
 * items in the static selectedMoney through setSelectedMoney, and dismisses and clears the static
 * SpinnerDialog.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

/**
 * 金额spinner的监听器
 */
class ShopingMoneyItemClickListener implements AdapterView.OnItemClickListener
{
	final ShopingMoneySpinner spinner;
	
	ShopingMoneyItemClickListener(ShopingMoneySpinner hcs)
	{
		spinner=hcs;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedMoney((String)spinner.items.get(position));

			if (ShopingMoneySpinner.dialog != null)
			{
				ShopingMoneySpinner.dialog.dismiss();
				ShopingMoneySpinner.dialog = null;
			}
	}
}
