/*
 * Reads the date range and seat choice from TouristCarDriverTeamCar, turns the seat label into the
 * remark filter, and, if the dates pass compareDates, shows a progress dialog and sends code 5 to
 * the activity's handler; otherwise it alerts.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;

class SearchClickListener implements View.OnClickListener
{
	final TouristCarDriverTeamCar activity;

	SearchClickListener(TouristCarDriverTeamCar activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		String startDateString = activity.startDateEdit.getText().toString();
		String endDateString = activity.endDateEdit.getText().toString();
		// 处理座位数
		activity.remark = activity.seatSpinner.getSelectedValue().toString();
		// The placeholder becomes "" and "50座以上" becomes "50"; a label not listed here is kept
		// unchanged as the remark.
		if (activity.remark.equals("请选择座位数"))
		{
			activity.remark = "";
		}
		else if (activity.remark.equals("0-19座"))
		{
			activity.remark = "0-19";
		}
		else if (activity.remark.equals("20-39座"))
		{
			activity.remark = "20-39";
		}
		else if (activity.remark.equals("40-49座"))
		{
			activity.remark = "40-49";
		}
		else if (activity.remark.equals("50座以上"))
		{
			activity.remark = "50";
		}
		// 判断日期是否正确
		switch (TouristCarDriverTeamCar.compareDates(startDateString, endDateString))
		{
		// 符合规则
		case -1:
			// Only a compareDates result of -1 reaches this case; every other value shows the date
			// alert instead of searching.
			activity.progressDialog = SpecialDialog.create(
					activity,
					"查询中..."
					);
			activity.progressDialog.show();
			activity.handler.sendEmptyMessage(5);
			break;
		// 不符合规则
		default:
			MessageUtil.showAlert(activity, "请选择正确的时间进行查询");
			break;
		}
	}
}
