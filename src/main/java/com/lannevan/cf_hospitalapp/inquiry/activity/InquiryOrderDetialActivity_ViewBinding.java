/*
 * Connects an InquiryOrderDetialActivity to its layout: the constructor finds each required view
 * by id under a root view and stores it in the activity's fields. Seven of those views (tbv,
 * rlcontact, tvCopyCode, tv1, tv2, tv3, tv_refu) also get a click listener that forwards to the
 * activity's single onClick. The binder keeps its own reference to each of those seven views so
 * unbind can detach their listeners after the activity's fields are nulled. unbind may run only
 * once; a second call throws.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class InquiryOrderDetialActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and serves as the "still bound" flag that unbind
     * checks.
     */
    private InquiryOrderDetialActivity target;

    /**
     * These seven references exist only so unbind can reach the clickable views and remove their
     * listeners without relying on the activity's fields.
     */
    private View tbvView;
    private View rlcontactView;
    private View tvCopyCodeView;
    private View tv1View;
    private View tv2View;
    private View tv3View;
    private View tvRefuView;

    public InquiryOrderDetialActivity_ViewBinding(InquiryOrderDetialActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set
        // before this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    public InquiryOrderDetialActivity_ViewBinding(final InquiryOrderDetialActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: lookup and cast are split so the same
        // View can be stored in the activity, kept here and given a listener.
        View view;
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        // The description names both the field and the method, so a missing id produces an error
        // that mentions both.
        view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onClick'");
        target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
        tbvView = view;
        // All seven listeners call the same onClick, so the activity must tell the views apart by
        // v's id. The debouncing listeners share one enable flag that is reset by a posted
        // runnable, so two taps before the main thread runs it trigger only one onClick, even when
        // they land on different views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.linBlock = Utils.findRequiredViewAsType(source, R.id.lin_block, "field 'linBlock'", LinearLayout.class);
        target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'sdvImg'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
        target.rlPatient = Utils.findRequiredViewAsType(source, R.id.rlPatient, "field 'rlPatient'", RelativeLayout.class);
        // castView throws with the field description if the view under this id is not a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.rlcontact, "field 'rlcontact' and method 'onClick'");
        target.rlcontact = Utils.castView(view, R.id.rlcontact, "field 'rlcontact'", LinearLayout.class);
        rlcontactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
        target.rlNum = Utils.findRequiredViewAsType(source, R.id.rlNum, "field 'rlNum'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, R.id.rlTime, "field 'rlTime'", LinearLayout.class);
        target.tvcode = Utils.findRequiredViewAsType(source, R.id.tvcode, "field 'tvcode'", TextView.class);
        // Here the layout id (tv_copy_code) and the field name (tvCopyCode) differ, so renaming
        // one does not rename the other.
        view = Utils.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'onClick'");
        target.tvCopyCode = Utils.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
        tvCopyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        tv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
        target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
        tv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refu, "field 'tv_refu' and method 'onClick'");
        target.tv_refu = Utils.castView(view, R.id.tv_refu, "field 'tv_refu'", TextView.class);
        tvRefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The views bound from here on only display data and get no listener, so unbind only has
        // to null their fields.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", LinearLayout.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
        target.tvFeeType = Utils.findRequiredViewAsType(source, R.id.tv_feeType, "field 'tvFeeType'", TextView.class);
        target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_needPay, "field 'tvNeedPay'", TextView.class);
        target.linCreateTime = Utils.findRequiredViewAsType(source, R.id.lin_createTime, "field 'linCreateTime'", LinearLayout.class);
        target.tvCancleTime = Utils.findRequiredViewAsType(source, R.id.tv_cancleTime, "field 'tvCancleTime'", TextView.class);
        target.linCancleTime = Utils.findRequiredViewAsType(source, R.id.lin_cancleTime, "field 'linCancleTime'", LinearLayout.class);
        target.tvCancleReason = Utils.findRequiredViewAsType(source, R.id.tv_cancleReason, "field 'tvCancleReason'", TextView.class);
        target.linCancleReason = Utils.findRequiredViewAsType(source, R.id.lin_cancleReason, "field 'linCancleReason'", LinearLayout.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
        target.linPayType = Utils.findRequiredViewAsType(source, R.id.lin_payType, "field 'linPayType'", LinearLayout.class);
        target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_transactionNo, "field 'tvTransactionNo'", TextView.class);
        target.linTransactionNo = Utils.findRequiredViewAsType(source, R.id.lin_transactionNo, "field 'linTransactionNo'", LinearLayout.class);
        target.linNeedPay = Utils.findRequiredViewAsType(source, R.id.lin_needPay, "field 'linNeedPay'", LinearLayout.class);
        target.rlPriceall = Utils.findRequiredViewAsType(source, R.id.rlPriceall, "field 'rlPriceall'", LinearLayout.class);
        // If any lookup above throws, the constructor never returns a binder, so unbind cannot be
        // called and any listeners already attached stay on their views.
        target.real_price = Utils.findRequiredViewAsType(source, R.id.real_price, "field 'real_price'", TextView.class);
    }

    @Override
    public void unbind() {
        InquiryOrderDetialActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on the
        // view references already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field so that a repeated call fails at the guard above rather than
        // partway through.
        this.target = null;

        // Dropping these references lets the views be collected independently of the activity
        // after unbind.
        target.tvReason = null;
        target.tbv = null;
        target.tvStatus = null;
        target.linBlock = null;
        target.sdvImg = null;
        target.tvName = null;
        target.tvDepartment = null;
        target.tvHospitalName = null;
        target.tvIntroduce = null;
        target.rlPatient = null;
        target.rlcontact = null;
        target.tvType = null;
        target.tvCopy = null;
        target.rlNum = null;
        target.tvTime = null;
        target.rlTime = null;
        target.tvcode = null;
        target.tvCopyCode = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv_refu = null;
        target.rlBottom = null;
        target.tvCreateTime = null;
        target.tvFeeType = null;
        target.tvNeedPay = null;
        target.linCreateTime = null;
        target.tvCancleTime = null;
        target.linCancleTime = null;
        target.tvCancleReason = null;
        target.linCancleReason = null;
        target.tvPayType = null;
        target.linPayType = null;
        target.tvTransactionNo = null;
        target.linTransactionNo = null;
        target.linNeedPay = null;
        target.rlPriceall = null;
        target.real_price = null;

        // Listeners are detached through the binder's own view references, not the activity fields
        // nulled above. Each anonymous listener holds the activity, so removing it stops the view
        // from keeping the activity alive.
        tbvView.setOnClickListener(null);
        tbvView = null;
        rlcontactView.setOnClickListener(null);
        rlcontactView = null;
        tvCopyCodeView.setOnClickListener(null);
        tvCopyCodeView = null;
        tv1View.setOnClickListener(null);
        tv1View = null;
        tv2View.setOnClickListener(null);
        tv2View = null;
        tv3View.setOnClickListener(null);
        tv3View = null;
        // Last of the seven clickable views; a new clickable binding needs a matching release here
        // as well as a field nulled above.
        tvRefuView.setOnClickListener(null);
        tvRefuView = null;
    }
}
