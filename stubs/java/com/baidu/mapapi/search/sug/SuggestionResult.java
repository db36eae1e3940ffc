/*
 * Stand-in for a Baidu place-suggestion result (com.baidu.mapapi.search.sug.SuggestionResult);
 * Baidu's map SDK is served by no registry. getAllSuggestions() is null when nothing was found
 * or the search failed, as in the SDK.
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {

    /** One suggested place: its name, its city and its position (null when unknown). */
    public static class SuggestionInfo {
        public String key;
        public String city;
        public LatLng pt;
    }

    private final List<SuggestionInfo> suggestions;

    SuggestionResult(ERRORNO error, List<SuggestionInfo> suggestions) {
        super(error);
        this.suggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
