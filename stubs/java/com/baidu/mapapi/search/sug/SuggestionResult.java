/*
 * Stand-in for the Baidu map SDK's SuggestionResult, which no registry serves: the places a
 * suggestion search proposes (null when it found none).
 */
package com.baidu.mapapi.search.sug;

import java.util.List;

public class SuggestionResult {

	public static class SuggestionInfo {
		public String key;
	}

	List<SuggestionInfo> suggestions;

	public List<SuggestionInfo> getAllSuggestions() {
		return suggestions;
	}
}
