/*
 * Stand-in for a Baidu geocoding result (com.baidu.mapapi.search.geocode.GeoCodeResult); Baidu's
 * map SDK is served by no registry. The position found for an address; none when error is set.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private final LatLng location;

    GeoCodeResult(ERRORNO error, LatLng location) {
        super(error);
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
