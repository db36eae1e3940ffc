// Part of the stand-in for CityPickerView (com.lljjcoder), which no registry serves. It reads the
// whole country from the app's own asset citylist_20220211.json: its "regions" key holds the
// provinces, each with its cities and their districts ({code, name, children}, administrative codes
// as ids). Taiwan (71), Hong Kong (81) and Macao (82) come last and are listed only when asked.
package com.lljjcoder.citywheel;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CityData {
    private static final String ASSET = "citylist_20220211.json";

    private CityData() {
    }

    public static List<ProvinceBean> provinces(Context context, boolean showGAT) {
        JSONArray regions = JSON.parseObject(read(context)).getJSONArray("regions");
        List<ProvinceBean> list = new ArrayList<>();
        for (int i = 0; i < regions.size(); i++) {
            JSONObject p = regions.getJSONObject(i);
            String code = p.getString("code");
            if (!showGAT && (code.startsWith("71") || code.startsWith("81") || code.startsWith("82"))) {
                continue;
            }
            ProvinceBean province = new ProvinceBean(code, p.getString("name"));
            JSONArray cities = p.getJSONArray("children");
            for (int j = 0; j < cities.size(); j++) {
                JSONObject c = cities.getJSONObject(j);
                CityBean city = new CityBean(c.getString("code"), c.getString("name"));
                JSONArray districts = c.getJSONArray("children");
                for (int k = 0; k < districts.size(); k++) {
                    JSONObject d = districts.getJSONObject(k);
                    city.children.add(new DistrictBean(d.getString("code"), d.getString("name")));
                }
                province.children.add(city);
            }
            list.add(province);
        }
        return list;
    }

    private static String read(Context context) {
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("asset " + ASSET + " unreadable", e);
        }
    }
}
