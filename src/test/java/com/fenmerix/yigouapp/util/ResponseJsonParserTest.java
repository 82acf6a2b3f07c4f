package com.fenmerix.yigouapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fenmerix.yigouapp.model.SerialRecord;

@RunWith(RobolectricTestRunner.class)
public class ResponseJsonParserTest {

	@Test
	public void regionListsGiveEmptyListsForAnEmptyOrMalformedAnswer() {
		// the register screen shows "未获取数据" when the list it gets is empty
		assertTrue(ResponseJsonParser.parseProvinces("").isEmpty());
		assertTrue(ResponseJsonParser.parseCityList("{\"code\":\"0\"}").isEmpty());
		assertTrue(ResponseJsonParser.parseCounties("[{\"countyName\":\"东城区\"}]").isEmpty());
		SerialRecord city = (SerialRecord) ResponseJsonParser
				.parseCityList("[{\"cityName\":\"杭州市\",\"cityMark\":\"\",\"cityCode\":\"330100\"}]").get(0);
		assertEquals("杭州市", city.getZipCode());
		assertEquals("330100", city.getIdCard());
	}
}
