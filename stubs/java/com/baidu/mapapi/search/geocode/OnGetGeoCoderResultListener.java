/*
 * Stand-in for Baidu's geocoding listener
 * (com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener); Baidu's map SDK is served by no
 * registry.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
