// Stand-in for CityPicker's LocatedCity (com.zaaach.citypicker fork: name, province, code,
// longitude, latitude), which no registry serves.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code, String longitude, String latitude) {
        super(name, province, "定位城市", code);
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
