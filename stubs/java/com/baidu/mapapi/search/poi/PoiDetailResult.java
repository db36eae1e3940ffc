/*
 * Stand-in for a Baidu POI detail result (com.baidu.mapapi.search.poi.PoiDetailResult); Baidu's map SDK is
 * served by no registry. The app only passes it on; its error says whether the search succeeded.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

    PoiDetailResult(ERRORNO error) {
        super(error);
    }
}
