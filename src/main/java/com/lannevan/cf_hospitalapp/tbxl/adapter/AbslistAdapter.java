/*
 * Generic ListView adapter base that behaves the same way as AbsAdapter. Subclasses name the row
 * layout in getViewId and fill rows in setDate, while getView reuses recycled rows and the
 * ViewHolder kept in their tag.
 */
package com.lannevan.cf_hospitalapp.tbxl.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 通用ADAPTER
 */

public  abstract class AbslistAdapter<T> extends BaseAdapter {

    protected ArrayList<T> mList;
    protected Context mContext;
    public AbslistAdapter(ArrayList<T> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView){
            holder = new ViewHolder();
            // The layout is inflated with a null parent. The fresh holder is stored in the tag so
            // that a recycled row brings its cache back on later binds.
            convertView = LayoutInflater.from(mContext).inflate(getViewId(), null);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        setDate(convertView,mList.get(position),holder,position);
        return convertView;
    }

    public final class ViewHolder {
        public SparseArray<View> views = new SparseArray<>();
        /**
         * Looks up a child by id once per row view and stores it in the SparseArray, so later
         * binds of the same recycled row read it from there.
         */
        public <E extends View> E findView(View view, int id) {
            View child = views.get(id);
            if (null == child) {
                child = view.findViewById(id);
                views.put(id, child);
            }
            return (E) child;
        }
    }

    protected abstract int getViewId();
    protected abstract void setDate(View convertView,T t,ViewHolder holder,int position);
}
