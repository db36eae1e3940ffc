/*
 * Shows place suggestions, each row with the suggestion's key and city. The adapter creates its
 * own list at construction and never replaces it. getAllSuggestions hands out that same live list,
 * so a caller fills or clears it directly and then calls notifyDataSetChanged to refresh the rows.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.lannevan.cf_hospitalapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址：地点联想结果，每行显示地点名称和所在城市。列表由页面通过 getAllSuggestions() 追加。
 */
public class PoiResultAdapter extends BaseAdapter {
    Context context;
    /**
     * Starts empty and is never reassigned, which is why getCount needs no null check.
     */
    private List<SuggestionResult.SuggestionInfo> allSuggestions = new ArrayList<>();
    private LayoutInflater inflater;

    public PoiResultAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<SuggestionResult.SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }

    @Override
    public int getCount() {
        return allSuggestions.size();
    }

    @Override
    public Object getItem(int position) {
        return allSuggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.poi_result_item, null);
            vh = new ViewHodler();
            vh.tv_key = (TextView) convertView.findViewById(R.id.tv_key);
            vh.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        SuggestionResult.SuggestionInfo info = allSuggestions.get(position);
        // key and city are public fields of the map SDK's SuggestionInfo, read directly; a null
        // value leaves the TextView empty.
        vh.tv_key.setText(info.key);
        vh.tv_city.setText(info.city);
        return convertView;
    }

    class ViewHodler {
        TextView tv_key;//地点名称
        TextView tv_city;//城市
    }
}
