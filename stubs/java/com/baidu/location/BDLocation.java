/*
 * Stand-in for a Baidu location result (com.baidu.location.BDLocation); Baidu's location SDK is
 * served by no registry. The stand-in LocationClient only ever has "no fix" to report: latitude
 * and longitude 0 (the app's own test for an unusable fix), radius 0, empty address parts and no
 * nearby places.
 */
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {

    private double latitude;
    private double longitude;
    private float radius;
    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String street = "";
    private String streetNumber = "";
    private String addrStr = "";
    private String locationDescribe = "";
    private final List<Poi> poiList = new ArrayList<>();

    /** A result without a fix. */
    BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
