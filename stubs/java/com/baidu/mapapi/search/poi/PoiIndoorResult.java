/*
 * Stand-in for a Baidu indoor POI result (com.baidu.mapapi.search.poi.PoiIndoorResult); Baidu's map SDK is
 * served by no registry. The app only passes it on; its error says whether the search succeeded.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {

    PoiIndoorResult(ERRORNO error) {
        super(error);
    }
}
