package com.fenmerix.wischong;

import android.os.Message;

import com.fenmerix.yigouapp.model.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class BlackListQueryTask implements Runnable {
	final TouristCarBlackList  activity;

	public BlackListQueryTask(TouristCarBlackList activity) {
		this.activity =  activity;
	}

	public void run() {
		Message msg = new Message();

		List<RequestParams> params = new ArrayList<RequestParams>();

		List<RequestParams> orderBeanList = params;
		try {
			
			
			if(this.activity.plateNumEdit.getText().toString() !=null ){
				
				this.activity.carTypeFilter = this.activity.plateNumEdit.getText().toString();
				
			}
			
			if(this.activity.phoneEdit.getText().toString() !=null ){
				
				this.activity.statusFilter = this.activity.phoneEdit.getText().toString();
				
			}
			System.out.println("黑名单查询platenum=="+this.activity.carTypeFilter);
			System.out.println("phone=="+this.activity.statusFilter);

			if (orderBeanList == null) {
				msg.what = 4;
				activity.uiHandler.sendMessage(msg);
				return;
			}
			if (orderBeanList.size() != 0) {
				//  页码加一
				this.activity.page = this.activity.page + 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (orderBeanList.size() != 0) {
			this.activity.dataList.clear();

			for (RequestParams myOrderBean : orderBeanList) {
				activity.dataList.add(myOrderBean);
			}
			if (orderBeanList.size() != 0) {
				activity.lastCount = (Integer) (orderBeanList.size());

				msg.what = 1;
				this.activity.uiHandler.sendMessage(msg);
			}
		} else {
			System.out.println(orderBeanList.size());
			msg.what = 4;
			this.activity.uiHandler.sendMessage(msg);
		}
	}
}
