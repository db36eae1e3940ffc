/*
 * Connects InquiryEvaulateDoctorActivity's annotated fields to its layout views by id. It also
 * sends taps on the title bar and the commit button to the single onClick method, which tells them
 * apart by view id. Every lookup is required, so a layout without one of these ids fails as soon
 * as binding runs. unbind clears the fields and both listeners, and a second call throws.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class InquiryEvaulateDoctorActivity_ViewBinding implements Unbinder {
    private InquiryEvaulateDoctorActivity target;

    /**
     * These hold the two views that got click listeners, tbv and tvCommit in that order, so unbind
     * can detach them later.
     */
    private View view2131298065;
    private View view2131298191;

    public InquiryEvaulateDoctorActivity_ViewBinding(InquiryEvaulateDoctorActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public InquiryEvaulateDoctorActivity_ViewBinding(final InquiryEvaulateDoctorActivity target, View source) {
        this.target = target;

        View view;
        // tbv is both a field and a click target, so it is found once as a plain View, cast to
        // TitleBackBarView for the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onClick'");
        target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
        view2131298065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick finishes the activity when the view is tbv.
                target.onClick(p0);
            }
        });
        target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'sdvImg'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvPirce = Utils.findRequiredViewAsType(source, R.id.tvPirce, "field 'tvPirce'", TextView.class);
        target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rlPrice, "field 'rlPrice'", LinearLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", MaterialRatingBar.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", MaterialRatingBar.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", MaterialRatingBar.class);
        target.etConent = Utils.findRequiredViewAsType(source, R.id.etConent, "field 'etConent'", EditText.class);
        // The commit button follows the same find, cast and listen pattern, and its taps reach the
        // same onClick, which validates and submits.
        view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
        view2131298191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // bottomLayout is the area that noEditable hides when the form is read-only.
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InquiryEvaulateDoctorActivity target = this.target;
        // target is nulled on the first call, so repeating unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbv = null;
        target.sdvImg = null;
        target.tvName = null;
        target.tvJob = null;
        target.tvCompany = null;
        target.tvInfo = null;
        target.tvType = null;
        target.tvPirce = null;
        target.rlPrice = null;
        target.tv1 = null;
        target.rb1 = null;
        target.tv2 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.etConent = null;
        target.tvCommit = null;
        target.bottomLayout = null;

        // Detaching the listeners drops their references to the activity through the anonymous
        // classes.
        view2131298065.setOnClickListener(null);
        view2131298065 = null;
        view2131298191.setOnClickListener(null);
        view2131298191 = null;
    }
}
