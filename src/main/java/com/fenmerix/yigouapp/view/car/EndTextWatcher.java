package com.fenmerix.yigouapp.view.car;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

/**
 * 输入终点时按当前城市查询地点建议
 */
class EndTextWatcher implements TextWatcher {

	final CarMapActivity activity;

	EndTextWatcher(CarMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() == 0 || activity.city == null) {
			return;
		}
		activity.mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
				.keyword(s.toString()).city(activity.city));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
