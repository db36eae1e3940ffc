/*
 * Stand-in for a Baidu reverse-geocoding result
 * (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult); Baidu's map SDK is served by no
 * registry. The app receives it only through its listener and reads nothing but error.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
}
