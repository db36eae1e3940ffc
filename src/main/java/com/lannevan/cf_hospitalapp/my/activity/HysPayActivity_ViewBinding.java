/*
 * Connects a HysPayActivity to its layout. The constructor finds the title text and the web view
 * by id, stores them in the activity's fields, and sends taps on the back view to the activity's
 * click method. unbind undoes all of this and can run only once.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class HysPayActivity_ViewBinding implements Unbinder {
    private HysPayActivity target;

    private View view2131296403;

    /**
     * Searches from the window's decor view, so the activity's content view has to be set before
     * this constructor runs.
     */
    public HysPayActivity_ViewBinding(HysPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HysPayActivity_ViewBinding(final HysPayActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.wb, "field 'web'", WebView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'click'");
        view2131296403 = view;
        // The debouncing listener passes the tapped view to click, so click can check which id was
        // tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HysPayActivity target = this.target;
        // The first unbind nulls target, so a second call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.web = null;

        // Removing the listener from the stored back view stops it from keeping the activity
        // reachable after unbind.
        view2131296403.setOnClickListener(null);
        view2131296403 = null;
    }
}
