/*
 * Stand-in for a Baidu map coordinate (com.baidu.mapapi.model.LatLng); Baidu's map SDK is served
 * by no registry. Latitude and longitude in degrees.
 */
package com.baidu.mapapi.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
