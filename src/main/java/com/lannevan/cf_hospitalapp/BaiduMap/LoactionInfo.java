/*
 * A plain holder for one location fix and its address parts, all kept as strings, so no number
 * parsing or validation happens here. Each field starts null and changes only through its setter,
 * and each getter returns exactly what was last set. A reader must therefore expect null for any
 * part that was never filled.
 */
package com.lannevan.cf_hospitalapp.BaiduMap;

/**
 * 一次定位的结果（数值以字符串保存）
 */
public class LoactionInfo {
    /**
     * Latitude, longitude and radius are text, so any distance or map math has to parse them
     * first; parsing an unset (null) or non-numeric value fails at that caller, not here.
     */
    private String latitude;
    private String longitude;
    private String radius;
    private String addr;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNumber;
    private String locationDescribe;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }
}
