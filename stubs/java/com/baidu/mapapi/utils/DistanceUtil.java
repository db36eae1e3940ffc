/*
 * Stand-in for Baidu's distance helper (com.baidu.mapapi.utils.DistanceUtil); Baidu's map SDK is
 * served by no registry. The great-circle distance in metres between two points (haversine on a
 * sphere of the WGS-84 equatorial radius), or -1 when a point is missing, as the SDK answers.
 */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public final class DistanceUtil {

    private static final double EARTH_RADIUS_M = 6378137.0;

    private DistanceUtil() {
    }

    public static double getDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return -1;
        }
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
