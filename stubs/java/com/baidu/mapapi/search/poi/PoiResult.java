/*
 * Stand-in for a Baidu POI search result (com.baidu.mapapi.search.poi.PoiResult); Baidu's map SDK is
 * served by no registry. The app only passes it on; its error says whether the search succeeded.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiResult extends SearchResult {

    PoiResult(ERRORNO error) {
        super(error);
    }
}
