/*
 * Loads one page of messages for TouristCarLeaveWords off the main thread. It fetches records
 * after the current pageIndex, appends them to the shared dataList, and reports through the
 * screen's handler: 2 for new rows, 3 when none came, or 4 on failure.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.model.TradeRecord;

import java.util.ArrayList;
import java.util.List;

public class LeaveWordsLoadTask implements Runnable {
	final TouristCarLeaveWords leaveWordsActivity;

	public LeaveWordsLoadTask(TouristCarLeaveWords leaveWordsActivity) {
		this.leaveWordsActivity = leaveWordsActivity;
	}

	@Override
	public void run() {
		Message msg = new Message();
		List<TradeRecord> addList = new ArrayList<TradeRecord>();
		try {
			addList = leaveWordsActivity.dataManager.loadTeamDetail(leaveWordsActivity.pageIndex
					+ "");
			if (addList.size() != 0) {
				String id = addList.get(addList.size() - 1).getType();
				// pageIndex becomes the last record's type value parsed as a number, so the next
				// run asks for records after it.
				leaveWordsActivity.pageIndex = Integer.parseInt(id);
				Log.i("info", "id:"+leaveWordsActivity.pageIndex);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// addList is null only when loadTeamDetail returned null; the size call on it then threw
		// inside the try and was caught.
		if(addList == null){
			msg.what = 4;
			leaveWordsActivity.handler.sendMessage(msg);
		}else if(addList.size() != 0){
			for (TradeRecord record : addList) {
				leaveWordsActivity.dataList.add(record);
			}
			if (addList.size() != 0) {
				leaveWordsActivity.lastCount = addList.size();
				msg.what = 2;
				leaveWordsActivity.handler.sendMessage(msg);
			}
		} else {
			msg.what = 3;
			leaveWordsActivity.handler.sendMessage(msg);
		}
	}

}
