// Stand-in for CityPickerView (com.lljjcoder.style.citypickerview), which no registry serves. A
// bottom dialog with three plain lists (province, city, district) fed from CityData (the app's
// asset); 确定 hands the chosen three to the listener, 取消 or back calls onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityData;

import java.util.List;

public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private ListView[] lists;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText("取消", bar, 0);
        barText("选择地区", bar, 1).setGravity(Gravity.CENTER);
        TextView confirm = barText("确定", bar, 0);
        root.addView(bar);
        LinearLayout columns = new LinearLayout(context);
        lists = new ListView[3];
        for (int i = 0; i < 3; i++) {
            lists[i] = new ListView(context);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            columns.addView(lists[i], new LinearLayout.LayoutParams(0, dp(240), 1));
        }
        root.addView(columns);
        final List<ProvinceBean> provinces = CityData.provinces(context, config.isShowGAT());
        lists[0].setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                show(1, provinces.get(position).children);
            }
        });
        lists[1].setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                show(2, ((CityBean) parent.getItemAtPosition(position)).children);
            }
        });
        show(0, provinces);
        show(1, provinces.get(0).children);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setOnCancelListener(null);
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelected((ProvinceBean) checked(0), (CityBean) checked(1), (DistrictBean) checked(2));
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Fills column level with items, checks the first one and resets the columns below it. */
    private void show(int level, List<?> items) {
        lists[level].setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_activated_1, (List<Object>) items));
        lists[level].setItemChecked(0, true);
        if (level == 0) {
            return;
        }
        if (level == 1) {
            show(2, ((CityBean) items.get(0)).children);
        }
    }

    private Object checked(int level) {
        ListView list = lists[level];
        int position = Math.max(0, list.getCheckedItemPosition());
        return list.getItemAtPosition(position);
    }

    private TextView barText(String text, LinearLayout bar, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        view.setTextColor(weight > 0 ? Color.BLACK : Color.parseColor("#1478FF"));
        bar.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
