package com.fenmerix.yigouapp.list.pulllist;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.Comparator;

/**
 * 订单列表排序：按开始日期从近到远
 */
public class ListComparator implements Comparator<Object> {

	@Override
	public int compare(Object lhs, Object rhs) {
		String first = ((UserProfile) lhs).getDetail();// 开始日期
		String second = ((UserProfile) rhs).getDetail();
		return first.compareTo(second);
	}
}
