// Stand-in for CityPicker (com.zaaach.citypicker, the fork with setAllCities and five-argument
// HotCity/LocatedCity), which no registry serves. Collects the settings and shows them in a
// CityPickerDialogFragment on the activity.
package com.zaaach.citypicker;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    /** The state locateComplete takes for a successful location (as the library numbers it). */
    public static final int LOCATE_SUCCESS = 132;
    private static final String TAG = "CityPicker";

    private final FragmentActivity activity;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private List<City> allCities = new ArrayList<>();
    private OnPickListener listener;
    private boolean animation = true;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities != null ? cities : new ArrayList<HotCity>();
        return this;
    }

    public CityPicker setAllCities(List<City> cities) {
        allCities = cities != null ? cities : new ArrayList<City>();
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        fragment.setData(locatedCity, hotCities, allCities, listener, animation);
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    /** Shows city as the located one; any state but LOCATE_SUCCESS shows that locating failed. */
    public void locateComplete(LocatedCity city, int state) {
        CityPickerDialogFragment fragment = (CityPickerDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) {
            fragment.locateComplete(city, state == LOCATE_SUCCESS);
        }
    }
}
