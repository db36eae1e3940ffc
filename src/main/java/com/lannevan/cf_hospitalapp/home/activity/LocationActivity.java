/*
 * Shows a city picker so the user can choose a location, then stores the choice and returns it to
 * the caller. onCreate builds a fixed hot-city list and the picker, then initCityData reads a
 * bundled JSON asset into City objects and hands them to show, which configures and opens the
 * picker. The picker's callbacks write the pick to SaveUtils preferences, set
 * HomeActivity.isHandChooseLocation, and finish with CODE_CHOOSE_LOCATION_RESULT and the chosen
 * city in the result intent. The located entry is read from the same preference keys that onPick
 * writes, so a later visit shows the last pick as the located city.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.bean.BeanCityInfo;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity {
    /**
     * Result code passed to setResult when a city is picked; the caller receives this value as its
     * resultCode.
     */
    private static final int CODE_CHOOSE_LOCATION_RESULT = 0x02;

    private CityPicker cityPicker;

    /**
     * Fixed entries for the picker's hot-city section, filled in onCreate before show reads them.
     */
    List<HotCity> hotCities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京市", "北京", "110000", "116.405285", "39.904989"));
        hotCities.add(new HotCity("上海市", "上海", "310000", "121.472644", "31.231706"));
        hotCities.add(new HotCity("广州市", "广东", "440000", "113.280637", "23.125178"));
        hotCities.add(new HotCity("深圳市", "广东", "440000", "114.085947", "22.547"));
        hotCities.add(new HotCity("杭州市", "浙江", "330000", "120.153576", "30.287459"));

        // The picker must exist before initCityData runs, because show is called from inside it.
        cityPicker = CityPicker.from(this);
        initCityData();
    }

    private void initCityData() {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = getAssets();
            // The asset is read line by line and joined without separators; the JSON stays valid
            // because line breaks in JSON are only whitespace between tokens.
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("citylist_20220211.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            ArrayList<BeanCityInfo> jsonSourceList2 = JsonUtil.getJsonSourceList2(stringBuilder
                    .toString(), BeanCityInfo.class, this);
            Log.i("tag",""+jsonSourceList2.size());
            List<City> cityInfo = new ArrayList<>();
            for (int i = 0; i < jsonSourceList2.size(); i++) {
                // Each parsed record becomes a City whose fourth constructor value is the record's
                // parentCode; the coordinates are copied onto the public fields afterwards.
                City city = new City(jsonSourceList2.get(i).name, jsonSourceList2.get(i).parentName,
                        jsonSourceList2.get(i).pinYinName, jsonSourceList2.get(i).parentCode);
                city.longitude = jsonSourceList2.get(i).longitude;
                city.latitude = jsonSourceList2.get(i).latitude;
                cityInfo.add(city);
            }
            // show is reached only when reading and parsing both succeed; any exception is printed
            // and the picker is not opened.
            show(cityInfo);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is closed whether or not parsing failed; a failure while closing is only
            // printed.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void show(final List<City> cityInfo) {
        // Animation is off, and the located city comes from saved preferences, with a fixed
        // fallback label for the name when no city has been stored yet.
        cityPicker.enableAnimation(false)
                .setLocatedCity(new LocatedCity((String) SaveUtils.get(this, "city",
                        "定位失败"), (String) SaveUtils.get(this, "province", ""), "",
                        SaveUtils.getLon(this),SaveUtils.getLat(this)))
                .setHotCities(hotCities)
                .setAllCities(cityInfo)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City city) {
                        // The pick is written to preferences before the result is sent, so these
                        // keys hold the new city however the caller handles the result.
                        SaveUtils.put(LocationActivity.this, "province", city.getProvince());
                        SaveUtils.put(LocationActivity.this, "city", city.getName());
                        SaveUtils.saveCode(LocationActivity.this, city.getCode());
                        SaveUtils.put(LocationActivity.this, "changecity", city.getName());
                        SaveUtils.put(LocationActivity.this, "changecitytip", true);
                        // When the picked entry has no latitude, coordinates are found by matching
                        // its name against cityInfo; if several entries share that name, the last
                        // match's coordinates are the ones saved.
                        if (TextUtils.isEmpty(city.latitude)) {
                            for (int i = 0; i < cityInfo.size(); i++) {
                                if (city.getName().equals(cityInfo.get(i).getName())) {
                                    SaveUtils.saveLon(LocationActivity.this,cityInfo.get(i).longitude);
                                    SaveUtils.saveLat(LocationActivity.this,cityInfo.get(i).latitude);
                                }
                            }
                        } else {
                            SaveUtils.saveLon(LocationActivity.this,city.longitude);
                            SaveUtils.saveLat(LocationActivity.this,city.latitude);
                        }
                        HomeActivity.isHandChooseLocation=true;
                        final Intent intent = new Intent();
                        intent.putExtra("proName", city.getProvince());
                        intent.putExtra("cityName", city.getName());
                        intent.putExtra("cityCode", city.getCode());
                        intent.putExtra("lon", city.longitude);
                        intent.putExtra("lat", city.latitude);
                        setResult(CODE_CHOOSE_LOCATION_RESULT, intent);
                        finish();
                    }

                    @Override
                    public void onLocate() {
                        // The update runs 10 ms later on the current thread's looper, then
                        // locateComplete refreshes the located entry from the same saved keys,
                        // with an empty name as the default.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 定位完成之后更新数据
                                //定位城市
                                cityPicker.locateComplete(new LocatedCity((String) SaveUtils.get(LocationActivity.this,
                                        "city", ""), (String) SaveUtils.get(LocationActivity.this,
                                        "province", ""), "", SaveUtils.getLon(LocationActivity.this),
                                        SaveUtils.getLat(LocationActivity.this)),
                                        132);
                            }
                        }, 10);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling closes the activity without calling setResult, so the caller
                        // gets the default canceled result.
                        finish();
                    }
                })
                .show();
    }

}
