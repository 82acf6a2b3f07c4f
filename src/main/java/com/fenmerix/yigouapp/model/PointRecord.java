package com.fenmerix.yigouapp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分（通币）记录，items为PointItem列表
 */
public class PointRecord implements Serializable {

	private static final long serialVersionUID = 1L;
	public List items = new ArrayList();
}
