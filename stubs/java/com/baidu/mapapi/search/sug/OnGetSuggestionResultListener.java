/*
 * Stand-in for Baidu's place-suggestion listener
 * (com.baidu.mapapi.search.sug.OnGetSuggestionResultListener); Baidu's map SDK is served by no
 * registry.
 */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
