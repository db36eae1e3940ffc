/*
 * Connects the three views of DocWorkFragment's layout to its fields and clears them again. The
 * constructor does the lookups and unbind undoes them, once only.
 */
package com.lannevan.cf_hospitalapp.home.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;

public class DocWorkFragment_ViewBinding implements Unbinder {
    private DocWorkFragment target;

    /**
     * Each lookup throws if the id is missing from source or the view has another type, so a
     * layout change fails here instead of leaving a null field.
     */
    public DocWorkFragment_ViewBinding(DocWorkFragment target, View source) {
        this.target = target;

        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ViewGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DocWorkFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNodata = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
