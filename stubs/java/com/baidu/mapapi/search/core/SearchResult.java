/*
 * Stand-in for the common part of Baidu search results (com.baidu.mapapi.search.core.SearchResult);
 * Baidu's map SDK is served by no registry. error says whether the search succeeded. The
 * stand-in searches have no Baidu service to ask, so they answer NETWORK_ERROR.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        NETWORK_ERROR
    }

    public ERRORNO error;

    public SearchResult() {
        this(ERRORNO.NO_ERROR);
    }

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }
}
