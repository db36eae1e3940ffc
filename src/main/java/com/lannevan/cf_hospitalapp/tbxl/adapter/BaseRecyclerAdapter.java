/*
 * Supplies the item count and, for each row, passes the list element, its position and an optional
 * Activity to the row's bind method. Subclasses create rows through loadView. The list is held by
 * reference, and setList replaces it without notifying RecyclerView.
 */
package com.lannevan.cf_hospitalapp.tbxl.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 通用RecyclerView ADAPTER: 子类只给出 loadView, 每一行由 BaseViewHolder 自己填数据.
 * 列表里的 BaseHeadBean / BaseFootBean 交给 initHead / initFoot, 其余的放进 bean 再 prepareData.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected ArrayList<T> list = new ArrayList<>();
    protected Activity mActivity;

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public ArrayList<T> getList() {
        return list;
    }

    /**
     * 创建一行; viewType 为 getItemViewType 的值.
     */
    protected abstract BaseViewHolder loadView(Context context, int viewType);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when no Activity was set.
        Context context = mActivity != null ? mActivity : parent.getContext();
        return loadView(context, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        // mActivity may be null here, and the holder then falls back to its view's context.
        holder.bind(mActivity, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list set through setList counts as empty.
        return list == null ? 0 : list.size();
    }
}
