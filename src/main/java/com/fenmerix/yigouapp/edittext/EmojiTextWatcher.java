/*
 * Undoes any edit that inserts a run of two or more UTF-16 units containing a rejected unit.
 * Before each change it snapshots the text; on a rejected change it shows a toast, restores the
 * snapshot and moves the cursor to the end. The ignoreChange flag on the EditText keeps the
 * watcher from reacting to its own setText.
 */
package com.fenmerix.yigouapp.edittext;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * 可过滤表情符号的TextWatcher。
 */
class EmojiTextWatcher implements TextWatcher {
	final ContainsEmojiEditText editText;

	EmojiTextWatcher(ContainsEmojiEditText editText) {
		this.editText = editText;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// 不需要
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// The snapshot is skipped during the restoring setText, so it still holds the text from
		// before the rejected change.
		if(editText.ignoreChange == false){
				editText.selectionIndex = editText.getSelectionEnd();
				editText.lastText = s.toString();
		}
	}

	/**
	 * 如果输入的内容包含表情符号，
	 * 提示用户并恢复为改变前保存的文字
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(editText.ignoreChange == false){
			// Single-unit insertions are never checked, because a surrogate pair gives a count of
			// at least 2. For example, pasting "ab" plus one emoji gives a count of 4, and that
			// run is scanned.
			if(count >= 2){
				CharSequence input = s.subSequence(start, start + count);
				if(ContainsEmojiEditText.containsEmoji(input.toString())){
					// The flag is set before setText because setText fires this watcher again
					// synchronously; that nested onTextChanged takes the else branch and clears
					// the flag.
					editText.ignoreChange = true;
					Toast.makeText(editText.context, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
					editText.setText(editText.lastText);
					CharSequence text = editText.getText();
					if (text instanceof Spannable) {
						Spannable spanText = (Spannable) text;
						Selection.setSelection(spanText, text.length());
					}
				}
			}
		}else{
			editText.ignoreChange = false;
		}
	}
}
