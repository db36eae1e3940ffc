/*
 * Connects six views of ZbjtActivity's layout to the activity's fields by resource id and clears
 * them again on unbind, following ButterKnife's Unbinder contract; it installs no listeners.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class ZbjtActivity_ViewBinding implements Unbinder {
    private ZbjtActivity target;

    @UiThread
    public ZbjtActivity_ViewBinding(ZbjtActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, so a missing id or a view of another type makes binding throw. The
     * one-argument form searches the window's decor view, so the content view must be set first.
     */
    @UiThread
    public ZbjtActivity_ViewBinding(ZbjtActivity target, View source) {
        this.target = target;
        target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
        target.epv = Utils.findRequiredViewAsType(source, R.id.epv, "field 'epv'", EditText.class);
        target.rvZs = Utils.findRequiredViewAsType(source, R.id.rv_zs, "field 'rvZs'", RecyclerView.class);
        target.smView = Utils.findRequiredViewAsType(source, R.id.smView, "field 'smView'", SmartRefreshLayout.class);
        target.empty=Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ViewGroup.class);
        target.linZs=Utils.findRequiredViewAsType(source, R.id.lin_zs, "field 'linZs'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ZbjtActivity target = this.target;
        // Unbinding a second time throws because the first call already cleared target; after
        // unbinding, the activity's bound fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbv = null;
        target.epv = null;
        target.rvZs = null;
        target.smView = null;
        target.empty=null;
        target.linZs=null;
    }
}
