/*
 * Adapts a list of any element type to wheel text. CharSequence items are returned as they are,
 * and other items through toString.
 */
package com.lannevan.cf_hospitalapp.util.widget;

import android.content.Context;

import java.util.List;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private List<T> items;

    public ArrayWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes outside 0..size-1 return null instead of throwing; for example, index 3 on a
        // three-item list gives null.
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items != null ? items.size() : 0;
    }

    public List<T> getList() {
        return items;
    }
}
