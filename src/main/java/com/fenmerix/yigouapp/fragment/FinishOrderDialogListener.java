/*
 * Closes the dialog, then finishes the activity that hosts the order fragment; the net effect is
 * leaving the order screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

/**
 * 关闭提示框并退出界面
 */
 class FinishOrderDialogListener implements DialogInterface.OnClickListener{
	 final TouristCarDriverSucceedOrder order;

		FinishOrderDialogListener(TouristCarDriverSucceedOrder your) {
			order = your;
			
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			order.getActivity().finish();
		}

}
