// Stand-in for CityPicker's HotCity (com.zaaach.citypicker fork: name, province, code, longitude,
// latitude), which no registry serves.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code, String longitude, String latitude) {
        super(name, province, "热门城市", code);
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
