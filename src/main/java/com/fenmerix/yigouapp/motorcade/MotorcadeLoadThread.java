/*
 * Background thread that loads one page of team info through carManager.loadTeamInfoList, using
 * defaultTab as the page number, and reports to messageHandler: code 2 when rows came back, code 3
 * when the result is null or empty.
 */
package com.fenmerix.yigouapp.motorcade;

import android.os.Message;

import java.util.ArrayList;
import java.util.List;

class MotorcadeLoadThread extends Thread
{
	final TouristCarMotorcadeUI uiActivity;

	MotorcadeLoadThread(TouristCarMotorcadeUI uiActivity)
	{
		this.uiActivity = uiActivity;
	}

	@Override
	public void run()
	{
		Message msg = new Message();
		// 按页获取车队信息
		List list = new ArrayList();
		// If loadTeamInfoList throws, list keeps the empty ArrayList made above, so the load is
		// reported as code 3.
		try
		{
			list = uiActivity.carManager
					.loadTeamInfoList(
							uiActivity.defaultTab + "");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		if (list == null)
		{
			// 返回数据为空
			msg.what = 3;
			uiActivity.messageHandler.sendMessage(msg);
		}
		else
		{
			// The page counter advances only on a non-empty page, so after an empty or failed load
			// the next run asks for the same page again.
			if (list.size() != 0)
			{
				// 即时更新页数
				uiActivity.defaultTab++;
			}
			if (list.size() == 0)
			{
				// 数据未查到
				msg.what = 3;
				uiActivity.messageHandler.sendMessage(msg);
			}
			else if (!(list.size() == 0))
			{
				// 成功获取数据
				msg.what = 2;
				uiActivity.messageHandler.sendMessage(msg);
			}
		}
	}
}
