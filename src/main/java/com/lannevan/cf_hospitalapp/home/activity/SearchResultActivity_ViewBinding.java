/*
 * Binds three layout views of SearchResultActivity to its fields by id under a root view, and
 * unbind later nulls them; a second unbind throws.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        // Fails if the id is absent or the view has another type; the quoted field name labels
        // that error.
        target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
        target.linNoData = Utils.findRequiredViewAsType(source, R.id.lin_noData, "field 'linNoData'", LinearLayout.class);
        target.swipView = Utils.findRequiredViewAsType(source, R.id.swipView, "field 'swipView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind hits the check above.
        this.target = null;

        target.linSearch = null;
        target.linNoData = null;
        target.swipView = null;
    }
}
