/*
 * Stand-in for a Baidu place-suggestion request
 * (com.baidu.mapapi.search.sug.SuggestionSearchOption); Baidu's map SDK is served by no registry.
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    String keyword;
    String city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}
