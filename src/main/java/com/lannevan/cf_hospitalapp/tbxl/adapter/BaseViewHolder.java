/*
 * Dispatches each bound item by runtime type. Head beans go to initHead and foot beans to
 * initFoot. Anything else is stored in bean before prepareData runs. reflectionView is called from
 * the base constructor, so subclass field initializers have not yet run when it executes.
 */
package com.lannevan.cf_hospitalapp.tbxl.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.tbxl.bean.BaseFootBean;
import com.lannevan.cf_hospitalapp.tbxl.bean.BaseHeadBean;

/**
 * BaseRecyclerAdapter 的一行. 构造时先 reflectionView 绑定控件; 每次绑定时 bean 和 position
 * 换成当前行的, 头/尾数据走 initHead / initFoot, 普通数据走 prepareData.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected T bean;
    protected int position;
    private Activity activity;

    public BaseViewHolder(View itemView) {
        super(itemView);
        reflectionView(itemView);
    }

    @SuppressWarnings("unchecked")
    void bind(Activity activity, Object data, int position) {
        this.activity = activity;
        this.position = position;
        if (data instanceof BaseHeadBean) {
            initHead((BaseHeadBean) data);
        } else if (data instanceof BaseFootBean) {
            initFoot((BaseFootBean) data);
        } else {
            // The cast is unchecked, so a wrong element type fails later where bean is used, not
            // here.
            this.bean = (T) data;
            prepareData();
        }
    }

    /**
     * 所在的Activity; 适配器没有 setActivity 时用控件自己的 Context.
     */
    public Context getActivity() {
        return activity != null ? activity : itemView.getContext();
    }

    protected abstract void initHead(BaseHeadBean headBean);

    protected abstract void initFoot(BaseFootBean footBean);

    protected abstract void prepareData();

    protected abstract void reflectionView(View itemView);
}
