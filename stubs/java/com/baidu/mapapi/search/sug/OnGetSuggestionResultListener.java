/*
 * Stand-in for the Baidu map SDK's OnGetSuggestionResultListener, which no registry serves: what a
 * SuggestionSearch answers.
 */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

	void onGetSuggestionResult(SuggestionResult result);
}
