/*
 * An EditText that registers an EmojiTextWatcher on itself from every constructor. The static
 * containsEmoji check used by the watcher flags text that holds any UTF-16 unit outside the
 * allowed ranges.
 */
package com.fenmerix.yigouapp.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 可过滤粘贴表情符号
 */
public class ContainsEmojiEditText extends EditText {
	/**
	 * ignoreChange, selectionIndex, lastText and context are package-private so that
	 * EmojiTextWatcher can read and write them directly.
	 */
	boolean ignoreChange;
	int selectionIndex;
	String lastText;
	Context context;

	public ContainsEmojiEditText(Context context) {
		super(context);
		this.context = context;
		addListener();
	}

	public ContainsEmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		addListener();
	}

	public ContainsEmojiEditText(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		addListener();
	}

	private void addListener() {
		this.addTextChangedListener(new EmojiTextWatcher(this));
	}

	private static boolean isValidChar(char c) {
		return c == 0x0000 || c == 0x0009 || c == 0x000A || c == 0x000D || (c >= 0x0020 && c <= 0xD7FF)
				|| (c >= 0xE000 && c <= 0xFFFD) || (c >= 0x10000 && c <= 0x10FFFF);
	}

	/**
	 * Scans char by char and returns true at the first unit that isValidChar rejects; empty input
	 * returns false. Surrogate halves (0xD800–0xDFFF) always fail, and they encode characters
	 * above U+FFFF such as most emoji. So a smiley emoji yields true, while plain Chinese text
	 * yields false.
	 */
	public static boolean containsEmoji(String sequence) {
		int len = sequence.length();
		for (int i = 0; i < len; i++) {
			char c = sequence.charAt(i);
			if (!isValidChar(c)) {
				return true;
			}
		}
		return false;
	}
}
