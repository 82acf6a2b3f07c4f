/*
 * Stand-in for the Baidu map SDK's SuggestionSearch, which no registry serves: there is no map
 * service here, so a suggestion search answers its listener, on the main thread, with the keyword
 * itself as the one suggestion (an empty keyword: no suggestions).
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class SuggestionSearch {

	OnGetSuggestionResultListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static SuggestionSearch newInstance() {
		return new SuggestionSearch();
	}

	public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
		this.listener = listener;
	}

	public boolean requestSuggestion(SuggestionSearchOption option) {
		final SuggestionResult result = new SuggestionResult();
		if (option != null && option.keyword != null && option.keyword.length() > 0) {
			SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
			info.key = option.keyword;
			result.suggestions = new ArrayList<SuggestionResult.SuggestionInfo>();
			result.suggestions.add(info);
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetSuggestionResult(result);
				}
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}
}
