/*
 * Stand-in for Baidu's POI search listener
 * (com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener); Baidu's map SDK is served by no
 * registry.
 */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
