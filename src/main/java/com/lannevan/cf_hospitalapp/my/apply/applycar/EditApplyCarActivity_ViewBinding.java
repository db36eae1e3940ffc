/*
 * Wires EditApplyCarActivity to its layout: the constructor finds each annotated view in a root
 * view, casts it into the activity's field, and for eight views installs a listener that forwards
 * to the activity's click method. Each clickable view is also kept in a private field of its own
 * so unbind can detach its listener later. unbind then nulls every bound field and listener, and
 * may be called only once. The one-argument constructor reads the window's decor view, so it needs
 * the activity's content view to be set first.
 */
package com.lannevan.cf_hospitalapp.my.apply.applycar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class EditApplyCarActivity_ViewBinding implements Unbinder {

    /**
     * Non-null while bindings are live; set to null by unbind, which marks the bindings as
     * cleared.
     */
    private EditApplyCarActivity target;

    /**
     * Uses the window's decor view as the root, so every bound id must already be in the
     * activity's content view.
     */
    public EditApplyCarActivity_ViewBinding(EditApplyCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view is not of the expected type; the
     * description text names the field and method for that error message.
     */
    public EditApplyCarActivity_ViewBinding(final EditApplyCarActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View back = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
        target.back = Utils.castView(back, R.id.back, "field 'back'", ImageView.class);
        backView = back;
        // The debouncing listener drops a click that comes before a previously accepted one has
        // been reset on the main thread, so a fast double tap calls click only once.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Bound and wired like the others even though initData hides it.
        View ivAddPeo = Utils.findRequiredView(source, R.id.ivAddPeo, "field 'ivAddPeo' and method 'click'");
        target.ivAddPeo = Utils.castView(ivAddPeo, R.id.ivAddPeo, "field 'ivAddPeo'", ImageView.class);
        ivAddPeoView = ivAddPeo;
        ivAddPeo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvP = Utils.findRequiredViewAsType(source, R.id.tvP, "field 'tvP'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvRelat = Utils.findRequiredViewAsType(source, R.id.tvRelat, "field 'tvRelat'", TextView.class);
        target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivTo = Utils.findRequiredViewAsType(source, R.id.iv_to, "field 'ivTo'", ImageView.class);
        // Direction rows: clicking either makes click set flag and swap the two icons.
        View linTo = Utils.findRequiredView(source, R.id.lin_to, "field 'linTo' and method 'click'");
        target.linTo = Utils.castView(linTo, R.id.lin_to, "field 'linTo'", LinearLayout.class);
        linToView = linTo;
        linTo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
        View linGo = Utils.findRequiredView(source, R.id.lin_go, "field 'linGo' and method 'click'");
        target.linGo = Utils.castView(linGo, R.id.lin_go, "field 'linGo'", LinearLayout.class);
        linGoView = linGo;
        linGo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // Companion-count row; click opens the count picker.
        View linNum = Utils.findRequiredView(source, R.id.lin_num, "field 'linNum' and method 'click'");
        target.linNum = Utils.castView(linNum, R.id.lin_num, "field 'linNum'", LinearLayout.class);
        linNumView = linNum;
        linNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        View linAdd = Utils.findRequiredView(source, R.id.lin_add, "field 'linAdd' and method 'click'");
        target.linAdd = Utils.castView(linAdd, R.id.lin_add, "field 'linAdd'", LinearLayout.class);
        linAddView = linAdd;
        linAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View linTime = Utils.findRequiredView(source, R.id.lin_time, "field 'linTime' and method 'click'");
        target.linTime = Utils.castView(linTime, R.id.lin_time, "field 'linTime'", LinearLayout.class);
        linTimeView = linTime;
        linTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The debounced listener keeps a double tap from calling updateCar twice through click.
        View btnApply = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'click'");
        target.btnApply = Utils.castView(btnApply, R.id.btn_apply, "field 'btnApply'", Button.class);
        btnApplyView = btnApply;
        btnApply.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Clears every field and listener set by the constructor, so the views no longer reach the
     * activity.
     */
    @Override
    public void unbind() {
        EditApplyCarActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.back = null;
        target.cancle = null;
        target.tvTitleRight = null;
        target.ivRight = null;
        target.ivAddPeo = null;
        target.tvP = null;
        target.tvName = null;
        target.tvId = null;
        target.tvInfo = null;
        target.tvRelat = null;
        target.ivEnter = null;
        target.etPhone = null;
        target.ivTo = null;
        target.linTo = null;
        target.ivGo = null;
        target.linGo = null;
        target.tvNum = null;
        target.linNum = null;
        target.tvAdd = null;
        target.linAdd = null;
        target.tvTime = null;
        target.linTime = null;
        target.btnApply = null;

        // Removing the listeners matters because each one holds the activity through target; the
        // stored views make this possible after the fields are nulled.
        backView.setOnClickListener(null);
        backView = null;
        ivAddPeoView.setOnClickListener(null);
        ivAddPeoView = null;
        linToView.setOnClickListener(null);
        linToView = null;
        linGoView.setOnClickListener(null);
        linGoView = null;
        linNumView.setOnClickListener(null);
        linNumView = null;
        linAddView.setOnClickListener(null);
        linAddView = null;
        linTimeView.setOnClickListener(null);
        linTimeView = null;
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
    }

    /**
     * Set in the constructor for each clickable view and used only by unbind to detach its
     * listener.
     */
    private View backView;
    private View ivAddPeoView;
    private View linToView;
    private View linGoView;
    private View linNumView;
    private View linAddView;
    private View linTimeView;
    private View btnApplyView;
}
