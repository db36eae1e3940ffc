/*
 * Holds the list behind a TagFlowLayout and builds one view per item through getView.
 * notifyDataChanged calls the single registered listener, which the layout uses to rebuild all
 * tags. setData swaps the list without notifying.
 */
package com.lannevan.cf_hospitalapp.search;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout的数据适配器：getView为每条数据生成一个标签
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount returns zero instead of throwing.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    /**
     * Package-private, so only classes in this package can register as the listener.
     */
    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public void setData(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * 数据改变后调用，重新生成标签
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
