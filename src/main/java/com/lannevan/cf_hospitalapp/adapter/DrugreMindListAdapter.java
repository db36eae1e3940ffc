/*
 * Binds medication reminder records to list rows. Each row shows the reminder content, its times
 * and its weekdays, with an on/off checkbox and a delete button. getView reuses row views through
 * a ViewHodler stored as the view tag and refills every field from the DataBean at that position.
 * It then wires the checkbox and the delete button back to the hosting Home_DrugremindList, which
 * receives the update and delete calls. Both listeners cast the adapter's Context to that
 * activity, so the adapter must be created with it.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.DrugremindBean;
import com.lannevan.cf_hospitalapp.ui.home.Home_DrugremindList;
import com.lannevan.cf_hospitalapp.util.ClockUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用药提醒
 */
public class DrugreMindListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * The backing list is held by reference, and a null list counts as empty in getCount.
     */
    private List<DrugremindBean.DataBean> list;

    /**
     * 初始化设值
     */
    public DrugreMindListAdapter(Context context, List<DrugremindBean.DataBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        DrugremindBean.DataBean item = null;
        if (list.get(position) != null) {
            item = list.get(position);
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler viewHodler;
        if (convertView == null) {
            viewHodler = new ViewHodler();
            convertView = inflater.inflate(R.layout.durgremind_item, null);
            viewHodler.tv_times = (TextView) convertView.findViewById(R.id.tv_times);
            viewHodler.tv_weeks = (TextView) convertView.findViewById(R.id.tv_weeks);
            viewHodler.name = (TextView) convertView.findViewById(R.id.tv_content);
            viewHodler.lin_minditem = (LinearLayout) convertView.findViewById(R.id.lin_minditem);
            viewHodler.txt_delete = (TextView) convertView.findViewById(R.id.txt_delete);
            viewHodler.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            convertView.setTag(viewHodler);

        } else {
            viewHodler = (ViewHodler) convertView.getTag();
        }
        // Every field is rewritten on each bind, so a recycled row never keeps text from the item
        // it showed before.
        viewHodler.name.setText(list.get(position).getContent());

        // The character class matches any run of commas or apostrophes, and each run becomes one
        // tab, so "08:00,12:00" shows as "08:00\t12:00". The replacement only runs when the text
        // contains a comma.
        String regEx = "[',']+";
        String times = list.get(position).getTimes();
        if (times.contains(",")) {
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(times);
            viewHodler.tv_times.setText(m.replaceAll("\t").toString());
        } else {
            viewHodler.tv_times.setText(times);
        }

        // Weekdays go through ClockUtil.filterWeeksData first, and its result gets the same
        // comma-to-tab treatment as the times.
        String weeks = ClockUtil.filterWeeksData(list.get(position).getWeekdays());
        if (weeks.contains(",")) {
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(weeks);
            viewHodler.tv_weeks.setText(m.replaceAll("\t").toString());
        } else {
            viewHodler.tv_weeks.setText(weeks);
        }

        // The listener is cleared before setChecked so that restoring a recycled row's state does
        // not fire the previous binding's listener and trigger a spurious updateDrugremindData
        // call.
        viewHodler.checkBox.setOnCheckedChangeListener(null);
        int status = list.get(position).getStatus();
        // Status 0 means the reminder is on, shown as a checked box with the tint_bg background.
        // Any other value shows it off, with tintblue_bg.
        if (status == 0) {
            viewHodler.checkBox.setChecked(true);
            viewHodler.lin_minditem.setBackgroundResource(R.drawable.tint_bg);
        } else {
            viewHodler.checkBox.setChecked(false);
            viewHodler.lin_minditem.setBackgroundResource(R.drawable.tintblue_bg);
        }

        // A user toggle sends the whole record back with status "0" when checked and "1" when
        // unchecked, matching the mapping above. The id is passed as a string.
        viewHodler.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ((Home_DrugremindList) context).updateDrugremindData(list.get(position).getId() + "", "0",list.get(position).getWeekdays(),list.get(position).getTimes(),list.get(position).getContent());
                } else {
                    ((Home_DrugremindList) context).updateDrugremindData(list.get(position).getId() + "", "1",list.get(position).getWeekdays(),list.get(position).getTimes(),list.get(position).getContent());
                }
            }
        });

        // Delete passes the whole bean at this position to Home_DrugremindList.delDrugremindData.
        viewHodler.txt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Home_DrugremindList) context).delDrugremindData(list.get(position));
            }
        });

        return convertView;
    }

    /**
     * Holds the child views of one row, looked up once, so that recycled rows skip findViewById.
     */
    class ViewHodler {
        CheckBox checkBox;//复选框
        TextView name;//名称
        TextView tv_times;//时间
        TextView tv_weeks;//星期
        TextView txt_delete;//删除
        LinearLayout lin_minditem;//条目
    }


}
