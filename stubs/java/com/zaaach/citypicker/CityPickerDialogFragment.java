// Part of the stand-in for CityPicker (com.zaaach.citypicker), which no registry serves. A
// full-screen dialog: a search box with 取消, the located city (tap to pick it, 重新定位 to ask the
// app to locate again), a row of hot cities and the list of all cities; a tap hands the city to the
// OnPickListener and closes the dialog. Cancelling calls onCancel.
package com.zaaach.citypicker;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a full-screen city chooser; setData must run before it is shown. filter keeps shown in
 * step with the adapter's rows by matching a name substring or a pinyin prefix, so a list tap maps
 * back to its City. pick dismisses before calling onPick, and locateComplete redraws the located
 * row only once the view exists.
 */
public class CityPickerDialogFragment extends DialogFragment {
    private LocatedCity locatedCity;
    private boolean located = true;
    private List<HotCity> hotCities = new ArrayList<>();
    private List<City> allCities = new ArrayList<>();
    private final List<City> shown = new ArrayList<>();
    private OnPickListener listener;
    private TextView locatedView;
    private ArrayAdapter<String> adapter;

    /**
     * The animation flag is dropped here, so the dialog opens without the library's enter and exit
     * animation.
     */
    void setData(LocatedCity locatedCity, List<HotCity> hotCities, List<City> allCities, OnPickListener listener, boolean animation) {
        this.locatedCity = locatedCity;
        this.hotCities = hotCities;
        this.allCities = allCities;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
        if (listener == null) {
            // Recreated by the system without its settings: nothing to show.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        EditText search = new EditText(getContext());
        search.setHint("输入城市名或拼音查询");
        search.setSingleLine(true);
        bar.addView(search, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView cancel = text("取消", bar);
        cancel.setOnClickListener(v -> getDialog().cancel());
        root.addView(bar);

        LinearLayout locateRow = new LinearLayout(getContext());
        locatedView = text("", locateRow);
        locatedView.setOnClickListener(v -> {
            if (located && locatedCity != null) {
                pick(0, locatedCity);
            }
        });
        TextView relocate = text("重新定位", locateRow);
        relocate.setOnClickListener(v -> {
            locatedView.setText("当前定位：正在定位…");
            if (listener != null) {
                listener.onLocate();
            }
        });
        root.addView(locateRow);
        showLocated();

        text("热门城市", root).setTextColor(Color.GRAY);
        HorizontalScrollView hotScroll = new HorizontalScrollView(getContext());
        LinearLayout hotRow = new LinearLayout(getContext());
        for (int i = 0; i < hotCities.size(); i++) {
            final int position = i;
            text(hotCities.get(i).getName(), hotRow).setOnClickListener(v -> pick(position, hotCities.get(position)));
        }
        hotScroll.addView(hotRow);
        root.addView(hotScroll);

        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            City city = shown.get(position);
            pick(allCities.indexOf(city), city);
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        filter("");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    void locateComplete(LocatedCity city, boolean success) {
        locatedCity = city;
        located = success;
        if (locatedView != null) {
            showLocated();
        }
    }

    private void showLocated() {
        String name = locatedCity != null && located ? locatedCity.getName() : "定位失败";
        locatedView.setText("当前定位：" + name);
    }

    private void filter(String key) {
        shown.clear();
        List<String> names = new ArrayList<>();
        for (City city : allCities) {
            String pinyin = city.getPinyin() == null ? "" : city.getPinyin().toLowerCase();
            if (key.isEmpty() || (city.getName() != null && city.getName().contains(key)) || pinyin.startsWith(key.toLowerCase())) {
                shown.add(city);
                names.add(city.getProvince() == null || city.getProvince().isEmpty()
                        ? city.getName() : city.getName() + "（" + city.getProvince() + "）");
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }

    private void pick(int position, City city) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onPick(position, city);
        }
    }

    private TextView text(String value, LinearLayout parent) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        parent.addView(view);
        return view;
    }
}
