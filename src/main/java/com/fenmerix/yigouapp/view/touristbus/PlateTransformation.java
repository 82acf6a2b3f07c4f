package com.fenmerix.yigouapp.view.touristbus;

import android.text.method.ReplacementTransformationMethod;

/**
 * 车牌编码输入时小写字母显示为大写
 */
class PlateTransformation extends ReplacementTransformationMethod {
	final TouristCarDriverRegCar car;

	PlateTransformation(TouristCarDriverRegCar acty) {
		car = acty;
	}

	@Override
	protected char[] getOriginal() {
		char[] lower = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r',
				's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };
		return lower;
	}

	@Override
	protected char[] getReplacement() {
		char[] upper = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
				'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };
		return upper;
	}
}
