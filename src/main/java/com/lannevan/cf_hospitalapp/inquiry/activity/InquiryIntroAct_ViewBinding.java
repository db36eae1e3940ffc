/*
 * Finds each required view of an InquiryIntroAct under a root view and stores it in the activity's
 * fields, and unbind later sets those fields back to null. No click listeners are attached here,
 * so releasing the views means only clearing the fields.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * Holds the activity whose fields it fills, until unbind releases it.
 */
public class InquiryIntroAct_ViewBinding implements Unbinder {
    private InquiryIntroAct target;


    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or every lookup below fails.
     */
    public InquiryIntroAct_ViewBinding(InquiryIntroAct activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public InquiryIntroAct_ViewBinding(InquiryIntroAct target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field when the id is missing from
        // the layout or the view has another type, so a layout change shows up at bind time.
        target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
        target.diagnosis = Utils.findRequiredViewAsType(source, R.id.diagnosis, "field 'diagnosis'", TextView.class);
        target.suggest = Utils.findRequiredViewAsType(source, R.id.suggest, "field 'suggest'", TextView.class);
        target.dpic = Utils.findRequiredViewAsType(source, R.id.dpic, "field 'dpic'", SimpleDraweeView.class);
        target.dn = Utils.findRequiredViewAsType(source, R.id.dn, "field 'dn'", TextView.class);
        target.adesc = Utils.findRequiredViewAsType(source, R.id.adesc, "field 'adesc'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    }

    @Override
    public void unbind() {
        InquiryIntroAct target = this.target;
        // unbind works once; this.target is nulled first, so a second call fails at this check
        // instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbv = null;
        target.tv1 = null;
        target.tvName = null;
        target.tvAge = null;
        target.diagnosis = null;
        target.suggest = null;
        target.dpic = null;
        target.dn = null;
        target.adesc = null;
        target.date = null;
    }
}
