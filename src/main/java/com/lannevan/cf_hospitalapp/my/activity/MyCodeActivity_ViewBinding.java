/*
 * Binds MyCodeActivity's views and clicks in ButterKnife style. The constructor looks up four
 * fields and four clickable views under the source view, assigns the fields on the target, and
 * sends each click through a debouncing listener to target.click. unbind clears the fields and
 * listeners, and it can only run once per binding.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
    private MyCodeActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners later.
     */
    private View viewBack;
    private View viewWx;
    private View viewPyq;
    private View viewQq;

    public MyCodeActivity_ViewBinding(MyCodeActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MyCodeActivity_ViewBinding(final MyCodeActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has the wrong type, and the
        // error names the given field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
        target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'click'");
        viewBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before handing the click to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wx, "method 'click'");
        viewWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pyq, "method 'click'");
        viewPyq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "method 'click'");
        viewQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyCodeActivity target = this.target;
        // Because target is cleared just after, a second unbind call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.ivName = null;
        target.ivCode = null;

        // Removing the listeners stops the views from holding the activity through their click
        // handlers.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewWx.setOnClickListener(null);
        viewWx = null;
        viewPyq.setOnClickListener(null);
        viewPyq = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
    }
}
