/*
 * Attaches the views of the order-detail screen to fields of an OrderScDetailActivity and sends
 * taps on three of them to its click(View) method. The constructor does all the work at once. For
 * each id it fetches the view from source through the shared BinderFinder and stores it in the
 * matching target field. For back, tv_cancle and tv_edit it then adds a debounced listener on that
 * same view. unbind() undoes the field half of that work, so the constructor must run first and
 * unbind() at most once.
 */
package com.lannevan.cf_hospitalapp.my.apply.orderDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.BinderFinder;

/**
 * T lets the same binder serve a subclass of OrderScDetailActivity, since every field is written
 * through the instance passed in.
 */
public class OrderScDetailActivity_ViewBinding<T extends OrderScDetailActivity> implements Unbinder {
  /**
   * Held only so unbind() can reach the activity again; set in the constructor and cleared at the
   * start of unbind().
   */
  private T target;

    /**
     * target is final because the three anonymous listeners capture it. They keep the parameter,
     * not the field, so clearing this.target later does not cut them off from click().
     */
    public OrderScDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;
        BinderFinder finder = BinderFinder.FINDER;
        // One local is reused for every lookup, so each setOnClickListener call must come straight
        // after its own lookup and before view is reassigned, or the listener lands on the next
        // view.
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field in that error. Every one of these seventeen ids must therefore exist in
        // act_orderscdetail.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The debouncing listener ignores further clicks until the main thread's next posted
        // frame, so a quick double tap reaches click() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was tapped, the same object just stored in the field, which
                // is what lets one click() serve all three sources.
                target.click(p0);
            }
        });
        // Fields bound without a listener, like this one, never reach click(). Only back,
        // tv_cancle and tv_edit are routed there.
        view = finder.findRequiredView(source, R.id.cancle, "field 'cancle'");
        target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tv_ms, "field 'tvMs'");
        target.tvMs = finder.castView(view, R.id.tv_ms, "field 'tvMs'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
        target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
        view = finder.findRequiredView(source, R.id.tv_jb, "field 'tvJb'");
        target.tvJb = finder.castView(view, R.id.tv_jb, "field 'tvJb'");
        view = finder.findRequiredView(source, R.id.tv_findTime, "field 'tvFindTime'");
        target.tvFindTime = finder.castView(view, R.id.tv_findTime, "field 'tvFindTime'");
        view = finder.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital'");
        target.tvHospital = finder.castView(view, R.id.tv_hospital, "field 'tvHospital'");
        view = finder.findRequiredView(source, R.id.tv_orderTime, "field 'tvOrderTime'");
        target.tvOrderTime = finder.castView(view, R.id.tv_orderTime, "field 'tvOrderTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'click'");
        target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
        // Like the other two listeners it forwards to the same click(), so any per-button
        // behaviour has to be chosen inside click() from the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'click'");
        target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Adding a new field means a lookup here and a matching null assignment in unbind();
        // otherwise the field keeps its view after unbinding.
        view = finder.findRequiredView(source, R.id.lin_block, "field 'linBlock'");
        target.linBlock = finder.castView(view, R.id.lin_block, "field 'linBlock'");
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared first while the fields below are still reached
        // through it. If unbind() already ran, this copy is null and the first assignment below
        // throws NullPointerException.
        T target = this.target;
        this.target = null;
        // Unbinding nulls every field but leaves the click listeners on the views. Any field
        // access in the activity after this throws NullPointerException.
        target.tvTitle = null;
        target.back = null;
        target.cancle = null;
        target.tvTitleRight = null;
        target.ivRight = null;
        target.tvState = null;
        target.tvMs = null;
        target.tvName = null;
        target.tvCode = null;
        target.tvJb = null;
        target.tvFindTime = null;
        target.tvHospital = null;
        target.tvOrderTime = null;
        target.tvContent = null;
        target.tvCancle = null;
        target.tvEdit = null;
        target.linBlock = null;
    }
}
