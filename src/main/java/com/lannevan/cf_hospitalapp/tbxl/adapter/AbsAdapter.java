/*
 * Base for ListView adapters over an ArrayList. getView inflates the row from getViewId only when
 * no recycled view comes in and stores a new ViewHolder in that row's tag. On every bind it calls
 * setDate with the row, the item, the holder and the position. The holder caches child lookups by
 * id.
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

public  abstract  class AbsAdapter<T> extends BaseAdapter {

    protected ArrayList<T> mList;
    protected Context mContext;
    public AbsAdapter(ArrayList<T> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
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
         * Returns the cached view for this id and calls findViewById on the row only the first
         * time the id is asked for. The result is cast to whatever type the caller assigns it to.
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
