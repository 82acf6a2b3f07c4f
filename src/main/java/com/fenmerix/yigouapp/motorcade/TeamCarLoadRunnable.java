/*
 * Loads one page of cars for the team named by the intent's "teamNo" extra, filtered by the two
 * date fields and remark, and hands the rows to the UI thread. There the page counter advances,
 * rows are appended to records, loadedCount is set and code 2 is sent to the handler; a null or
 * empty page sends code 3 instead.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.Intent;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fenmerix.yigouapp.model.UserSession;

/**
 * 按页加载车队车辆列表
 */
public class TeamCarLoadRunnable implements Runnable
{
	final TouristCarDriverTeamCar activity;

	public TeamCarLoadRunnable(TouristCarDriverTeamCar activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		Message msg = new Message();
		List<UserSession> list = new ArrayList<UserSession>();
		try
		{
			Intent intent = activity.getIntent();
			String teamNo = intent.getStringExtra("teamNo");
			list = activity.viewHelper
					.loadFive(
							activity.currentPage + "",
							teamNo,
							activity.startDateEdit.getText().toString(),
							activity.endDateEdit.getText().toString(),
							activity.remark
					);
			// A null result reports 3 and returns at once, before the size checks below run.
			if (list == null)
			{
				// 返回数据为空
				msg.what = 3;
				activity.handler.sendMessage(msg);
				return;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// If loadFive threw, list is still the empty list created above, so this branch reports 3.
		if (list.size() == 0)
		{
			// 数据未查到
			msg.what = 3;
			activity.handler.sendMessage(msg);
		}
		else if (list.size() != 0)
		{
			final List<UserSession> loaded = list;
			// The counter, records and loadedCount are changed inside runOnUiThread rather than on
			// this worker thread, and code 2 is sent only after the rows are appended.
			activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					// 即时更新页数
					activity.currentPage++;
					// 成功获取数据
					for (Iterator<UserSession> iterator = loaded.iterator();
							iterator.hasNext();)
					{
						UserSession userSession = iterator.next();
						// 遍历后存入
						activity.records.add(userSession);
					}
					if (loaded.size() != 0)
					{
						// 设置通知标志
						activity.loadedCount = loaded.size();
						msg.what = 2;
						activity.handler.sendMessage(msg);
					}
				}
			});
		}
	}
}
