/*
 * Fetches one page of orders for the activity's teamNo on the fragment's executor, appends them to
 * the fragment's orderList and posts a result code to the fragment's handler. Code 2 means new
 * rows, with newCount set to the page size; 3 means an empty page; 4 means a null list.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoadOrdersTask3 implements Runnable {
	final OrderListFragment fragment;

	public LoadOrdersTask3(OrderListFragment bm1) {
		fragment = bm1;
	}

	@Override
	public void run() {
		Message message;
		List itemList;
		message = new Message();
		itemList = new ArrayList();
		try {
			itemList = fragment.orderService.loadByKeyPair(
					(new StringBuilder(String.valueOf(fragment.pageIndex))).toString(),
					fragment.getActivity().getIntent().getStringExtra("teamNo"));
			// The page index only advances on a non-empty page: loading 10 rows from page 1 leaves
			// pageIndex at 2 and newCount at 10.
			if (itemList.size() != 0)
				fragment.pageIndex = fragment.pageIndex + 1;
		} catch (Exception exception) {
			System.out.println("是我这里2");
			exception.printStackTrace();
		}
		if (itemList == null) {
			message.what = 4;
			fragment.handler.sendMessage(message);
			return;
		}
		if (itemList.size() != 0) {
			UserProfile po;
			for (Iterator iterator = itemList.iterator(); iterator.hasNext(); System.out
					.println(fragment.orderList)) {
				po = (UserProfile) iterator.next();
				fragment.orderList.add(po);
				UserProfile pp;
				for (Iterator iterator1 = fragment.orderList.iterator(); iterator1
						.hasNext(); System.out.println((new StringBuilder(
						"到底做了什么")).append(pp.getDescription())
						.append(pp.getCaption()).toString()))
					pp = (UserProfile) iterator1.next();

			}

			if (itemList.size() != 0) {
				fragment.newCount = itemList.size();
				message.what = 2;
				fragment.handler.sendMessage(message);
			}
		} else {
			message.what = 3;
			fragment.handler.sendMessage(message);
		}
	}
}
