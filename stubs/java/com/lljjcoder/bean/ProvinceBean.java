// Stand-in for CityPickerView's ProvinceBean (com.lljjcoder), which no registry serves: an area's
// administrative code (id) and name.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceBean {
    private final String id;
    private final String name;
    /** The areas one level down (cities of a province, districts of a city); empty for a district. */
    public final List<Object> children = new ArrayList<>();

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
