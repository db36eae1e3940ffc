/*
 * Base for wheel adapters that show each row as a single-line, centred TextView. A subclass
 * supplies the item count and the text for each index, and getItem turns that into a view, reusing
 * the passed convertView when it is already a TextView. Out-of-range indexes yield null, so the
 * caller can substitute its own blank row. getEmptyItem gives a blank TextView for padding rows.
 * Registered observers are kept in a private list that is created on first use.
 */
package com.lannevan.cf_hospitalapp.util.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * 文字滚轮适配器的基类：子类只提供 getItemText 与 getItemsCount，
 * 每一项显示为一个居中的 TextView（可复用 convertView）。
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /** 文字颜色、字号 */
    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    /**
     * Passed to setTextSize(float), whose unit is sp. WheelView also uses DEFAULT_TEXT_COLOR for
     * its rows outside the middle.
     */
    public static final int DEFAULT_TEXT_SIZE = 16;

    protected Context context;
    private List<DataSetObserver> datasetObservers;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * 返回指定索引项的文字
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Indexes outside 0..count-1 return null rather than throwing, and WheelView then reuses
        // or creates a blank view for that row.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView textView = getTextView(convertView);
        CharSequence text = getItemText(index);
        // A null text from the subclass is shown as an empty row instead of being passed to
        // setText.
        textView.setText(text == null ? "" : text);
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = getTextView(convertView);
        textView.setText("");
        return textView;
    }

    private TextView getTextView(View convertView) {
        // A reused TextView keeps whatever style it already had; only a freshly built one gets the
        // defaults below.
        if (convertView instanceof TextView) {
            return (TextView) convertView;
        }
        TextView textView = new TextView(context);
        textView.setTextColor(DEFAULT_TEXT_COLOR);
        textView.setTextSize(DEFAULT_TEXT_SIZE);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        // 8dp of vertical padding converted to pixels, e.g. 16px at density 2.0. This padding plus
        // the text size sets the row height that WheelView uses for drags and taps.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setBackgroundColor(Color.TRANSPARENT);
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is created on the first registration. Registering the same observer twice
        // stores it twice, and unregister removes one occurrence.
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<DataSetObserver>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }
}
