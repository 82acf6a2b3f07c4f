package com.fenmerix.yigouapp.customcontrol;

/**
 * 右侧字母索引条的字母变化监听
 */
public interface LetterChangeListener {

	// 触摸到新的字母时回调
	public void onLetterChanged(String letter);
}
