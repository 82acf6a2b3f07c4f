/*
 * Fetches one page of driver orders through the fragment's orderApi using its pageIndex, appends
 * the results to the fragment's orderList and posts a result code to its loadHandler: 4 when the
 * query returns null, 2 when rows arrive and 3 when the page is empty. It changes pageIndex,
 * orderList and lastCount on whatever thread runs it, before the message is posted.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.SharedPreferences;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.JPushReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Loads the next page of driver orders in the background and reports the result to the fragment's handler.
 */
public class OrderLoadTask3 implements Runnable {

	final OrderHistoryFragment fragment;

	public OrderLoadTask3(OrderHistoryFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void run() {
		List list=new ArrayList();
		//结果
		Message msgMessage = new Message();
		try {
			
			// The first argument is the fixed string "1" and the page number is passed as text,
			// e.g. pageIndex 3 becomes "3".
			list = fragment. orderApi.queryByPair("1", fragment.pageIndex+"");
			
			if(list!=null)
			{
			// pageIndex advances only after a non-empty page, so an empty result leaves it at the
			// same page for the next call.
			if(list.size()!=0)   
			{   
				//有数据时翻到下一页
				fragment. pageIndex++;
				
			}
			}
			else{
				//获取失败
				msgMessage.what =4;
				this.fragment. loadHandler.sendMessage(msgMessage);
				return;
			}		

		} catch (Exception e) {
			// If the query throws, list stays the empty list created above, so the code falls
			// through and posts 3 as if no orders remained.
			e.printStackTrace();
		}
		//数据不为空
		if(list.size()!=0){
			
             Iterator iter = list.iterator();
	            while (iter.hasNext()) {   
	  	           
	            	 UserProfile  usmsg = (UserProfile) iter.next();
	   					
		   				this.fragment. orderList.add(usmsg);

		   				// 推送标记置0
		   				if(JPushReceiver.preferences != null){
		   					// The flag is reset and committed once for each appended order,
		   					// whenever the receiver's static preferences have been set.
		   					SharedPreferences.Editor preferencesEditor = JPushReceiver.preferences.edit();
		   					preferencesEditor.putInt("Jpuse_Driverflag", 0);
		   					preferencesEditor.commit();
		   				}
	            }
	          if(list.size()!=0)  
	  		   {
	            	// lastCount records only this page's size, not the running total in orderList.
	            	this.fragment. lastCount = list.size();
	   		        msgMessage.what = 2;   //OK
	  
	  		   }
		}
		else{
			msgMessage.what = 3;//数据为空
		}
		
			// sendMessage delivers the message to handleMessage on the thread of the handler's
			// Looper, not on the thread running this task.
			fragment.loadHandler.sendMessage(msgMessage);
		
	}
}
