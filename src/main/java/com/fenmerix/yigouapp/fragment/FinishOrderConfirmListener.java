/*
 * Closes the dialog, then finishes the activity that hosts the order fragment, so the whole screen
 * goes away.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

 class FinishOrderConfirmListener implements DialogInterface.OnClickListener{
		final TouristCarDriverSucceedOrder order;

		FinishOrderConfirmListener(TouristCarDriverSucceedOrder your) {
			order = your;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			order.getActivity().finish();
		}
}
